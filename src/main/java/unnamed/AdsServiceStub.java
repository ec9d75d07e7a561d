/*
 * Answers binder calls for ad event callbacks. Codes 1 to 5 get an empty reply marked as having no
 * exception, and any other code returns false so the call is not handled here. The callback
 * methods have empty bodies.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdsServiceStub extends BaseBinderStub implements AdEventCallback
{
	public AdsServiceStub(String str)
	{
		super(str);
	}

	// Every known transaction code is acknowledged without further work.
	@Override
	public final boolean onTransact(int i, Parcel parcel, Parcel reply)
	{
		switch (i)
		{
		case 5:
		case 4:
		case 1:
		case 2:
			break;
		case 3:
			// Only code 3 carries data: a zze is read, the parcel is checked as fully read, and
			// the object is then dropped.
			ParcelWriter.readTypedObject(parcel, zze.CREATOR);
			ParcelWriter.checkFullyRead(parcel);
			break;
		default:
			return false;
		}
		reply.writeNoException();
		return true;
	}

	@Override
	public final void onAdRequestCompleted(zze error)
	{
	}

	@Override
	public final void onAdClosed()
	{
	}

	@Override
	public final void onAdOpened()
	{
	}

	@Override
	public final void onAdClicked()
	{
	}

	@Override
	public final void onAdLeftApplication()
	{
	}
}
