// Stand-in for the transport library's transport context: only the members the code names.
package unnamed;

public class BufferSource {
    public TaskPriority priority = TaskPriority.DEFAULT;

    public BufferSource withPriority(TaskPriority priority) {
        BufferSource copy = new BufferSource();
        copy.priority = priority;
        return copy;
    }
}
