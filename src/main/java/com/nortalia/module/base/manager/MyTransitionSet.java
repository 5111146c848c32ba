/*
 * Builds Android view transitions from one shared instance: fadeView and slideView wrap a single
 * target, and the two pair methods pass fixed edge constants to slideViews, which adds one Slide
 * per view to a TransitionSet. Each builder reads mDuration when it is called, so setDuration
 * affects every transition built afterwards.
 */
package com.nortalia.module.base.manager;

import android.transition.Fade;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class MyTransitionSet {

    /**
     * Read only by fadeView; the slide builders each create their own FastOutSlowInInterpolator,
     * so setInterpolation does not affect slides.
     */
    private Interpolator mInterpolation = new FastOutSlowInInterpolator();

    private int mDuration = 400;

    /**
     * If either Slide fails to build, for example because setSlideEdge rejects the edge value, the
     * exception is printed and the set is still returned holding only the slides added before the
     * failure, possibly none.
     */
    private TransitionSet slideViews(View view, View view2, int direction, int direction2) {
        TransitionSet set = new TransitionSet();

        try {
            Slide slide = new Slide();
            slide.setSlideEdge(direction);
            slide.setDuration(mDuration);
            slide.setInterpolator(new FastOutSlowInInterpolator());
            slide.addTarget(view);
            set.addTransition(slide);

            slide = new Slide();
            slide.setSlideEdge(direction2);
            slide.setDuration(mDuration);
            slide.setInterpolator(new FastOutSlowInInterpolator());
            slide.addTarget(view2);
            set.addTransition(slide);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return set;
    }

    public Transition fadeView(View view) {
        Transition transition = new Fade();
        transition.addTarget(view);
        transition.setInterpolator(mInterpolation);
        transition.setDuration(mDuration);
        return transition;

    }

    public Transition slideView(View view, int direction) {

        try {
            Slide slide = new Slide();
            slide.setSlideEdge(direction);
            slide.setDuration(mDuration);
            slide.setInterpolator(new FastOutSlowInInterpolator());
            slide.addTarget(view);

            return slide;
        } catch (Exception e) {
            // This fallback Fade has no target, so it applies to every view in the scene, and it
            // keeps its default duration and interpolator rather than mDuration.
            return new Fade();
        }
    }

    private static final MyTransitionSet mInstance = new MyTransitionSet();
    public static MyTransitionSet getInstance() {
        return mInstance;
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    public void setInterpolation(Interpolator interpolation) {
        this.mInterpolation = interpolation;
    }

    public TransitionSet slideViewsBottomTop(View view, View view2) {
        return slideViews(view, view2, 48, 80);
    }

    public TransitionSet slideViewsLeftRight(View view, View view2) {
        return slideViews(view, view2, 8388611, 8388613);
    }
}
