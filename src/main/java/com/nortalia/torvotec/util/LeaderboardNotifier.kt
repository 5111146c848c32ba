/*
 * Decides when a leaderboard rank-change notification may be sent and builds its title and message
 * from string resources. A single object holds the previous rank, the previous and current step
 * counts and the last notification time; callers set these through the setters.
 * readyForNotification checks that steps rose and more than an hour has passed, then runs one of
 * two callbacks. notify compares the user's new rank with prevRank, picks one of seven
 * NotificationData builders, and passes the result to the caller's lambda. Neither
 * readyForNotification nor notify updates the stored state, so callers must call the setters after
 * each notification.
 */
package com.nortalia.torvotec.util

import android.content.Context
import com.nortalia.torvotec.R
import java.util.Calendar
import java.util.Date

object LeaderboardNotifier {

    /**
     * Rank is 1-based; notify treats ranks 1 to 10 as inside the top ten.
     */
    data class Agent(val name: String, val rank: Int)
    data class Leaderboard(val topTen: List<Agent>, val user: Agent)

    /**
     * Zero means no earlier rank is known. Every branch in notify needs prevRank of at least 1, so
     * no message is built until setPrevRank is called.
     */
    private var prevRank = 0
    private var prevSteps = 0
    private var currentSteps = 0
    /**
     * Epoch milliseconds of the last notification; zero makes intervalIsValid pass at once.
     */
    private var prevTime = 0L

    /**
     * Passes when no earlier step count is stored or when steps strictly rose; 500 against 500
     * fails.
     */
    private fun stepChangeIsValid() = prevSteps == 0 || prevSteps < currentSteps

    private fun intervalIsValid() : Boolean {
        if (prevTime == 0L) return true
        val currentTime = Date().time
        // Converts milliseconds to hours, e.g. 5,400,000 ms / 3,600,000 gives 1.5 hours.
        val elapsed: Float = (currentTime - prevTime).toFloat() / (1000f * 60 * 60)

        // Strictly more than one hour is required; exactly 60 minutes gives 1.0 and fails.
        if (elapsed > 1) return true
        return false
    }

    /**
     * Mutates the calendar to local midnight of that day, e.g. 14:35:20.500 becomes 00:00:00.000.
     */
    fun convertToDate(calendar: Calendar, time: Long) : Calendar = calendar.apply {
        this.timeInMillis = time
        this[Calendar.MILLISECOND] = 0
        this[Calendar.SECOND] = 0
        this[Calendar.MINUTE] = 0
        this[Calendar.HOUR_OF_DAY] = 0
    }

    /**
     * Both checks must pass for isReady to run, otherwise isNotReady runs; either callback runs
     * before the object is returned, so a caller can chain notify.
     */
    fun readyForNotification(
        isReady: () -> Unit = {},
        isNotReady: () -> Unit = {}
    ) : LeaderboardNotifier {
        if (stepChangeIsValid() && intervalIsValid())
            isReady()
        else
            isNotReady()
        return this
    }

    /**
     * Only a strict rank change produces a notification. An unchanged rank, or prevRank still 0,
     * returns null, so passValuesToSendNotification is skipped but onComplete still runs. Rank 1 is tested before the
     * lifted-in branch, so moving up to first gets that message instead. The dropped-in branch
     * reads topTen[rank-2], the entry just above the user; rank > prevRank >= 1 keeps that index
     * at least 0, but topTen must hold that many entries.
     */
    fun notify(context: Context, leaderboard: Leaderboard, onComplete: () -> Unit = {}, passValuesToSendNotification: NotificationData.() -> Unit) {
        (if (prevRank > 10 && leaderboard.user.rank > 10 && leaderboard.user.rank < prevRank)
            liftedOutsideTopTen(context, leaderboard.user.rank.toString(), prevRank.toString()) // Lifted outside Top 10
        else if (prevRank > 10 && leaderboard.user.rank > 10 && leaderboard.user.rank > prevRank)
            droppedOutSideTopTen(context, leaderboard.user.rank.toString(), prevRank.toString()) // Dropped outside Top 10
        else if (prevRank > 10 && leaderboard.user.rank <= 10)
            liftedToTopTen(context, leaderboard.user.rank.toString()) // Lifted to Top 10
        else if (prevRank in 2..10 && leaderboard.user.rank == 1)
            topperInTopTen(context) // You have reached the top
        else if (prevRank in 1..10 && leaderboard.user.rank > 10)
            droppedFromTopTen(context)  // Dropped from Top 10
        else if (prevRank in 1..10 && leaderboard.user.rank < prevRank)
            liftedInTopTen(context, leaderboard.user.rank.toString(), prevRank.toString()) // Lifted in Top 10
        else if (prevRank in 1..10 && leaderboard.user.rank > prevRank)
            droppedInTopTen(context, leaderboard.user.rank.toString(), leaderboard.topTen[leaderboard.user.rank-2].name, leaderboard.topTen[leaderboard.user.rank-2].rank.toString()) // Dropped in Top 10
        else
            null
        )?.let(passValuesToSendNotification)
        // Runs after every call, whether or not a notification was built.
        onComplete()
    }

