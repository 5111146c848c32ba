/*
 * Holds live run leaderboard state for a workout screen. doPostData reads the current workout from
 * WorkoutManager, posts it through TrackApplication.mListener when allowed, and passes itself as
 * the LiveRunListener, so results arrive in onGetList. That callback fills the rank, empty flag
 * and leader LiveData that the views observe. Posting is gated by enableLiveRun and by whether the
 * distance changed since the last post.
 */
package com.nortalia.trackactivity.views.workout.fragment.liveRun

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nortalia.trackactivity.TrackApplication
import com.nortalia.trackactivity.model.Leader
import com.nortalia.trackactivity.model.LiveActivityDataModel
import com.nortalia.trackactivity.services.mainService.WorkoutManager
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.torvotec.core.extensions.ordinalOf

class LiveRunViewModel : ViewModel(), LiveRunListener{
    /**
     * Distance at the last unforced post; it starts at 0, so the first nonzero distance triggers a
     * post.
     */
    private var lastDistance = 0f
    private val _enableLiveRun: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _rank: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val _isEmpty: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _topLeaders: MutableLiveData<List<Leader>> by lazy { MutableLiveData<List<Leader>>() }
    private val _allLeaders: MutableLiveData<List<Leader>> by lazy { MutableLiveData<List<Leader>>() }
    val enableLiveRun: LiveData<Boolean> = _enableLiveRun
    val rank: LiveData<String> = _rank
    val isEmpty: LiveData<Boolean> = _isEmpty
    val topLeader: LiveData<List<Leader>> = _topLeaders
    val allLeader: LiveData<List<Leader>> = _allLeaders
    init {
        _enableLiveRun.value = true
        // Rank shows "_" until a result names the user.
        _rank.value = "_"
        _isEmpty.value = true
    }
    /**
     * Order matters: a disabled live run wins over forcePost, and a forced post does not update
     * lastDistance. Example: lastDistance 0 and distance 120.5 give true and store 120.5; a second
     * call at 120.5 gives false.
     */
    private fun checkPostData(forcePost: Boolean) : Boolean {
        return when {
            enableLiveRun.value == false -> false
            forcePost -> true
            lastDistance != WorkoutManager.workoutModel.workoutEntity.distance -> {
                lastDistance = WorkoutManager.workoutModel.workoutEntity.distance
                true
            }
            else -> false
        }
    }

    fun doPostData(shouldPost: Boolean) {
        if(checkPostData(shouldPost)) {
            val model = LiveActivityDataModel()
            // Distance is truncated to whole units, e.g. 120.9 becomes 120.
            model.currentDistance = WorkoutManager.workoutModel.workoutEntity.distance.toInt()
            model.pace = WorkoutUtil.getPaceStringWithUnit(WorkoutManager.workoutModel.workoutEntity.pace)
            model.startTime = WorkoutManager.workoutModel.workoutStartTime
            model.type = WorkoutManager.workoutModel.workoutEntity.activityType
            // If mListener is null nothing is sent, though lastDistance has already been updated.
            TrackApplication.mListener?.postLiveRun(this, model)
        }
    }

    fun mockData() : List<Leader> {
        val list = mutableListOf<Leader>()
        for(i in 1..15){
            val leader = Leader()
            leader.steps = (6000..9000).random()
            leader.userId = i
            leader.name = "The Baba Yaga"
            leader.pace = ((6000..9000).random()).toString()
            leader.subtitle = "This guy is very active"
            leader.distance = (6000..9000).random()
            leader.photo = "https://m.media-amazon.com/images/M/MV5BNGJmMWEzOGQtMWZkNS00MGNiLTk5NGEtYzg1YzAyZTgzZTZmXkEyXkFqcGdeQXVyMTE1MTYxNDAw._V1_.jpg"
            leader.position = i
            leader.isUser = true
            list.add(leader)
        }
        _isEmpty.value = list.size <= 0
        _rank.value = 5.ordinalOf()
        _allLeaders.value = list
        _topLeaders.value = list.subList(0, 5)
        return  list
    }

    override fun onGetList(user: Leader?, leaders: List<Leader>?) {
        // The user's position becomes an ordinal string; with no user entry the rank resets to
        // "_".
        _rank.value = user?.let { WorkoutUtil.ordinal(it.position) } ?: "_"
        _allLeaders.value = leaders
        when {
            leaders.isNullOrEmpty() -> {
                _topLeaders.value = null
                _isEmpty.value = true
            }
            else -> {
                _isEmpty.value = false
                // The top list keeps at most five entries, e.g. 8 leaders give indices 0 to 4 as a
                // subList view of leaders; five or fewer pass through whole.
                _topLeaders.value = when {
                    leaders.size > 5 -> leaders.subList(0, 5)
                    else ->  leaders
                }
            }
        }
    }

    override fun onError(errorMsg: String?) {

    }
}
