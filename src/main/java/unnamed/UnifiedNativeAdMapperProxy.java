/*
 * Binder client for a remote native ad mapper. Each call takes a request parcel from the base,
 * sends it under a fixed transaction code and reads one value from the reply. Most methods then
 * recycle the reply. Methods that send arguments write them into the request in parameter order
 * and read no reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

// Numeric suffixes of method names are the binder transaction codes.
public final class UnifiedNativeAdMapperProxy extends BinderProxyBase implements ProtoTypeC
{
	public UnifiedNativeAdMapperProxy(final IBinder binder)
	{
		// The descriptor names the remote interface and must match the one the service checks.
		super(binder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper", 4);
	}

	@Override
	public final ImageProvider getImageProvider()
	{
		// Transaction 5; the reply's binder is turned into a local interface by the stub.
		final Parcel u3 = this.obtainRequest();
		final Parcel parcel = this.transactForReply(5, u3);
		ImageProvider ha = ImageProviderStub.asInterface(parcel.readStrongBinder());
		parcel.recycle();
		return ha;
	}

	@Override
	public final List getObjectList()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(3, u3);
		// Transaction 3; the class loader resolves element classes, and the cast assumes the reply
		// yields an ArrayList.
		final ArrayList list = (ArrayList)e7.readArrayList(ParcelWriter.CLASS_LOADER);
		e7.recycle();
		return list;
	}

	@Override
	public final String getText4()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(4, u3);
		final String string = e7.readString();
		e7.recycle();
		return string;
	}

	@Override
	public final String getText2()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(2, u3);
		final String string = e7.readString();
		e7.recycle();
		return string;
	}

	@Override
	public final void sendWrapper20(final AdRequestToken adRequestToken)
	{
		final Parcel u3 = this.obtainRequest();
		// Writes the token as a strong interface binder.
		ParcelWriter.writeStrongInterface(u3, adRequestToken);
		this.transactWithoutResult(20, u3);
	}

	@Override
	public final String getText9()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(9, u3);
		final String string = e7.readString();
		e7.recycle();
		return string;
	}

	@Override
	public final double getNumericValue()
	{
		final Parcel u3 = this.obtainRequest();
		// Transaction 8 returns a double.
		final Parcel e7 = this.transactForReply(8, u3);
		final double double1 = e7.readDouble();
		e7.recycle();
		return double1;
	}

	@Override
	public final String getText6()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(6, u3);
		final String string = e7.readString();
		e7.recycle();
		return string;
	}

	@Override
	public final String getText7()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(7, u3);
		final String string = e7.readString();
		e7.recycle();
		return string;
	}

	@Override
	public final String getText10()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(10, u3);
		final String string = e7.readString();
		e7.recycle();
		return string;
	}

	@Override
	public final IItemListProvider getItemListProvider()
	{
		final Parcel u3 = this.obtainRequest();
		// Transaction 12; the codes for these interface getters do not follow the method order.
		final Parcel e7 = this.transactForReply(12, u3);
		final IItemListProvider ha = ItemListProviderStub.asInterface(e7.readStrongBinder());
		e7.recycle();
		return ha;
	}

	@Override
	public final VideoControllerInfo getVideoControllerInfo()
	{
		final Parcel u3 = this.obtainRequest();
		// Transaction 11.
		final Parcel e7 = this.transactForReply(11, u3);
		final VideoControllerInfo ha = VideoControllerInfoStub.asInterface(e7.readStrongBinder());
		e7.recycle();
		return ha;
	}

	@Override
	public final AdRequestToken getWrapper13()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(13, u3);
		// The reply is handed on to readObjectWrapper.
		return EnumFlagUtil.readObjectWrapper(e7);
	}

	@Override
	public final AdRequestToken getWrapper14()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(14, u3);
		return EnumFlagUtil.readObjectWrapper(e7);
	}

	@Override
	public final AdRequestToken getWrapper15()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(15, u3);
		return EnumFlagUtil.readObjectWrapper(e7);
	}

	@Override
	public final Bundle getExtras()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(16, u3);
		// Transaction 16; reads a typed Bundle through its CREATOR.
		final Bundle bundle = (Bundle)ParcelWriter.readTypedParcelable(e7, Bundle.CREATOR);
		e7.recycle();
		return bundle;
	}

	@Override
	public final boolean getFlag17()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(17, u3);
		final ClassLoader classLoader = ParcelWriter.CLASS_LOADER;
		// Booleans travel as ints, where any nonzero value means true.
		final boolean b = e7.readInt() != 0;
		e7.recycle();
		return b;
	}

	@Override
	public final boolean getFlag18()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(18, u3);
		final ClassLoader classLoader = ParcelWriter.CLASS_LOADER;
		final boolean b = e7.readInt() != 0;
		e7.recycle();
		return b;
	}

	@Override
	public final void sendSignal19()
	{
		// Sends only the request header, with no arguments.
		this.transactWithoutResult(19, this.obtainRequest());
	}

	@Override
	public final void sendWrapper22(final AdRequestToken adRequestToken)
	{
		final Parcel u3 = this.obtainRequest();
		ParcelWriter.writeStrongInterface(u3, adRequestToken);
		this.transactWithoutResult(22, u3);
	}

	@Override
	public final void sendWrappers21(final AdRequestToken adRequestToken, final AdRequestToken adRequestToken2, final AdRequestToken adRequestToken3)
	{
		// The three tokens are written in parameter order, which the remote side reads in the same
		// order.
		final Parcel u3 = this.obtainRequest();
		ParcelWriter.writeStrongInterface(u3, adRequestToken);
		ParcelWriter.writeStrongInterface(u3, adRequestToken2);
		ParcelWriter.writeStrongInterface(u3, adRequestToken3);
		this.transactWithoutResult(21, u3);
	}

	@Override
	public final float getFloat23()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(23, u3);
		// Transactions 23 to 25 each return one float.
		final float float1 = e7.readFloat();
		e7.recycle();
		return float1;
	}

	@Override
	public final float getFloat24()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(24, u3);
		final float float1 = e7.readFloat();
		e7.recycle();
		return float1;
	}

	@Override
	public final float getFloat25()
	{
		final Parcel u3 = this.obtainRequest();
		final Parcel e7 = this.transactForReply(25, u3);
		final float float1 = e7.readFloat();
		e7.recycle();
		return float1;
	}
}
