/*
 * Builds the four settings menus (general, account, preferences and more) once during construction
 * and publishes each as read-only LiveData, along with the logged-in user's email. The account
 * menu only includes the refer-and-earn and change-password entries when the login model's enabled
 * services or a stored preference allow them. Construction also cancels a fixed set of water and
 * meal reminder jobs. Afterwards, syncActivities starts a history sync in viewModelScope, and its
 * outcome arrives through separate success and failure LiveData streams.
 */
package com.nortalia.torvotec.activity.settings.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.settings.SettingsConstant
import com.nortalia.torvotec.activity.settings.adapters.SettingsMenuItem
import com.nortalia.torvotec.backgroundSync.HistorySync
import com.nortalia.torvotec.backgroundSync.HistorySyncImpl
import com.nortalia.torvotec.manager.timedWorkManager.TimedWorkManager
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.util.DeviceAgent
import kotlinx.coroutines.launch

class SettingsViewModel : BasePresenterImpl() {

    /**
     * Assigned at the start of init, before any menu label is looked up through it.
     */
    private val globalAppData: GlobalAppData

    /**
     * Created on first use, which is the first syncActivities call that finds a connected device.
     */
    private val historySync: HistorySync by lazy {
        HistorySyncImpl()
    }

    private val _genList: MutableLiveData<List<SettingsMenuItem>> by lazy { MutableLiveData<List<SettingsMenuItem>>() }
    private val _accList: MutableLiveData<List<SettingsMenuItem>> by lazy { MutableLiveData<List<SettingsMenuItem>>() }
    private val _prefList: MutableLiveData<List<SettingsMenuItem>> by lazy { MutableLiveData<List<SettingsMenuItem>>() }
    private val _moreList: MutableLiveData<List<SettingsMenuItem>> by lazy { MutableLiveData<List<SettingsMenuItem>>() }
    private val _email: MutableLiveData<String> = MutableLiveData<String>("")

    /**
     * These public views wrap the same objects as the private fields, so assigning them here
     * forces the lazy backing properties to be created during construction anyway.
     */
    val genList: LiveData<List<SettingsMenuItem>> = _genList
    val accList: LiveData<List<SettingsMenuItem>> = _accList
    val prefList: LiveData<List<SettingsMenuItem>> = _prefList
    val moreList: LiveData<List<SettingsMenuItem>> = _moreList
    val email: LiveData<String> = _email

    /**
     * Written with postValue from the sync callbacks, so the callbacks may run on any thread.
     */
    private val _activitiesSyncSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _activitiesSyncFailed: MutableLiveData<ErrorResponse> by lazy { MutableLiveData<ErrorResponse>() }
    val activitiesSyncSuccess: LiveData<Boolean> = _activitiesSyncSuccess
    val activitiesSyncFailed: LiveData<ErrorResponse> = _activitiesSyncFailed

