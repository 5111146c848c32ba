/*
 * Gathers the app's screen launches into one singleton. Each method builds an explicit Intent for
 * a target activity, packs its arguments as extras under string keys, and starts it from the given
 * Context. Extras go either straight on the Intent or through a Bundle, and the receiving screen
 * must read them back under the same key and type. Some launches reuse the provide...Intent
 * helpers that come from the implemented NavigationIntentProvider or the delegated TaskIntent. A
 * few methods do more than start a screen: showFAQ sets up the chat SDK first,
 * startShowcaseActivity writes shared state into GlobalAppData, and startChromeTab opens a Custom
 * Tab.
 */
package com.nortalia.torvotec.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.nortalia.module.feed.FeedActivity
import com.nortalia.module.feed.activities.feedDetail.FeedDetailActivity
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.trackactivity.database.entity.WorkoutEntity
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.AgreementActivity
import com.nortalia.torvotec.activity.dashboard.NavigationActivity
import com.nortalia.torvotec.activity.dashboard.health.HealthActivity
import com.nortalia.torvotec.activity.deviceSelection.ConnectGoogleFitActivity
import com.nortalia.torvotec.activity.deviceSelection.ManageDevicesActivity
import com.nortalia.torvotec.activity.eventDetails.EventDetailsActivity
import com.nortalia.torvotec.activity.graphTimeline.graphActivity.GraphTimelineActivity
import com.nortalia.torvotec.activity.group.createGroup.CreateGroupActivity
import com.nortalia.torvotec.activity.group.groupDetails.GroupDetailsActivity
import com.nortalia.torvotec.activity.group.myGroupInvite.MyGroupInviteActivity
import com.nortalia.torvotec.activity.healthArticles.AllArticlesActivity
import com.nortalia.torvotec.activity.healthArticles.ArticlesCategoryActivity
import com.nortalia.torvotec.activity.leaderboard.MainLeaderBoardActivity
import com.nortalia.torvotec.activity.profile.UserProfileActivity
import com.nortalia.torvotec.activity.settings.SettingsActivity
import com.nortalia.torvotec.activity.settings.UnitSettingsActivity
import com.nortalia.torvotec.activity.sleep.list.SleepListActivity
import com.nortalia.torvotec.exerciseTracker.EndTrackingActivity
import com.nortalia.torvotec.exerciseTracker.TrackingExerciseActivity
import com.nortalia.torvotec.exerciseTracker.TrackingOnboardingActivity
import com.nortalia.torvotec.exerciseTracker.model.ExerciseModel
import com.nortalia.torvotec.feedShare.activity.ShareableActivity
import com.nortalia.torvotec.fragment.dashboard.challenges.AboutChallengeActivity
import com.nortalia.torvotec.fragment.dashboard.challenges.ChallengeListingActivity
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LeaderboardConfig
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.TaskEnum
import com.nortalia.torvotec.fragment.dashboard.communities.AllCalendarEventsActivity
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityData
import com.nortalia.torvotec.fragment.dashboard.programs.AllMarketPlaceTopicsActivity
import com.nortalia.torvotec.fragment.dashboard.programs.MarketplaceTopicActivity
import com.nortalia.torvotec.fragment.dashboard.programs.MarketplaceTopicDetailsActivity
import com.nortalia.torvotec.fragment.dashboard.programs.dto.AllCategories
import com.nortalia.torvotec.manager.FreshChatManager
import com.nortalia.torvotec.model.CalorieResult
import com.nortalia.torvotec.model.group.GroupDetailsModel
import com.nortalia.torvotec.showcase.ShowcaseActivity
import com.nortalia.torvotec.showcase.ShowcaseResultActivity
import com.freshchat.consumer.sdk.FaqOptions
import com.freshchat.consumer.sdk.Freshchat
import com.torvotec.core.database.entity.LogActivityEntity
import com.torvotec.exercisedetection.posedetector.ExerciseActivities
import com.torvotec.reminders.ui.ReminderActivity

import java.util.ArrayList

/**
 * As a Kotlin object there is one instance, and every TaskIntent call is forwarded to the single
 * TaskIntentImpl created when this object is first initialized.
 */
object NavigationUtil : NavigationIntentProvider, TaskIntent by TaskIntentImpl() {

