/*
 * Parcelable.Creator that rebuilds instances by reflection, calling the given class's public
 * constructor that takes a Parcel. newArray builds an array whose runtime element type is that
 * class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.renlano.client.android.services.ProtoParcelable;

import java.lang.reflect.Array;

public final class ProtoParcelableCreator<T extends ProtoParcelable> implements Parcelable.Creator<T> {
    public final Class<T> protoClass;

    public ProtoParcelableCreator(Class<T> cls) {
        this.protoClass = cls;
    }

    @Override
    public final T createFromParcel(Parcel parcel) {
        T protoParcelable = null;
        try {
            // Any failure, such as a missing constructor or one that throws, is logged and turns
            // into a null result.
            return this.protoClass.getConstructor(Parcel.class).newInstance(parcel);
        } catch (Exception e) {
            Log.e("ProtoParcelable", "Can't create CREATOR for ", e);
            return protoParcelable;
        }
    }

    @Override
    public final T[] newArray(int i) {
        return (T[]) Array.newInstance((Class<?>) this.protoClass, i);
    }
}
