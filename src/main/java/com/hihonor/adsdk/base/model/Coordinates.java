/*
 * Mutable pair of latitude and longitude doubles, both 0.0 until their setters run; the setters
 * accept any value without range checks.
 */
package com.hihonor.adsdk.base.model;

public class Coordinates {

    private double latitude;

    private double longitude;

    public Coordinates() {

    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
