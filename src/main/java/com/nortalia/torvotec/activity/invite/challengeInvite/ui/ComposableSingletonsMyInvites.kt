/*
 * Stores one composable lambda in a singleton object and exposes it through a getter, so each call
 * returns the same instance. The lambda calls MyInviteContent with a MyPrivateInvites wrapping an
 * ArrayList of five MyPrivateInvite entries that match in every field: id 123, the same invitation
 * message, the same date-range text, the type string "challenge" and the same image address. Since
 * all five share id 123, the list shows how several items are laid out but gives them no distinct
 * identities.
 */
package com.nortalia.torvotec.activity.invite.challengeInvite.ui

import androidx.compose.runtime.Composable
import com.nortalia.torvotec.model.privateInvite.MyPrivateInvite
import com.nortalia.torvotec.model.privateInvite.MyPrivateInvites

/**
 * The list is built inside the lambda body rather than held as a field, so a new list is created
 * each time the lambda runs.
 */
object ComposableSingletonsMyInvites {
    // Sample list of invites
    private val lambda_1: @Composable () -> Unit = {
        MyInviteContent(
            myInvites = MyPrivateInvites(
                arrayListOf(
                                                MyPrivateInvite(
                        123,
                        "You have been invited to participate in the March Walkathon 1 2021 by your HR. Would you like to join this challenge?",
                        "7 March 2022 - 27 March 2022",
                        "challenge",
                        "https://media.example/image/upload/fit/themes/get_moving.png"
                    ),
                                                MyPrivateInvite(
                        123,
                        "You have been invited to participate in the March Walkathon 1 2021 by your HR. Would you like to join this challenge?",
                        "7 March 2022 - 27 March 2022",
                        "challenge",
                        "https://media.example/image/upload/fit/themes/get_moving.png"
                    ),
                                                MyPrivateInvite(
                        123,
                        "You have been invited to participate in the March Walkathon 1 2021 by your HR. Would you like to join this challenge?",
                        "7 March 2022 - 27 March 2022",
                        "challenge",
                        "https://media.example/image/upload/fit/themes/get_moving.png"
                    ),
                                                MyPrivateInvite(
                        123,
                        "You have been invited to participate in the March Walkathon 1 2021 by your HR. Would you like to join this challenge?",
                        "7 March 2022 - 27 March 2022",
                        "challenge",
                        "https://media.example/image/upload/fit/themes/get_moving.png"
                    ),
                                                MyPrivateInvite(
                        123,
                        "You have been invited to participate in the March Walkathon 1 2021 by your HR. Would you like to join this challenge?",
                        "7 March 2022 - 27 March 2022",
                        "challenge",
                        "https://media.example/image/upload/fit/themes/get_moving.png"
                    )
                )
            )
        )
    }

    /**
     * Callers share the single lambda created when the object is initialised.
     */
    fun `getLambda_1$app_v_fitRelease`(): @Composable () -> Unit = lambda_1
}
