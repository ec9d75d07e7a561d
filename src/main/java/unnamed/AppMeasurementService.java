/*
 * Contract for a measurement backend. It covers ending sessions, reading the current screen and
 * app identifiers, generating event ids, and setting consent defaults. It also sets, clears and
 * lists conditional user properties and reads user properties, selected by origin and name prefix.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementService {
	void endSession(String name);

	String getCurrentScreenClass();

	long generateEventId();

	void setConditionalUserProperty(Bundle properties, String origin, String name);

	void setMinimumSessionDuration(String value);

	void clearConditionalUserProperty(Bundle properties, String origin, String name);

	int getMaxUserProperties(String origin);

	String getGmpAppId();

	List getConditionalUserProperties(String origin, String prefix);

	void setConsentDefaults(Bundle consent);

	Map getUserProperties(String origin, String prefix, boolean includeInternal);

	String getCurrentScreenName();

	String getAppInstanceId();
}
