/*
 * Decides when to fetch the weekly campaign leaderboard, and posts a rank notification from the
 * result. updateSteps loads the last saved time, rank and step count from preferences into
 * LeaderboardNotifier and adds the new step count. When the notifier reports it is ready, the
 * campaign id is read from the cached dashboard file. If there is an id, the leaderboard request
 * is queued with this object as listener. If not, the stored values are reset so the next check
 * starts from now. apiCallSuccess passes the leaders and the user's own rank to the notifier,
 * along with one callback that saves the new state and one that sends the notification.
 */
package com.nortalia.torvotec.util

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.manager.CustomNotificationManager
import com.nortalia.torvotec.manager.DateTimeManager
import com.nortalia.torvotec.model.campaign.DashBoardModel
import com.nortalia.torvotec.model.leaderboard.LeaderBoard
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.util.LeaderboardNotifier.Agent
import com.nortalia.torvotec.util.LeaderboardNotifier.Leaderboard
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

object LeaderboardNotification : BasePresenterImpl(), ApiContract.ApiListener {

    /**
     * Gson maps the body onto LeaderBoard. A null result or a missing "you" entry returns before
     * anything is saved or shown.
     */
    override fun apiCallSuccess(responseJsonString: String?, TAG: String?) {
        val leaderboard = Gson().fromJson(responseJsonString, LeaderBoard::class.java)

        if (leaderboard == null || leaderboard.you == null) return

        LeaderboardNotifier.notify(
            GlobalAppData.getInstance(),
            Leaderboard(
                leaderboard.leaders.map { Agent(it.userName, it.rank.toInt()) },
                Agent(leaderboard.you.userName, leaderboard.you.rank.toInt())
            ), {
                PrefUtil.saveRank(leaderboard.you.rank.toInt())
                PrefUtil.saveTime(Date().time)
                PrefUtil.saveSteps(LeaderboardNotifier.getCurrentSteps())
            }, passValuesToSendNotification = {
                CustomNotificationManager(GlobalAppData.getInstance()).apply {
                    // The payload carries only "title" and "message". It is passed with the
                    // "leaderboard" type string and 4 unchanged.
                    initNotification(HashMap<String, String>().apply {
                        put("title", this@notify.title)
                        put("message", this@notify.message)
                    }, "leaderboard", 4)
                }.sendNotification()
            }
        )
    }

    /**
     * A failed call is ignored, so the saved rank, time and steps keep their old values until a
     * later success.
     */
    override fun apiCallFailed(error: ErrorResponse?, TAG: String?) {
    }

    fun updateSteps(steps: Int) {
        LeaderboardNotifier.apply {
            // All previous values and the current steps are set before readyForNotification runs.
            setPrevTime(PrefUtil.getTime())
            setPrevRank(PrefUtil.getRank())
            setPrevSteps(PrefUtil.getSteps())
            setCurrentSteps(steps)
            // The first lambda runs when the notifier is ready. The second is an empty no-op.
            readyForNotification({
                val campaignId = FileUtil.currentCampaignId()

                if (campaignId != null) {
                    // The response arrives in apiCallSuccess or apiCallFailed of this same object.
                    enqueueCall(restApiService.getLeaderBoardData(campaignId, "weekly", 0, 10, "", ""), "TAG", this@LeaderboardNotification)
                } else {
                    // With no active campaign, rank 0 is saved and the time and steps are
                    // refreshed.
                    PrefUtil.apply {
                        saveRank(0)
                        saveTime(Date().time)
                        saveSteps(getCurrentSteps())
                    }
                }
            }, {})
        }
    }

    object FileUtil {
        /**
         * Gives a campaign id only when dashBoard.txt is non-empty, parses, has a nonzero
         * cacheDate no later than the parsed cacheEnableDateTime, and names a current campaign.
         * Any exception, such as bad JSON or a date that fails to parse, yields null.
         */
        val currentCampaignId: () -> Int? = lambda@{
            val campaignDate = FileHelper.getInstance().readFile(GlobalAppData.getInstance(), "dashBoard.txt")
            if (campaignDate == null || campaignDate == "") return@lambda null

            try {
                val finalResponse: DashBoardModel? = Gson().fromJson(campaignDate, DashBoardModel::class.java)

                if (finalResponse == null) return@lambda null

                val cacheDate = finalResponse.cacheEnableDateTime
                val cacheDateDate =
                    DateTimeManager.getInstance().convertStringToDate(cacheDate, DateTimeManager.dateFormat)
                return@lambda if (finalResponse.cacheDate != 0L && cacheDate != null && finalResponse.cacheDate <= cacheDateDate.time && finalResponse.currentCampaign != null) {
                    finalResponse.currentCampaign.campaignId
                } else null
            } catch (e: Exception) {
                return@lambda null
            }
        }
    }

    object PrefUtil {
        private val preference = PrefManager.getInstance()

        val saveTime: (Long) -> Unit = { preference.setPrefLong("notificationTime", it) }

        // Fallback notification time when none has been stored yet
        val getTime: () -> Long = { preference.getPrefLong("notificationTime", 54098520L) }

        val saveRank: (Int) -> Unit = { preference.setPrefInt("campaignRank", it) }

        val getRank: () -> Int = { preference.getPrefInt("campaignRank", 0) }

        // Stored as "steps,dayStartMillis"
        val saveSteps: (Int) -> Unit = {
            preference.setPrefString(
                "lastSteps",
                "$it," + LeaderboardNotifier.convertToDate(Calendar.getInstance(), Date().time).timeInMillis
            )
        }

        // Steps saved for the current day, otherwise 0
        val getSteps: () -> Int = {
            val lastSteps = preference.getPrefString("lastSteps", null)

            if (lastSteps != null) {
                val currentDateTime = LeaderboardNotifier.convertToDate(Calendar.getInstance(), Date().time).timeInMillis
                // Index 1 is the day value written after the comma by saveSteps. A string without
                // a comma would throw here.
                val lastSavedDate = LeaderboardNotifier.convertToDate(Calendar.getInstance(), lastSteps.split(",")[1].toLong()).timeInMillis

                // The millisecond gap is divided by 86400000 and rounded. For example, a gap of
                // 40000000 gives 0.46, which rounds to 0, so the saved steps are kept.
                if (((currentDateTime - lastSavedDate).toFloat() / 86400000).roundToInt() == 0) {
                    lastSteps.split(",")[0].toInt()
                } else {
                    0
                }
            } else {
                0
            }
        }
    }

}
