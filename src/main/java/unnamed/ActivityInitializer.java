/*
 * Builds one of several objects tied to one activity when invoked, chosen by the type fixed at
 * construction. Type 0 gives a saved-state view model factory and type 1 reports the activity
 * fully drawn. Type 2 gives a FullyDrawnReporter whose callback is a type-1 instance, so the
 * reporter ends in reportFullyDrawn on the same activity. Any other type gives a back-press
 * dispatcher.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

public final class ActivityInitializer extends Lambda implements Invokable {
	public final int type;
	public final ComponentActivity activity;

	public ActivityInitializer(ComponentActivity componentActivity, int i) {
		super(0);
		this.type = i;
		this.activity = componentActivity;
	}

	@Override // unnamed.Invokable
	public final Object invoke() {
		switch (this.type) {
			case 0:
				ComponentActivity componentActivity = this.activity;
				// Intent extras become the factory's default arguments; an activity with no intent
				// passes null.
				return new SavedStateViewModelFactory(componentActivity.getApplication(), componentActivity, componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
			case 1:
				this.activity.reportFullyDrawn();
				return Unit.INSTANCE;
			case 2:
				ComponentActivity componentActivity2 = this.activity;
				return new FullyDrawnReporter(componentActivity2.reportFullyDrawnExecutor, new ActivityInitializer(componentActivity2, 1));
			default:
				ComponentActivity componentActivity3 = this.activity;
				OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(new ActivityRunnable(componentActivity3, 1));
				// From API level 33 the dispatcher is tied to the platform back invoker through
				// the activity lifecycle. Off the main thread, the activity and dispatcher are
				// posted to the main looper instead of being registered directly.
				if (Build.VERSION.SDK_INT >= 33) {
					if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
						new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(13, componentActivity3, dispatcher));
					} else {
						ComponentActivity._access$addObserverForBackInvoker(componentActivity3, dispatcher);
					}
				}
				return dispatcher;
		}
	}
}
