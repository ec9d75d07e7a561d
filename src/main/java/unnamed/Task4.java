/*
 * Callback type with one no-argument, no-result method, so a lambda can implement it.
 */
package unnamed;

public interface Task4 {
    void execute();
}
