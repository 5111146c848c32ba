/*
 * Provides view helpers through an eagerly created shared instance: HTML-to-text conversion across
 * API levels, a shake animation with a short vibration for error feedback, a snackbar with
 * centered white text, and three launchers for the uCrop image cropper. The crop launchers build
 * the same title and color options from the application-wide GlobalAppData context and differ only
 * in aspect ratio, overlay and size limit; the cropped image is written to the destination URI
 * passed in.
 */
package com.nortalia.torvotec.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.google.android.material.snackbar.Snackbar;
import com.yalantis.ucrop.UCrop;

public class ViewUtils {
    private static final ViewUtils mInstance = new ViewUtils();

    /**
     * Null input returns null; on API 24 and later the legacy flag is passed so the result matches
     * the one-argument call used on older versions.
     */
    public Spanned getHtmlText(String htmlText) {
        if (htmlText == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlText);
        }
    }

    /**
     * The animation is returned unstarted, so the caller must start it on a view; the 50 ms
     * vibration fires right away.
     */
    public TranslateAnimation shakeError(Activity activity) {

        Vibrator vibe = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        /*translate animation*/
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        // Seven cycles over 500 ms makes each back-and-forth swing about 71 ms, moving the view up
        // to 10 pixels either side of its place.
        shake.setInterpolator(new CycleInterpolator(7));
        if (vibe != null) {
            vibe.vibrate(50);
        }
        return shake;
    }

    public void showSnackBar(View view, String message) {
        Snackbar snackbar = Snackbar
                .make(view, message, Snackbar.LENGTH_LONG);

        /*centered text*/
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        // -1 is MATCH_PARENT for width and height, so the text view fills the snackbar and the
        // gravity below centers the message both ways.
        tv.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        snackbar.show();
    }

    public void startCropImageActivityFree(Activity activity, Uri srcUri, Uri destinationUri) {

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setToolbarTitle(GlobalAppData.getInstance().getString(R.string.common_global_edit));
        options.setLogoColor(ContextCompat.getColor(GlobalAppData.getInstance(), R.color.newRed));
        options.setActiveWidgetColor(ContextCompat.getColor(GlobalAppData.getInstance(), R.color.newRed));

        UCrop.of(srcUri, destinationUri)
                .withOptions(options)
                .start(activity);
    }

    public void startCropImageActivityRectangle(Activity activity, Uri srcUri, Uri destinationUri) {

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setToolbarTitle(GlobalAppData.getInstance().getString(R.string.common_global_edit));
        options.setLogoColor(ContextCompat.getColor(GlobalAppData.getInstance(), R.color.newRed));
        options.setActiveWidgetColor(ContextCompat.getColor(GlobalAppData.getInstance(), R.color.newRed));


        // 16:9 locks the crop frame to a wide rectangle; the free variant above sets no ratio, so
        // the user can pick any shape.
        UCrop.of(srcUri, destinationUri)
                .withAspectRatio(16f, 9f)
                .withOptions(options)
                .start(activity);
    }

    public void startCropImageActivityRound(Activity activity, @Nullable Uri srcUri, @Nullable Uri destinationUri) {

        // Unlike the other two launchers, null URIs return without opening the cropper.
        if (srcUri == null || destinationUri == null) return;

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setToolbarTitle(GlobalAppData.getInstance().getString(R.string.common_global_edit));
        options.setCircleDimmedLayer(true);
        // Caps the saved image at 280 by 280 pixels; together with the 1:1 ratio and circular
        // dimmed overlay this gives a small square crop.
        options.withMaxResultSize(280, 280);

        options.setLogoColor(ContextCompat.getColor(GlobalAppData.getInstance(), R.color.newRed));
        options.setActiveWidgetColor(ContextCompat.getColor(GlobalAppData.getInstance(), R.color.newRed));


        UCrop.of(srcUri, destinationUri)
                .withAspectRatio(1f, 1f)
                .withOptions(options)
                .start(activity);

    }

    public static ViewUtils getInstance() {
        return mInstance;
    }
}
