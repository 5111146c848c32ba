/*
 * Edits one reminder, identified by an id passed in the fragment arguments, inside a bottom sheet.
 * It shares the activity's RemindersViewModel, reads the item, and fills in the time picker and a
 * seven-column weekday grid. Time changes and weekday taps are written to the view model right
 * away. Save calls saveReminder and then dismisses. Every dismissal ends with finishEditing, and
 * an observer on reminderList re-reads the item so the grid shows each toggle.
 */
package com.torvotec.reminders.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvotec.reminders.R
import com.torvotec.reminders.adapters.WeekDaysListAdapter
import com.torvotec.reminders.customInterfaces.CustomOnClickListener
import com.torvotec.reminders.databinding.ReminderBottomSheetBinding
import com.torvotec.reminders.models.ReminderItem
import com.torvotec.reminders.models.WeekDayItem
import com.torvotec.reminders.viewmodels.RemindersViewModel

class ReminderModalBottomSheet : BottomSheetDialogFragment() {


    private lateinit var mViewModel: RemindersViewModel
    private lateinit var reminderItem: ReminderItem
    /**
     * Starts at -1 and is replaced in onCreate from the arguments.
     */
    private var reminderId: Int = -1
    private lateinit var binding: ReminderBottomSheetBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the parent activity's ViewModel
        mViewModel = ViewModelProvider(activity as ViewModelStoreOwner)[RemindersViewModel::class.java]
        // Throws if the fragment has no arguments bundle; newInstance is what supplies one.
        reminderId = arguments?.getInt(REMINDER_ID)!!
        reminderItem = mViewModel.getReminderItemById(reminderId)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ReminderBottomSheetBinding.inflate(inflater, container, false)

        setUpEventListeners()
        binding.textReminderLabel.text = "Set ${reminderItem.title} reminder"
        binding.timePicker.hour = reminderItem.hourOfTheDay
        binding.timePicker.minute =  reminderItem.minute
        val adapter = WeekDaysListAdapter(
            R.layout.row_week_days_item_clickable,
            weekDaysWithReminder = reminderItem.weekDays,
            onClickListener = CustomOnClickListener { view: View, data: Any ->
                mViewModel.toggleReminderForAWeekday(reminderId, data as WeekDayItem)

            }
        )
        // Re-reads the item on every list change so the grid reflects toggles made by the click
        // listener above.
        mViewModel.reminderList.observe(this) {
            reminderItem = mViewModel.getReminderItemById(reminderId)
            adapter.updateWeekDays(reminderItem.weekDays)

        }
        // Seven columns keep a full week on one row.
        binding.rvDays.layoutManager = GridLayoutManager(activity, 7)
        binding.rvDays.adapter = adapter

        setUpTheTimePicker()

        return binding.root
    }


    /**
     * This runs on every way the sheet can close (save, cancel, or dismissing it by hand), so
     * editing always ends.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mViewModel.finishEditing()
    }

    private fun setUpTheTimePicker() {

        // Writes the picker's current time back at once, so the item matches the picker even if
        // the user never moves it.
        mViewModel.updateReminderItemById(reminderId,
            hour = binding.timePicker.hour,
            minute = binding.timePicker.minute)

        binding.timePicker.setOnTimeChangedListener { picker, _, _ ->
            mViewModel.updateReminderItemById(reminderId,
                hour = picker.hour,
                minute = picker.minute)

        }
    }

    private fun setUpEventListeners() {
        binding.saveButton.setOnClickListener {
            // Saving happens before dismiss, so finishEditing is called only after the save.
            mViewModel.saveReminder(id = reminderId)
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }


    companion object {
        const val TAG = "ModalBottomSheet"
        private const val REMINDER_ID = "reminder_id"


        /**
         * Storing the id in the arguments bundle lets onCreate read it again when the fragment is
         * recreated.
         */
        fun newInstance(id: Int): ReminderModalBottomSheet{

            return ReminderModalBottomSheet().apply {

                arguments = Bundle().apply {
                    putInt(REMINDER_ID, id)
                }
            }
        }
    }
}
