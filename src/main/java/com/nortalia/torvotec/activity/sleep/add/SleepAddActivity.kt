/*
 * Runs a form for entering the start and end date and time of a sleep record, with the form state
 * held in SleepAddViewModel. onCreate passes the "sleepId" and "date" extras to the view model,
 * wires the save button, and then starts collecting UI state. Each emitted state redraws the
 * toolbar, the button text and the four date and time fields. It also rebinds the field click
 * listeners and shows or hides the progress dialog. The picker popups report their changes back to
 * the view model, and its next state refreshes the screen.
 */
package com.nortalia.torvotec.activity.sleep.add

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.sleep.add.dto.SleepAddDataModel
import com.nortalia.torvotec.databinding.ActivitySleepAddEditBinding
import com.nortalia.torvotec.manager.LogActivityPopUp
import com.nortalia.torvotec.manager.LogActivityPopupInterface

class SleepAddActivity : CommonBaseActivity() {

    lateinit var mBinding: ActivitySleepAddEditBinding
    internal var progressDialog: MyProgressDialog? = null
    private lateinit var menuItem: MenuItem
    private val viewModel: SleepAddViewModel by lazy {
        ViewModelProvider(this).get(SleepAddViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_sleep_add_edit
        ) as ActivitySleepAddEditBinding

        // A missing "sleepId" extra yields -1L, and the safe call makes the value a nullable Long
        // that is passed on unchanged.
        val sleepId = intent?.getLongExtra("sleepId", -1L)
        val date = intent?.getStringExtra("date")
        viewModel.initTime(sleepId, date)
        initView()
        initViewModel()
    }

    /**
     * Called on every state emission, so the action bar and up arrow are set up again each time a
     * state arrives.
     */
    internal fun initToolBar(title: String) {
        setSupportActionBar(mBinding.toolbar.materialToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolBar(mBinding.toolbar.materialToolbar, title)
        supportActionBar?.title = title
    }

    private fun initView() {
        // The null check keeps a single dialog instance for the activity.
        if (progressDialog == null) {
            progressDialog = MyProgressDialog(this)
        }
        initErrorDialog(null)

        mBinding.btnSave.setOnClickListener {
            // Validation and posting happen in the view model, and their outcome comes back
            // through sleepState.
            viewModel.validateAndPost()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.sleep_import_menu, menu)
        this.menuItem = menu.findItem(R.id.action_import)
        this.menuItem.isEnabled = true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_import -> {
                viewModel.importSleep()
            }
        }
        // The import item is also passed on to the superclass, so the returned value is whatever
        // the base class decides.
        return super.onOptionsItemSelected(item)
    }

    private fun initViewModel() {
        // launchWhenStarted suspends collection while the activity is below STARTED, so no state
        // is drawn while it is stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.getUiState().collect { data ->
                val dataModel = data.dataModel

                // A null title falls back to the add-sleep string.
                initToolBar(data.toolBarTitle ?: getString(R.string.android_sleep_add))
                mBinding.btnSave.text = data.buttonText

                mBinding.startDate.obj = dataModel?.startDate
                mBinding.startTime.obj = dataModel?.startTime
                mBinding.endDate.obj = dataModel?.endDate
                mBinding.endTime.obj = dataModel?.endTime


                // Listeners are replaced on each emission because each lambda captures this
                // dataModel, so a popup opens preset with the latest value.
                onClickListeners(dataModel)


                // On Error the dialog is shown first and the progress dialog is then hidden.
                // Finish closes the screen, and any other state only hides the progress dialog.
                when (val sleepState = data.sleepState) {
                    is SleepAddViewModel.SleepStateData.SleepState.Error -> {
                        showErrorDialog(sleepState.error)
                        progressDialog?.dismiss()
                    }
                    is SleepAddViewModel.SleepStateData.SleepState.Loading -> progressDialog?.show()
                    is SleepAddViewModel.SleepStateData.SleepState.Finish -> {
                        progressDialog?.dismiss()
                        finish()
                    }
                    else -> {
                        progressDialog?.dismiss()
                    }
                }
                showSnapMessage(data.snapMessage)

            }
        }

    }


    /**
     * Each listener forwards only its second argument and sends it to one view model setter. They
     * are fields, so the same instance is reused on every rebind.
     */
    private val startDatePopupListener = LogActivityPopupInterface { _, date, _ ->
        viewModel.onStartDateUpdate(date)
    }
    private val startTimePopupListener = LogActivityPopupInterface { _, time, _ ->
        viewModel.onStartTimeUpdate(time)
    }
    private val endDatePopupListener = LogActivityPopupInterface { _, date, _ ->
        viewModel.onEndDateUpdate(date)
    }
    private val endTimePopupListener = LogActivityPopupInterface { _, time, _ ->
        viewModel.onEndTimeUpdate(time)
    }

    /**
     * With a null dataModel, each popup is created with a null preset value.
     */
    internal fun onClickListeners(dataModel: SleepAddDataModel?) {
        mBinding.startDate.card.setOnClickListener {
            LogActivityPopUp(this, startDatePopupListener, "date")
                .createDatePopUp(this, dataModel?.startDate?.stringValue)
        }
        mBinding.startTime.card.setOnClickListener {
            LogActivityPopUp(this, startTimePopupListener, "Time")
                .createTimePopup(this, dataModel?.startTime?.stringValue)
        }
        mBinding.endDate.card.setOnClickListener {
            LogActivityPopUp(this, endDatePopupListener, "date")
                .createDatePopUp(this, dataModel?.endDate?.stringValue)
        }
        mBinding.endTime.card.setOnClickListener {
            LogActivityPopUp(this, endTimePopupListener, "Time")
                .createTimePopup(this, dataModel?.endTime?.stringValue)
        }
    }

    internal fun showSnapMessage(message: String?) {
        // A null or empty message returns early, so intiSnap is not called.
        if(message.isNullOrEmpty()) return
        showSnapMessage2(mBinding.mainLayout, message)
        // Called only after a message has been shown.
        viewModel.intiSnap()
    }

    internal fun showErrorDialog(errorResponse: ErrorResponse?) {
        // If errorDialogView is null, nothing is shown.
        errorDialogView?.showError(errorResponse)
    }

}
