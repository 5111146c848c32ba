/*
 * Fit actions; an action's ordinal doubles as its permission request code.
 */
package com.nortalia.torvotec.activity.deviceSelection.others

enum class FitActionRequestCode {

    FIND_DATA_SOURCES;

}
