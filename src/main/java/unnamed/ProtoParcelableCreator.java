package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.renlano.client.android.services.ProtoParcelable;

import java.lang.reflect.Array;

public final class ProtoParcelableCreator implements Parcelable.Creator {
    public final Class protoClass;

    public ProtoParcelableCreator(Class cls) {
        this.protoClass = cls;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ProtoParcelable protoParcelable = null;
        try {
            return (ProtoParcelable) this.protoClass.getConstructor(Parcel.class).newInstance(parcel);
        } catch (Exception e) {
            Log.e("ProtoParcelable", "Can't create CREATOR for ", e);
            return protoParcelable;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return (ProtoParcelable[]) Array.newInstance((Class<?>) this.protoClass, i);
    }
}
