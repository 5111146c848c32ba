/*
 * Receives end and cancel events forwarded from the zoom and reveal animators.
 */
package com.nortalia.trackactivity.customViews.customAnimation;

import android.animation.Animator;

public interface AnimationListener {

    void onAnimationEnd(Animator animation);

    void onAnimationCancel(Animator animation);

}
