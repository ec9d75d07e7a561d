/*
 * Holds a revision number and a list of IUserPrivacyProperty entries, plus a map from each entry's
 * key to the entry for lookups. The parcel format is the revision as a long followed by the list.
 * Both parcel-reading constructors read in that order and pass the list to setProperties, which
 * keeps the list and the map in step.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.CreatorFactory;
import unnamed.PrivacyPropertyType;
import unnamed.PrivacyLevel;

public class IUserPrivacyProperties implements Parcelable {
    public long revision;
    public List properties; // IUserPrivacyProperty[]
    public HashMap propertiesByKey; // PrivacyPropertyType to IUserPrivacyProperty

    public static final Parcelable.Creator<IUserPrivacyProperties> CREATOR
            = new CreatorFactory(12);

    /**
     * Copies by parceling: the source is written, the position is rewound to 0 so reads start at
     * the revision, and the parcel is recycled once it has been read.
     */
    public IUserPrivacyProperties(IUserPrivacyProperties properties)
    {
        Parcel sharedParcel = Parcel.obtain();
        // just copy object using parcealable interface
        properties.writeToParcel(sharedParcel, 0);
        sharedParcel.setDataPosition(0);
        Parcel in = sharedParcel;
        revision = in.readLong();
        ArrayList buffProperties = new ArrayList();
        in.readList(buffProperties, getClass().getClassLoader());
        setProperties(buffProperties);
        sharedParcel.recycle();
        sharedParcel = null;
    }

    public IUserPrivacyProperties(Parcel in)
    {
        revision = in.readLong();
        ArrayList buffProperties = new ArrayList();
        in.readList(buffProperties, getClass().getClassLoader());
        setProperties(buffProperties);
    }

    public IUserPrivacyProperties() {}

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(revision);
        dest.writeList(properties);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Equal when the revisions match and every property in this object has the same value,
     * compared with !=, under its key in the other object; keys that only the other object holds
     * are not checked. Any other type falls to Object.equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof IUserPrivacyProperties) {
            IUserPrivacyProperties other = (IUserPrivacyProperties) o;
            if (revision == other.revision) {
                for (Iterator it = properties.iterator(); it.hasNext(); ) {
                    IUserPrivacyProperty property = (IUserPrivacyProperty) it.next();
                    if (property.value != other.getPropertyValue(property.key)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return super.equals(o);
    }

    /**
     * Keeps an unmodifiable view of the given list and rebuilds the key map. With duplicate keys
     * the later entry wins in the map, so [A→x, A→y] makes getPropertyValue(A) return y while the
     * list keeps both entries.
     */
    public final void setProperties(ArrayList properties)
    {
        this.properties = Collections.unmodifiableList(properties);
        propertiesByKey = new HashMap();
        for (Iterator it = properties.iterator(); it.hasNext(); ) {
            IUserPrivacyProperty property = (IUserPrivacyProperty) it.next();
            propertiesByKey.put(property.key, property);
        }
    }

    /**
     * Returns null when no property has this key.
     */
    public final PrivacyLevel getPropertyValue(PrivacyPropertyType key)
    {
        IUserPrivacyProperty property = (IUserPrivacyProperty) propertiesByKey.get(key);
        if (property != null) {
            return property.value;
        }
        return null;
    }
}
