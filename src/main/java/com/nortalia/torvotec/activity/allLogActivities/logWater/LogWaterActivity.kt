/*
 * Shows a water logging screen: the plus and minus buttons change a count kept in
 * LogWaterViewModel, and its LiveData fields drive the value text, glass count, message, wave
 * progress and save button opacity. The view model and all observers are attached in setObservers,
 * which is posted 200 ms after onCreate, so every click handler first checks that viewModel is
 * initialized. Saving runs only when the save button is fully opaque. A true onWaterSaved then
 * shows a success dialog whose close button returns RESULT_OK with WATER_ID and finishes. Back
 * press returns the same result.
 */
package com.nortalia.torvotec.activity.allLogActivities.logWater

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.databinding.ActivityLogWaterBinding
import com.nortalia.torvotec.util.InAppRater
import com.nortalia.torvotec.utils.Constant

class LogWaterActivity : CommonBaseActivity() {

    /**
     * Created lazily on the first visibility update and reused after that, so repeated updates
     * show or dismiss the same dialog.
     */
    private var progressDialog: MyProgressDialog? = null

    /**
     * Assigned only in setObservers, which runs 200 ms after onCreate; until then the plus, minus
     * and save taps are dropped.
     */
    private lateinit var viewModel: LogWaterViewModel

    private lateinit var binding: ActivityLogWaterBinding

    private fun initToolbar() {
        initToolBar(
            binding.toolbarLayout.materialToolbar,
            getString(R.string.android_main_log_water_title)
        )
    }

    private fun progressVisibility(visibility: Boolean?) {
        if (progressDialog == null)
            progressDialog = MyProgressDialog(this)

        when(visibility == true) {
            true ->  progressDialog?.show()
            false -> progressDialog?.dismiss()
        }
    }

    private fun setObservers() {
        viewModel = ViewModelProvider(this).get(LogWaterViewModel::class.java)
        // The launch intent is handed over before any observer is attached, so the first values
        // the observers receive already reflect it.
        viewModel.initIntent(intent)

        viewModel.waterText.observe(this) {
            binding.waterTextValue.text = it
        }

        viewModel.waterGlasses.observe(this) {
            binding.waterTextGlasses.text = it
        }

        viewModel.waterMessage.observe(this) {
            binding.waterTextMessage.text = it
        }

        viewModel.waterProgress.observe(this) {
            binding.waveView.setProgress(it)
        }

        // The opacity also acts as the enabled state: the save click handler compares it with
        // exactly 1.0f.
        viewModel.saveButtonOpacity.observe(this) {
            binding.saveChangesButtonId.alpha = it
        }

        // Only a true value opens the success dialog; false or null leave the screen as it is.
        viewModel.onWaterSaved.observe(this) {
            if(it == true) {
                val builder = DialogHelper(this)


                builder.setIcon(R.drawable.ic_tick_red)
                builder.setTitle(getString(R.string.android_main_success))
                builder.setMessage(getString(R.string.android_main_logged_water))

                // Closing sets the same result as a back press, then finishes the activity.
                builder.positiveButton(getString(R.string.android_main_close)) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("activity", Constant.WATER_ID)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                    it.dismiss()
                }

                val dialog = builder.create()
                dialog.window?.attributes?.windowAnimations =
                    com.nortalia.module.base.R.style.SlidingDialogAnimation

                dialog.safeShow(this)
            }
        }

        // A null value counts as false and dismisses the dialog.
        viewModel.progressVisibility.observe(this) {
            if (progressDialog == null)
                progressDialog = MyProgressDialog(this)

            when(it == true) {
                true -> progressDialog?.show()
                false -> progressDialog?.dismiss()
            }
        }

        viewModel.snackBarMessage.observe(this) {
            errorDialogView?.showError(it)
        }

    }

    private fun showMessage(message: String?) {
        val builder = DialogHelper(this)

        builder.setIcon(R.drawable.ic_error)
        builder.setTitle(getString(R.string.android_main_oops))
        builder.setMessage(message)

        builder.negativeButton(getString(R.string.android_main_okay)) { it.dismiss() }

        val dialog = builder.create()
        dialog.window?.attributes?.windowAnimations =
            com.nortalia.module.base.R.style.SlidingDialogAnimation

        dialog.safeShow(this)
    }

    // Tells the caller which log screen returned.
    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra("activity", Constant.WATER_ID)
        setResult(RESULT_OK, returnIntent)
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to be set here, before initToolbar reads its toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_log_water)

        initToolbar()

        initErrorDialog(null)

        binding.plusId.setOnClickListener {
            if (::viewModel.isInitialized)
                viewModel.increment()
        }

        binding.minusId.setOnClickListener {
            if (::viewModel.isInitialized)
                viewModel.decrement()
        }

        binding.saveChangesButtonId.setOnClickListener {
            // The exact match means any partly faded value from saveButtonOpacity, such as 0.5f,
            // blocks saving.
            if (binding.saveChangesButtonId.alpha == 1.0f && ::viewModel.isInitialized)
                viewModel.saveWater()
        }


        // The wave view is configured here, before the delayed observers push their first
        // waterProgress value.
        binding.waveView.setMode("drawable")
        binding.waveView.setbgColor(ContextCompat.getColor(this,R.color.lightest_grey))
        // At most 13 glasses
        binding.waveView.setMax(13)

        // Observers are set up after a short delay
        Handler(Looper.getMainLooper()).postDelayed({ this.setObservers() }, 200)
        // Counted on every onCreate, so a recreated activity adds another use.
        InAppRater.incrementUsage()
    }
}
