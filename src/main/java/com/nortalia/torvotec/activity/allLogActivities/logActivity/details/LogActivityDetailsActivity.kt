/*
 * The view model owns every value. onCreate wires the row clicks to pickers, registers the
 * observers and then hands the view model the intent extras. Each picker is a LogActivityPopUp
 * made for one unit type, and its result comes back through popupListener, which routes on that
 * unit type to the matching update in the view model. The view model then publishes the rows, the
 * calorie and the save state again, and destroy closes the screen with RESULT_OK.
 */
package com.nortalia.torvotec.activity.allLogActivities.logActivity.details

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers
import com.nortalia.torvotec.databinding.ActivityLogDetailsActivityBinding
import com.nortalia.torvotec.manager.LogActivityPopUp
import com.nortalia.torvotec.manager.LogActivityPopupInterface

/**
 * Logs one activity (ACTIVITY_MODEL) or shows a logged one (ENTITY_LOG): the activity as header,
 * its distance or repetition row, the date, start time and duration rows, and the calorie they
 * give. Rows open their pickers only while clickable; save posts the log and closes the screen.
 */
class LogActivityDetailsActivity : CommonBaseActivity() {

    private lateinit var binding: ActivityLogDetailsActivityBinding

    private lateinit var viewModel: LogActivityDetailsViewModel

    /**
     * Created only when headerType emits. Until then, header and row updates are dropped by the
     * null-safe calls, and a later headerType builds a new, empty adapter that fills again only on
     * the next activityModel and logActivityList values.
     */
    private var adapter: LogActivityDetailsAdapter? = null

    /**
     * Created the first time progress emits and reused afterwards.
     */
    private var progressDialog: MyProgressDialog? = null

    // Each picker hands back the unit type it was opened with
    private val popupListener = LogActivityPopupInterface { value, text, unitType ->
        when (unitType) {
            "date" -> viewModel.onDateUpdate(text)
            "time" -> viewModel.onStartTimeUpdate(text)
            "minute" -> viewModel.onDurationUpdate(value)
            else -> viewModel.onRowUpdate(value, unitType)
        }
    }

    /**
     * Only clickable LogDataModel rows with unit "rep" or "meter" open a picker; any other row or
     * unit does nothing.
     */
    private val rowCallback = CustomOnClickListener { _, row ->
        if (row is LogDataModel && row.isClickable) {
            when (row.unitType) {
                "rep" -> popUp("rep").createRepetitionPopUp()
                "meter" -> popUp("meter").createDistancePopUp()
            }
        }
    }

    /**
     * A new popup on every click, carrying the unit type that popupListener later receives.
     */
    private fun popUp(unitType: String) = LogActivityPopUp(this, popupListener, unitType)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_log_details_activity)
        viewModel = ViewModelProvider(this)[LogActivityDetailsViewModel::class.java]
        initToolBar(binding.toolbar.materialToolbar, "")
        initErrorDialog(null)
        binding.recyclerView.layoutManager = LayoutManagers(this).linearLayoutManager

        // The picker opens at the row's current text; a row that is not clickable, or has no value
        // yet, ignores the tap.
        binding.rowDate.card.setOnClickListener {
            viewModel.dateLogValue.value?.takeIf { it.isClickable }?.let {
                popUp("date").createDatePopUp(this, it.stringValue)
            }
        }
        binding.rowStartTime.card.setOnClickListener {
            viewModel.startTimeLogValue.value?.takeIf { it.isClickable }?.let {
                popUp("time").createTimePopup(this, it.stringValue)
            }
        }
        binding.rowDuration.card.setOnClickListener {
            if (viewModel.durationLogValue.value?.isClickable == true) popUp("minute").createMinutePopUp()
        }
        // The result arrives through the progress, errorResponse and destroy observers, not here.
        binding.btnSave.setOnClickListener { viewModel.postLogActivity() }

        setObservers()
        viewModel.getBundleData(intent.extras)
    }

    private fun setObservers() {
        // This observer is registered first, and LiveData delivers to observers in the order they
        // were added, so the adapter exists before the activityModel and logActivityList values
        // arrive.
        viewModel.headerType.observe(this) {
            // Any header type other than the two named ones, null included, gets the centred
            // image.
            val headerLayout = when (it) {
                "FILL_IMAGE" -> R.layout.header_row_fill_image
                "IMAGE_WITH_TEXT" -> R.layout.header_row_image_with_text
                else -> R.layout.header_row_center_image
            }
            adapter = LogActivityDetailsAdapter(headerLayout, R.layout.row_log_activity, rowCallback)
            binding.recyclerView.adapter = adapter
        }
        viewModel.toolBarTitle.observe(this) { binding.toolbar.materialToolbar.title = it }
        viewModel.activityModel.observe(this) { adapter?.headerContent(it) }
        viewModel.logActivityList.observe(this) { adapter?.update(it) }
        viewModel.dateLogValue.observe(this) { binding.rowDate.obj = it }
        viewModel.startTimeLogValue.observe(this) { binding.rowStartTime.obj = it }
        viewModel.durationLogValue.observe(this) { binding.rowDuration.obj = it }
        viewModel.calorieLogValue.observe(this) { binding.tvCalorie.text = it.displayValueText }
        viewModel.saveEnable.observe(this) { binding.btnSave.isEnabled = it }
        viewModel.buttonAlpha.observe(this) { binding.btnSave.alpha = it }
        viewModel.progress.observe(this) {
            if (progressDialog == null) progressDialog = MyProgressDialog(this)
            // Null counts as false and dismisses the dialog.
            if (it == true) progressDialog?.show() else progressDialog?.dismiss()
        }
        viewModel.errorResponse.observe(this) { errorDialogView?.showError(it) }
        // Only true ends the screen: the caller gets RESULT_OK, and false or null are ignored.
        viewModel.destroy.observe(this) {
            if (it == true) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
