/*
 * Mutable holder for a map position, zoom level and address text, with preset starting values.
 */
package com.dorronex.sweetlover.activity2.chat.ui.location;

public class LocationData {
	public float zoom = 16.0f;
	public double latitude = 39.909654;
	public double longtitude = 116.411123;
	public String address = "";
}
