/*
 * Gives access to one shared ExternalLibraryInstance and holds key suffixes: CAMPAIGN and CONTEST
 * are parent keys, and TEAM is a child key.
 */
package com.nortalia.torvotec.util;

public class ExternalLibraryInstance {

    private static final String TAG = "ExternalLibraryInstance";

    private static ExternalLibraryInstance mInstance;
    /**
     * Parent Key
     */
    public static final String CAMPAIGN = "_campaign";
    public static final String CONTEST = "_contest";
    /**
     * Child Key
     */
    public static final String TEAM = "_team";

    /**
     * init the singleton instance
     */
    public static ExternalLibraryInstance getInstance() {

        // The null check runs once outside the class lock and again inside it, so only the first
        // calls take the lock.
        if (mInstance == null) {
            synchronized (ExternalLibraryInstance.class) {
                if (mInstance == null) {
                    mInstance = new ExternalLibraryInstance();
                }
            }
        }

        return mInstance;
    }

}
