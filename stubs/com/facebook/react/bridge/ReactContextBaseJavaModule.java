// Stand-in for React Native.
package com.facebook.react.bridge;

import java.util.Map;

public abstract class ReactContextBaseJavaModule implements NativeModule {
  private final ReactApplicationContext mReactContext;

  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    mReactContext = reactContext;
  }

  /**
   * Returns null if constructed with null, whereas React Native's version asserts the context is
   * non-null.
   */
  public final ReactApplicationContext getReactApplicationContext() {
    return mReactContext;
  }

  public Map<String, Object> getConstants() {
    return null;
  }
}
