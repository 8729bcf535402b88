/*
 * Mutable holder pairing an Address with Coordinates; both start null, and setCoordinates keeps
 * the passed reference, so later changes to that Coordinates object show through here.
 */
package com.hihonor.adsdk.base.model;

import com.hihonor.adsdk.base.bean.Address;

public class LocationInfo {

    private Address address;

    private Coordinates coordinates;

    public Address getAddress() {
        return address;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }
}
