/*
 * Holds the dashboard home configuration that Gson maps from JSON, with the serialized key names
 * set by each annotation: pending private invites, promotional banners, per-user targets and UI
 * flags. The computed properties at the end read only inviteList. From its size they derive the
 * invite title, the button label and two visibility flags, so all four stay consistent with one
 * another.
 */
package com.nortalia.torvotec.fragment.dashboard.home.dto

import com.nortalia.torvotec.model.privateInvite.MyPrivateInvite
import com.google.gson.annotations.SerializedName

data class Configuration(
    @SerializedName("data")
    val inviteList: List<MyPrivateInvite> = ArrayList(),
    @SerializedName("promotionalBannerList")
    val banners: List<LinkItem>? = null,
    @SerializedName("user_config")
    var userConfig: UserConfig? = null,
    @SerializedName("ui_config")
    var uiConfig: UiConfig? = UiConfig()
) {
    /**
     * One banner or link entry; every field is nullable with a null default, so any field can be
     * absent. It is also the element type of Link.links.
     */
    data class LinkItem(
        @SerializedName("appImage") val appImage: String? = null,
        @SerializedName("bannerType") val bannerType: String? = null,
        @SerializedName("heading") val heading: String? = null,
        @SerializedName("id") val id: Int? = null,
        @SerializedName("isBigBanner") val isBigBanner: Boolean? = null,
        @SerializedName("small") val small: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("webImage") val webImage: String? = null,
        @SerializedName("showDetailPage")  var showDetailPage: Boolean? = null
    )

    /**
     * Groups LinkItem entries under an optional heading and subtitle; links starts as an empty
     * list rather than null.
     */
    data class Link(
        @SerializedName("heading")
        var heading: String? = null,
        @SerializedName("subtitle")
        var subtitle: String? = null,
        @SerializedName("links")
        var links: ArrayList<LinkItem> = ArrayList()
    )

    /**
     * The flags are Boolean?, so callers can tell an unset value (null) from an explicit false.
     */
    data class UiConfig(
        @SerializedName("customAppLogo") var customAppLogo: String? = null,
        @SerializedName("isEventsEnabled")  var isEventsEnabled: Boolean? = null,
        @SerializedName("isMarketplaceEnabled") var isMarketplaceEnabled: Boolean? = null
    )


    /**
     * Only customAppLogo has a default here, so constructing this in Kotlin requires the other
     * three arguments, even though they may be null.
     */
    data class UserConfig(
        @SerializedName("connectedDevice")
        val connectedDevice: String?,
        @SerializedName("nutrition_data")
        val nutritionData: NutritionData?,
        @SerializedName("task_targets")
        val taskTargets: TaskTargets?,
        @SerializedName("customAppLogo") val customAppLogo: String? = null

    ) {
        data class NutritionData(
            @SerializedName("recommended")
            val recommended: Recommended?,
            @SerializedName("target_calories")
            val targetCalories: Int?,
            @SerializedName("target_carbs")
            val targetCarbs: Int?,
            @SerializedName("target_fats")
            val targetFats: Int?,
            @SerializedName("target_protein")
            val targetProtein: Int?
        ) {
            /**
             * Each meal value defaults to 0 when the Kotlin constructor is called without it.
             */
            data class Recommended(
                @SerializedName("breakfast")
                val breakfast: Int = 0,
                @SerializedName("dinner")
                val dinner: Int = 0,
                @SerializedName("lunch")
                val lunch: Int = 0,
                @SerializedName("snacks")
                val snacks: Int = 0
            )
        }

        /**
         * Every target is a nullable Int; the code gives no units for any of them.
         */
        data class TaskTargets(
            @SerializedName("cycle_distance")
            val cycleDistance: Int?,
            @SerializedName("active_calorie")
            val activeCalorie: Int?,
            @SerializedName("protein_score")
            val proteinScore: Int?,
            @SerializedName("run_distance")
            val runDistance: Int?,
            @SerializedName("steps")
            val steps: Int?,
            @SerializedName("walk_distance")
            val walkDistance: Int?,
            @SerializedName("water")
            val water: Int?
        )
    }

    /**
     * With zero invites this is null, with one it is that invite's plainText, and with three it is
     * "You have 3 pending invites".
     */
    val invitesTitleText: String?
        get() {
            return when {
                inviteList.isEmpty() -> null
                inviteList.size == 1 -> inviteList[0].plainText
                else -> "You have ${inviteList.size} pending invites"
            }
        }
    /**
     * Uses the same size branches as invitesTitleText, so a null title always comes with a null
     * button label.
     */
    val invitesButtonText: String?
        get() = when {
            inviteList.isEmpty() -> null
            inviteList.size == 1 -> "View"
            else -> "View All"
        }

    val isInvitesVisible: Boolean
        get() = inviteList.isNotEmpty()

    /**
     * True only when there are two or more invites: a size of 1 gives false and a size of 2 gives
     * true.
     */
    val isInvitesList: Boolean
        get() = inviteList.isNotEmpty() && inviteList.size != 1


}
