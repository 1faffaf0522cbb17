// Stand-in for Tencent's location SDK: hands on to Android's GPS provider and Geocoder.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TencentLocationManager {
  public static final int COORDINATE_TYPE_GCJ02 = 1;
  private static final String GPS = LocationManager.GPS_PROVIDER;
  private static TencentLocationManager sInstance;

  private final Context mContext;
  private final LocationManager mLocationManager;
  private final Geocoder mGeocoder;
  private final Map<TencentLocationListener, LocationListener> mListeners = new HashMap<>();

  private TencentLocationManager(Context context) {
    mContext = context;
    mLocationManager = context.getSystemService(LocationManager.class);
    mGeocoder = new Geocoder(context);
  }

  public static synchronized TencentLocationManager getInstance(Context context) {
    Context app = context.getApplicationContext();
    if (sInstance == null || sInstance.mContext != app) {
      sInstance = new TencentLocationManager(app);
    }
    return sInstance;
  }

  /**
   * Ignores the requested type, so coordinates stay as Android's GPS provider reports them
   * (WGS-84), whereas the Tencent SDK returns results in the type set here, such as GCJ-02.
   */
  public void setCoordinateType(int coordinateType) {
  }

  public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
    if (!mLocationManager.isProviderEnabled(GPS)) {
      return 1;
    }
    LocationListener androidListener = new LocationListener() {
      @Override
      public void onLocationChanged(Location location) {
        Address address = new Address(Locale.getDefault());
        try {
          List<Address> found = request.requestLevel > 0
              ? mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1) : null;
          if (found != null && !found.isEmpty()) {
            address = found.get(0);
          }
        } catch (java.io.IOException ignored) {
        }
        listener.onLocationChanged(new TencentLocation(location, address), TencentLocation.ERROR_OK, "OK");
      }

      @Override
      public void onProviderEnabled(String provider) {
        listener.onStatusUpdate(provider, 1, "enabled");
      }

      @Override
      public void onProviderDisabled(String provider) {
        listener.onStatusUpdate(provider, 0, "disabled");
      }
    };
    mListeners.put(listener, androidListener);
    Location last = mLocationManager.getLastKnownLocation(GPS);
    if (request.allowCache && last != null) {
      androidListener.onLocationChanged(last);
    }
    mLocationManager.requestLocationUpdates(GPS, request.interval, 0, androidListener, Looper.getMainLooper());
    return 0;
  }

  public void removeUpdates(TencentLocationListener listener) {
    LocationListener androidListener = mListeners.remove(listener);
    if (androidListener != null) {
      mLocationManager.removeUpdates(androidListener);
    }
  }
}
