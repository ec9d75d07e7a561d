/*
 * Immutable pair of a ConnectionResult and an int error code. The constructor passes the result
 * through Checks.checkNotNull before storing it.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHolder {
	public final int errorCode;
	public final ConnectionResult connectionResult;

	public ConnectionResultHolder(ConnectionResult connectionResult, int errorCode) {
		Checks.checkNotNull(connectionResult);
		this.connectionResult = connectionResult;
		this.errorCode = errorCode;
	}
}
