/*
 * Picks the launcher icon drawable for the current channel: getAppIconRes takes the int code from
 * getChannelFlag and switches over the constants in the nested ChannelFlag annotation, mapping
 * each brand code to its own drawable. Because getChannelFlag returns CHANNEL_MAIN, the result as
 * shown is R.drawable.ic_launcher.
 */
package com.tormevex.app.client.utils;

import com.miaole.app.client.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

 public class ResourceUtil {
        
        
        public static int getAppIconRes() {
            int channelId = getChannelFlag();
            int res;
            // Codes outside 100–109, such as 0 or 110, reach the default and get the main icon, so
            // res is always assigned.
            switch (channelId) {
                case ChannelFlag.BRAND_1:
                    res = R.drawable.ic_launcher_brand1;
                    break;
                case ChannelFlag.BRAND_2:
                    res = R.drawable.ic_launcher_brand2;
                    break;
                case ChannelFlag.BRAND_3:
                    res = R.drawable.ic_launcher_brand3;
                    break;
                case ChannelFlag.BRAND_4:
                    res = R.drawable.ic_launcher_brand4;
                    break;
                case ChannelFlag.BRAND_5:
                    res = R.drawable.ic_launcher_brand5;
                    break;
                case ChannelFlag.BRAND_6:
                    res = R.drawable.ic_launcher_brand6;
                    break;
                case ChannelFlag.BRAND_7:
                    res = R.drawable.ic_launcher_brand7;
                    break;
                case ChannelFlag.BRAND_8:
                    res = R.drawable.ic_launcher_brand8;
                    break;
                case ChannelFlag.BRAND_9:
                    res = R.drawable.ic_launcher_brand9;
                    break;
                // CHANNEL_MAIN shares the default branch, so 100 yields R.drawable.ic_launcher.
                case ChannelFlag.CHANNEL_MAIN:
                default:
                    res = R.drawable.ic_launcher;
            }
        
            return res;
        }

        /**
         * Returns a constant, so getAppIconRes always takes the main branch.
         */
        public static int getChannelFlag() {
            return ChannelFlag.CHANNEL_MAIN;
        }

        /**
         * Holds compile-time int constants, which the case labels above require; brand codes run
         * consecutively from 101 to 109.
         */
        @Retention(RetentionPolicy.RUNTIME)
        @interface ChannelFlag
        {
            int CHANNEL_MAIN = 100;
            int BRAND_1 = 101;
            int BRAND_2 = 102;
            int BRAND_3 = 103;
            int BRAND_4 = 104;
            int BRAND_5 = 105;
            int BRAND_6 = 106;
            int BRAND_7 = 107;
            int BRAND_8 = 108;
            int BRAND_9 = 109;
    }
}
