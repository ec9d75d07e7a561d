/*
 * Runs one of three UI or service actions chosen by kind, using target and argument. Kind 0
 * forwards the argument to a pending-dialog fragment's service and then posts a dismisser. Kind 1
 * sits down as a spectator at a table. It retries once through a table password prompt, and it
 * posts an error task when the outcome code is not 1. Any other kind shows a jackpot wheel sector.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.GameActivitiesOverflowActivity;
import com.renlano.client.android.app.activities.JackpotWheelActivity;
import com.renlano.client.android.app.activities.PendingDialogDismisser;
import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.services.gameservice.IOperationResult;

public final class ActivityTask implements Runnable {

	public final int kind;
	public final Object target;
	public final int argument;


	/**
	 * The parameter order (argument, opcode, target) differs from the field order, so callers must
	 * pass the opcode second.
	 */
	public ActivityTask(int argument, int opcode, Object target) {
		this.kind     = opcode;
		this.target   = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		int argument = this.argument;
		Object target_ = this.target;
		// Each kind casts target to a different type, so a target that doesn't match its kind
		// throws ClassCastException.
		switch (this.kind) {

			case 0: {
				GameActivitiesOverflowActivity.PendingDialogFragment fragment = (GameActivitiesOverflowActivity.PendingDialogFragment) target_;

				try {
					GameService service = fragment.service;
					if(service != null) {
						service.handleSeatAction(this.argument);
					}

					// The dismisser is posted even when the service is null, so the dialog still
					// closes.
					fragment.postRunnable(new PendingDialogDismisser(fragment));
				} catch(RemoteException e) {
				}
				break;
			}

			case 1: {
				TPGameFragment fragment = (TPGameFragment) target_;

				try {
					IOperationResult result = fragment.tableService.sitDownAsSpectator(argument, fragment.tableId);
					// A failed result that is not handled yet gets one more attempt
					if (result != null && result.flag && !GameTableManager.isResultSuccess(result)) {
						// The password prompt's result replaces the first one. If the prompt
						// returns null, the method ends without posting any error.
						result = GameTableManager.promptTablePassword(fragment.tableId, fragment.getActivity(), fragment.tableService);
						if (result == null) {
							return;
						}
					}
					int code;
					// A null result counts as code 0, so it still reaches the error task, but with
					// a null message.
					if (result == null) {
						code = 0;
					} else {
						code = ((OperationData) result.message).resultCode;
					}
					// Only a code other than 1 posts OperationErrorTask. For example, code 1 posts
					// nothing, while codes 0 and 2 post the task.
					if (code != 1) {
						String message = result == null ? null : ((OperationData) result.message).errorMessage;
						fragment.postAction(new OperationErrorTask(fragment, code, message));
					}
				} catch(RemoteException e) {
				}
				break;
			}

			default: {
				JackpotWheelActivity activity = (JackpotWheelActivity) target_;
				// The argument is a 1-based sector number. Argument 3 reads sectorValues element
				// 2, and it also passes 3 to the title and description lookups.
				activity.showSector(argument, (Integer) activity.spinController.sectorValues.get(argument - 1), activity.getSectorTitle(argument), activity.getSectorDescription(argument));
				break;
			}
		}
	}

}
