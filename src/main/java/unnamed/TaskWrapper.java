/*
 * Adds nothing to GeneratedBuilderLite; the constructor just forwards the given builder type.
 */
package unnamed;

public final class TaskWrapper extends GeneratedBuilderLite {
    public TaskWrapper(BuilderType messageLite) {
        super(messageLite);
    }
}
