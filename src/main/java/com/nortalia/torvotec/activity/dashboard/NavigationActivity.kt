/*
 * Hosts the main dashboard: a bottom bar that switches among four tab fragments, a toolbar with
 * the profile picture, app logo and wallet points, and a centre button that opens a bottom sheet
 * of shortcuts plus an activity sync. onCreate wires everything in a fixed order, because the
 * binding and NavigationActivityViewModel must exist before the toolbar, bar, sheet and flow
 * collectors use them. State reaches the screen through two view models whose uiState flows are
 * collected for the activity's lifetime. HomeViewModel drives configuration, invites and the logo,
 * while NavigationActivityViewModel drives wallet points, sync progress and the device dialog. A
 * device clock change, checked at creation and again through a broadcast receiver, leads to a
 * blocking dialog that restarts the app.
 */
package com.nortalia.torvotec.activity.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.invite.challengeInvite.ChallengeInviteActivity
import com.nortalia.torvotec.activity.TransparentDialogueActivity
import com.nortalia.torvotec.backgroundSync.HistorySync
import com.nortalia.torvotec.backgroundSync.HistorySyncImpl
import com.nortalia.torvotec.backgroundSync.HistorySyncSchedular
import com.nortalia.torvotec.databinding.ActivityNavigationBinding
import com.nortalia.torvotec.fragment.dashboard.challenges.ChallengesFragment
import com.nortalia.torvotec.fragment.dashboard.communities.CommunitiesFragment
import com.nortalia.torvotec.fragment.dashboard.home.HomeFragment
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel
import com.nortalia.torvotec.fragment.dashboard.programs.ProgramsFragment
import com.nortalia.torvotec.libraryImpl.WalletLibraryImplementation
import com.nortalia.torvotec.manager.FreshChatManager
import com.nortalia.torvotec.manager.UserConfigManger
import com.nortalia.torvotec.model.privateInvite.MyPrivateInvites
import com.nortalia.torvotec.myWorkManager.WorkManagerRefresher
import com.nortalia.torvotec.networking.firebase.auth.FirebaseCustomAuth
import com.nortalia.torvotec.service.FoodService
import com.nortalia.torvotec.trackWorkout.WorkoutLibraryInstance
import com.nortalia.torvotec.util.DateTimeSyncImpl
import com.nortalia.torvotec.util.GlobalUtil
import com.nortalia.torvotec.util.InAppRater
import com.nortalia.torvotec.util.NavigationUtil
import com.nortalia.torvotec.util.Popup
import com.bumptech.glide.Glide
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torvotec.core.extensions.setNavigationIcon
import com.torvotec.core.manager.AppUpdaterImpl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * NavigationActivity hosts a BottomNavigationView with four main categories:
 * Home, Challenges, Programs, and Communities fragment.
 */
class NavigationActivity : CommonBaseActivity() {

    /**
     * Assigned in onCreate before any init method runs. Every init step and flow collector reads
     * views and binding variables through it, so touching it earlier throws.
     */
    private lateinit var mBinding: ActivityNavigationBinding

    /**
     * The four tab fragments are created once with the activity and reused for every switch. Each
     * tab therefore keeps the same instance across tab changes, even when its view is removed from
     * the container.
     */
    private val homeFragment = HomeFragment.newInstance()
    private val challengeFragment = ChallengesFragment.newInstance()
    private val programsFragment = ProgramsFragment.newInstance()
    private val communitiesFragment = CommunitiesFragment.newInstance()

