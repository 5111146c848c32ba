/*
 * Gson target holding one tip's content string, null when the key is missing.
 */
package com.nortalia.torvotec.model.hraTips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One HRA tip, its content HTML.
 */
public class HraTip {
    @Expose
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }
}
