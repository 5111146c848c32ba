/*
 * Shows the reminders screen: a water reminder bound straight into the layout and a list of meal
 * reminders, both backed by a RemindersViewModel scoped to this activity. onCreate sets things up
 * in a fixed order: binding, view model, toolbar, list, observers, data binding, listeners, and
 * finally the boot receiver. Taps and switch changes from the user go to the view model's edit
 * methods. When the view model publishes a reminder to edit, the activity opens a
 * ReminderModalBottomSheet for its id, and that sheet uses this same view model instance.
 */
package com.torvotec.reminders.ui

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvotec.reminders.R
import com.torvotec.reminders.adapters.RemindersListAdapter
import com.torvotec.reminders.base.CommonBaseActivityReminder
import com.torvotec.reminders.customInterfaces.CustomOnCheckChangedListener
import com.torvotec.reminders.customInterfaces.CustomOnClickListener
import com.torvotec.reminders.databinding.ActivityReminderBinding
import com.torvotec.reminders.models.ReminderItem
import com.torvotec.reminders.receiver.DeviceBootReceiver
import com.torvotec.reminders.viewmodels.RemindersViewModel

class ReminderActivity : CommonBaseActivityReminder() {

    /**
     * Assigned in onCreate before any setup method runs, so every helper below can use it
     * directly.
     */
    lateinit var mBinding: ActivityReminderBinding

    /**
     * Created in setUpRecyclerView, which must run before setUpObservers can deliver a list into
     * it.
     */
    lateinit var mealReminderListAdapter: RemindersListAdapter
    /**
     * Set once in onCreate; the safe calls below do nothing while it is still null.
     */
    private var mViewModel: RemindersViewModel? = null


    // we need to enable the deviceBootReceiver
    private fun enableBootReceiver() {
        val receiver = ComponentName(this, DeviceBootReceiver::class.java)
        // DONT_KILL_APP keeps the app's process running while the component state changes.
        packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

    }

    private fun setUpEventListeners() {
        // The container and the weekday row both call editWaterReminder(true), the same call the
        // switch makes when the user turns it on.
        mBinding.containerWaterReminder.setOnClickListener {
            mViewModel?.editWaterReminder(true)
        }
        mBinding.weekDaysClickableLayout.setOnClickListener {
            mViewModel?.editWaterReminder(true)
        }
        // only react to changes made by the user, not to programmatic updates
        mBinding.reminderSwitchId.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                mViewModel?.editWaterReminder(checked = isChecked)
            }
        }

    }





    private fun setUpObservers() {

        // Each emission replaces the adapter's whole list.
        mViewModel?.reminderListMeal?.observe(this, Observer {
            mealReminderListAdapter.updateList(it)

        })

        // Only non-null values open a sheet; the sheet gets just the id and looks up the item
        // itself.
        mViewModel?.reminderToEdit?.observe(this, Observer { reminder ->
            reminder?.let {
                ReminderModalBottomSheet.newInstance(reminder.id).apply {
                    show(this@ReminderActivity.supportFragmentManager, ReminderModalBottomSheet.TAG)
                }
            }

        })


    }



    private fun setUpRecyclerView() {
        // A row tap passes true with its item, while a switch change passes the switch's new
        // state.
        mealReminderListAdapter = RemindersListAdapter(
            R.layout.row_reminders_list,
            customOnClickListener = CustomOnClickListener { view: View, data: Any ->
                mViewModel?.editReminder(true, data as ReminderItem)

            }, object : CustomOnCheckChangedListener {

                override fun onCheckChanged(view: View, isChecked: Boolean, data: Any) {
                    // only react to changes made by the user, not to programmatic updates
                    if (view.isPressed) {
                        mViewModel?.editReminder(isChecked, data as ReminderItem)

                    }


                }

            })

        mBinding.mealRemindersRv.apply {
            layoutManager = LinearLayoutManager(this@ReminderActivity)
            adapter = mealReminderListAdapter
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reminder)
        // Lets LiveData expressions in the layout update the views while this activity is active.
        mBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[RemindersViewModel::class.java]
        setUpActionBar()
        setUpRecyclerView()
        setUpObservers()
        bindDataToLayout()
        setUpEventListeners()
        enableBootReceiver()


    }

    private fun bindDataToLayout() {

        mBinding.waterReminder = mViewModel?.reminderWater
    }


    private fun setUpActionBar() {

        val toolbar = mBinding.toolbarId.materialToolbar
        initToolBar(toolbar, getString(R.string.android_global_reminders))
    }


    /**
     * Closes the activity directly rather than using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }


}
