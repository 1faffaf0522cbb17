/*
 * Checks under Robolectric that WBShareActivity is declared exported and that it finishes itself
 * as soon as it is set up.
 */
package com.tormevex.app.client;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WBShareActivityTest {
  @Test
  public void declaredExportedAndFinishesOnceCreated() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, WBShareActivity.class), 0).exported);
    // setup() takes the activity from create through resume, so isFinishing being true means the
    // activity called finish() during that sequence.
    assertTrue(Robolectric.buildActivity(WBShareActivity.class).setup().get().isFinishing());
  }
}
