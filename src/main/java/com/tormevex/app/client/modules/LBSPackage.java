/*
 * Registers one native module, an LBSModule built on the given React context, which React Native
 * loads through createNativeModules.
 */
package com.tormevex.app.client.modules;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

public class LBSPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Collections.singletonList(new LBSModule(reactContext));
  }
}
