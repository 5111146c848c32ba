/*
 * Builds and posts notifications from a string map of payload data, and also starts several
 * background syncs. A caller must first call initNotification, which stores the map in mData and,
 * on API 26 and up, creates the channel. sendNotification then uses the platform builder on API
 * 26+ or the compat builder below that; both read the title, message, image and id from mData. The
 * id key serves as the notification id, as the PendingIntent request code and as an extra on the
 * redirect intent.
 */
package com.nortalia.torvotec.manager;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.dashboard.NavigationActivity;
import com.nortalia.torvotec.analytics.TrackerManager;
import com.nortalia.torvotec.backgroundSync.BackendSyncToday;
import com.nortalia.torvotec.backgroundSync.HistorySyncImpl;
import com.nortalia.torvotec.showcase.GetDiaryData;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class CustomNotificationManager {
    /**
     * initNotification(data, type) acts only on PUSH_NOTIFICATION and ignores the other types.
     */
    public static final int PUSH_NOTIFICATION = 1;
    public static final int WATER_NOTIFICATION = 2;
    public static final int STEPS_NOTIFICATION = 3;
    public static final int LEADERBOARD_NOTIFICATION = 4;

    private final Context context;
    /**
     * Every notification shares this one channel; the name passed to initChannels only sets its
     * label.
     */
    private String channelId = "primary";
    /**
     * Holds the payload of the notification being built; initNotification replaces it as a whole,
     * so the builders read whichever map was set last.
     */
    private Map<String, String> mData = new HashMap<>();

    public CustomNotificationManager(Context context) {
        this.context = context;
    }

    private TaskStackBuilder createTaskStateBuilder() {
        // The target is added together with its manifest-declared parent stack, so pressing Back
        // walks up through those parents.
        Intent redirectedIntent = getRedirectedIntent();
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntentWithParentStack(redirectedIntent);
        return taskStackBuilder;
    }

    private CharSequence getDescription() {
        // The message may contain HTML; it is rendered to plain text, and a missing message
        // becomes an empty string.
        String description = mData.get("message");
        if (description == null) return "";
        return android.os.Build.VERSION.SDK_INT >= 24
                ? Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY).toString()
                : Html.fromHtml(description).toString();
    }

    private PendingIntent getPendingIntent() {
        // FLAG_IMMUTABLE is required from API 31. The request code is the notification id, so with
        // FLAG_UPDATE_CURRENT a later notification with the same id refreshes the extras of the
        // existing PendingIntent.
        return createTaskStateBuilder().getPendingIntent(getId(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Picks the activity a tap opens. A missing or empty click_open opens NavigationActivity, and
     * "intercom" opens it with an intercom flag. Any other value is loaded as a class name, and
     * the payload is copied into the extras. Any exception on that path falls back to
     * NavigationActivity, and a true popup value overrides every branch.
     */
    private Intent getRedirectedIntent() {
        Intent redirectedToIntent;
        if (mData.get("click_open") == null || mData.get("click_open").isEmpty()) {
            redirectedToIntent = new Intent(context, NavigationActivity.class);
        } else if (Objects.equals(mData.get("click_open"), "intercom")) {
            redirectedToIntent = new Intent(context, NavigationActivity.class);
            redirectedToIntent.putExtra("fromIntercomNotification", true);
        } else {
            try {
                // click_open is treated as a fully qualified class name; an unknown name throws
                // and lands in the catch below.
                Class<?> clazz = Class.forName(mData.get("click_open"));
                String isTeam = mData.get("isTeam");
                String isContest = mData.get("isContest");
                String isMultiFragment = mData.get("isMultiTab");
                redirectedToIntent = new Intent(context, clazz);
                Bundle bundle = new Bundle();
                // id and ACTIVITY_TYPE are passed as strings and are null when their keys are
                // absent.
                bundle.putString("id", mData.get("id"));
                bundle.putBoolean("IsNotification", true);
                bundle.putString("ACTIVITY_TYPE", mData.get("theme_activity"));
                // Each flag is added only when present; Boolean.parseBoolean gives true only for
                // "true" in any case, so "1" or "yes" become false.
                if(isTeam != null && !isTeam.isEmpty()) {
                    boolean isTeamValue = Boolean.parseBoolean(isTeam);
                    bundle.putBoolean("isTeam",isTeamValue);
                }
                if(isContest != null && !isContest.isEmpty()) {
                    boolean isContestValue = Boolean.parseBoolean(isContest);
                    bundle.putBoolean("isContest", isContestValue);
                }
                if(isMultiFragment != null && !isMultiFragment.isEmpty()) {
                    boolean isMultiFragmentValue = Boolean.parseBoolean(isMultiFragment);
                    bundle.putBoolean("IS_MULTI_FRAGMENT", isMultiFragmentValue);
                }
                redirectedToIntent.putExtras(bundle);
            } catch (Exception e) {
                redirectedToIntent = new Intent(context, NavigationActivity.class);
            }
        }

        // A popup notification always opens a plain NavigationActivity, which discards any extras
        // built above.
        if (mData.get("popup") != null && Boolean.parseBoolean(mData.get("popup"))) {
            redirectedToIntent = new Intent(context, NavigationActivity.class);
        }

        // If the target activity is already in the task, CLEAR_TOP closes the activities above it.
        redirectedToIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return redirectedToIntent;
    }

    /**
     * Parses the id key as an int and returns 0 when it is missing, empty or not a number; "42"
     * gives 42 and "4x" gives 0. Notifications that share an id replace one another on screen.
     */
    public int getId() {
        String id = mData.get("id");
        int temp = 0;
        if (id != null && !id.isEmpty()) {
            try {
                temp = Integer.parseInt(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return temp;
    }

    /**
     * Platform builder for API 26+, where a channel id is required. The accent color is the
     * logged-in company's hex color when every link of that chain is non-null, and a fixed default
     * otherwise; Color.parseColor throws on a malformed hex string.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getNotification() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_launcher_round)
                .setBadgeIconType(Notification.BADGE_ICON_NONE)
                .setOnlyAlertOnce(true)
                .setContentTitle(mData.get("title"))
                .setContentText(getDescription())
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setLights(Color.BLUE, 1, 1)
                .setColor(Color.parseColor(BaseApplication.INSTANCE.getLoginModel() != null && BaseApplication.INSTANCE.getLoginModel().getCompanyColor() != null
                && BaseApplication.INSTANCE.getLoginModel().getCompanyColor().getHexFormat() != null ? BaseApplication.INSTANCE.getLoginModel().getCompanyColor().getHexFormat() : "#ff2659"))
                .setContentIntent(getPendingIntent());
        // The large icon is always the launcher icon decoded from resources.
        if (getLargeBitmap() != null) {
            builder.setLargeIcon(getLargeBitmap());
        }
        // When the image key yields a bitmap, the notification expands to show it; otherwise the
        // text layout stays.
        Bitmap bitmap = ImageLoader.INSTANCE.getBitmap(mData.get("image"));
        if (bitmap != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(bitmap));
        }
        return builder;
    }

    /**
     * Compat builder used below API 26, where the channel is ignored and PRIORITY_MAX sets the
     * urgency instead. Unlike the platform builder, it applies no default color when the company
     * color is missing.
     */
    public NotificationCompat.Builder getNotificationBuilder() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        builder
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setOnlyAlertOnce(true)
                .setContentTitle(mData.get("title"))
                .setContentText(getDescription())
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setLights(Color.BLUE, 1, 1)
                .setContentIntent(getPendingIntent());
        if(BaseApplication.INSTANCE.getLoginModel() != null) {
            if(BaseApplication.INSTANCE.getLoginModel().getCompanyColor() != null && BaseApplication.INSTANCE.getLoginModel().getCompanyColor().getHexFormat() != null)
            builder.setColor(Color.parseColor(BaseApplication.INSTANCE.getLoginModel().getCompanyColor().getHexFormat()));
        }
        if (getLargeBitmap() != null) {
            builder.setLargeIcon(getLargeBitmap());
        }
        Bitmap bitmap = ImageLoader.INSTANCE.getBitmap(mData.get("image"));
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }
        return builder;
    }

    private Bitmap getLargeBitmap() {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void initChannels(String channelName) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // IMPORTANCE_HIGH allows sound and heads-up display. Creating a channel that already
        // exists keeps the user's settings and can only update its name, so repeating the call for
        // each notification changes nothing else.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.setLightColor(Color.GREEN);
        // On a secure lock screen, VISIBILITY_PRIVATE shows only a redacted version of the
        // notification.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        channel.enableVibration(true);
        channel.setShowBadge(true);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * For any other type this does nothing, leaving mData as it was.
     */
    public void initNotification(@NotNull Map<String, String> data, int type) {
        if (type == PUSH_NOTIFICATION) {
            initNotification(data, "General", type);
        }
    }

    public void initNotification(@NotNull Map<String, String> data, String channelName, int type) {
        // Must run before sendNotification or either builder, because they all read this map.
        mData = data;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initChannels(channelName);
        }
    }

    /**
     * Copies the payload's popup fields into the USER_PASS preferences; a missing key is written
     * as null, which removes any earlier value stored under it.
     */
    public void savePopupNotification() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("USER_PASS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("PopupTitle", mData.get("title"))
                .putString("PopupMessage", mData.get("message"))
                .putString("PopupImage", mData.get("image"))
                .putString("PopupDate", mData.get("valid_date"))
                .putString("PopupOnClick", mData.get("click_open"))
                .putString("PopupTag", mData.get("tag"))
                .apply();
    }

    @SuppressLint("NewApi")
    public void sendNotification() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The NewApi suppression above relies on this check to keep getNotification on API 26+.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            NotificationCompat.Builder notificationBuilder = getNotificationBuilder();
            if (notificationManager != null && notificationBuilder != null) {
                notificationManager.notify(getId(), notificationBuilder.build());
            }
        } else {
            Notification.Builder notification = getNotification();
            if (notificationManager != null && notification != null) {
                notificationManager.notify(getId(), notification.build());
            }
        }
    }

    /**
     * Hands off to BackendSyncToday with a null second argument and false for initSync; its result
     * is not observed here.
     */
    public void syncSteps() {
        new BackendSyncToday(context, null).initSync(false);
    }

    public void syncFoodData(String date) {
        // The day's diet part of the diary, as the diary's own window call asks for it
        new GetDiaryData(null).getDiaryDataByMultipleDate(date, GetDiaryData.FILTER_DIET, 0);
    }

    public void syncHistory(String date) {
        // The analytics event is logged before any sync work starts.
        TrackerManager.getInstance().trackEvent("Notification", "historySyncNotificationArrived", "historySyncStarted");
        if (date != null && !date.isEmpty()) {
            try {
                Integer.parseInt(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        new HistorySyncImpl().syncAll();
    }
}
