/*
 * Animates a large view between the thumbnail's rectangle and the container's rectangle. zoomOut
 * grows it from the thumbnail to full container size while hiding the thumbnail, and zoomIn
 * shrinks it back, then hides it and shows the thumbnail again. The rectangles and start scale are
 * worked out on the first call of either method and reused afterwards. Only one animator is
 * tracked at a time: starting either direction cancels the running one, and its cancel handler
 * clears the reference and reports to the listener.
 */
package com.nortalia.trackactivity.customViews.customAnimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import org.jetbrains.annotations.NotNull;

public class ZoomOutInAnimation {
    /**
     * After initAnimation both rectangles are relative to the container's origin; the point
     * receives the container's global offset.
     */
    private final Rect startBounds = new Rect();
    private final Rect finalBounds = new Rect();
    private final Point globalOffset = new Point();

    private final View thumbView;
    private final View bigView;
    private final View containerView;
    private final Context context;

    private int mAnimationDuration;
    /**
     * Zero means not yet computed; otherwise it is the scale at which the container-sized view
     * fits the thumbnail rectangle.
     */
    private float startScale;
    /**
     * Set while an animator runs and cleared by its end or cancel handler.
     */
    private Animator mCurrentAnimator;
    private AnimationListener mAnimationListener;

    public ZoomOutInAnimation(@NotNull Context context, @NotNull AnimationListener animationListener,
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
     * Scales on the tighter dimension and widens the thumbnail rectangle on the other, so that
     * scaling the large view by startScale from its top-left lands exactly on startBounds.
     * Example: a 1000x500 container (ratio 2) and a 100x100 thumbnail (ratio 1) take the first
     * branch. startScale is 100/500 = 0.2, the adjustment is (200-100)/2 = 50, and startBounds
     * becomes 200x100, centred on the thumbnail.
     */
    private void initAnimation() {

        thumbView.getGlobalVisibleRect(startBounds);
        containerView.getGlobalVisibleRect(finalBounds, globalOffset);
        // Subtracting the container's offset turns both global rectangles into positions relative
        // to the container's origin.
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);


        float startWidth = finalBounds.width();
        float startHeight = finalBounds.height();
        float widthRatio = startWidth / startHeight;
        float endWidth = startBounds.width();
        float endHeight = startBounds.height();
        float finalWidthRatio = endWidth / endHeight;
        if (widthRatio > finalWidthRatio) {
            startScale = endHeight / startHeight;
            float startWidthAdjustment = (startScale * startWidth - endWidth) / 2;
            // The edges are ints, so the compound assignment casts the float result back to int
            // and drops the fraction.
            startBounds.left -= startWidthAdjustment;
            startBounds.right += startWidthAdjustment;
        } else {
            startScale = endWidth / startWidth;
            float startHeightAdjustment = (startScale * startHeight - endHeight) / 2;
            startBounds.top -= startHeightAdjustment;
            startBounds.bottom += startHeightAdjustment;
        }

    }

    public void zoomIn() {
        // Cancelling first runs the old animator's cancel handler; if the old animator was a
        // zoomOut, that handler only clears the reference and notifies the listener.
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }
        // Bounds are measured only once; later calls reuse them even if the views have since
        // moved.
        if (startScale == 0) {
            initAnimation();
        }

        AnimatorSet set = new AnimatorSet();

        // Each animator gets only an end value, so the shrink starts from the large view's current
        // position and scale, which lets it begin part-way through a cancelled zoomOut.
        set.play(ObjectAnimator.ofFloat(bigView, View.X,
                startBounds.left)).with(ObjectAnimator
                .ofFloat(bigView, View.Y, startBounds.top))
                .with(ObjectAnimator.ofFloat(bigView, View.SCALE_X, startScale))
                .with(ObjectAnimator.ofFloat(bigView, View.SCALE_Y, startScale));
        set.setDuration(mAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        // Both end and cancel show the thumbnail again and hide the large view, so an interrupted
        // shrink still leaves the thumbnail showing.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                thumbView.setAlpha(1f);
                bigView.setVisibility(View.GONE);
                mCurrentAnimator = null;
                mAnimationListener.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                thumbView.setAlpha(1f);
                bigView.setVisibility(View.GONE);
                mCurrentAnimator = null;
                mAnimationListener.onAnimationEnd(animation);
            }
        });
        set.start();

        // Stored so the next zoomIn or zoomOut can cancel it.
        mCurrentAnimator = set;
    }


    public void zoomOut() {
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }
        if (startScale == 0) {
            initAnimation();
        }
        // These run after the cancel above, so they override the restore that a cancelled zoomIn's
        // handler has just made.
        thumbView.setAlpha(0f);
        bigView.setVisibility(View.VISIBLE);



        // A top-left pivot keeps the scaled view's top-left corner at View.X and View.Y, which the
        // startBounds computation assumes.
        bigView.setPivotX(0f);
        bigView.setPivotY(0f);

        AnimatorSet set = new AnimatorSet();
        // Unlike zoomIn, explicit start values make each zoomOut jump to the thumbnail rectangle
        // and start scale before growing.
        set.play(ObjectAnimator.ofFloat(bigView, View.X,
                startBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(bigView,
                        View.Y, startBounds.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(bigView,
                        View.SCALE_X, startScale, 1f))
                .with(ObjectAnimator.ofFloat(bigView,
                        View.SCALE_Y, startScale, 1f));
        set.setDuration(mAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        // Neither handler touches visibility or alpha, so the large view stays shown and the
        // thumbnail hidden after an end or a cancel.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimator = null;
                mAnimationListener.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mCurrentAnimator = null;
                mAnimationListener.onAnimationEnd(animation);
            }
        });

        set.start();

        mCurrentAnimator = set;
    }

    /**
     * Applies to animator sets built after this call.
     */
    public void setAnimationDuration(int millis) {
        mAnimationDuration = millis;
    }

}
