// Stand-in for Google Play services' StatusExceptionMapper: turns a failed status into an exception.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ExceptionMapper {

    public final int kind;

    public ExceptionMapper(int kind) {
        this.kind = kind;
    }

    public Exception getException(Status status) {
        return ApiExceptions.fromStatus(status);
    }
}
