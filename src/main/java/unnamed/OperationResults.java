package unnamed;

import android.app.Activity;

import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * What ActivityTask kind 1 (a numbered table action, which nothing creates) does with a failed
 * result: no failure is taken as handled, and there is no second attempt.
 */
public final class OperationResults {

    private OperationResults() {
    }

    public static boolean isHandled(IOperationResult result) {
        return false;
    }

    public static IOperationResult retry(long tableId, Activity activity, GameService service) {
        return null;
    }
}
