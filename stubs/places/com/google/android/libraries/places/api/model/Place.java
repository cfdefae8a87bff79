// Stand-in for the Google Places SDK (not served in any version): only the members the app calls.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A place as the stand-in's search screen knows it: the typed text, with no coordinates. */
public class Place {

    public enum Field { ID, NAME, LAT_LNG, ADDRESS, ADDRESS_COMPONENTS }

    private final String name;
    private final String address;

    public Place(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Always null here, even when LAT_LNG is requested; the SDK fills requested fields.
     */
    public LatLng getLatLng() {
        return null;
    }

    public AddressComponents getAddressComponents() {
        return null;
    }
}
