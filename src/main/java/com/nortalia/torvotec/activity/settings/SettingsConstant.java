/*
 * Integer codes for settings entries: 0 to 11 name settings screens, while 1000 and 1001 name the
 * sync and logout actions, kept apart from the screen range.
 */
package com.nortalia.torvotec.activity.settings;

public class SettingsConstant {


    public static int MANAGE_DEVICES_ACTIVITY = 0;
    public static int MY_PROFILE_ACTIVITY = 1;
    public static int REDEEM_VOUCHER_ACTIVITY = 2;
    public static int INVITE_ACTIVITY = 3;
    public static int UNIT_SETTINGS_ACTIVITY = 4;
    public static int AGGREMENT_ACTIVITY = 5;
    public static int MESSENGER_ACTIVITY = 6;

    public static int CHANGE_PASSWORD = 7;
    public static int POINT_STATEMENT_ACTIVITY = 8;
    public static int FAQ = 9;
    public static int MY_VOUCHER = 10;
    public static int REMINDER_SETTINGS_ACTIVITY = 11;

    public static int SYNC_ACTIVITIES = 1000;
    public static int LOGOUT = 1001;
}
