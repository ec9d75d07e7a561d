/*
 * Client proxy for a remote custom-template ad. Each call starts a parcel from obtainParcel,
 * writes any token argument, sends it with transact under a fixed code, then reads the reply and
 * recycles it. Boolean replies arrive as an int, where non-zero means true.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeCustomTemplateAdProxy extends BaseBinderProxy implements SessionToken
{
    public NativeCustomTemplateAdProxy( IBinder binder )
    {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd", 4);
    }

    @Override
	public final boolean performClick(AdRequestToken name) {
        Parcel data = this.obtainParcel();
        ParcelWriter.writeToken(data, name);
        Parcel reply = this.transact(10, data);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
	public final String getCustomTemplateId() {
        Parcel reply = this.transact(4, this.obtainParcel());
        String templateId = reply.readString();
        reply.recycle();
        return templateId;
    }

    @Override
	public final boolean isCustomClickEnabled(AdRequestToken name) {
        Parcel data = this.obtainParcel();
        ParcelWriter.writeToken(data, name);
        Parcel reply = this.transact(17, data);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

	@Override
	public final AdRequestToken getMediaView() {
        // The media view reply parcel is handed whole to GenderCodec.unwrap rather than read here.
        return GenderCodec.unwrap(this.transact(9,
                this.obtainParcel()));
	}

}
