/*
 * Subscriber whose error handling depends on mode: mode 1 passes the error and inherited context
 * to ErrorHandlers.handle and reports it handled; other modes defer to the base class.
 */
package unnamed;

public class ErrorHandlingSubscriber extends BaseSubscriber {
    public final int mode;

    public ErrorHandlingSubscriber(Observer observer, boolean z, int i) {
        super(observer, z);
        this.mode = i;
    }

    @Override // unnamed.BaseSubscriber
    public boolean handleError(Throwable th) {
        switch (this.mode) {
            case 1:
                ErrorHandlers.handle(this.context, th);
                return true;
            default:
                return super.handleError(th);
        }
    }
}
