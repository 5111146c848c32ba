/*
 * Runs a circular-reveal animation on the large view in one of two directions. It either grows the
 * view from the centre of the thumbnail until it covers the container, or shrinks it to nothing at
 * the container's bottom-right corner. Both directions share the duration field and the listener,
 * which gets every end or cancel event. Closing also hides the large view before notifying. Both
 * animation methods need Android Lollipop or later because they use ViewAnimationUtils.
 */
package com.nortalia.trackactivity.customViews.customAnimation;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

public class CircularZoomOutInAnimation {
    private final View thumbView;
    private final View bigView;
    private final View containerView;
    private final Context context;
    /**
     * Defaults to the platform's short animation time in milliseconds and is read each time an
     * animation is built, so a change applies only to later runs.
     */
    private int mAnimationDuration;
    private AnimationListener mAnimationListener;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CircularZoomOutInAnimation(@NotNull Context context,
                                      @NotNull AnimationListener animationListener,
                                      @NotNull View thumbView, @NotNull View bigView,
                                      @NotNull View containerView) {
        this.mAnimationListener = animationListener;
        this.thumbView = thumbView;
        this.bigView = bigView;
        this.containerView = containerView;
        this.context = context;

        mAnimationDuration = context.getResources().getInteger(
                android.R.integer.config_shortAnimTime);
    }

    /**
     * The radius starts at the larger container side and animates to 0, e.g. a 1080x1920 container
     * gives a starting radius of 1920.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void circularReavelClose() {
        // Shrink the reveal circle towards the container's bottom-right corner
        int cx = containerView.getRight();
        int cy = containerView.getBottom();
        int width = containerView.getWidth();
        int height = containerView.getHeight();
        int radius = Math.max(width, height);
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(bigView, cx, cy, radius, 0);
        circularReveal.setDuration(mAnimationDuration);
        circularReveal.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The reveal clip stops applying once the animator finishes, which would show the
                // view in full again, so it is hidden here; this happens before the listener runs,
                // so the listener already sees it gone.
                bigView.setVisibility(View.GONE);
                mAnimationListener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mAnimationListener.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        circularReveal.start();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void circularReveal() {
        // The circle's centre is the thumbnail's centre in screen coordinates: a 200x100 thumbnail
        // at screen position (40, 300) gives (140, 350).
        int width = thumbView.getWidth();
        int height = thumbView.getHeight();

        int[] screenLocation = new int[2];
        thumbView.getLocationOnScreen(screenLocation);

        // Compute the position for x and y
        int cx = screenLocation[0] + width / 2;
        int cy = screenLocation[1] + height / 2;
        // The container's diagonal is at least the distance from any point inside it to any
        // corner; 1080x1920 gives 2202 after the cast drops the fraction.
        int finalRadius = (int) Math.hypot(containerView.getWidth(), containerView.getHeight());

        Animator circularReveal = ViewAnimationUtils.createCircularReveal(bigView, cx, cy, 0, finalRadius);
        // The large view must be visible for the reveal to show; it stays visible after this
        // animation ends, and only the close path hides it.
        bigView.setVisibility(View.VISIBLE);
        circularReveal.setDuration(mAnimationDuration);

        circularReveal.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimationListener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mAnimationListener.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        circularReveal.start();
    }

    /**
     * Overrides the platform default for animations started after this call.
     */
    public void setAnimationDuration(int millis) {
        mAnimationDuration = millis;
    }
}
