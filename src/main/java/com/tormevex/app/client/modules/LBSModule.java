/*
 * Bridges a location SDK to React Native JavaScript. JS calls initSystem first, then startLBS to
 * register this module as the SDK listener, and stopLBS to unregister it. startLBS only reports
 * whether registration succeeded. Fixes and status changes arrive later through the two callbacks.
 * Both callbacks emit an "onLocationNotify" event whose "state" field tells JS which kind of
 * notice it is.
 */
package com.tormevex.app.client.modules;

import android.os.Build;
import android.support.annotation.Nullable;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.Map;

public class LBSModule extends ReactContextBaseJavaModule
    implements TencentLocationListener {

  private static final String TAG = "LBSModule";

  /**
   * Assigned only in initSystem and null until then, so startLBS and stopLBS depend on initSystem
   * having run.
   */
  private TencentLocationManager mLocationManager;

  /**
   * Static, so it is shared by every instance; it is replaced with a fresh summary on each
   * successful fix.
   */
  public static StringBuilder sb;
  public static String PROVINCE;
  public static String CITY;
  public static String DISTRIC;
  public static String TOWN;
  public static String VILLAGE;
  public static String STREET;
  public static String STREETNO;
  public static String ADDRESS;

  public LBSModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "LBSModule";
  }
  
  @Override
  public Map<String, Object> getConstants() {
    return MapBuilder.newHashMap();
  }

  /**
   * Sends the map to every JS listener for the event name through the device event emitter.
   */
  private void sendEvent(String eventName, @Nullable WritableMap params) {
    getReactApplicationContext()
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit(eventName, params);
  }

  @ReactMethod
  public void stopLBS() {
    Log.i(TAG, "stopLocation");
    // Unregisters this listener so the SDK stops calling onLocationChanged and onStatusUpdate.
    mLocationManager.removeUpdates(this);
  }

  @ReactMethod
  public void initSystem(){
    mLocationManager = TencentLocationManager.getInstance(getReactApplicationContext());
    // 使用GCJ02坐标系
    mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);    
  }

  /**
   * The promise carries only the registration outcome, never a location. Positions come afterwards
   * as "onLocationNotify" events with state 1.
   */
  @ReactMethod
  public void startLBS(int time, boolean isCache, Promise promise) {
    Log.i(TAG, "startLocation");
    TencentLocationRequest request = TencentLocationRequest.create();
    request.setInterval(time);
    request.setAllowCache(isCache);
    request.setRequestLevel(3);
    int result = mLocationManager.requestLocationUpdates(request, this);
    // Map the SDK's result code to the state reported to JS
    int state = 0;
    // For example, SDK result 2 resolves -2. A code outside 0 to 3 leaves state at 0, which JS
    // cannot tell apart from success.
    if (0 == result) {
      state = 0;
    } else if (1 == result) {
      state = -1;
      Log.i(TAG, " 缺少基本条件 ");
    } else if (2 == result) {
      state = -2;
      Log.i(TAG, " Key不正确 ");
    } else if (3 == result) {
      state = -3;
      Log.i(TAG, " 定位SO库加载失败 ");
    }
    promise.resolve(state);
  }

  @Override
  public void onLocationChanged(TencentLocation location, int error, String reason) {
    // Only ERROR_OK reaches JS. Any other error is logged here and no event is emitted.
    if (error == TencentLocation.ERROR_OK) {
      WritableMap locationMap = Arguments.createMap();
      locationMap.putInt("state", 1);
      WritableMap dataMap = Arguments.createMap();
      dataMap.putDouble("latitude", location.getLatitude());
      dataMap.putDouble("longitude", location.getLongitude());
      dataMap.putDouble("altitude", location.getAltitude());
      dataMap.putDouble("accuracy", location.getAccuracy());
      dataMap.putString("nation", location.getNation());
      dataMap.putString("province", location.getProvince());
      dataMap.putString("city", location.getCity());
      dataMap.putString("distric", location.getDistrict());
      dataMap.putString("town", location.getTown());
      dataMap.putString("village", location.getVillage());
      dataMap.putString("street", location.getStreet());
      dataMap.putString("streetNo", location.getStreetNo());
      dataMap.putString("address", location.getAddress());
      // JS reads the location fields under "data" and the kind of notice under "state".
      locationMap.putMap("data", dataMap);
      sendEvent("onLocationNotify", locationMap);

      sb = new StringBuilder();
      sb.append("(纬度=").append(location.getLatitude()).append(",经度=")
          .append(location.getLongitude()).append(",精度=")
          .append(location.getAccuracy()).append("), 来源=")
          .append(location.getProvider()).append(", 地址=")
          .append(location.getAddress());
      Log.i(TAG, sb.toString());
    } else {
      Log.i(TAG, "定位出错");
    }
  }

  @Override
  public void onStatusUpdate(String name, int status, String desc) {
    WritableMap locationMap = Arguments.createMap();
    // status holds a single value, so at most one of these three checks matches. Status 5 from the
    // wifi provider on API 23 or later gives state 2, status 2 gives 3, and status 0 gives 4.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        && TencentLocation.PROVIDER_WIFI.equalsIgnoreCase(name)
        && 5 == status) {
      locationMap.putInt("state", 2);
    }
    if (2 == status){
      locationMap.putInt("state", 3);
    }
    if (status == 0){
      locationMap.putInt("state", 4);
    }
    // Emitted even when no check matched, in which case the map is empty and has no "state" key.
    sendEvent("onLocationNotify", locationMap);
  }
}
