/*
 * Plays a looping background track and keeps it in step with audio focus, app visibility, a user
 * switch and the lifecycle of an observed owner. The lazily built player and the isAppForeground
 * flag are shared by the focus listener, the app-status callbacks and the lifecycle callbacks.
 * Playback only begins through startPlayBgm once focus is granted. Many events can pause it: focus
 * loss, the app going to the background, the switch turning off, or stopping while the top
 * activity is not a BaseAppActivity. onCleared releases the player and unregisters from
 * ActivityUtils.
 */
package com.valrilix.hqtfn.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.BaseAppActivity
import com.garvarel.basic.constant.isBgmSwitchOn
import com.garvarel.basic.constant.observeBgmSwitch
import com.garvarel.common.viewmodel.BaseAppViewModel
import com.valrilix.hqtfn.R
import com.misano.library.utils.ActivityUtils
import com.misano.library.utils.AppLogger
import config.DebugConfig
import kotlinx.coroutines.launch

/**
 * BGM轮播逻辑
 * 1、app前台切后台暂停播放，后台切前台恢复播放
 */
class BgmViewModel(app: Application) : BaseAppViewModel(app),ActivityUtils.OnAppStatusChangedListener{
    private val audioManager by lazy {
        app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    /**
     * MediaPlayer.create returns an already prepared player, so start() can be called directly.
     * isLooping repeats the track without a completion handler.
     */
    private val player by lazy {
        MediaPlayer.create(app,R.raw.bgm).apply {
            isLooping = true
            setOnInfoListener { mp, what, extra ->
                if(DebugConfig.getInstance().isDebug()) {
                    AppLogger.logInfo(TAG, "onInfo()>>>what=$what , extra=$extra")
                }
                // Returning true marks every info event as handled after the optional debug log.
                true
            }
        }
    }
    /**
     * Written by the app-status callbacks and read by the focus-gain branch. It starts true so
     * that a gain arriving before any callback can still restart the track.
     */
    private var isAppForeground = true
    init {
        // Registered for the whole life of the view model and removed again in onCleared.
        ActivityUtils.getInstance().addListener(this)
    }

    /**
     * Used only to make the debug log of focus changes readable.
     */
    private fun audioFocusToString( focus: Int): String {
        return when (focus) {
            AudioManager.AUDIOFOCUS_GAIN -> "AUDIOFOCUS_GAIN" // 全局焦点为1
            AudioManager.AUDIOFOCUS_LOSS -> "AUDIOFOCUS_LOSS" // 全局焦点为-1
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> "AUDIOFOCUS_LOSS_TRANSIENT" // 全局焦点为-2
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK"//全局焦点为-3
            else -> "UNKNOWN"
        }
    }

    /**
     * Lazy so that the same request instance is given to requestAudioFocus and later to
     * abandonAudioFocusRequest.
     */
    private val audioFocusRequest: AudioFocusRequest by lazy {
        initAudioFocusRequest()
    }
    /**
     * Only reached behind SDK_INT >= O checks, which is why the API-level warning is suppressed.
     */
    @SuppressLint("NewApi")
    private fun initAudioFocusRequest(): AudioFocusRequest {
        val playbackAttributes = AudioAttributes.Builder()
            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
            .build()
        return AudioFocusRequest.Builder(
            AudioManager.AUDIOFOCUS_GAIN).run {
            setAudioAttributes(playbackAttributes)
            // The listener is declared below, but both properties are lazy and are resolved on
            // first use.
            setOnAudioFocusChangeListener(onAudioFocusChangeListener)
            build()
        }
    }
    private val onAudioFocusChangeListener  by lazy {
        AudioManager.OnAudioFocusChangeListener { focusChange: Int ->
            if(DebugConfig.getInstance().isDebug()) {
                AppLogger.logDebug(TAG,
                    "onAudioFocusChange()>>>focusChange=${audioFocusToString(focusChange)}")
            }
            // Trace: a duck event sets volume to 0.5, and a later GAIN while still playing sets it
            // back to 1.0. Both loss kinds pause the player. A gain after a pause restarts it only
            // under the condition below.
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS -> { // 此时需暂停播放器的播放
                    if(player.isPlaying){
                        player.pause()
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> { // 此时播放器也需要暂停播放
                    if(player.isPlaying){
                        player.pause()
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> { // 此时将播放器的音量调小
                    if(player.isPlaying){
                        player.setVolume(0.5f,0.5f)
                    }
                }
                AudioManager.AUDIOFOCUS_GAIN -> { // 如果之前因为被抢占了焦点而小声播放，此时需要恢复音量
                    if(player.isPlaying){
                        player.setVolume(1.0f,1.0f)
                    }
                    if(!player.isPlaying){
                        // Focus can come back while the app is in the background or the music is
                        // switched off. Only restart playback in the foreground with the switch
                        // on, so the pause from onApplicationHidden or the switch is kept.
                        if(isAppForeground && isBgmSwitchOn()) {
                            player.start()
                        }
                    }
                }
            }
        }
    }
    /**
     * If focus is denied, the player stays paused. Before O, the legacy call uses the same
     * listener, and onCleared abandons focus with it.
     */
    private fun startPlayBgm() {
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.requestAudioFocus(audioFocusRequest)
        } else {
            @Suppress("DEPRECATION")
            (audioManager.requestAudioFocus(
                onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            ))
        }
        if(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
            player.start()
        }
    }

    /**
     * Pauses without giving up audio focus.
     */
    override fun onApplicationHidden() {
        isAppForeground = false
        if(player.isPlaying){
            player.pause()
        }
    }

    override fun onApplicationShown(time: Long) {
        // Only sets the flag. A restart comes later from the switch collector or from a focus
        // gain.
        isAppForeground = true
    }

    override fun onCleared() {
        player.apply {
            stop()
            // After release the player must not be used again, so this runs last among the player
            // calls.
            release()
        }
        ActivityUtils.getInstance().removeListener(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest)
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(onAudioFocusChangeListener)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            // Collection runs only while the owner is at least RESUMED. It is cancelled below that
            // state and restarted on the next resume. Each emission is handled as follows: true
            // starts playback if it is idle, false pauses it.
            observeBgmSwitch().flowWithLifecycle(owner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    if(DebugConfig.getInstance().isDebug()) {
                        AppLogger.logInfo(
                            TAG,
                            "isBgmSwitchOnFlow=>collect()>>switch=${it}"
                        )
                    }
                    if(it) {
                        if(!player.isPlaying) {
                            startPlayBgm()
                        }
                    }else if(player.isPlaying){
                        player.pause()
                    }
                }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if(DebugConfig.getInstance().isDebug()) {
            AppLogger.logInfo(
                TAG,
                "isPlaying=${player.isPlaying}, lastActivity=${ActivityUtils.getInstance().topActivity}")
        }
        // Keeps playing while the top activity is a BaseAppActivity. For any other activity,
        // playback is paused.
        if (ActivityUtils.getInstance().topActivity !is BaseAppActivity<*>) {
            if (player.isPlaying) {
                player.pause()
            }
        }
    }


}
