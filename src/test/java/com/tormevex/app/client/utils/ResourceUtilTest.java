/*
 * Checks under Robolectric that ResourceUtil.getAppIconRes returns R.drawable.ic_launcher and that
 * this id resolves to a drawable the application can load.
 */
package com.tormevex.app.client.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.miaole.app.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceUtilTest {
  @Test
  public void mainChannelGetsMainIconThatLoads() {
    int res = ResourceUtil.getAppIconRes();
    assertEquals(R.drawable.ic_launcher, res);
    assertNotNull(RuntimeEnvironment.getApplication().getDrawable(res));
  }
}