    /**
     * Kotlin runs this block after the property initializers above it, so the LiveData objects
     * already exist. Setting .value on LiveData must happen on the main thread, so the view model
     * must be constructed there.
     */
    init {
        this.globalAppData = GlobalAppData.getInstance()
        var list = ArrayList<SettingsMenuItem>()
        list.add(
            SettingsMenuItem(
                SettingsConstant.SYNC_ACTIVITIES,
                globalAppData.getString(R.string.android_main_sync_activities),
                0,
                R.drawable.ic_settings_sync
            )
        )
        list.add(
            SettingsMenuItem(
                SettingsConstant.MANAGE_DEVICES_ACTIVITY,
                globalAppData.getString(R.string.android_main_change_device),
                0,
                R.drawable.ic_settings_changedevice
            )
        )
        _genList.value = list

        // A fresh list is created for each menu instead of clearing the old one, because the
        // previous list is still the value held by its LiveData.
        list = ArrayList<SettingsMenuItem>()
        val loginModel = BaseApplication.getLoginModel()
        // The email keeps its initial empty string when there is no login model or no emailId, and
        // it is read only once, here.
        if (loginModel != null) {
            loginModel.emailId?.let {
                _email.value = it
            }
        }

        list.add(
            SettingsMenuItem(
                SettingsConstant.MY_PROFILE_ACTIVITY,
                globalAppData.getString(R.string.android_main_my_profile),
                0,
                R.drawable.ic_setting_myprofile
            )
        )
        list.add(
            SettingsMenuItem(
                SettingsConstant.REDEEM_VOUCHER_ACTIVITY,
                globalAppData.getString(R.string.common_global_redeem_points),
                0,
                R.drawable.ic_settings_redeempoints
            )
        )
        list.add(
            SettingsMenuItem(
                SettingsConstant.POINT_STATEMENT_ACTIVITY,
                globalAppData.getString(R.string.common_global_points_statement),
                0,
                R.drawable.ic_settings_pointsstatement
            )
        )
        list.add(
            SettingsMenuItem(
                SettingsConstant.MY_VOUCHER,
                globalAppData.getString(R.string.common_global_my_vouchers),
                0,
                R.drawable.ic_settings_voucher
            )
        )

        // Depends on the login model's enabled services, so a user without that service never sees
        // this entry.
        if (doShowReferEarn()) {
            list.add(
                SettingsMenuItem(
                    SettingsConstant.INVITE_ACTIVITY,
                    globalAppData.getString(R.string.android_main_refer_and_earn),
                    0,
                    R.drawable.ic_settings_referandearn
                )
            )
        }
        // Driven by a stored preference that defaults to false, so the entry is hidden until that
        // flag is saved as true.
        if (isPasswordLogin())
            list.add(
                SettingsMenuItem(
                    SettingsConstant.CHANGE_PASSWORD,
                    globalAppData.getString(R.string.android_main_change_password),
                    0,
                    R.drawable.ic_settings_changepass
                )
            )
        _accList.value = list

        list = ArrayList<SettingsMenuItem>()
        list.add(
            SettingsMenuItem(
                SettingsConstant.UNIT_SETTINGS_ACTIVITY,
                globalAppData.getString(R.string.android_main_unit_settings),
                0,
                R.drawable.ic_settings_unitsettings
            )
        )
        list.add(
            SettingsMenuItem(
                SettingsConstant.REMINDER_SETTINGS_ACTIVITY,
                globalAppData.getString(R.string.android_main_reminder_settings),
                0,
                R.drawable.ic_settings_remindersettings
            )
        )
        _prefList.value = list

        list = ArrayList<SettingsMenuItem>()
        list.add(
            SettingsMenuItem(
                SettingsConstant.MESSENGER_ACTIVITY,
                globalAppData.getString(R.string.common_global_need_help),
                0,
                R.drawable.ic_settings_needhelp
            )
        )
        // Uses id -1 instead of a SettingsConstant value, and its label is the localized prefix
        // followed by the literal version text.
        list.add(
            SettingsMenuItem(
                -1,
                globalAppData.getString(R.string.android_main_app_version) + "3.4.3",
                View.GONE,
                R.drawable.ic_settings_appversion
            )
        )
        list.add(
            SettingsMenuItem(
                SettingsConstant.LOGOUT,
                globalAppData.getString(R.string.android_main_logout),
                View.GONE,
                R.drawable.ic_settings_logout
            )
        )
        _moreList.value = list

        // Runs on every construction, so the listed reminder jobs are cancelled each time the
        // settings screen's view model is created.
        cancelPreviousReminders()
    }

    /**
     * Cancels each of the ten fixed IDs one by one through the TimedWorkManager bound to the
     * inherited context.
     */
    private fun cancelPreviousReminders() {
        // Water and meal reminders
        val waterReminderIds = arrayOf(
            "WATER1",
            "WATER2",
            "WATER3",
            "WATER4",
            "WATER5",
            "WATER6",
            "BREAKFAST",
            "LUNCH",
            "SNACKS",
            "DINNER"
        )
        val manager = TimedWorkManager.getInstance(context)
        for (id in waterReminderIds) {
            manager.cancelWork(id)
        }
    }

    /**
     * Example: servicesEnabled containing "fitness_invite_enabled" gives true; a null login model,
     * a null list or an empty list all give false.
     */
    private fun doShowReferEarn(): Boolean {
        val loginModel = BaseApplication.getLoginModel()
        return if (loginModel?.servicesEnabled != null && !loginModel.servicesEnabled!!.isEmpty())
            loginModel.servicesEnabled!!.contains("fitness_invite_enabled")
        else
            false
    }

    /**
     * Returns true as soon as the sync is launched, not when it succeeds; the real result arrives
     * through activitiesSyncSuccess or activitiesSyncFailed. If no device is connected, it returns
     * false and neither stream emits.
     */
    fun syncActivities(): Boolean {
        var doSynchronization = false
        if (DeviceAgent.isAnythingConnected()) {
            doSynchronization = true
            // The sync runs in viewModelScope, so it is cancelled when this view model is cleared.
            viewModelScope.launch {
                historySync.syncAll({
                    _activitiesSyncSuccess.postValue(true)
                }, {
                    _activitiesSyncFailed.postValue(it)
                })
            }
        }
        return doSynchronization
    }

    /**
     * A missing key reads as false.
     */
    private fun isPasswordLogin(): Boolean {
        return PrefManager.getInstance().getPrefBoolean("isPasswordLogin", false)
    }
}
