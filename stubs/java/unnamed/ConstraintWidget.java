// Stand-in for constraint-layout solver's ConstraintWidget: only the members the app's kind-switch
// classes call (the per-widget record LayoutParams points at widgets of this type).
package unnamed;

public class ConstraintWidget {
}
