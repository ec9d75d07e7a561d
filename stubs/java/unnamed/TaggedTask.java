// Stand-in for the analytics SDK's service task: only its constructor is called.
package unnamed;

public class TaggedTask implements Runnable {
    public TaggedTask(int kind, Object bridge, Object argument, boolean flag) {
    }

    @Override
    public void run() {
    }
}
