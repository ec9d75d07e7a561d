package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Holds a result code and its data bundle, with an optional receiver.
 */
public final class ResultData {
    public final int resultCode;
    public final Bundle resultData;

    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public ResultReceiver receiver;

    public ResultData(int resultCode, Bundle resultData) {
        this.resultCode = resultCode;
        this.resultData = resultData;
    }
}
