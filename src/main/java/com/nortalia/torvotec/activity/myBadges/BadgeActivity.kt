/*
 * Shows a badge list either for the signed-in user or for a user picked from a leaderboard, with
 * an optional header card for that user. onCreate reads the intent to settle isMe and userId, then
 * builds the toolbar and list, fills the header and asks the presenter for badges. The presenter
 * answers through setResponse or showErrorMessage. A userId of -1 marks the signed-in user and
 * selects both the API call and the adapter mode, so it must be fixed before initializeView and
 * makeCallForBadges run. A confirmation text in the response is shown as an indefinite snackbar,
 * and again on each resume while it is held.
 */
package com.nortalia.torvotec.activity.myBadges

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.imageUtils.ImageLoader
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.analytics.TrackerManager
import com.nortalia.torvotec.model.badges.AllBadge
import com.nortalia.torvotec.model.badges.MyBadges
import com.nortalia.torvotec.model.leaderboard.Leader
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import de.hdodenhof.circleimageview.CircleImageView

class BadgeActivity : CommonBaseActivity(), BadgeActivityInterface {

    /**
     * -1 means the signed-in user's badges. Any other value is the leader's id, passed to the
     * per-user badge call.
     */
    private var userId = 0
    private var mBadgeActivityPresenter: BadgeActivityPresenter? = null
    private var progressDialog: MyProgressDialog? = null
    private var allBadgesList = mutableListOf<AllBadge>()
    private var profileImageView: CircleImageView? = null
    private var userNameTextView: TextView? = null
    private var userLevelTextView: TextView? = null
    private var imgArrow: ImageView? = null
    private var badgeRecyclerView: RecyclerView? = null
    private var userStepCountTextView: TextView? = null
    private var imgActivity: ImageView? = null
    private var userLevelLayout: LinearLayout? = null
    private var userRankTextView: TextView? = null
    private var leader: Leader? = null
    /**
     * If extras exist without an ACTIVITY key, this becomes null. No branch in
     * initializeUserProfile then matches, so the activity icon and score text are left unset.
     */
    private var activityType: String? = "walking"
    private var badgeAdapter: BadgeAdapter? = null
    private var isMe: Boolean = false
    /**
     * Number of level bars drawn in the header. 0 hides the whole level row.
     */
    private var maxLevels = 0
    private var isNotification = false
    private var activity_text: String? = null
    private var userName: String? = null
    /**
     * Replaced on each successful response. When it is non-empty, the snackbar is shown and the
     * adapter receives the same text.
     */
    private var badgeConfirmationText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_badge)
        initErrorDialog(null)
        mBadgeActivityPresenter = BadgeActivityPresenterImpl(this)
        intent?.let { safeIntent ->
            val extras = safeIntent.extras
            isNotification = safeIntent.getBooleanExtra("IsNotification", false)
            userName = safeIntent.getStringExtra("USER_NAME")
            isMe = safeIntent.getBooleanExtra("Is_ME", false)
            // With no extras at all, the screen is treated as the user's own badges whatever Is_ME
            // said. A leader, an activity and level settings are only read when extras are
            // present.
            if (extras != null) {
                leader = extras.getParcelable("LEADER")
                activityType = extras.getString("ACTIVITY")
                activity_text = extras.getString("ACTIVITY_TEXT")
                // Falls back to the current value, 0, when MAX_LEVEL is absent, which hides the
                // level row.
                maxLevels = extras.getInt("MAX_LEVEL", maxLevels)
            } else {
                isMe = true
            }
        }
        // userId must be set here, before initializeView and makeCallForBadges read it.
        if (isMe) {
            userId = -1
        } else {
            // The leader's name overrides any USER_NAME extra.
            leader?.let {
                userId = it.userId
                this.userName = it.userName
            }
        }

        if (isNotification) {
            TrackerManager.getInstance()
                .trackScreenView(this, "/badgeList/notification")
        } else {
            TrackerManager.getInstance()
                .trackScreenView(this, "/badgeList")
        }

        // initializeView must run first because it creates the progress dialog and the adapter
        // that setResponse updates. The badge request goes out last, once the views exist.
        initializeView()
        initializeUserProfile()
        makeCallForBadges()
    }

    override fun onResume() {
        super.onResume()
        // An indefinite snackbar is shown again whenever the screen returns to the foreground
        // while a confirmation text is held.
        if (badgeConfirmationText.isNullOrEmpty().not()) {
            showBadgeConfirmationMessage()
        }
    }

    /**
     * An empty response only dismisses the progress dialog. If the model or its allBadges is null,
     * a dialog offers Try again, which shows progress and repeats the same request, or Cancel,
     * which closes the screen.
     */
    override fun setResponse(responseString: String) {
        progressDialog?.dismiss()
        if (responseString.isNotEmpty()) {
            val model = Gson().fromJson(responseString, MyBadges::class.java)
            if (model == null || model.allBadges == null) {
                DialogHelper(this).apply {
                    setIcon(R.drawable.ic_error)
                    setTitle(getString(R.string.android_global_error_oops))
                    // The wording depends on whose badges were requested: the user's own (userId
                    // -1) or another user's.
                    setMessage(if (userId == -1) getString(R.string.android_main_you_no_badges) else getString(R.string.android_main_user_no_badges))
                    positiveButton(getString(R.string.android_main_try_again)) {
                        it.dismiss()
                        progressDialog?.show()
                        makeCallForBadges()
                    }
                    negativeButton(getString(R.string.android_global_cancel)) {
                        it.dismiss()
                        finish()
                    }
                    create().apply {
                        // The sliding animation is set on the window before the dialog is shown,
                        // so it applies to its appearance.
                        window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
                        safeShow(this@BadgeActivity)
                    }
                }
            } else {
                // The field now points at the parsed list, and the adapter is handed that same
                // list.
                allBadgesList = model.allBadges
                badgeConfirmationText = model.badgeConfirmationText
                badgeAdapter?.updateList(allBadgesList)
                badgeAdapter?.updateBadgeConfirmationText(badgeConfirmationText)
                if (badgeConfirmationText.isNullOrEmpty().not()) {
                    showBadgeConfirmationMessage()
                }
            }
        }
    }

    override fun showErrorMessage(responseError: ErrorResponse) {
        progressDialog?.dismiss()
        errorDialogView?.showError(responseError)
    }

    /**
     * -1 asks for the signed-in user's badge set, and any other id asks for that user's badges.
     */
    private fun makeCallForBadges() {
        if (userId == -1) {
            mBadgeActivityPresenter?.makeAllBadgesApiCall()
        } else {
            mBadgeActivityPresenter?.makeUserIdBadgesApiCall(userId)
        }
    }

    private fun initializeView() {
        progressDialog = MyProgressDialog(this)
        progressDialog?.show()
        badgeRecyclerView =
            setPropertyForRecycler(findViewById<RecyclerView>(R.id.common_recycler_view))
        // The second argument is true only for the signed-in user's own badges.
        badgeAdapter =
            if (userId == -1) BadgeAdapter(allBadgesList, true) else BadgeAdapter(
                allBadgesList,
                false
            )
        badgeRecyclerView?.adapter = badgeAdapter
        findViewById<MaterialToolbar>(com.torvotec.core.R.id.toolbar).also { toolbar ->
            if (isMe) initToolBar(
                toolbar,
                getString(R.string.android_main_my_badges)
            ) else initToolBar(
                toolbar,
                getString(R.string.android_main_badges)
            )
        }
    }

    /**
     * Without a leader, the whole header frame is hidden and nothing else is bound. With a leader
     * but isMe, only the card is hidden at the end, while the frame stays visible.
     */
    private fun initializeUserProfile() {
        val fl_winner = findViewById<FrameLayout>(R.id.fl_winner)
        if (leader == null) {
            fl_winner.visibility = View.GONE
            return
        }
        val view = findViewById<MaterialCardView>(R.id.leaderBoardCardView)
        profileImageView = view.findViewById(R.id.profileImage)
        userNameTextView = view.findViewById(R.id.userNameTextView)
        userRankTextView = view.findViewById(R.id.userRankTextView)
        imgActivity = view.findViewById(R.id.img_activity)
        userStepCountTextView = view.findViewById(R.id.userStepCountTextView)
        userLevelTextView = view.findViewById(R.id.userLevelTextView)
        imgArrow = view.findViewById(R.id.img_arrow)
        userLevelLayout = view.findViewById(R.id.userLevelLayout)
        view.setBackgroundColor(Color.TRANSPARENT)
        userRankTextView?.setTextColor(Color.WHITE)
        userNameTextView?.setTextColor(Color.WHITE)
        userStepCountTextView?.setTextColor(Color.WHITE)
        userLevelTextView?.setTextColor(Color.WHITE)
        imgArrow?.visibility = View.GONE
        imgActivity?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        userRankTextView?.text = "# ${leader?.rank}"
        userNameTextView?.text = leader?.userName
        userLevelTextView?.text = "${getString(R.string.android_main_level)} ${leader?.currentLevel}"
        // A maxLevels of 0 hides both the level label and the bar row. Otherwise both are shown
        // and filled by setUserCurrentLevel.
        if (maxLevels == 0) {
            userLevelTextView?.visibility = View.GONE
            userLevelLayout?.visibility = View.GONE
        } else {
            userLevelTextView?.visibility = View.VISIBLE
            userLevelLayout?.visibility = View.VISIBLE
        }
        // Walking shows the score as steps, while running and cycling show it in km. Any other
        // type leaves the icon and score text unset.
        if (activityType == "walking") {
            ImageLoader.loadImage(imgActivity, R.drawable.walk)
            userStepCountTextView?.text =
                Html.fromHtml("<big>${leader?.scoreString}</big><br><small>STEPS</small></br>")
        } else if (activityType == "running") {
            ImageLoader.loadImage(imgActivity, R.drawable.run)
            userStepCountTextView?.text =
                Html.fromHtml("<big>${leader?.scoreString}</big><br><small>km</small></br>")
        } else if (activityType == "cycling") {
            ImageLoader.loadImage(imgActivity, R.drawable.ic_cycling)
            userStepCountTextView?.text =
                Html.fromHtml("<big>${leader?.scoreString}</big><br><small>km</small></br>")
        }
        leader?.cloudPic?.let { ImageLoader.loadProfileImage(profileImageView, it, null) }
        // A missing level becomes -1. Every bar from 1 upward then exceeds it, so all bars are
        // drawn as incomplete.
        setUserCurrentLevel(leader?.currentLevel ?: -1)
        if (isMe) view.visibility = View.GONE else view.visibility = View.VISIBLE
    }

    private fun setPropertyForRecycler(recyclerView: RecyclerView?): RecyclerView? {
        recyclerView?.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager
        return recyclerView
    }

    /**
     * Draws one bar per level from 1 to maxLevels. For example, with maxLevels 5 and currentLevel
     * 3, bars 1 and 2 use completed_level, bar 3 uses current_level, and bars 4 and 5 use
     * incomplete_level. The loop does not run when maxLevels is 0.
     */
    private fun setUserCurrentLevel(currentLevel: Int) {
        // Clears old bars so a repeated call does not append a second set.
        userLevelLayout?.removeAllViews()
        for (i in 1..maxLevels) {
            val inflater =
                getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            var levels: LinearLayout
            levels = when {
                i < currentLevel -> {
                    inflater.inflate(
                        R.layout.completed_level,
                        null
                    ) as LinearLayout
                }

                i == currentLevel -> {
                    inflater.inflate(
                        R.layout.current_level,
                        null
                    ) as LinearLayout
                }
                else -> {
                    inflater.inflate(
                        R.layout.incomplete_level,
                        null
                    ) as LinearLayout
                }
            }
            // Each bar is 10 pixels wide, as full height as the row, with 2-pixel margins.
            // LayoutParams values are raw pixels, not dp.
            val params =
                LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT)
            params.setMargins(2, 2, 2, 2)
            levels.layoutParams = params
            userLevelLayout?.addView(levels)
        }
    }

    private fun showBadgeConfirmationMessage() {
        val layout = findViewById<View>(R.id.ll_parent)
        // The snackbar stays until dismissed. A null text falls back to an empty message.
        Snackbar.make(layout, badgeConfirmationText ?: "", Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(Color.WHITE).show()
    }

    /**
     * When opened from a notification, back starts NavigationActivity in a fresh task that
     * replaces the existing one, so the user lands on the dashboard instead of leaving the app. In
     * every case this screen then finishes.
     */
    override fun onBackPressed() {
        if (isNotification) {
            val intent = Intent(this, NavigationActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        finish()
    }
}
