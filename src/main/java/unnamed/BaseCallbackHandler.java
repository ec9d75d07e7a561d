/*
 * Callback contract: subclasses build a request, receive its success value and cancel.
 */
package unnamed;

public abstract class BaseCallbackHandler {
    public abstract Request2 createRequest();
    public abstract void onSuccess(Object success);
    public abstract void cancel();
}
