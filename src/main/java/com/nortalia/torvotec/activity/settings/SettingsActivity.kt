/*
 * Shows a settings screen made of four menu lists, each filled from a view model LiveData and
 * routed by item id to navigation, activity sync or logout. onCreate binds the layout, sets up the
 * toolbar and creates the four adapters before the view model is fetched and observed, because the
 * observers write into those lateinit adapters. Activity sync goes through the view model: a true
 * result shows the progress dialog. The later success or failure LiveData then dismisses that
 * dialog and shows a result dialog, whose retry button starts the sync again.
 */
package com.nortalia.torvotec.activity.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortalia.module.auth.utils.IntentUtils
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.settings.adapters.SettingsMenuItem
import com.nortalia.torvotec.activity.settings.adapters.SettingsMenuListAdapter
import com.nortalia.torvotec.activity.settings.viewmodels.SettingsViewModel
import com.nortalia.torvotec.databinding.ActivitySettingsBinding
import com.nortalia.torvotec.libraryImpl.AuthLibraryImplementer
import com.nortalia.torvotec.libraryImpl.WalletLibraryImplementation
import com.nortalia.torvotec.manager.FreshChatManager
import com.nortalia.torvotec.manager.LogoutManager
import com.nortalia.torvotec.util.NavigationUtil

class SettingsActivity : CommonBaseActivity() {

    private lateinit var mBinding: ActivitySettingsBinding
    private lateinit var genAdapter: SettingsMenuListAdapter
    private lateinit var accAdapter: SettingsMenuListAdapter
    private lateinit var prefAdapter: SettingsMenuListAdapter
    private lateinit var moreAdapter: SettingsMenuListAdapter
    /**
     * Stays null until setUpObservers assigns it, and every use goes through a safe call, so while
     * it is null syncActivities sees null == true as false and shows the no-device dialog.
     */
    private var mViewModel: SettingsViewModel? = null
    /**
     * Created last in onCreate; the safe calls make show and dismiss do nothing while it is still
     * null.
     */
    private var progressDialog: MyProgressDialog? = null

    private fun setUpActionBar() {
        initToolBar(mBinding.toolbarId.materialToolbar, getString(R.string.android_global_settings))
    }

    /**
     * A true result from the view model means a sync is running, and the progress dialog stays up
     * until activitiesSyncSuccess or activitiesSyncFailed fires. Any other result shows a dialog
     * about no connected device, whose positive button opens device management.
     */
    private fun syncActivities() {
        if (mViewModel?.syncActivities() == true) {
            progressDialog?.show()
        } else {
            val dialog = DialogHelper(this).apply {
                setIcon(R.drawable.ic_device)
                setTitle(getString(R.string.android_main_oops))
                setMessage(getString(R.string.android_main_no_device_connected))
                positiveButton(getString(R.string.android_main_connect_devices)) {
                    NavigationUtil.startManageDevicesActivity(this@SettingsActivity)
                    it.dismiss()
                }
                negativeButton(getString(R.string.android_main_cancel)) {
                    it.dismiss()
                }
            }.create()
            // The animation is set after create() so the dialog window exists; if there is no
            // window, the safe calls skip this step.
            dialog.window?.attributes?.windowAnimations =
                com.nortalia.module.base.R.style.SlidingDialogAnimation
            dialog.safeShow(this)
        }
    }

    /**
     * LogoutManager().logout() runs only from the positive button, before that dialog is
     * dismissed; cancel just closes the dialog.
     */
    private fun logout() {
        val dialog = DialogHelper(this).apply {
            setTitle(getString(R.string.android_main_logout))
            setMessage(getString(R.string.android_main_are_you_sure_you_want_to_logout))
            positiveButton(getString(R.string.common_global_okay)) {
                LogoutManager().logout()
                it.dismiss()
            }
            negativeButton(getString(R.string.android_main_cancel)) {
                it.dismiss()
            }
        }.create()
        dialog.window?.attributes?.windowAnimations =
            com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialog.safeShow(this)
    }

