/*
 * Callback receiving a popup's numeric value, display string and type.
 */
package com.nortalia.torvotec.manager;

public interface LogActivityPopupInterface {
    void popUpSelectedValue(int selectedValue, String timeSelectedValue, String unitType);
}