    /**
     * The fragment most recently passed to fragmentTransaction, which is hidden at the start of
     * the next switch. It is null only until the first tab is shown.
     */
    private var selectedFragment: Fragment? = null
    /**
     * Created on first access and scoped to this activity. Its uiState feeds the toolbar, config
     * and invite bindings, and the invite result launcher asks it for a hard configuration reset.
     */
    private val mHomeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }
    private val appUpdater: AppUpdaterImpl by lazy { AppUpdaterImpl(this) }
    /**
     * Built on first use in onResume, and syncAll runs again on every resume.
     */
    private val historySync: HistorySync by lazy {
        HistorySyncImpl()
    }

    private lateinit var mNavigationViewModel: NavigationActivityViewModel
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED, which makes launching it from onCreate allowed. The result is
     * ignored; the permission state is read again only on the next onCreate.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) {
            // No action needed on the result
        }

    /**
     * Whatever the invite screen returns, including a cancel, the configuration is reloaded with a
     * hard reset. The new state flows back through HomeViewModel.uiState into the invite and
     * config bindings.
     */
    private val onPrivateResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            mHomeViewModel
                .refreshConfiguration(
                    UserConfigManger.UserConfigResetType.HARD_RESET
                )
        }


    /**
     * Initializes all the components on the layout. Fragments not attached to Activity yet.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     * previously being shut down then this Bundle contains the data it most
     * recently supplied in [onSaveInstanceState]. Otherwise it is null.
     */
    @ExperimentalAnimationGraphicsApi
    @ExperimentalFoundationApi
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding and NavigationActivityViewModel must be set before the calls below, since
        // the toolbar, bottom bar, FAB sheet and collectors all use them. initBottomBar selects
        // tab 0 itself, so the first fragment is attached during this sequence.
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_navigation)
        mNavigationViewModel = ViewModelProvider(this)[NavigationActivityViewModel::class.java]
        // Registered here and removed in onDestroy, so the receiver listens for the activity's
        // whole lifetime, including while it is stopped.
        registerTimeChangeBrodcastReciever()
        initToolbar()
        initFab()
        initBottomBar()
        initComponents()
        initLifeCycle()
        initOnClickListener()
        initNotificationPermission()
        checkForUpdate()
        checkDateAndTime()
    }

    /**
     * Runs the clock check in a coroutine tied to the activity lifecycle. An empty message means
     * the device time needs no action; any other text is shown in the restart dialog. Called from
     * onCreate and again on every ACTION_TIME_CHANGED broadcast.
     */
    private fun checkDateAndTime(){
        lifecycleScope.launch {
            DateTimeSyncImpl().getSyncMsgIfRequired()
                .takeIf { it.isNotEmpty() }
                ?.let {
                    showTimeSyncDialog(it)
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate. The receiver is a property, so the same
        // instance is removed here.
        unregisterReceiver(timeChangeReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first launch, so history and the
        // profile picture catch up with changes made while another screen was in front.
        doHistorySync()
        updateProfilePic()
        //show pop up if any
        val popUp = Popup(this)
        popUp.showPopUp()
    }

    private fun doHistorySync() {
       historySync.syncAll()
    }

    override fun onStart() {
        super.onStart()
        // Each start reloads the wallet. The points arrive through mNavigationViewModel.uiState
        // and update the toolbar wallet view in initLifeCycle.
        mNavigationViewModel.refreshWallet()
    }

    private fun registerTimeChangeBrodcastReciever(){
        val intentFilter = IntentFilter(Intent.ACTION_TIME_CHANGED)
        registerReceiver(timeChangeReceiver, intentFilter)
    }

    /**
     * Declared below the functions but still initialized at construction, before onCreate
     * registers it. The null-safe equals returns false for a null intent or action, so only a time
     * change re-runs the check.
     */
    private val timeChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action.equals(Intent.ACTION_TIME_CHANGED)) {
                checkDateAndTime()
            }
        }
    }

    private fun updateProfilePic() {
        val toolbar = mBinding.includeToolbar.homeToolbar
        // Same profile-picture lookup as initToolbar, repeated on each resume. A null login model
        // passes null to getProfileImage.
        toolbar.setNavigationIcon(CloudinaryManager.getInstance().getProfileImage(BaseApplication.getLoginModel()?.profilePic))
    }

    private fun initNotificationPermission() {
        // 1. Check if we've already got permission OR user answered earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 2. Check if we need to show rationale
                if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                    // 3. Show dialog explaining why
                    val helper = DialogHelper(this).apply {
                        setIcon(R.drawable.ic_error)
                        setTitle(getString(R.string.e_t_permission_required))
                        setMessage(getString(R.string.android_main_notification_permission_message))
                        positiveButton(getString(R.string.android_navigate_to_settings)) {
                            // Opens this app's details screen through a package URI built from
                            // packageName. NEW_TASK puts the settings screen in its own task.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                val uri = Uri.fromParts("package", packageName, null)
                                data = uri
                            }
                            startActivity(intent)
                        }
                        negativeButton(getString(R.string.android_main_cancel)) { dialog ->
                            dialog.dismiss() // User just dismissed
                        }
                    }.create()
                    // The window animation is set after create() and before showing, so the dialog
                    // slides in. Every dialog in this activity follows the same pattern.
                    helper.window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
                    helper.safeShow(this)
                } else {
                    // 4. Directly request permission (first time or user didn't choose "Don't ask again")
                    requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * Sets up the navigation toolbar.
     */
    private fun initToolbar() {
        // The title is cleared and the up arrow disabled because the navigation icon slot shows
        // the profile picture instead.
        setSupportActionBar(mBinding.includeToolbar.homeToolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        mBinding.includeToolbar.homeToolbar.apply {
            this.setNavigationIcon(
                CloudinaryManager.getInstance().getProfileImage(BaseApplication.getLoginModel()?.profilePic)
            )
            // Tapping the profile picture opens the health screen with a left-to-right slide.
            this.setNavigationOnClickListener {
                NavigationUtil.startHealthActivity(this@NavigationActivity)
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }
    }

    private fun initLifeCycle() {
        // Each flow gets its own coroutine because collectLatest suspends until its flow ends, so
        // a second collector in the same launch would never start. Both run in lifecycleScope, so
        // they collect until destroy, not only while the screen is visible.
        lifecycleScope.launch {
            mHomeViewModel.uiState.collectLatest { uiState ->
                mBinding.inviteUpdating = uiState.refreshingConfiguration
                mBinding.config = uiState.configuration
                // A null configuration gives an empty invite list rather than a null binding
                // value.
                mBinding.invite = MyPrivateInvites(uiState.configuration?.inviteList ?: emptyList())
                // Glide loads into the appLogo view inside the toolbar only when a non-empty
                // custom logo is set. An empty or null value leaves that view untouched.
                uiState.configuration?.userConfig?.customAppLogo?.takeIf { it.isNotEmpty() }
                    ?.let {
                        Glide.with(this@NavigationActivity)
                            .load(uiState.configuration!!.uiConfig?.customAppLogo)
                            .into(mBinding.includeToolbar.homeToolbar.findViewById<ImageView>(R.id.appLogo))
                    }

                // Only an explicit false renames the item with id 3, which is the Programs tab
                // built in initBottomBar. A null flag or a null configuration keeps the original
                // title.
                if (uiState.configuration?.uiConfig?.isMarketplaceEnabled == false) {
                    mBinding.bottomNavigation.menu.findItem(3)?.title = getString(R.string.android_library)
                }
            }
        }

        lifecycleScope.launch {

            mNavigationViewModel.uiState.collectLatest { uiState ->
                if (uiState.showNoDeviceDialog) {
                    showNoDeviceDialog()
                }

                // While syncingActivities is true, only the progress dialog is shown; the success
                // and failure dialogs are considered once it turns false. Example: a state with
                // syncing=true, then one with syncing=false and syncFailure set, shows the spinner
                // and then swaps it for the retry dialog.
                if (uiState.syncingActivities) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                    if (uiState.syncSuccess) {
                        showSyncSuccessDialog()
                    }

                    uiState.syncFailure?.let {
                        showErrorMessageDialog(it.errorMessage)
                    }
                }


                // Points are shown as a whole number via toInt(). The wallet click listener is set
                // only once points exist, so the wallet view does nothing before the first points
                // value.
                uiState.points?.let {
                    val point = it.toInt()
                    mBinding.includeToolbarActionWallet.findViewById<TextView>(R.id.wallet_item_text)?.text = point.toString()
                    mBinding.includeToolbarActionWallet.setOnClickListener {
                        WalletLibraryImplementation.navigateToPointStatement(this@NavigationActivity)
                    }
                }
            }
        }

    }

    @ExperimentalAnimationGraphicsApi
    @ExperimentalFoundationApi
    private fun initOnClickListener() {
        // Shared by the sticky card and the invite button. Only an inviteUpdating of exactly false
        // opens the invite screen, so taps during a configuration refresh are ignored; the result
        // returns through onPrivateResultLauncher.
        val action: () -> Unit = {
            if (mBinding.inviteUpdating == false) {
                onPrivateResultLauncher
                    .launch(Intent(this, ChallengeInviteActivity::class.java))
            }
        }
        mBinding.apply {
            stickyBottomCard.setOnClickListener { action.invoke() }
            btnInviteView.setOnClickListener { action.invoke() }
        }
    }

    private fun initComponents() {
        //Firebase Custom Token Auth
        FirebaseCustomAuth()
        WorkoutLibraryInstance.checkNavigation()
        InAppRater.showMessage(this)
        FreshChatManager.init(this)
        // Send user Information to freshChat
        FreshChatManager.sendUserInformation()
        // The signed-in person's background work: the history sync each morning, the day's steps
        // twice a day, and the food list of the realtime database
        HistorySyncSchedular.getInstance().schedule()
        WorkManagerRefresher().refreshDailyStepsPeriodicWork(this)
        startService(Intent(this, FoodService::class.java))

        //auto management device settings dialog
        val activity = this
        // Reads a settings file named by a string resource. AutoManagerSetting defaults to true,
        // so the auto-start dialog appears whenever GlobalUtil's flag is set, unless that key was
        // saved as false.
        val pref = activity.getSharedPreferences(activity.getString(R.string.android_global_settings),
            MODE_PRIVATE
        )

        val autoManagerPermission = pref.getBoolean("AutoManagerSetting", true)

        if (GlobalUtil.getInstance().isShowAutoStartSettings && autoManagerPermission) {
            val intent = Intent(this, TransparentDialogueActivity::class.java)
            // The Version extra is passed as the literal 99 for TransparentDialogueActivity to
            // read.
            intent.putExtra("Version", 99)
            startActivity(intent)
        }

    }

    /**
     * Initializes the bottom navigation view, and its tabs.
     */
    private fun initBottomBar() {
        // Active and inactive labels use the same style and are always shown, and the view's own
        // background is removed.
        mBinding.bottomNavigation.apply {
            itemTextAppearanceActive = R.style.Widget_App_Text_Body_Small
            itemTextAppearanceInactive = R.style.Widget_App_Text_Body_Small
            labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
            background = null

            // Menu ids equal the list index, which is what the selection listener and findItem(3)
            // match on. runCatching drops any exception while building, keeping the items added so
            // far instead of crashing onCreate.
            runCatching {
                NavUtils.bottomMenuItems()
                    .forEachIndexed { index, item ->
                        val menuItem = item.first?.let {
                            menu.add(0, index, 0, getString(item.second ?: -1))
                                .setIcon(it)
                        }
                        // Entries without an icon become disabled placeholders
                        if (menuItem == null) {
                            // The placeholder takes its index, so later ids still line up with
                            // their list positions.
                            menu.add(0, index, 0, "").isEnabled = false
                        }
                    }
            }

            // Ids 0, 1, 3 and 4 switch to Home, Challenges, Programs and Communities. Any other
            // id, such as a disabled placeholder, changes no fragment. Returning true lets the bar
            // mark the item as selected.
            setOnItemSelectedListener { item ->
                when (item.itemId) {
                    0 -> {
                        fragmentTransaction(homeFragment, 0)
                    }
                    1 -> {
                        fragmentTransaction(challengeFragment, 1)
                    }
                    3 -> {
                        fragmentTransaction(programsFragment, 3)
                    }
                    4 -> {
                        fragmentTransaction(communitiesFragment, 4)
                    }

                }
                return@setOnItemSelectedListener true
            }
            // The first tab opens with the screen
            selectedItemId = 0

        }
    }

    /**
     * Replaces the fragment which is currently being used
     *
     * @param fragment new fragment which will replace current fragment.
     * @param position position of the fragment.
     */
    override fun fragmentTransaction(fragment: Fragment, position: Int) {

        // Both branches hide the previous fragment and replace the container's content with the
        // target, tagged TAG plus its position (TAG3 for Programs). The first branch runs when the
        // fragment is still added or its tag is still held, and also calls show so an earlier
        // hidden fragment becomes visible. Because replace removes every fragment in the
        // container, the previous tab's view is torn down while its instance stays in its field.
        if (fragment.isAdded ||
            (supportFragmentManager.findFragmentByTag("TAG$position")) != null
        ) {
            val transaction = supportFragmentManager.beginTransaction()
            if (selectedFragment != null) transaction.hide(selectedFragment!!)
            transaction.show(fragment)
            transaction.replace(R.id.nav_host_fragment, fragment, "TAG$position")
            transaction.commit()

        } else {
            val transaction = supportFragmentManager.beginTransaction()
            if (selectedFragment != null) transaction.hide(selectedFragment!!)
            transaction.replace(R.id.nav_host_fragment, fragment, "TAG$position")
            transaction.commit()
        }
        // Recorded after the commit so the next switch knows what to hide.
        selectedFragment = fragment
    }

    /**
     * Initialize the Floating Action Button
     */
    private fun initFab() {
        mBinding.apply {
            // Places the FAB in the middle of the bottom app bar.
            bar.fabAlignmentMode = BottomAppBar.FAB_ALIGNMENT_MODE_CENTER

            // One sheet is built here and reused for every FAB tap, so its views and adapter are
            // set up only once. The theme wrapper gives the sheet the Material base theme.
            val dialog = BottomSheetDialog(
                ContextThemeWrapper(
                    this@NavigationActivity,
                    R.style.Material_Base_AppTheme
                )
            )
            dialog.setContentView(R.layout.bottom_sheet_home)

            // Dismisses the sheet first, then starts the sync. Its progress, success or failure
            // comes back through initLifeCycle's second collector.
            dialog.findViewById<Button>(R.id.btn_sync)?.setOnClickListener {
                dialog.dismiss()
                mNavigationViewModel.syncActivities()
            }


            // The view argument is ignored. The row's position in NavUtils.fabItems picks the
            // action inside NavUtils.fabItemClicked.
            val onItemClick: (Int, View) -> Unit = { position, _ ->
                dialog.dismiss()
                NavUtils.fabItemClicked(this@NavigationActivity, position)
            }
            dialog.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
                this.layoutManager = LinearLayoutManager(this@NavigationActivity)
                this.adapter = DynamicAdapter(
                    this@NavigationActivity, R.layout.bottom_sheet_item,
                    NavUtils.fabItems(this@NavigationActivity)
                ) { viewHolder, position, item ->
                    viewHolder.itemView.apply {
                        findViewById<ImageView>(R.id.bottom_sheet_icon)
                            .setImageResource(item.res)
                        this.setOnClickListener {
                            onItemClick.invoke(position, it)
                        }
                        findViewById<TextView>(R.id.title).run {
                            text = item.string
                            setOnClickListener {
                                dialog.dismiss()
                                onItemClick.invoke(position, it)
                            }
                        }
                    }

                }
            }

            // Only shows the prebuilt sheet; nothing is rebuilt per tap.
            fab.setOnClickListener {
                dialog.show()
            }
        }

    }

    private fun showTimeSyncDialog(msg: String) {
        // Inflated with the container as parent so it gets layout parameters, but left unattached,
        // since the dialog takes the view through setView.
        val customLayout = layoutInflater.inflate(
            R.layout.custom_alert_dialog_text,
            findViewById<ConstraintLayout>(R.id.container), false
        )
        val styledText = SpannableStringBuilder()
        // Add the initial text
        styledText.append(msg)
        // Add the clickable word
        val clickableText = getString(R.string.android_go_to_settings)
        // The span covers only the appended link text. For a 40-character message and a
        // 16-character link, startIndex is 40 and endIndex is 56. EXCLUSIVE_EXCLUSIVE keeps text
        // added at either edge outside the span.
        val startIndex = styledText.length
        styledText.append(clickableText)
        val endIndex = styledText.length
        // Apply clickable span to the word
        styledText.setSpan(object : ClickableSpan() {
            // Opens the system date and time settings.
            override fun onClick(widget: View) {
                val intent = Intent(Settings.ACTION_DATE_SETTINGS)
                startActivity(intent)
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val tvMessage = customLayout.findViewById<TextView>(R.id.tv_msg)
        tvMessage?.text = styledText
        // Make the clickable word work
        tvMessage?.movementMethod = LinkMovementMethod.getInstance()
        val helper = DialogHelper(this).apply {
            setIcon(R.drawable.log_time)
            setTitle(getString(R.string.android_alert))
            // Not cancelable and has no negative button, so Restart is the only way to close it.
            setCancelable(false)
            setView(customLayout)
            positiveButton(getString(R.string.android_restart)) {
                triggerRestart(this@NavigationActivity)
            }
        }.create()

        helper.window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        helper.safeShow(this)
    }

    /**
     * Builds a task-clearing intent for the app's launcher activity, starts it, then ends the
     * process with exit(0) so the app starts anew in a fresh process. This requires a launch
     * intent for this package, because the !! throws if there is none.
     */
    private fun triggerRestart(context: Context) {
        val packageManager = context.packageManager
        val launchIntent = packageManager.getLaunchIntentForPackage(context.packageName)
        val restartIntent = Intent.makeRestartActivityTask(launchIntent!!.component)
        context.startActivity(restartIntent)
        Runtime.getRuntime().exit(0)
    }

    private fun checkForUpdate() {
        // Delegates entirely to AppUpdaterImpl, which is created lazily on this first call.
        appUpdater.checkUpdate()
    }

    /**
     * Created on the first show or dismiss, then shared by every later sync state.
     */
    internal val progressDialog: MyProgressDialog by lazy {
        MyProgressDialog(this)
    }


    /**
     * Shown from the state collector when showNoDeviceDialog is set. Connect opens the device
     * management screen and then closes the dialog.
     */
    internal fun showNoDeviceDialog() {
        val helper = DialogHelper(this).apply {
            setIcon(R.drawable.ic_device)
            setTitle(getString(R.string.android_main_oops))
            setMessage(getString(R.string.android_main_no_device_connected))
            positiveButton(getString(R.string.android_main_connect_devices)) {
                NavigationUtil.startManageDevicesActivity(this@NavigationActivity)
                it.dismiss()
            }
            negativeButton(getString(R.string.android_main_cancel)) {
                it.dismiss()
            }
        }.create()

        helper.window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        helper.safeShow(this)
    }

    /**
     * Retry closes the dialog and calls syncActivities again, so the progress, success and failure
     * cycle in initLifeCycle repeats.
     */
    internal fun showErrorMessageDialog(errorMessage: String) {
        val helper = DialogHelper(this).apply {
            setIcon(R.drawable.ic_error)
            setTitle(getString(R.string.common_global_failed))
            setMessage(errorMessage)
            positiveButton(getString(R.string.common_global_retry)) {
                it.dismiss()
                mNavigationViewModel.syncActivities()
            }
            negativeButton(getString(R.string.android_global_cancel)) {
                it.dismiss()
            }
        }.create()
        helper.window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        helper.safeShow(this)
    }


    /**
     * A plain acknowledgement; Okay only dismisses the dialog.
     */
    internal fun showSyncSuccessDialog() {
        val helper = DialogHelper(this)
            .apply {
                setIcon(R.drawable.ic_baseline_sync_24)
                setTitle(getString(R.string.android_main_successful))
                setMessage(getString(R.string.android_main_data_synced_with_server))
                positiveButton(getString(R.string.common_global_okay)) {
                    it.dismiss()

                }
            }.create()
        helper.window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
        helper.safeShow(this)


    }
}
