/*
 * Holds a fixed reason id and reason text and serves them over Binder under the ads mute-reason
 * interface descriptor. Callers in the same process get the local object, while remote callers
 * read the two strings through transactions.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MuteReason extends BinderStub implements IMuteReason {

	public final String reasonId;
	public final String reasonText;

	public static IMuteReason asInterface(IBinder iBinder) {
		if (iBinder == null) {
			return null;
		}
		// A same-process binder returns its own local object; any other binder is wrapped in a
		// proxy.
		IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
		if (queryLocalInterface instanceof IMuteReason) {
			return (IMuteReason) queryLocalInterface;
		}
		return new InterfaceProxy(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 4);
	}

	public MuteReason(String reasonId, String reasonText) {
		super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
		this.reasonId = reasonId;
		this.reasonText = reasonText;
	}

	@Override
	public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
		switch (i) {
			case 1:
				parcel2.writeNoException();
				parcel2.writeString(this.reasonId);
				break;
			case 2:
				parcel2.writeNoException();
				parcel2.writeString(this.reasonText);
				break;
			default:
				return false;
		}
		return true;
	}

	@Override
	public final String getReasonText() {
		return this.reasonText;
	}

	@Override
	public final String getReasonId() {
		return this.reasonId;
	}
}
