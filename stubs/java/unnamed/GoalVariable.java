// Stand-in for the constraint-layout solver's SolverVariable: only the field the app's code names.
package unnamed;

public class GoalVariable {
    public final float[] strengthVector = new float[9];
}
