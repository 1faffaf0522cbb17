/*
 * Hooks the Weibo share callback into the app through the inherited activity.
 */
package com.tormevex.app.client;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
