/*
 * Holds one composable lambda that calls EventDetailsContents with a fixed EventDetails built from
 * an EventDetails.Data and a Configuration.LinkItem that sets only its heading. The Data arguments
 * are positional: an integer, a date-range string, a two-line description, a list of bullet
 * sentences, a long body paragraph, a list of two-element lists pairing a question with its
 * answer, a false flag, and a button-style label. No state is shared and no call order is needed,
 * because every run of the lambda builds its lists afresh.
 */
package com.nortalia.torvotec.activity.eventDetails.ui

import androidx.compose.runtime.Composable

import com.nortalia.torvotec.activity.eventDetails.dto.EventDetails
import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration

/**
 * Because the lambda is stored in a val on an object, each read returns the same function instance
 * instead of a new one. Each inner question list keeps its order, with the question first and the
 * answer second, so reordering those strings would swap which text plays each role.
 */
internal object ComposableSingletonsEventDetailsKt {
    // Renders EventDetailsContents with a hard-coded sample event
    internal val lambda_1: @Composable () -> Unit = {
        EventDetailsContents(
            EventDetails(
                EventDetails.Data(
                    121,
                    "10 December 2022 - 31 December 2022",
                    "Online Masterclass\nCan be attended at anytime of your convenience via Personal Computer, Apple TV, Amazon Fire TV, and Roku Stream",
                    arrayListOf(
                        "Yoga improves strength, balance and flexibility.",
                        "Yoga helps with back pain relief.",
                        "Yoga can ease arthritis symptoms.",
                        "Yoga benefits heart health.",
                        "Yoga relaxes you, to help you sleep better.",
                        "Yoga can mean more energy and brighter moods.",
                        "Yoga helps you manage stress.",
                        "Yoga connects you with a supportive community.",
                        "Yoga promotes better self-care."
                    ),
                    "With nearly 40 years of experience, Donna Farhi is one of the most sought-after yoga instructors in the world. Now the “teacher of teachers” is sharing her approach to creating a safe, sustainable yoga practice with students of all levels. Whether you’re looking to realign with the heart of traditional yoga or are just getting started, learn postures, foundations, and philosophies to guide you on your journey.",
                    arrayListOf(
                        arrayListOf(
                            "What is MasterClass?",
                            "MasterClass is the streaming platform that makes it possible for anyone to watch or listen to hundreds of video lessons taught by 180+ of the world’s best.\n" +
                                    "\n" +
                                    "Whether it be in business and leadership, photography, cooking, writing, acting, music, sports and more, MasterClass delivers a world class online learning experience. Video lessons are available anytime, anywhere on your smartphone, personal computer, Apple TV and FireTV streaming media players."
                        ),
                        arrayListOf(
                            "How many sessions will be included",
                            "10 Video sessions of almost 2 hours each will be available under this masterclass"
                        ),
                        arrayListOf(
                            "Where can I watch?",
                            "With MasterClass, you can learn and be inspired anytime, anywhere, including your smartphone, personal computer, Apple TV, Amazon Fire TV, and Roku streaming media players. You can even download your favorite lessons and watch on the plane or listen during your commute in audio-only mode.*"
                        )
                    ),
                    false,
                    "Take me to the Masterclass."
                ),
                Configuration.LinkItem(heading = "Yoga Masterclass by Donna Farhi")
            )
        )
    }
}