    fun endTrackWorkoutActivity(
        context: Context,
        exercise: ExerciseModel,
    ) {
        // Like most methods here, no FLAG_ACTIVITY_NEW_TASK is set, so the context is expected to
        // be an Activity; starting an activity from a non-Activity context without that flag
        // throws on current Android versions.
        val intent = Intent(context, EndTrackingActivity::class.java)
        intent.putExtra("exerciseModel", exercise)
        context.startActivity(intent)
    }

    /**
     * A null Activity makes this a no-op, although the options object is still built.
     */
    fun showFAQ(
        context: Activity?,
    ) {
        // Categories show as a grid, and the contact option appears only on the app bar, not on
        // FAQ screens or after a "not helpful" answer.
        val faqOptions: FaqOptions = FaqOptions()
            .showFaqCategoriesAsGrid(true)
            .showContactUsOnAppBar(true)
            .showContactUsOnFaqScreens(false)
            .showContactUsOnFaqNotHelpful(false)

        if (context != null) {
            // The manager is initialised and the user details are sent on every call, before the
            // FAQ screen opens. `also` only scopes the two calls; its result is unused.
            FreshChatManager.also {
                it.init(context)
                it.sendUserInformation()
            }
            Freshchat.showFAQs(context, faqOptions)
        }
    }

