/*
 * Receives a live run result: the user's entry and the leaders, or an error.
 */
package com.nortalia.trackactivity.views.workout.fragment.liveRun

import com.nortalia.trackactivity.model.Leader

interface LiveRunListener{
    fun onGetList(user: Leader?, leaders: List<Leader>?)
    fun onError(errorMsg: String?)
}
