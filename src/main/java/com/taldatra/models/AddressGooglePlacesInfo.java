/*
 * Mutable holder for address parts. Callers fill it field by field through its setters and read it
 * back through its getters. It carries no Gson annotations, so nothing here binds its fields to
 * JSON keys. Coordinates are kept as Strings, so a caller must parse them before using them as
 * numbers.
 */
package com.taldatra.models;

/**
 * Address parts taken from a place search or the geocoder, used to fill the address form.
 */
public class AddressGooglePlacesInfo {

    private String name;
    private String subLocality;
    private String locality;
    private String administrativeAreaLevel1;
    private String country;
    private String postalCode;
    /**
     * Held as text like every other part. A part that was never set stays null, so code reading it
     * must expect null for anything the source did not supply.
     */
    private String latitude;
    private String longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getAdministrativeAreaLevel1() {
        return administrativeAreaLevel1;
    }

    public void setAdministrativeAreaLevel1(String administrativeAreaLevel1) {
        this.administrativeAreaLevel1 = administrativeAreaLevel1;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
