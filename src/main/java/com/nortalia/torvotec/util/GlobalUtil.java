/*
 * A lazily made shared instance answers whether the device's maker calls for the auto-start help
 * page. It also builds the Gson request bodies for the diary, where the filtered body extends the
 * plain date-range one.
 */
package com.nortalia.torvotec.util;

import android.os.Build;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Facts about the device that screens decide on, and the request bodies of the diary data
 * (foods/getDiaryData).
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
        // Maker and model are joined and lower-cased with Locale.ROOT, so the match doesn't change
        // with the device language. contains matches anywhere in the joined text, so a maker of
        // "asus" or a model holding "vivo" both count.
        String device = (Build.MANUFACTURER + Build.MODEL).toLowerCase(Locale.ROOT);
        return device.contains("asus") || device.contains("xiaomi") || device.contains("bbk") || device.contains("vivo");
    }

    /**
     * The diary of the days from dateFrom to dateTo (DateTimeManager.dateFormat), both included.
     */
    public JsonElement getDiaryDataByDate(String dateFrom, String dateTo) {
        JsonObject body = new JsonObject();
        body.addProperty("dateFrom", dateFrom);
        body.addProperty("dateTo", dateTo);
        return body;
    }

    /**
     * The same days' diary, only its part named by filter (GetDiaryData.FILTER_DIET or
     * FILTER_ACTIVITY); a null filter asks for both.
     */
    public JsonElement getMultipleDiaryData(String dateFrom, String dateTo, String filter) {
        JsonObject body = getDiaryDataByDate(dateFrom, dateTo).getAsJsonObject();
        // Gson adds a null filter under "filter" as JSON null.
        body.addProperty("filter", filter);
        return body;
    }
}
