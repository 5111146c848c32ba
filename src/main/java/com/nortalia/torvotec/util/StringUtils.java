/*
 * One shared instance holds a capitalize helper that changes only the first character.
 */
package com.nortalia.torvotec.util;

/**
 * Text helpers.
 */
public class StringUtils {
    private static StringUtils mInstance;

    public static synchronized StringUtils getInstance() {
        if (mInstance == null) {
            mInstance = new StringUtils();
        }
        return mInstance;
    }

    /**
     * The text with its first letter upper-case: "samsung" gives "Samsung".
     */
    public String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        // The rest of the text stays as it is, so "sAMSUNG" gives "SAMSUNG".
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
