/*
 * Drives LBSModule, built through LBSPackage, under Robolectric, recording each onLocationNotify
 * payload in mEvents and each startLBS resolution in mResolved. Fixes and GPS toggles go through
 * the shadow LocationManager, and the helpers idle the main looper so queued callbacks run before
 * the asserts. The tests pin which inputs emit events, which state codes those events carry, and
 * that stopLBS ends delivery.
 */
package com.tormevex.app.client.modules;

import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LBSModuleTest {
  private final List<WritableMap> mEvents = new ArrayList<>();
  private final List<Object> mResolved = new ArrayList<>();
  private final LocationManager mLocationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
  private LBSModule mModule;

  private void start() {
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    // Every emitted event must be named onLocationNotify, because any other name fails the assert
    // inside the emitter.
    context.registerJSModule(RCTDeviceEventEmitter.class, (name, data) -> {
      assertEquals("onLocationNotify", name);
      mEvents.add((WritableMap) data);
    });
    // Casting the package's first module checks that it is an LBSModule, since any other type
    // throws ClassCastException.
    mModule = (LBSModule) new LBSPackage().createNativeModules(context).get(0);
    mModule.initSystem();
    mModule.startLBS(1000, false, mResolved::add);
  }

  private void fix(long seconds) {
    Location location = new Location(GPS_PROVIDER);
    location.setLatitude(31.25);
    location.setLongitude(121.5);
    location.setElapsedRealtimeNanos(seconds * 1_000_000_000L);
    shadowOf(mLocationManager).simulateLocation(location);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void setGps(boolean enabled) {
    shadowOf(mLocationManager).setProviderEnabled(GPS_PROVIDER, enabled);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void reportsFixesAndGpsOffUntilStopped() {
    start();
    // With GPS enabled, startLBS resolves exactly once, with 0.
    assertEquals(List.of(0), mResolved);
    fix(1);
    // A fix emits state 1, with the coordinates nested under data.
    assertEquals(1, mEvents.get(0).get("state"));
    WritableMap data = (WritableMap) mEvents.get(0).get("data");
    assertEquals(31.25, data.get("latitude"));
    assertEquals(121.5, data.get("longitude"));
    setGps(false);
    assertEquals(4, mEvents.get(1).get("state"));
    setGps(true);
    // GPS is turned back on, the module is stopped and old events are cleared, so the empty list
    // shows that a later fix emits nothing once stopLBS has run.
    mModule.stopLBS();
    mEvents.clear();
    fix(3);
    assertTrue(mEvents.isEmpty());
  }

  @Test
  public void startWithGpsOffResolvesMinusOneAndStatusMapsToState() {
    setGps(false);
    start();
    assertEquals(List.of(-1), mResolved);
    // Of the three status updates, exactly two emit events, with states 2 and then 3. The error
    // callback with a null location adds a third event that has no state key.
    mModule.onStatusUpdate("wifi", 5, "");
    mModule.onStatusUpdate("gps", 2, "");
    mModule.onStatusUpdate("gps", 7, "");
    mModule.onLocationChanged(null, 1, "error");
    assertEquals(3, mEvents.size());
    assertEquals(2, mEvents.get(0).get("state"));
    assertEquals(3, mEvents.get(1).get("state"));
    assertFalse(mEvents.get(2).containsKey("state"));
  }
}
