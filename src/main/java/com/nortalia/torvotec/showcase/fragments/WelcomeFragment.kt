/*
 * Shows a welcome screen where the user picks one of four gender cards and a date of birth, and
 * reports both choices to an activity-scoped WelcomeFragmentViewModel. onCreateView inflates the
 * binding and attaches the click handlers. onViewCreated then obtains the view model and observes
 * its LiveData, which drives the card checked states and the texts. The click handlers read
 * mViewModel only when they run, so it must be assigned in onViewCreated before any tap. The date
 * picker is seeded from the view model's year, month and day, and returns the chosen date through
 * onDateSet.
 */
package com.nortalia.torvotec.showcase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.utils.DatePickerHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.customViews.MyBounceInterpolator
import com.nortalia.torvotec.databinding.FragmentIntroWelcomeBinding
import com.nortalia.torvotec.enums.Gender
import com.nortalia.torvotec.showcase.viewmodels.WelcomeFragmentViewModel
import java.util.Calendar
import java.util.Date

class WelcomeFragment : Fragment() {

    private lateinit var mBinding: FragmentIntroWelcomeBinding
    private lateinit var mViewModel: WelcomeFragmentViewModel

    companion object{
        fun newInstance() =
            WelcomeFragment()
    }

    /**
     * Unchecks every card so that, after a click handler checks its own card, exactly one card
     * shows as selected.
     */
    private fun clearCards(){
        mBinding.cardMale.isChecked = false
        mBinding.cardFemale.isChecked = false
        mBinding.cardOthers.isChecked = false
        mBinding.cardNotSpecified.isChecked = false
    }

    private fun setClickListeners(){
        // A single Animation instance is loaded once and shared by all four cards.
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        val interpolator = MyBounceInterpolator(0.1, 10.0)
        animation.interpolator = interpolator

        mBinding.dobDateTextView.setOnClickListener {
            showDatePickerDialog()
        }

        // Each card handler follows the same order: clear all cards, bounce the tapped card, check
        // it, then tell the view model which Gender was picked.
        mBinding.cardMale.setOnClickListener {
            clearCards()
            mBinding.cardMale.startAnimation(animation)
            mBinding.cardMale.isChecked = true
            mViewModel.genderSelected(Gender.Male)
        }

        mBinding.cardFemale.setOnClickListener {
            clearCards()
            mBinding.cardFemale.startAnimation(animation)
            mBinding.cardFemale.isChecked = true
            mViewModel.genderSelected(Gender.Female)
        }

        mBinding.cardOthers.setOnClickListener {
            clearCards()
            mBinding.cardOthers.startAnimation(animation)
            mBinding.cardOthers.isChecked = true
            mViewModel.genderSelected(Gender.Other)
        }

        mBinding.cardNotSpecified.setOnClickListener {
            clearCards()
            mBinding.cardNotSpecified.startAnimation(animation)
            mBinding.cardNotSpecified.isChecked = true
            mViewModel.genderSelected(Gender.NA)
        }
    }

    private fun setObservers(){
        with(mViewModel){
            // Observers are bound to viewLifecycleOwner, so they stop updating the binding once
            // the view is destroyed. They resume against the new binding when the view is
            // recreated.
            dateOfBirthText.observe(viewLifecycleOwner){
                mBinding.dobDateTextView.text = it
            }

            // The view model can also set checked states, for example when restoring an earlier
            // choice. Its values overwrite whatever the click handlers set.
            cardMale.observe(viewLifecycleOwner){
                mBinding.cardMale.isChecked = it
            }

            cardFemale.observe(viewLifecycleOwner){
                mBinding.cardFemale.isChecked = it
            }

            cardOthers.observe(viewLifecycleOwner){
                mBinding.cardOthers.isChecked = it
            }

            cardNA.observe(viewLifecycleOwner){
                mBinding.cardNotSpecified.isChecked = it
            }

            welcomeText.observe(viewLifecycleOwner){
                mBinding.welcomeTextView.text = it
            }
        }
    }

    private fun showDatePickerDialog() {
        activity?.let {
            DatePickerHelper(it)
                .apply {
                    setTitle(getString(R.string.android_main_select_birthday))

                    // do not allow date to be after 18 years prior to present time
                    val maxCalendar = Calendar.getInstance()
                    // Subtracting 18 years from the current instant gives the latest selectable
                    // date. setValidTo receives it in epoch milliseconds.
                    maxCalendar.add(Calendar.YEAR, -18)
                    val maxDate = maxCalendar.time
                    setValidTo(maxDate.time)

                    val displayCalendar = Calendar.getInstance()
                    // Calendar.set treats the month as zero-based, so the view model's month must
                    // be 0 to 11. Hour, minute and second keep the current time of day.
                    displayCalendar.set(mViewModel.year, mViewModel.month, mViewModel.day)
                    val displayDate = displayCalendar.time
                    setDate(displayDate.time)

                    positiveButton(getString(R.string.android_main_okay)) { _, millisDate ->
                        val selectedDateCalendar = Calendar.getInstance()
                        // The picked milliseconds are turned back into calendar fields, so
                        // onDateSet receives a zero-based month, matching what set() expects
                        // above.
                        selectedDateCalendar.time = Date(millisDate)
                        mViewModel.onDateSet(
                            selectedDateCalendar[Calendar.YEAR], selectedDateCalendar[Calendar.MONTH], selectedDateCalendar[Calendar.DAY_OF_MONTH]
                        )
                    }
                }
                .create().apply {
                    // If the dialog or its window is not yet available, the fade animation is
                    // silently not applied.
                    dialog?.window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.FadeInDialogAnimation
                    // runCatching swallows any failure while showing, including a
                    // ClassCastException when the host activity is not an AppCompatActivity. In
                    // that case the picker simply does not appear.
                    runCatching {
                        safeShow(this, it as AppCompatActivity)
                    }
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_welcome, container, false)

        setClickListeners()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity shares this view model with anything else in the same activity
        // that uses it. It also keeps its state when the fragment's view is recreated.
        mViewModel = ViewModelProvider(requireActivity()).get(WelcomeFragmentViewModel::class.java)

        setObservers()
    }
}