    private fun setUpRecyclerViews() {

        // Each adapter's listener casts the clicked item to SettingsMenuItem and matches on its
        // id. An id missing from that adapter's when block is ignored, so a menu id placed in the
        // wrong list does nothing when clicked. A different item type would throw
        // ClassCastException at the cast.
        genAdapter = SettingsMenuListAdapter(R.layout.row_settings_menu, customOnClickListener = { itemRoot, item ->
            when ((item as SettingsMenuItem).id) {
                SettingsConstant.SYNC_ACTIVITIES -> {
                    syncActivities()
                }
                SettingsConstant.MANAGE_DEVICES_ACTIVITY -> {
                    NavigationUtil.startManageDevicesActivity(this)
                }
            }
        })

        accAdapter = SettingsMenuListAdapter(R.layout.row_settings_menu, customOnClickListener = { itemRoot, item ->
            when ((item as SettingsMenuItem).id) {
                SettingsConstant.MY_PROFILE_ACTIVITY -> {
                    NavigationUtil.startMyProfileActivity(this)
                }
                SettingsConstant.REDEEM_VOUCHER_ACTIVITY -> {
                    WalletLibraryImplementation.navigateToRedeem(this)
                }
                SettingsConstant.POINT_STATEMENT_ACTIVITY -> {
                    WalletLibraryImplementation.navigateToPointStatement(this)
                }
                SettingsConstant.MY_VOUCHER -> {
                    WalletLibraryImplementation.navigateToMyVoucher(this)
                }
                SettingsConstant.CHANGE_PASSWORD -> {
                    // Inside with(AuthLibraryImplementer), the receiver this is
                    // AuthLibraryImplementer, so the activity has to be passed as
                    // this@SettingsActivity.
                    with(AuthLibraryImplementer) {
                        IntentUtils.startChangePasswordActivity(this@SettingsActivity)
                    }
                }

            }
        })

        prefAdapter = SettingsMenuListAdapter(R.layout.row_settings_menu, customOnClickListener = { itemRoot, item ->
            when ((item as SettingsMenuItem).id) {
                SettingsConstant.UNIT_SETTINGS_ACTIVITY -> {
                    NavigationUtil.startUnitSettingsActivity(this)
                }
                SettingsConstant.REMINDER_SETTINGS_ACTIVITY -> {
                    NavigationUtil.startReminderActivity(this)
                }
            }
        })

        moreAdapter = SettingsMenuListAdapter(R.layout.row_settings_menu, customOnClickListener = { itemRoot, item ->
            when ((item as SettingsMenuItem).id) {
                SettingsConstant.FAQ -> {
                    NavigationUtil.showFAQ(this)
                }
                SettingsConstant.MESSENGER_ACTIVITY -> {
                    FreshChatManager.showConversation(this, false)
                }
                SettingsConstant.LOGOUT -> {
                    logout()
                }
            }
        })

        // Each RecyclerView gets its own vertical LinearLayoutManager, since one layout manager
        // cannot be attached to more than one RecyclerView.
        mBinding.genRv.layoutManager = LinearLayoutManager(this)
        mBinding.accountRv.layoutManager = LinearLayoutManager(this)
        mBinding.prefRV.layoutManager = LinearLayoutManager(this)
        mBinding.moreRv.layoutManager = LinearLayoutManager(this)

        mBinding.genRv.adapter = genAdapter
        mBinding.accountRv.adapter = accAdapter
        mBinding.prefRV.adapter = prefAdapter
        mBinding.moreRv.adapter = moreAdapter
    }

    private fun setUpObservers() {
        // The view model is scoped to this activity. Each observer uses the activity as lifecycle
        // owner, so updates arrive only while it is started and stop on destroy.
        mViewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)

        mViewModel?.email?.observe(this) {
            mBinding.email.text = it
        }

        mViewModel?.genList?.observe(this) {
            genAdapter.updateList(it)
        }

        mViewModel?.accList?.observe(this) {
            accAdapter.updateList(it)
        }

        mViewModel?.prefList?.observe(this) {
            prefAdapter.updateList(it)
        }

        mViewModel?.moreList?.observe(this) {
            moreAdapter.updateList(it)
        }

        // Both sync outcomes dismiss the progress dialog first. A false value shows the generic
        // error with retry, and true shows the success dialog.
        mViewModel?.activitiesSyncSuccess?.observe(this) {
            progressDialog?.dismiss()
            if (!it) {
                showErrorMessage(getString(R.string.android_main_oops_something_went_wrong_please_try_again))
            } else {
                showSuccessMessage()
            }
        }

        mViewModel?.activitiesSyncFailed?.observe(this) {
            progressDialog?.dismiss()
            // A null error message becomes an empty string, so the failure dialog shows its title
            // and buttons with blank message text.
            showErrorMessage(it.errorMessage ?: "")
        }
    }

    /**
     * Retry dismisses this dialog and calls syncActivities again, which either shows the progress
     * dialog or the no-device dialog, depending on the view model's answer.
     */
    private fun showErrorMessage(errorMessage: String) {
        val dialog = DialogHelper(this).apply {
            setIcon(R.drawable.ic_error)
            setTitle(getString(R.string.common_global_failed))
            setMessage(errorMessage)
            positiveButton(getString(R.string.common_global_retry)) {
                it.dismiss()
                syncActivities()
            }
            negativeButton(getString(R.string.android_global_cancel)) {
                it.dismiss()
            }
        }.create()
        dialog.window?.attributes?.windowAnimations =
            com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialog.safeShow(this)
    }

    private fun showSuccessMessage() {
        val dialog = DialogHelper(this).apply {
            setIcon(R.drawable.ic_baseline_sync_24)
            setTitle(getString(R.string.android_main_successful))
            setMessage(getString(R.string.android_main_data_synced_with_server))
            positiveButton(getString(R.string.common_global_okay)) {
                it.dismiss()
            }
        }.create()
        dialog.window?.attributes?.windowAnimations =
            com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialog.safeShow(this)
    }

    /**
     * Finishes the activity directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings)

        setUpActionBar()
        setUpRecyclerViews()
        setUpObservers()

        // Created after the observers are registered, which is still before any LiveData delivery
        // or click can use it, since those come only after onCreate returns.
        progressDialog = MyProgressDialog(this)
    }
}
