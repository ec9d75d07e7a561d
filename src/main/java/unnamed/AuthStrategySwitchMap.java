/*
 * Builds a lookup table that turns the ordinal of each BaseApplication.AuthStrategy constant into
 * a fixed case number (FACEBOOK 1, VK 2, OK 3, GP 4), so a switch over the strategy can rely on
 * these numbers rather than on ordinals.
 */
package unnamed;

import com.renlano.client.android.app.BaseApplication;

public abstract class AuthStrategySwitchMap {
	public static final int[] $SwitchMap$com$renlano$client$android$app$BaseApplication$AuthStrategy;
	
	static {
		$SwitchMap$com$renlano$client$android$app$BaseApplication$AuthStrategy = new int[BaseApplication.AuthStrategy.values().length];
		
		// Each store sits in its own try, so a constant absent from the enum at run time only
		// leaves its slot at 0 instead of failing the class load.
		try {
			$SwitchMap$com$renlano$client$android$app$BaseApplication$AuthStrategy[BaseApplication.AuthStrategy.FACEBOOK.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
			
		}
		
		try {
			$SwitchMap$com$renlano$client$android$app$BaseApplication$AuthStrategy[BaseApplication.AuthStrategy.VK.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
			
		}
		
		try {
			$SwitchMap$com$renlano$client$android$app$BaseApplication$AuthStrategy[BaseApplication.AuthStrategy.OK.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
			
		}
		
		try {
			$SwitchMap$com$renlano$client$android$app$BaseApplication$AuthStrategy[BaseApplication.AuthStrategy.GP.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
			
		}
	}
}
