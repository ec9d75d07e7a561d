package unnamed;

/**
 * An activity result handed on to a fragment: the request code, the result code
 * (-1 is Activity.RESULT_OK) and the result intent.
 */
public final class ResultEvent {
    public final int requestCode;
    public final int resultCode;
    public final Object data;

    public ResultEvent(int requestCode, int resultCode, Object data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