    fun startAboutChallengeActivity(
        context: Context,
        id: Long,
    ) {
        val intent = Intent(context, AboutChallengeActivity::class.java)
        intent.putExtra("challengeId", id)
        // NEW_TASK lets this launch succeed from a non-Activity context such as a service or
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun startAgreementActivity(
        context: Context,
        url: String,
        tag: Int,
    ) {
        val intent = Intent(context, AgreementActivity::class.java)
        val bundle = Bundle()
        // The keys "Url" and "Tag" are case-sensitive and must match what the agreement screen
        // reads.
        bundle.putString("Url", url)
        bundle.putInt("Tag", tag)
        intent.putExtras(bundle)
        // CLEAR_TASK together with NEW_TASK removes the existing task, so back cannot return to
        // the caller and the agreement screen becomes the root.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * selectedSubCategoryId defaults to -1. Because a required parameter follows it, a caller can
     * only skip it by passing categories as a named argument.
     */
    fun startAllTopMarketPlaceActivity(
        context: Context,
        selectedSubCategoryId: Int = -1,
        categories: ArrayList<AllCategories.Categories>
    ) {
        val intent = Intent(context, AllMarketPlaceTopicsActivity::class.java).apply {
            putExtra("selectedSubCategoryId", selectedSubCategoryId)
            putExtra("categories", categories)
        }
        context.startActivity(intent)
    }

    fun startChallengeListingActivity(
        context: Context,
    ) {
        context.startActivity(Intent(context, ChallengeListingActivity::class.java))
    }

    fun startChromeTab(
        context: Context,
        url: String,
    ) {
        // runCatching discards any exception thrown while building or launching the tab, so a
        // failure here is silent to the caller.
        runCatching {
            val builder = CustomTabsIntent.Builder()
            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setNavigationBarColor(ContextCompat.getColor(context, R.color.md_theme_light_primary))
                .setToolbarColor(ContextCompat.getColor(context, R.color.md_theme_light_primary))
                .setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.md_theme_light_primary))
                .build()
            // The light-theme primary colour is registered only for the dark colour scheme, so
            // these toolbar and navigation bar colours apply only when the tab renders dark.
            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorSchemeParams)
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        }
    }

    fun startConnectGoogleFitActivity(
        context: Context,
    ) {
        context.startActivity(Intent(context, ConnectGoogleFitActivity::class.java))
    }

    fun startCreateGroupActivity(
        context: Context,
        groupDetails: GroupDetailsModel?,
        id: Long,
        maxSize: Int,
    ) {
        val intent = Intent(context, CreateGroupActivity::class.java)
        val bundle = Bundle()
        // groupDetails may be null, and a null is stored under "GroupDetails" all the same.
        bundle.putParcelable("GroupDetails", groupDetails)
        // The Long id is narrowed with toInt, which keeps only the low 32 bits; for example
        // 4294967297 becomes 1.
        bundle.putInt("id", id.toInt())
        bundle.putInt("maxSize", maxSize)

        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun startEventDetailsActivity(
        context: Context,
        eventId: Int,
    ) {
        val intent = Intent(context, EventDetailsActivity::class.java)
        intent.putExtra("eventId", eventId)
        context.startActivity(intent)
    }

    fun startFeedDetailActivity(
        context: Context,
        position: Int,
        feedViewModel: FeedViewModel,
    ) {
        val intent = Intent(context, FeedDetailActivity::class.java)
        intent.putExtra("position", position)
        intent.putExtra("feedViewModel", feedViewModel)
        context.startActivity(intent)
    }

    fun startGraphActivity(
        context: Context?,
        tag: String,
    ) {
        // A null context makes this a no-op, so callers holding an optional context can call it
        // directly.
        if (context != null) {
            val intent = Intent(context, GraphTimelineActivity::class.java)
            val bundle = Bundle()
            bundle.putString("ACTIVITY_TYPE", tag)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    fun startGroupDetailsActivity(
        context: Context,
        challengeId: Long,
        themeWeek: Int,
        leaderBoardConfig: LeaderboardConfig?,
    ) {
        val intent = Intent(context, GroupDetailsActivity::class.java)
        val bundle = Bundle()
        // Here the id travels as a String, whereas startLeaderBoardActivity sends it as an Int
        // under the same "id" key. The receiving screen must read the matching type.
        bundle.putString("id", challengeId.toString())
        // IsNotification is always true from this entry point.
        bundle.putBoolean("IsNotification", true)
        bundle.putInt("themeWeek", themeWeek)
        bundle.putParcelable("config", leaderBoardConfig)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun startGroupInviteActivity(
        context: Context,
        challengeId: Long,
    ) {
        val intent = Intent(context, MyGroupInviteActivity::class.java)
        val bundle = Bundle()
        // As in startGroupDetailsActivity, the id is stringified and IsNotification is always
        // true.
        bundle.putString("id", challengeId.toString())
        bundle.putBoolean("IsNotification", true)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun startHealthActivity(
        context: Context,
    ) {
        context.startActivity(Intent(context, HealthActivity::class.java))
    }

    fun startHealthArticlesCategoryActivity(
        context: Context,
        categoryId: Int,
        categoryName: String,
    ) {
        val intent = Intent(context, ArticlesCategoryActivity::class.java)
        intent.putExtra("categoryId", categoryId)
        intent.putExtra("categoryName", categoryName)
        context.startActivity(intent)
    }

    /**
     * themeWeek defaults to -1, but leaderboardConfig after it has no default. Callers omitting
     * themeWeek must therefore name the config argument.
     */
    fun startLeaderBoardActivity(
        context: Context,
        challengeId: Long,
        themeWeek: Int = -1,
        leaderboardConfig: LeaderboardConfig?,
    ) {
        val intent = Intent(context, MainLeaderBoardActivity::class.java)
        val bundle = Bundle()
        // The challenge id is narrowed to Int, with the same 32-bit truncation as in
        // startCreateGroupActivity.
        bundle.putInt("id", challengeId.toInt())
        bundle.putInt("themeWeek", themeWeek)
        bundle.putParcelable("config", leaderboardConfig)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun startManageDevicesActivity(
        context: Context,
    ) {
        context.startActivity(Intent(context, ManageDevicesActivity::class.java))
    }

    fun startMarketPlaceTopicActivity(
        context: Context,
        id: Int?,
        title: String?,
    ) {
        val intent = Intent(context, MarketplaceTopicActivity::class.java)
        // id and title are nullable, and a null is still put under its key instead of being
        // skipped.
        intent.putExtra("id", id)
        intent.putExtra("title", title)
        context.startActivity(intent)
    }

    fun startMarketPlaceTopicDetailsActivity(
        context: Context,
        id: Int?,
    ) {
        val intent = Intent(context, MarketplaceTopicDetailsActivity::class.java)
        // The detail screen reads this id under "topicId", not "id" as in
        // startMarketPlaceTopicActivity.
        intent.putExtra("topicId", id)
        context.startActivity(intent)
    }

    fun startMyProfileActivity(
        context: Context,
    ) {
        context.startActivity(Intent(context, UserProfileActivity::class.java))
    }

    fun startNavActivity(
        context: Context,
    ) {
        val intent = Intent(context, NavigationActivity::class.java)
        // Clears the whole task so the navigation screen becomes the only activity, and back exits
        // the app instead of returning to earlier screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun startSettingsActivity(
        context: Context,
    ) {
        context.startActivity(Intent(context, SettingsActivity::class.java))
    }

    fun startShareableActivity(
        context: Context,
        data: ActivityData?,
    ) {
        val intent = Intent(context, ShareableActivity::class.java)
        intent.putExtra("activityData", data)
        context.startActivity(intent)
    }

    fun startShowcaseActivity(
        context: Context,
        isEdit: Boolean,
        isHeightWeightSet: Boolean,
    ) {
        val intent = Intent(context, ShowcaseActivity::class.java)
        intent.putExtra("isHeightWeightSet", isHeightWeightSet)
        // isEdit is not sent as an extra. It is written to the GlobalAppData singleton before the
        // launch and stays there until something overwrites it, so the showcase screen must read
        // it from there.
        GlobalAppData.getInstance().profileEdit = isEdit
        context.startActivity(intent)
    }

    fun startShowcaseResultActivity(
        context: Context,
        it: CalorieResult,
    ) {
        val intent = Intent(context, ShowcaseResultActivity::class.java)

        val bundle = Bundle()
        // The result is put under "CalorieResult" through a Bundle, so the receiver reads it from
        // the intent's extras by that key.
        bundle.putParcelable("CalorieResult", it)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun startSleepListActivity(
        context: Context,
        date: Long?,
    ) {
        val intent = Intent(context, SleepListActivity::class.java)
        // The date is added only when non-null, so the receiver can tell "no date" apart from any
        // real value by checking whether the extra is present.
        if (date != null) {
            intent.putExtra("date", date)
        }
        context.startActivity(intent)
    }

    fun startTrackWorkoutActivity(
        context: Context,
    ) {
        // This no-argument overload takes its intent from provideTrackingIntent, whereas the
        // overload with an exercise goes straight to TrackingExerciseActivity.
        context.startActivity(provideTrackingIntent(context))
    }

    fun startTrackWorkoutOnboardingActivity(
        context: Context,
        exercise: ExerciseActivities,
    ) {
        val intent = Intent(context, TrackingOnboardingActivity::class.java)
        // Uses the same "exercise" key as TrackingExerciseActivity, so both screens read the
        // exercise the same way.
        intent.putExtra("exercise", exercise)
        context.startActivity(intent)
    }

    fun startUnitSettingsActivity(
        context: Context,
    ) {
        context.startActivity(Intent(context, UnitSettingsActivity::class.java))
    }

    fun startTrackWorkoutActivity(
        context: Context,
        exercise: ExerciseActivities,
    ) {
        // Starts tracking directly for the given exercise, skipping the onboarding screen opened
        // by startTrackWorkoutOnboardingActivity.
        val intent = Intent(context, TrackingExerciseActivity::class.java)
        intent.putExtra("exercise", exercise)
        context.startActivity(intent)
    }

    fun startAllCalendarEventsActivity(context: Context) {
        context.startActivity(Intent(context, AllCalendarEventsActivity::class.java))
    }

    fun startChallengeInfoActivity(context: Context, challengeId: Long) {
        // The target and extras for this and the next provide-based launches are decided by the
        // provide...Intent helpers; these methods only start what those helpers return.
        context.startActivity(provideChallengeInfoIntent(context, challengeId))
    }

    fun startFeedActivity(context: Context) {
        context.startActivity(Intent(context, FeedActivity::class.java))
    }

    fun startHealthArticlesActivity(context: Context) {
        context.startActivity(Intent(context, AllArticlesActivity::class.java))
    }

    fun startHeartRateTrackerActivity(context: Context) {
        context.startActivity(provideHeartRateIntent(context))
    }

    fun startLogActivity(context: Context, specialTag: String?) {
        // specialTag is passed through unchanged, including null, to provideLogActivityIntent.
        context.startActivity(provideLogActivityIntent(context, specialTag))
    }

    fun startLogWeightActivity(context: Context) {
        context.startActivity(provideWeightLogIntent(context))
    }

    fun startMindfulnessActivity(context: Context) {
        context.startActivity(provideMindfulnessIntent(context))
    }

    fun startMoodTrackerActivity(context: Context) {
        context.startActivity(provideMoodTrackerIntent(context))
    }

    fun startReminderActivity(context: Context) {
        context.startActivity(Intent(context, ReminderActivity::class.java))
    }

    fun startSevenMinuteActivity(context: Context) {
        context.startActivity(provideSevenMinuteIntent(context))
    }
}
