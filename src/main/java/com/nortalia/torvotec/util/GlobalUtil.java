package com.nortalia.torvotec.util;

import android.os.Build;

import java.util.Locale;

/**
 * Facts about the device that screens decide on.
 */
public class GlobalUtil {
    private static GlobalUtil mInstance;

    public static GlobalUtil getInstance() {
        if (mInstance == null) {
            mInstance = new GlobalUtil();
        }
        return mInstance;
    }

    /**
     * True on the makers whose auto-start manager stops the step sync in the background (Asus,
     * Xiaomi, Vivo/BBK), for which TransparentDialogueActivity has a help page.
     */
    public boolean isShowAutoStartSettings() {
        String device = (Build.MANUFACTURER + Build.MODEL).toLowerCase(Locale.ROOT);
        return device.contains("asus") || device.contains("xiaomi") || device.contains("bbk") || device.contains("vivo");
    }
}
