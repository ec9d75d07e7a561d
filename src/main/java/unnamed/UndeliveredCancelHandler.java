/*
 * Cancellation callback that passes an undelivered element to the onUndelivered function. Any
 * exception that call produces is reported through IntentFactory.handleException with the stored
 * context. It always returns the unit value.
 */
package unnamed;

import kotlinx.coroutines.internal.UndeliveredElementException;

public final class UndeliveredCancelHandler extends LambdaBase implements UnaryFunction {
    public final ExecutionContext context;
    public final Object element;
    public final UnaryFunction onUndelivered;

    public UndeliveredCancelHandler(UnaryFunction onUndelivered, Object element, ExecutionContext context) {
        super(1);
        this.onUndelivered = onUndelivered;
        this.element = element;
        this.context = context;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        UndeliveredElementException exception = NetworkUtils.callOnUndelivered(this.onUndelivered, this.element, null);
        // A null result means the undelivered handler raised nothing, so nothing is reported.
        if (exception != null) {
            IntentFactory.handleException(this.context, exception);
        }
        return UnitValue.INSTANCE;
    }
}
