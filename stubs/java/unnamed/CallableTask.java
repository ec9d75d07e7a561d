// Stand-in for the Firebase tasks library's callable task (DispatchRunnable6 kind 0): only the called member.
package unnamed;

public interface CallableTask {
    Object compute() throws Exception;
}
