/*
 * Passes the input future, exception type and fallback to its base; onSuccess stores the value
 * with set, and applyFallback casts the fallback to FallbackFunction and returns its result for
 * the throwable.
 */
package unnamed;

public final class CatchingFutureImpl extends CatchingFutureBase {
    public CatchingFutureImpl(ConversionResult inputFuture, Class exceptionType, Object fallback) {
        super(inputFuture, exceptionType, fallback);
    }

    @Override
    public final Object applyFallback(Throwable throwable, Object fallback) {
        return ((FallbackFunction) fallback).apply(throwable);
    }

    @Override
    public final void onSuccess(Object value) {
        set(value);
    }
}
