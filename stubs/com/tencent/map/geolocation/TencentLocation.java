// Stand-in for Tencent's location SDK.
package com.tencent.map.geolocation;

import android.location.Address;
import android.location.Location;

public class TencentLocation {
  public static final int ERROR_OK = 0;
  public static final String PROVIDER_WIFI = "wifi";

  private final Location mLocation;
  private final Address mAddress;

  TencentLocation(Location location, Address address) {
    mLocation = location;
    mAddress = address;
  }

  public double getLatitude() { return mLocation.getLatitude(); }
  public double getLongitude() { return mLocation.getLongitude(); }
  public double getAltitude() { return mLocation.getAltitude(); }
  public float getAccuracy() { return mLocation.getAccuracy(); }
  public String getProvider() { return mLocation.getProvider(); }
  public String getNation() { return mAddress.getCountryName(); }
  public String getProvince() { return mAddress.getAdminArea(); }
  public String getCity() { return mAddress.getLocality(); }
  public String getDistrict() { return mAddress.getSubLocality(); }
  /**
   * Always null in this stub, unlike Tencent's SDK, which can give town and village names.
   */
  public String getTown() { return null; }
  public String getVillage() { return null; }
  public String getStreet() { return mAddress.getThoroughfare(); }
  public String getStreetNo() { return mAddress.getSubThoroughfare(); }
  public String getAddress() { return mAddress.getAddressLine(0); }
}
