/*
 * Plays an audio session for an Item passed in the launch intent and reports the session's start
 * and end through a view model. onCreate binds the layout, gives the item to both the binding and
 * the view model, wires observers and listeners, posts the session start and then builds the
 * player. The view model drives the screen through LiveData: background colour, image, slider
 * state, the offline snackbar and the result of saving the session. Completing the slide stops
 * playback and posts the session end, and a progress dialog stays up until the success or error
 * dialog replaces it. Headphone and connectivity receivers are registered only between onResume
 * and onPause.
 */
package com.torvotec.mindfulness.activities

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.snackbar.Snackbar
import com.torvotec.core.OnHeadfoneConnected
import com.torvotec.core.OnInternetConnected
import com.torvotec.core.exoplayer.AudioParams
import com.torvotec.core.exoplayer.AudioPlayer
import com.torvotec.core.exoplayer.OnPlayerStateListener
import com.torvotec.mindfulness.R
import com.torvotec.mindfulness.base.BaseActivity
import com.torvotec.mindfulness.databinding.ActivityMindfulnessPlayerBinding
import com.torvotec.mindfulness.models.Item
import com.torvotec.mindfulness.viewmodels.PlayerActivityViewModel
import com.torvotec.mindfulness.views.Slider

class PlayerActivity : BaseActivity() {

    /**
     * Assigned in onCreate; its obj holds the item that startPlayer reads.
     */
    lateinit var mBinding: ActivityMindfulnessPlayerBinding
    /**
     * Stays null until startPlayer runs, so the slide listener uses a safe call.
     */
    private var audioPlayer: AudioPlayer? = null
    /**
     * Created lazily and reused, so the success and error dialogs dismiss the same instance that
     * the slide or a retry opened.
     */
    private var progressDialog: MyProgressDialog? = null
    private lateinit var mViewModel: PlayerActivityViewModel

    //intent filter to detect headfones connection
    private val headfoneConnection = OnHeadfoneConnected { mViewModel.onHeadfoneConnection(it) }

    //intent filter to detect internet connection
    private val internetConnection = OnInternetConnected { mViewModel.onInternetConnection(it) }

