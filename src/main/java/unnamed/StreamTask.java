/*
 * Runs one of three stream actions chosen by taskType as a ScheduledTask, and runOnce returns -1
 * after each. Type 0 checks an error code and removes a stream id from the connection's pending
 * set while holding its lock. Type 1 sends a stream reset, and any other type writes a control
 * frame through a ConnectionOwner's connection. Write failures in type 1 and the default case go
 * to connection.fail instead of being thrown.
 */
package unnamed;

import java.io.IOException;

public final class StreamTask extends ScheduledTask {
    public final int taskType;
    public final int arg1;
    public final int arg2;
    /**
     * Cast to StreamConnection for types 0 and 1 but to ConnectionOwner otherwise, so the target
     * must match taskType.
     */
    public final Object target;

    public StreamTask(String name, Object target, int arg1, int arg2, int taskType) {
        super(name, true);
        this.taskType = taskType;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final long runOnce() {
        switch (this.taskType) {
            case 0: {
                ((StreamConnection) this.target).observer.getClass();
                Checks.checkParameter(this.arg2, "errorCode");
                StreamConnection connection = (StreamConnection) this.target;
                synchronized (connection) {
                    ((StreamConnection) this.target).pendingStreamIds.remove(Integer.valueOf(this.arg1));
                }
                return -1;
            }
            case 1: {
                StreamConnection connection = (StreamConnection) this.target;
                try {
                    int streamId = this.arg1;
                    int statusCode = this.arg2;
                    connection.getClass();
                    Checks.checkParameter(statusCode, "statusCode");
                    connection.writer.resetStream(streamId, statusCode);
                } catch (IOException e) {
                    connection.fail(2, 2, e);
                }
                return -1;
            }
            default: {
                StreamConnection connection = ((ConnectionOwner) this.target).connection;
                try {
                    connection.writer.writeControlFrame(this.arg1, this.arg2, true);
                } catch (IOException e) {
                    connection.fail(2, 2, e);
                }
                return -1;
            }
        }
    }
}
