/*
 * A full-screen onboarding slider that inflates a layout holding a ViewPager2, a rubber dot
 * indicator, next, back, skip and start buttons and a MotionLayout root, and keeps them in step.
 * setUpViewPager must be called after the host sets isHeightWeightSet, because it builds the
 * adapter from that flag, registers the page callback, sizes the indicator and only then wires the
 * buttons. Page scrolls drive the MotionLayout progress, and page selections move the indicator
 * and refresh the adapter. Button taps page the slider and then report to the listener given
 * through setClickListeners.
 */
package com.nortalia.torvotec.showcase.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewpager2.widget.ViewPager2
import com.nortalia.torvotec.R
import com.nortalia.torvotec.customViews.views.indicator.RubberIndicator
import com.nortalia.torvotec.showcase.adapters.OnboardingAdapter
import com.nortalia.torvotec.showcase.core.transformers.DepthPageTransformer

class OnBoardingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflated with attachToRoot true, so the layout's children become children of this
     * FrameLayout and findViewById on this view reaches them too.
     */
    private val view: View = LayoutInflater.from(context).inflate(R.layout.onboarding_view, this, true)
    private var onboardingAdapter: OnboardingAdapter? = null
    private var clickListener: onClickListeners? = null
    private var dotsIndicator: RubberIndicator? = null
    /**
     * Read only when setUpViewPager builds the adapter, so changing it afterwards does not change
     * pages already created.
     */
    var isHeightWeightSet: Boolean = false
    /**
     * The last selected page, compared with each new selection to choose which way the indicator
     * moves.
     */
    private var prevPosition: Int = 0

    private fun addingButtonsClickListeners() {
        // Next and back page the slider before they notify the listener; skip and start only
        // notify it.
        findViewById<ImageView>(R.id.next).setOnClickListener {
            navigateToNextSlide()
            clickListener?.onNextClicked()
        }
        findViewById<ImageView>(R.id.back).setOnClickListener {
            navigateToPreviousSlide()
            clickListener?.onPreviousClicked()
        }
        findViewById<Button>(R.id.skip).setOnClickListener {
            clickListener?.onSkipClicked()
        }
        findViewById<Button>(R.id.start).setOnClickListener { clickListener?.onFinishedClicked() }
    }

    private fun navigateToNextSlide() {
        val currentPage = findViewById<ViewPager2>(R.id.slider)?.let { it.currentItem + 1 } ?: 0
        findViewById<ViewPager2>(R.id.slider)?.setCurrentItem(currentPage, true)
    }

    private fun navigateToPreviousSlide() {
        val currentPage = findViewById<ViewPager2>(R.id.slider)?.let { it.currentItem - 1 } ?: 0
        findViewById<ViewPager2>(R.id.slider)?.setCurrentItem(currentPage, true)
    }

    fun setUpViewPager() {
        findViewById<ViewPager2>(R.id.slider).apply {
            // Keeps up to six pages alive on each side of the current one, so their fragments are
            // not rebuilt while paging back and forth.
            this.offscreenPageLimit = 6
            // This cast requires the view to be created with an AppCompatActivity as its context;
            // any other context throws ClassCastException here.
            this@OnBoardingView.onboardingAdapter = OnboardingAdapter(this.context as AppCompatActivity, isHeightWeightSet)
            adapter = onboardingAdapter
            this.setPageTransformer(DepthPageTransformer())
        }
        addSlideChangeListener()
        dotsIndicator = view.findViewById(R.id.rubber)
        val count = onboardingAdapter?.itemCount
        // The indicator gets one dot per adapter page, so it is sized from the adapter created
        // above.
        count?.let { dotsIndicator?.setCount(it) }
        addingButtonsClickListeners()
    }

    private fun addSlideChangeListener() {
        findViewById<ViewPager2>(R.id.slider).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (onboardingAdapter?.itemCount!! > 1) {
                    // Maps the scroll position across all pages onto 0 to 1 for the MotionLayout:
                    // with 4 pages, halfway between page 1 and page 2 gives (1 + 0.5) / 3 = 0.5.
                    // The count check above keeps a single page from dividing by zero.
                    val progress: Float = (position + positionOffset) / (onboardingAdapter?.itemCount!! - 1)

                    findViewById<MotionLayout>(R.id.onboardingRoot).setProgress(progress)
                }
            }

            override fun onPageSelected(position: Int) {
                // A move to a higher index moves the indicator right; any other selection moves it
                // left.
                if (position > prevPosition) {
                    dotsIndicator?.moveToRight()
                } else {
                    dotsIndicator?.moveToLeft()
                }
                prevPosition = position
                onboardingAdapter?.refreshFragment(position)

            }
        })
    }

    fun hideSkip() {
        view.findViewById<Button>(R.id.skip).visibility = View.GONE
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one; with none set, next and
     * back still page the slider.
     */
    fun setClickListeners(onClickListeners: onClickListeners) {
        this.clickListener = onClickListeners
    }
}