    //change activity color smoothly with an animation
    internal fun animateDominantColor(currentColor: Int){
        // Each new dominant colour restarts the animation from black, not from the colour
        // currently shown.
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), Color.BLACK, currentColor)
        colorAnimation.duration = 1500 // milliseconds
        colorAnimation.addUpdateListener { animator ->
            val color = animator.animatedValue
            // Every frame is pulled 30% toward black, so a white target ends near 178 on each
            // channel.
            val blended = ColorUtils.blendARGB(color as Int, Color.BLACK, 0.3f)
            mBinding.rootLayoutId.background = ColorDrawable(blended)
            // The slider icon and the status bar get the same blended value so they match the
            // background.
            mBinding.swipeButtonId.iconColor = blended
            window.statusBarColor = blended
        }
        colorAnimation.start()
    }

    private fun setListeners(){
        mBinding.swipeButtonId.setSlideCompletedListener(object : Slider.Companion.OnSlideCompletedListener{
            override fun onCompleted() {
                // The session end is posted before playback stops, and the progress dialog stays
                // until sessionCompletionSuccessful or sessionCompletionFailure emits.
                mViewModel.postSessionEnded()
                audioPlayer?.stop()
                showProgressDialog()
            }
        })
        // Integer division turns the position into whole seconds, so 61500 becomes 61.
        mBinding.playerView.setProgressUpdateListener { currentPos, _ ->
            mViewModel.onPlayingAudio(currentPos / 1000)
        }
    }

    private fun setObservers(){
        // Observers are bound to this activity's lifecycle, so updates arrive only while it is
        // started.
        mViewModel.dominantColor.observe(this, {
            animateDominantColor(it)
        })
        mViewModel.speakerImage.observe(this, {
            mBinding.podcastImageView.setImageResource(it)
        })
        mViewModel.sliderAlpha.observe(this, {
            mBinding.swipeButtonId.alpha = it
        })
        mViewModel.sliderEnabled.observe(this, {
            mBinding.swipeButtonId.isEnabled = it
        })
        // The emitted value is ignored, and each emission shows the same offline message.
        mViewModel.snackbar.observe(this, {
            Snackbar.make(
                mBinding.coordinatorLayout,
                getString(R.string.android_main_offline_message),
                Snackbar.LENGTH_SHORT
            ).show()
        })
        mViewModel.sessionCompletionSuccessful.observe(this, {
            showSuccessDialog()
        })
        mViewModel.sessionCompletionFailure.observe(this, {
            showErrorDialog(it)
        })
    }

    /**
     * Choosing yes finishes the activity without posting the session end.
     */
    private fun showCloseAlertDialog(){
        val dialog = DialogHelper(this)
        dialog.setTitle(getString(R.string.android_main_are_you_sure))
        dialog.setMessage(getString(R.string.android_main_you_want_to_close_without_ending_session))
        dialog.positiveButton(getString(R.string.android_main_yes)) {
            it.dismiss()
            finish()
        }
        dialog.negativeButton(getString(R.string.android_main_no)) {
            it.dismiss()
        }
        val dialogHelper = dialog.create()
        dialogHelper.window?.attributes?.windowAnimations =
            com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialogHelper.safeShow(this)
    }

    //show the error message dialog
    internal fun showErrorDialog(errorMessage: String){
        // The dialog can't be cancelled, so the user must retry or exit. A retry shows the
        // progress dialog again and re-posts the session end, which leads back to one of the two
        // completion observers.
        progressDialog?.dismiss()
        val dialog = DialogHelper(this)
        dialog.setIcon(R.drawable.ic_warn_round)
        dialog.setTitle(getString(R.string.android_main_error))
        dialog.setMessage(errorMessage)
        dialog.setCancelable(false)
        dialog.positiveButton(getString(R.string.android_main_try_again)) {
            it.dismiss()
            showProgressDialog()
            mViewModel.postSessionEnded()
        }
        dialog.negativeButton(getString(R.string.android_main_exit)) {
            it.dismiss()
            finish()
        }
        val dialogHelper = dialog.create()
        dialogHelper.window?.attributes?.windowAnimations =
                com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialogHelper.safeShow(this)
    }

    private fun showProgressDialog(){
        if (progressDialog == null)
            progressDialog = MyProgressDialog(this)
        progressDialog?.show(
                getString(R.string.android_main_please_wait) + "\n" +
                getString(R.string.android_main_while_session_being_saved)
        )
    }

    /**
     * Dismisses the progress dialog left open by the slide or by a retry.
     */
    internal fun showSuccessDialog(){
        progressDialog?.dismiss()
        val dialog = DialogHelper(this)
        dialog.setIcon(R.drawable.ic_tick_red)
        dialog.setTitle(getString(R.string.android_main_success))
        dialog.setMessage(getString(R.string.android_main_session_successfully_saved))
        dialog.setCancelable(false)
        dialog.positiveButton(getString(R.string.android_main_okay)) {
            it.dismiss()
            finish()
        }
        val dialogHelper = dialog.create()
        dialogHelper.window?.attributes?.windowAnimations =
            com.nortalia.module.base.R.style.SlidingDialogAnimation
        dialogHelper.safeShow(this)
    }

    private fun startPlayer() {
        // If the intent carried no item, obj is unset and every field here is null.
        val params = AudioParams(
            streamUrl = mBinding.obj?.playback?.url,
            title = mBinding.obj?.title,
            desc = mBinding.obj?.subtitle,
            imageUrl = mBinding.obj?.banner
        )
        val listener = object : OnPlayerStateListener {
            // Buffering is ignored, so nothing on screen changes while the player buffers.
            override fun onBuffering(playWhenReady: Boolean) {

            }

            override fun onPlayerConnected(player: ExoPlayer?) {
                // The player view only gets its player at this point, and its progress updates
                // feed onPlayingAudio from then on.
                mBinding.playerView.setPlayer(player)
            }
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching existing PendingIntent has its
        // extras replaced by this item. The intent reopens this activity with the same item.
        val activity = PendingIntent.getActivity(
            this,
            0,
            Intent(this, PlayerActivity::class.java).putExtra("item", mBinding.obj),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        audioPlayer = AudioPlayer(this, params, listener, activity).also {
            it.start()
        }
    }

    /**
     * Returns null when the intent is missing or has no "item" extra.
     */
    private fun getItem(): Item? {
        intent?.let {
            return it.getParcelableExtra("item")
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mindfulness_player)
        mViewModel = ViewModelProvider(this).get(PlayerActivityViewModel::class.java)
        // Without an item, neither the binding nor the view model gets one, yet the session is
        // still posted and the player started.
        getItem()?.let {
            mBinding.obj = it
            mViewModel.item = it
        }
        setObservers()
        setListeners()
        // Selecting the text view lets it scroll if its layout uses marquee ellipsizing.
        mBinding.descTextView.isSelected = true
        // Black matches the start colour of animateDominantColor, so the first animation has no
        // jump.
        window.statusBarColor = Color.BLACK
        // The session start is posted before the player is created.
        mViewModel.postSessionStarted()
        startPlayer()
    }

    /**
     * Back never closes the screen directly; it always goes through the confirmation dialog.
     */
    override fun onBackPressed() {
        showCloseAlertDialog()
    }

    override fun onPause() {
        // Paired with the registrations in onResume, so the receivers are only active while the
        // activity is resumed.
        unregisterReceiver(headfoneConnection.receiver)
        unregisterReceiver(internetConnection.receiver)
        super.onPause()
    }

    override fun onResume() {
        registerReceiver(headfoneConnection.receiver, headfoneConnection.intentFilter)
        registerReceiver(internetConnection.receiver, internetConnection.intentFilter)
        super.onResume()
    }
}