    /**
     * The first format argument is the new rank and the second the old one, e.g. 15 and 20 when
     * moving from 20 to 15.
     */
    private val liftedOutsideTopTen : (Context, String, String) -> NotificationData = { context, actualRank, prevRank ->
        NotificationData(
            title = context.getString(R.string.android_main_lifted_outside_top_ten_title, actualRank, prevRank),
            message = context.getString(R.string.android_main_lifted_outside_top_ten_msg)
        )
    }

    /**
     * The format arguments are reversed compared with liftedOutsideTopTen: old rank first, then
     * new rank, e.g. 12 then 15.
     */
    private val droppedOutSideTopTen : (Context, String, String) -> NotificationData = { context, actualRank, prevRank ->
        NotificationData(
            title = context.getString(R.string.android_main_dropped_outside_top_ten_title, prevRank, actualRank),
            message = context.getString(R.string.android_main_dropped_outside_top_ten_msg)
        )
    }

    private val liftedInTopTen : (Context, String, String) -> NotificationData = { context, actualRank, prevRank ->
        NotificationData(
            title = context.getString(R.string.android_main_lifted_in_top_ten_title, actualRank),
            message = context.getString(R.string.android_main_lifted_in_top_ten_msg, prevRank, actualRank)
        )
    }

    /**
     * notify fills the first String with the user's new rank, and the last two with the name and
     * rank of the entry just above the user.
     */
    private val droppedInTopTen : (Context, String, String, String) -> NotificationData = { context, prevRank, agentName, agentRank ->
        NotificationData(
            title = context.getString(R.string.android_main_dropped_in_top_ten_title, prevRank),
            message = context.getString(R.string.android_main_dropped_in_top_ten_msg, agentName, agentRank)
        )
    }

    /**
     * Takes no rank arguments because the text only concerns reaching first place.
     */
    private val topperInTopTen : (Context) -> NotificationData = { context ->
        NotificationData(
            title = context.getString(R.string.android_main_you_are_at_rank_one_title),
            message = context.getString(R.string.android_main_you_are_at_rank_one_msg)
        )
    }

    private val droppedFromTopTen : (Context) -> NotificationData = { context ->
        NotificationData(
            title = context.getString(R.string.android_main_dropped_from_top_ten_title),
            message = context.getString(R.string.android_main_dropped_from_top_ten_msg)
        )
    }

    /**
     * Only the message carries the rank; the title has no format arguments.
     */
    private val liftedToTopTen : (Context, String) -> NotificationData = { context, actualRank ->
        NotificationData(
            title = context.getString(R.string.android_main_lifted_to_top_ten_title),
            message = context.getString(R.string.android_main_lifted_to_top_ten_msg, actualRank)
        )
    }

    /**
     * Exposes each builder as a function value, so the same builders can be called outside notify.
     */
    fun getLiftedOutsideTopTen() = liftedOutsideTopTen
    fun getDroppedOutSideTopTen() = droppedOutSideTopTen
    fun getLiftedInTopTen() = liftedInTopTen
    fun getDroppedInTopTen() = droppedInTopTen
    fun getTopperInTopTen() = topperInTopTen
    fun getDroppedFromTopTen() = droppedFromTopTen
    fun getLiftedToTopTen() = liftedToTopTen

    fun getPrevRank() = prevRank
    fun getPrevSteps() = prevSteps
    fun getPrevTime() = prevTime
    fun getCurrentSteps() = currentSteps

    /**
     * Together with the other setters, these are the only code that changes the stored state.
     */
    fun setPrevRank(rank: Int) {
        prevRank = rank
    }

    fun setPrevSteps(steps: Int) {
        prevSteps = steps
    }

    fun setPrevTime(time: Long) {
        prevTime = time
    }

    fun setCurrentSteps(steps: Int) {
        currentSteps = steps
    }
}
