/*
 * Gson target for the user's level number, level name and picture URL, read through getters only.
 */
package com.nortalia.torvotec.model.level;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The level that the person has reached, with the picture shown on it.
 */
public class UserCurrentLevel {

    /**
     * An int, so a missing level reads as 0; the two strings read as null.
     */
    @SerializedName("level")
    @Expose
    private int level;

    @SerializedName("levelName")
    @Expose
    private String levelName;

    @SerializedName("profilePic")
    @Expose
    private String profilePic;

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
