package com.renlano.client.android.app;

import android.location.Address;
import android.location.Geocoder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.Career;

/**
 * The device's geocoder, as the host gives it: the nearest city of the server stand-in's small
 * table (Robolectric's own geocoder knows no places).
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Object[] city = Career.nearest(latitude, longitude);
        Address address = new Address(Locale.ENGLISH);
        address.setLocality((String) city[0]);
        address.setCountryName((String) city[3]);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return Collections.singletonList(address);
    }
}
