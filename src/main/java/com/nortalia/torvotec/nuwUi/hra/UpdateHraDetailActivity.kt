/*
 * Lets the user edit their health records, shown as three horizontal card lists: basic info,
 * health condition and lifestyle. Tapping a card opens an editor dialog chosen by the card's type,
 * and a confirmed value is passed to UpdateHraViewModel. The view model's LiveData lists then
 * refill the matching HealthRecordAdapter. onCreate has to run bind before setupObservers, because
 * the observers write into the lateinit binding and the adapters. On back, unsaved changes trigger
 * a confirmation dialog, and closing reports RESULT_OK or RESULT_CANCELED depending on the view
 * model.
 */
package com.nortalia.torvotec.nuwUi.hra

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.utils.DatePickerHelper
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.customViews.hraAlertDialogs.AlcoholDialog
import com.nortalia.torvotec.customViews.hraAlertDialogs.BloodGroupDialog
import com.nortalia.torvotec.customViews.hraAlertDialogs.BloodPressureDialog
import com.nortalia.torvotec.customViews.hraAlertDialogs.CholesterolDialog
import com.nortalia.torvotec.customViews.hraAlertDialogs.DiabetesDialog
import com.nortalia.torvotec.customViews.hraAlertDialogs.ExerciseDialog
import com.nortalia.torvotec.customViews.hraAlertDialogs.HeightDialog
import com.nortalia.torvotec.customViews.hraAlertDialogs.PrenatalDialog
import com.nortalia.torvotec.customViews.hraAlertDialogs.SmokingDialog
import com.nortalia.torvotec.customViews.hraAlertDialogs.WaistDialog
import com.nortalia.torvotec.customViews.hraAlertDialogs.WeightDialog
import com.nortalia.torvotec.databinding.ActivityUpdateHraDetailBinding
import com.nortalia.torvotec.model.hra.HealthRecord
import com.nortalia.torvotec.nuwUi.hra.adpater.HealthRecordAdapter
import com.nortalia.torvotec.nuwUi.hra.viewmodel.CardTitle
import com.nortalia.torvotec.nuwUi.hra.viewmodel.UpdateHraViewModel
import com.nortalia.torvotec.util.InAppRater
import com.torvotec.core.utils.DateTimeManager
import java.util.Calendar

@StabilityInferred(parameters = 0)
class UpdateHraDetailActivity : CommonBaseActivity() {
    /**
     * Stays null until setupObservers runs. Every use goes through a safe call, so taps, saves and
     * back presses do nothing until then.
     */
    private var mViewModel: UpdateHraViewModel? = null
    private lateinit var mBinding: ActivityUpdateHraDetailBinding
    private var progressDialog: MyProgressDialog? = null
    private var basicInfoRecyclerViewAdapter: HealthRecordAdapter? = null
    private var healthConditionRecyclerViewAdapter: HealthRecordAdapter? = null
    private var lifeStyleRecyclerViewAdapter: HealthRecordAdapter? = null

