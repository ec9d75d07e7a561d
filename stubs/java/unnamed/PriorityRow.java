// Stand-in for the constraint-layout solver's priority row: only the type the app's code names.
package unnamed;

public class PriorityRow {
}
