// Stand-in for Tencent's location SDK.
package com.tencent.map.geolocation;

/**
 * Setters return void, unlike the SDK's chainable ones.
 */
public class TencentLocationRequest {
  long interval;
  boolean allowCache;
  int requestLevel;

  public static TencentLocationRequest create() {
    return new TencentLocationRequest();
  }

  public void setInterval(long interval) {
    this.interval = interval;
  }

  public void setAllowCache(boolean allowCache) {
    this.allowCache = allowCache;
  }

  public void setRequestLevel(int requestLevel) {
    this.requestLevel = requestLevel;
  }
}
