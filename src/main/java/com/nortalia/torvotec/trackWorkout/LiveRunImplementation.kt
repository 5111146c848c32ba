/*
 * Posts the user's live activity to a central API at most once every five seconds and shows a
 * leaderboard from Firestore. postLiveRun stores the listener and rebuilds the post model from the
 * current login, then sends it if the throttle allows. The "status_message" in a successful
 * response is a document id under "liveActivities". Each snapshot of that document goes to
 * processDataModel, which ranks the leaders, marks the current user and passes the list to
 * mListener. State shared across calls: mListener, registration, fireStorePath and refreshAtPost.
 */
package com.nortalia.torvotec.trackWorkout

import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.trackactivity.model.Leader
import com.nortalia.trackactivity.model.LiveActivityDataModel
import com.nortalia.trackactivity.model.LiveRunLeaders
import com.nortalia.trackactivity.model.LiveRunPostModel
import com.nortalia.trackactivity.views.workout.fragment.liveRun.LiveRunListener
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Date

object LiveRunImplementation : BasePresenterImpl(), ApiContract.ApiListener {

    /**Private members for time schedule and threshold*/
    private const val thresholdTimePost = 5 * 1000L
    /**
     * A value of 0 lets the first checkPost pass; after that it holds the time of the last allowed
     * post.
     */
    private var refreshAtPost = 0L

    /** Listener for leaderboard updates and errors*/
    internal var mListener: LiveRunListener? = null

    /**
     * Data model of the post layer
     */
    private var liveRunPostModel: LiveRunPostModel? = null

    private var registration: ListenerRegistration? = null
    internal val db: FirebaseFirestore = FirebaseFirestore.getInstance()

    /**
     * Null until the first successful post response supplies a document id.
     */
    private var fireStorePath: String? = null


    /**
     * creating global instance of the data model
     */
    init {
        // Runs once, on first use of the object. postLiveRun rebuilds the model from the login
        // current at each post.
        BaseApplication.loginModel?.let {
            liveRunPostModel = LiveRunPostModel(
                    name = it.name,
                    photo = it.profilePic,
                    userId = it.userId,
                    companyId = it.companyId
            )
        }
    }

    /** Listens to the live activity document at the given path*/
    private fun callFireStore(pathString: String) {
        CoroutineScope(
                Dispatchers.IO
        )
                .launch {
                    registration = db.collection("liveActivities").document(pathString)
                            .addSnapshotListener { snapshot, e ->
                                if (e != null) {
                                    // Errors are reported, but any non-null snapshot is still read
                                    // below.
                                    mListener?.onError(e.message)
                                }
                                snapshot?.let {
                                    if (it.exists()) {
                                        it.data?.let { data ->
                                            if (data.isNotEmpty()) {
                                                // Reached only for an existing document with
                                                // non-empty data; toObject may still yield null,
                                                // which processDataModel accepts.
                                                val dataModel = snapshot.toObject(LiveRunLeaders::class.java)
                                                processDataModel(dataModel)
                                            }
                                        }
                                    }
                                }
                            }
                }
    }

    /**
     * checking for performing api POST or not.
     * no post is made in less than threshold time.
     * */
    private fun checkPost(): Boolean {
        val currentTime = Date().time
        // Inclusive 5,000 ms gap: a last post at 10,000 ms allows a new one at 15,000 but not at
        // 14,999.
        return if (currentTime - refreshAtPost >= thresholdTimePost) {
            refreshAtPost = currentTime
            true
        } else {
            false
        }
    }

    private fun checkReceiver(path: String?, isPathChanged: Boolean) {
        // With isPathChanged false, an existing listener is kept. True replaces it, and a null
        // path only removes it.
        if (registration != null && !isPathChanged) {
            return
        }
        registration?.remove()
        registration = null
        if (path != null) {
            callFireStore(path)
        }
    }

    /**
     * Process the firestore data model
     */
    internal fun processDataModel(dataModel: LiveRunLeaders?) {
        var currentLeader: Leader? = null

        val currentUserId = BaseApplication.loginModel?.userId


        dataModel?.leaders?.forEach {
            // Positions are 1-based in list order, e.g. the third leader gets 3.
            it.position = (dataModel.leaders?.indexOf(it) ?: 0) + 1
            if (currentUserId != null && currentUserId == it.userId) {
                it.isUser = true
                currentLeader = it
            } else {
                it.isUser = false
            }
        }



        mListener?.onGetList(currentLeader, dataModel?.leaders)

    }

    /**
     * Leaves fireStorePath and mListener set, so the next postLiveRun reattaches to the same
     * document.
     */
    fun stopLiveRun() {
        registration?.remove()
        registration = null
    }

    fun postLiveRun(listener: LiveRunListener, liveRunModel: LiveActivityDataModel) {
        mListener = listener
        checkReceiver(fireStorePath, false)
        // With no login, the model is null and activityData is not set.
        liveRunPostModel = BaseApplication.loginModel?.let {
            LiveRunPostModel(
                    name = it.name,
                    photo = it.profilePic,
                    userId = it.userId,
                    companyId = it.companyId
            )
        }
        liveRunPostModel?.activityData = liveRunModel

        // A call inside the five-second window is dropped, not queued. The time is stored before
        // sending, so a failed send still holds back the next one.
        if (checkPost()) {

            enqueueCall(
                    centralApiServiceVFit.postLiveRun(liveRunPostModel),
                    "POST_LIVE_RUN",
                    this
            )
        }


    }


    /**
     * The response must be a JSON object with "status_message", or JSONObject or get throws here.
     * A new id such as "b" after "a" moves the listener to liveActivities/b, while a repeated "a"
     * changes nothing.
     */
    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        responseJsonString?.let {
            val object1 = JSONObject(it)
            val messageStr = object1.get("status_message").toString()
            if (fireStorePath != messageStr) {
                fireStorePath = messageStr
                checkReceiver(messageStr, true)
            }

        }
    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
    }
}
