package com.renlano.client.android.helpers.parametermodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.CreatorFactory;
import unnamed.GeneralizedParameter;
import unnamed.ItemListMessage2;
import unnamed.ProtoMessage2;

/**
 * Parcelable form of one generalized parameters message (a tree of filters or creation
 * parameters). The message crosses a Parcel as its bytes, followed by the current values of the
 * tree's parameters (values, depth first) so that choices made on the client survive.
 */
public class IGeneralizedParameters extends ProtoParcelable<ItemListMessage2> {

    public static final Parcelable.Creator<IGeneralizedParameters> CREATOR = new CreatorFactory(7);

    /** The top parameter of the tree. */
    public GeneralizedParameter parameter;
    /** Every parameter of the tree, depth first, starting with parameter. */
    public ArrayList<GeneralizedParameter> values;

    public IGeneralizedParameters(ProtoMessage2 message) {
        super(message);
    }

    public IGeneralizedParameters(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
        restoreValues(values, in.readArrayList(IGeneralizedParameters.class.getClassLoader()), 0);
    }

    @Override
    public final void setMessage(ProtoMessage2 message) {
        super.setMessage(message);
        parameter = new GeneralizedParameter((ItemListMessage2) message);
        values = new ArrayList<GeneralizedParameter>();
        collect(parameter, values);
    }

    private static void collect(GeneralizedParameter parameter, List<GeneralizedParameter> out) {
        out.add(parameter);
        for (GeneralizedParameter child : parameter.getChildren()) {
            collect(child, out);
        }
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        ItemListMessage2 message = new ItemListMessage2();
        message.mergeFrom(data);
        return message;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        ArrayList current = new ArrayList();
        for (GeneralizedParameter p : values) {
            current.add(p.getValue());
        }
        out.writeList(current);
    }

    /**
     * Sets the saved values, from index start on, onto the parameters in order; stops at the end
     * of either list. Returns the index after the last value used.
     */
    public static int restoreValues(List<GeneralizedParameter> parameters, List saved, int start) {
        int index = start;
        if (parameters == null || saved == null) {
            return index;
        }
        for (GeneralizedParameter p : parameters) {
            if (index >= saved.size()) {
                break;
            }
            p.setValue(saved.get(index++));
        }
        return index;
    }
}