    /**
     * Builds the layout, toolbar, progress dialog and all three lists. It must finish before
     * setupObservers, whose saveButtonAlpha observer reads mBinding.
     */
    private fun bind() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_hra_detail)
        initToolBar(mBinding.toolbar, "")
        progressDialog = MyProgressDialog(this)
        setupBasicInfoRecyclerView()
        setupHealthConditionRecyclerView()
        setupLifeStyleRecyclerView()
        // Only starts the save. The outcome comes back later through the updateMessage or
        // errorResponse observers.
        mBinding.saveChangesButtonId.setOnClickListener { mViewModel?.updateRecords() }
        window.statusBarColor = ContextCompat.getColor(this, R.color.newRed)
    }

    /**
     * The result depends on isDataUpdated, not on isDataChanged. A null view model or a false flag
     * gives RESULT_CANCELED, and both branches attach an empty Intent.
     */
    private fun closeActivity() {
        if (mViewModel?.isDataUpdated == true) setResult(Activity.RESULT_OK, Intent())
        else setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    @SuppressLint("LogNotTimber")
    private fun setupBasicInfoRecyclerView() {
        mBinding.includeBasicInfo.titleBaseTextView.text = getString(R.string.android_main_basic_info)
        mBinding.includeBasicInfo.recyclerViewHealthUpdate?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Each tapped item is cast to HealthRecord, so any other item type throws
        // ClassCastException. Card types not listed in the when do nothing.
        basicInfoRecyclerViewAdapter = HealthRecordAdapter(R.layout.health_record_item) { _, item ->
            item as HealthRecord
            when (item.cardType) {
                CardTitle.HEIGHT -> {
                    HeightDialog.getInstance(this, item.value, item.unit).build()
                        .setOnConfirmListener { value, unit ->
                            mViewModel?.updateBasicRecord(CardTitle.HEIGHT, value, unit)
                        }.show()
                }
                CardTitle.WEIGHT -> {
                    WeightDialog.getInstance(this, item.value, item.unit).build()
                        .setOnConfirmListener { value, unit ->
                            mViewModel?.updateBasicRecord(CardTitle.WEIGHT, value, unit)
                        }.show()
                }

                // The AGE card is edited as a birth date in a date picker rather than a value
                // dialog.
                CardTitle.AGE -> {
                    val builder = DatePickerHelper(this)
                    builder.setTitle(getString(R.string.android_main_select_birthday))
                    val mDate = Calendar.getInstance()
                    // The latest date that can be picked is exactly 18 years before now.
                    mDate.add(Calendar.YEAR, -18)
                    builder.setValidTo(mDate.time.time)
                    // The stored value is parsed with dateFormat. If parsing gives null, the
                    // picker starts from epoch 0.
                    val date = DateTimeManager.convertStringToDate(item.value, DateTimeManager.dateFormat)
                    // Adds one day (24*60*60*1000 = 86,400,000 ms) to the parsed date. For
                    // example, a parse result of 0 preselects 86,400,000, one day after the epoch.
                    builder.setDate((date?.time ?: 0L) + 24 * 60 * 60 * 1000)
                    // The chosen date is formatted with dateFormatWithMonth, which is not the
                    // format used for parsing. A null result is sent as an empty string, and the
                    // card's unit is passed through unchanged.
                    builder.positiveButton(getString(R.string.android_main_okay)) { _, selection ->
                        mViewModel?.updateBasicRecord(
                            CardTitle.AGE,
                            DateTimeManager.convertDateObject(selection, DateTimeManager.dateFormatWithMonth)
                                ?: "", item.unit
                        )
                    }
                    val dialog = builder.create()
                    // The fade animation is set only when both the inner dialog and its window
                    // exist.
                    if (dialog.dialog != null && dialog.dialog!!.window != null) dialog.dialog!!.window!!.attributes.windowAnimations = com.nortalia.module.base.R.style.FadeInDialogAnimation
                    // runCatching discards any exception thrown while showing the picker.
                    runCatching { safeShow(dialog, this) }
                }
                CardTitle.WAIST -> {
                    WaistDialog.getInstance(this, item.value, item.unit).build()
                        .setOnConfirmListener { value, unit ->
                            mViewModel?.updateBasicRecord(CardTitle.WAIST, value, unit)
                        }.show()
                }
                else -> {}
            }
        }
        mBinding.includeBasicInfo.recyclerViewHealthUpdate?.adapter = basicInfoRecyclerViewAdapter
    }

    private fun setupHealthConditionRecyclerView() {
        mBinding.includeHealthCondition.titleBaseTextView.text = getString(R.string.android_main_health_condition)
        mBinding.includeHealthCondition.recyclerViewHealthUpdate?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        healthConditionRecyclerViewAdapter = HealthRecordAdapter(R.layout.health_record_item) { _, item ->
            item as HealthRecord
            when (item.cardType) {
                CardTitle.BLOOD_GROUP -> {
                    BloodGroupDialog.getInstance(this, item.value).build()
                        .setOnConfirmListener { value ->
                            mViewModel?.updateHealthRecord(CardTitle.BLOOD_GROUP, value, "")
                        }.show()
                }
                CardTitle.PRENATAL -> {
                    // The prenatal editor opens only when prenatalStatus is editable and has
                    // non-null availableOptions. Otherwise the tap is ignored.
                    if (mViewModel?.prenatalStatus?.isEditable == true) {
                        mViewModel?.prenatalStatus?.availableOptions?.let { options ->
                            PrenatalDialog.getInstance(this, item.value, options).build()
                                .setOnConfirmListener { value ->
                                    mViewModel?.updateHealthRecord(CardTitle.PRENATAL, value, "")
                                }.show()
                        }
                    }

                }

                // Blood pressure and cholesterol dialogs return two values, which fill both
                // arguments. The single-value dialogs in this list pass "" as the second argument.
                CardTitle.BLOOD_PRESSURE -> {
                    BloodPressureDialog.getInstance(this, item.value, item.unit).build()
                        .setOnConfirmListener { value, value1 ->
                            mViewModel?.updateHealthRecord(CardTitle.BLOOD_PRESSURE, value, value1)
                        }.show()
                }
                CardTitle.CHOLESTEROL -> {
                    CholesterolDialog.getInstance(this, item.value, item.unit).build()
                        .setOnConfirmListener { value, value1 ->
                            mViewModel?.updateHealthRecord(CardTitle.CHOLESTEROL, value, value1)
                        }.show()
                }
                CardTitle.DIABETICS -> {
                    DiabetesDialog.getInstance(this,item.value).build()
                        .setOnConfirmListener { value ->
                            mViewModel?.updateHealthRecord(CardTitle.DIABETICS, value, "")
                        }.show()
                }
                else -> {}
            }
        }
        mBinding.includeHealthCondition.recyclerViewHealthUpdate?.adapter = healthConditionRecyclerViewAdapter
    }

    private fun setupLifeStyleRecyclerView() {
        mBinding.includeLifeStyle.titleBaseTextView.text = getString(R.string.android_main_lifestyle)
        mBinding.includeLifeStyle.recyclerViewHealthUpdate?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        lifeStyleRecyclerViewAdapter = HealthRecordAdapter(R.layout.health_record_item) { _, item ->
            item as HealthRecord
            when (item.cardType) {
                // Every lifestyle dialog returns one value, and each sends "" as the second
                // argument to updateLifeStyleRecord.
                CardTitle.SMOKING -> {
                    SmokingDialog.getInstance(this, item.value).build()
                        .setOnConfirmListener { value ->
                            mViewModel?.updateLifeStyleRecord(CardTitle.SMOKING, value, "")
                        }.show()
                }
                CardTitle.CONSUME_ALCOHOL -> {
                    AlcoholDialog.getInstance(this, item.value).build()
                        .setOnConfirmListener { value ->
                            mViewModel?.updateLifeStyleRecord(CardTitle.CONSUME_ALCOHOL, value, "")
                        }.show()
                }
                CardTitle.EXERCISE -> {
                    ExerciseDialog.getInstance(this, item.value).build()
                        .setOnConfirmListener { value ->
                            mViewModel?.updateLifeStyleRecord(CardTitle.EXERCISE, value, "")
                        }.show()
                }
                else -> {}
            }
        }
        mBinding.includeLifeStyle.recyclerViewHealthUpdate?.adapter = lifeStyleRecyclerViewAdapter
    }

    /**
     * ViewModelProvider scopes the view model to this activity, so it outlives configuration
     * changes. Each observer is tied to the activity lifecycle, and every list emission is handed
     * to the adapter's addList.
     */
    private fun setupObservers() {
        mViewModel = ViewModelProvider(this).get(UpdateHraViewModel::class.java)
        mViewModel?.onProgress?.observe(this) { isShow: Boolean -> showProgress(isShow) }
        mViewModel?.saveButtonAlpha?.observe(this) { alpha -> mBinding.saveChangesButtonId.alpha = alpha }
        mViewModel?.basicHrList?.observe(this) { basicInfoRecyclerViewAdapter?.addList(it) }
        mViewModel?.healthHrList?.observe(this) { healthConditionRecyclerViewAdapter?.addList(it) }
        mViewModel?.lifeStyleHrList?.observe(this) { lifeStyleRecyclerViewAdapter?.addList(it) }
        mViewModel?.errorResponse?.observe(this) { showErrorDialog(it) }
        mViewModel?.updateMessage?.observe(this) { showUpdateDialog(it) }
    }

    /**
     * The dialog has three exits. "Cancel" only dismisses it, "Close" dismisses it and ends the
     * activity via closeActivity, and "Save" dismisses it and starts updateRecords while staying
     * on the screen.
     */
    private fun showPopupDialog() {
        val builder = DialogHelper(this)
        builder.setIcon(R.drawable.ic_error)
        builder.setMessage(getString(R.string.android_main_are_you_sure_to_exit_without_saving))
        builder.positiveButton(getString(R.string.android_global_cancel)) {
            it.dismiss()
        }
        builder.negativeButton(getString(R.string.android_main_close)){
            it.dismiss()
            closeActivity()
        }
        builder.neutralButton(getString(R.string.common_global_save)){
            it.dismiss()
            mViewModel?.updateRecords()
        }
        val dialog = builder.create()
        // The sliding animation is applied only when the created dialog has a window.
        if (dialog.window != null) dialog.window!!.attributes.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        safeShow(dialog,this)
    }

    private fun showProgress(isShow: Boolean) {
        // progressDialog is null until bind runs, so a progress event arriving before that is
        // ignored.
        if (progressDialog == null) return
        if (isShow) progressDialog!!.show()
        else progressDialog!!.dismiss()
    }

    /**
     * The dialog always shows the same success icon and title.
     */
    private fun showUpdateDialog(status: String) {
        val builder = DialogHelper(this)
        builder.setIcon(R.drawable.ic_tick_red)
        builder.setTitle(getString(R.string.android_main_update_successfull))
        builder.positiveButton(getString(R.string.android_main_okay)) {
            it.dismiss()
        }
        val dialog = builder.create()
        if (dialog.window != null) dialog.window!!.attributes.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        safeShow(dialog,this)
    }

    /**
     * super is not called, so back never finishes the activity on its own. The screen closes only
     * through closeActivity or the popup. If the view model is null, the press does nothing.
     */
    override fun onBackPressed() {
        mViewModel?.let {
            // When isDataChanged is true, the user has to choose between cancel, close and save
            // before anything else happens.
            if (it.isDataChanged) showPopupDialog()
            else closeActivity()
        }
    }

    /**
     * The order matters: bind creates the views and adapters, initErrorDialog runs next, and only
     * then are observers attached that may fire at once with current LiveData values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind()
        initErrorDialog(null)
        setupObservers()
        // The usage counter goes up on every onCreate, including recreation after a configuration
        // change.
        InAppRater.incrementUsage()
    }

    /**
     * errorDialogView is reached through a safe call, so an error that arrives while it is null is
     * not shown.
     */
    private fun showErrorDialog(errorResponse: ErrorResponse?) {
        errorDialogView?.showError(errorResponse)
    }
}
