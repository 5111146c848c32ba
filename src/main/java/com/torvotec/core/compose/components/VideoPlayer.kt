/*
 * Plays a video from a URL in Compose through an AudioFocusWrapper around an ExoPlayer, showing a
 * thumbnail until playback starts. Three state holders, isPlaying, isBuffered and
 * isPlayerUiVisible, are shared by the player listener, the lifecycle observer, the position
 * callback and the play/pause icon, and they decide what is drawn. The media source is set and the
 * player prepared once when the composable enters composition. The player is released when the
 * composable leaves composition. The isNotVisible extension decides from root-clipped bounds when
 * scrolling should pause playback.
 */
package com.torvotec.core.compose.components

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media.AudioAttributesCompat
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.torvotec.core.R
import com.torvotec.core.compose.theme.md_drawable_padding
import com.torvotec.core.compose.theme.md_theme_light_primary
import com.torvotec.core.exoplayer.player.AudioFocusWrapper

/**
 * onPlayStateChanged is called with the new value each time the position check or the icon toggles
 * isPlaying, and onBufferingChanged is called on every player state change.
 */
@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    url: String = "",
    thumbnail: String = "",
    onPlayStateChanged: (Boolean) -> Unit = {},
    onBufferingChanged: (Boolean) -> Unit = {}
) {
    val view = LocalView.current
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // isPlaying chooses between the inflated PlayerView and the thumbnail, and isBuffered starts
    // true, so the spinner shows until the player reports its first state.
    val isPlaying = remember { mutableStateOf(false) }
    val isBuffered = remember { mutableStateOf(true) }

    // Remembered per context only, so the URL read on first composition is the one that stays in
    // the source.
    val factory = remember(context) {
        ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context))
            .createMediaSource(MediaItem.fromUri(Uri.parse(url)))
    }

    // The wrapper receives a newly built ExoPlayer, and every later call (setMediaSource, prepare,
    // setPlayWhenReady, release) goes through it; PlayerView.setPlayer also accepts it below.
    val audioFocusHelper = remember(context) {
        AudioFocusWrapper(
            AudioAttributesCompat.Builder()
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE)
                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                .build(),
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager,
            ExoPlayer.Builder(context).build().apply {
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // True only in STATE_BUFFERING, so idle, ready and ended all clear the
                        // spinner.
                        isBuffered.value = playbackState == Player.STATE_BUFFERING
                        onBufferingChanged(isBuffered.value)
                        when (playbackState) {
                            // At the end the player rewinds to 0 and stops, and isPlaying is set
                            // to false, so the thumbnail and play icon return and the next tap
                            // replays from the start.
                            Player.STATE_ENDED -> {
                                seekTo(0)
                                playWhenReady = false
                                isPlaying.value = false
                            }
                            else -> {}
                        }
                    }
                })
            }
        )
    }

    // The constant key runs this once per entry into composition, and prepare has to follow
    // setMediaSource so the player has a source to load.
    LaunchedEffect(true) {
        audioFocusHelper.setMediaSource(factory)
        audioFocusHelper.prepare()
    }

    // The observer pauses on ON_STOP without releasing anything, while onDispose both detaches it
    // and releases the player held by the remembered wrapper.
    DisposableEffect(audioFocusHelper) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                audioFocusHelper.setPlayWhenReady(false)
                isPlaying.value = false
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            audioFocusHelper.release()
        }
    }

    val isPlayerUiVisible = remember { mutableStateOf(false) }
    // The icon shows while paused, or while playing if the PlayerView controller has reported
    // itself visible.
    val showUi = isPlayerUiVisible.value || !isPlaying.value

    Box(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Pause playback once the player has scrolled out of view
                if (it.isNotVisible() && isPlaying.value) {
                    // isPlaying is true inside this check, so these lines set playWhenReady to
                    // false and isPlaying to false, then report false.
                    audioFocusHelper.setPlayWhenReady(!isPlaying.value)
                    isPlaying.value = !isPlaying.value
                    onPlayStateChanged(isPlaying.value)
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        if (isPlaying.value) {
            // This value is remembered inside the branch, so the layout is inflated again each
            // time playback restarts after the thumbnail was shown.
            val viewVideoPlayer = remember {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.video_player, null, false)
                val playerView = view.findViewById<PlayerView>(R.id.playerView)!!
                playerView.apply {
                    setControllerShowTimeoutMs(3000)
                    setControllerVisibilityListener {
                        // VISIBLE always sets true. Any other visibility flips the flag, so true
                        // becomes false and false becomes true. The trailing Unit makes the lambda
                        // return Unit.
                        isPlayerUiVisible.value = !isPlayerUiVisible.value || it == View.VISIBLE; Unit
                    }
                    setClipToOutline(true)
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    setPlayer(audioFocusHelper)
                }
                view
            }
            // The factory runs when the AndroidView is created and hands it the root of the
            // inflated layout.
            AndroidView(
                factory = {
                    viewVideoPlayer.getRootView()
                }
            )
        } else {
            // The thumbnail is requested at 512 by 512 with a crossfade, and it is cropped to fill
            // the same modifier the caller passed.
            val imageLoader = LocalImageLoader.current
            val painter = rememberImagePainter(
                data = thumbnail,
                imageLoader = imageLoader,
                builder = {
                    crossfade(true)
                    size(512, 512)
                }
            )
            Image(
                painter = painter,
                contentDescription = null,
                modifier = modifier,
                contentScale = ContentScale.Crop
            )
        }
        when {
            // Buffering takes priority, so no play/pause icon can be tapped while the spinner
            // shows.
            isBuffered.value -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(md_drawable_padding)
                        .fillMaxWidth(0.2f)
                        .aspectRatio(1f),
                    color = md_theme_light_primary,
                    strokeWidth = 4.dp
                )
            }
            showUi -> {
                Icon(
                    painter = painterResource(
                        id = if (isPlaying.value) R.drawable.ic_round_pause_24
                        else R.drawable.ic_round_play_arrow_24
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(0.2f)
                        .aspectRatio(1f)
                        .clip(CircleShape)
                        .background(Color.White)
                        .clickable {
                            // This flips playback through the wrapper and reports the new state.
                            // Clearing isPlayerUiVisible afterwards means the icon hides once
                            // playing, until the controller reports visible again.
                            audioFocusHelper.setPlayWhenReady(!isPlaying.value)
                            isPlaying.value = !isPlaying.value
                            onPlayStateChanged(isPlaying.value)
                            isPlayerUiVisible.value = false
                        },
                    tint = md_theme_light_primary,
                )
            }
        }
    }
}

/**
 * Returns true only when both the top and bottom centre y of the root-clipped bounds are exactly
 * 0.0f, as happens when the box is clipped to zero height at the root's top edge. Any other pair,
 * even equal nonzero values, returns false.
 */
fun LayoutCoordinates.isNotVisible(): Boolean {
    return with(boundsInRoot().topCenter.y) {
        this == 0.0f && boundsInRoot().bottomCenter.y == 0.0f
    }
}
