// Stand-in for React Native.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

public class ReactApplicationContext extends ContextWrapper {
  private final Map<Class<?>, Object> mJSModules = new HashMap<>();

  public ReactApplicationContext(Context base) {
    super(base);
  }

  public <T> void registerJSModule(Class<T> type, T module) {
    mJSModules.put(type, module);
  }

  /**
   * Returns what registerJSModule stored, or null. React Native returns a proxy that calls into
   * JavaScript instead.
   */
  public <T> T getJSModule(Class<T> type) {
    return type.cast(mJSModules.get(type));
  }
}
