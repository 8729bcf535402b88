/*
 * Plays short raw-resource sounds through one shared SoundPool that is built lazily with at most
 * five streams. soundIdArray maps each raw resource id to the sample id the pool returned, so a
 * sound is loaded once and reused. play runs in the context's lifecycleScope when the context is a
 * LifecycleOwner and in mainScope otherwise, and it checks the background-music switch before it
 * loads or plays anything.
 */
package com.garvarel.common.util

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.SparseArray
import androidx.annotation.RawRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.constant.mainScope
import com.garvarel.basic.constant.isBgmSwitchOn
import kotlinx.coroutines.launch
import sparsearray.getOrNull

/**
 * Sound player util
 *
 */
object SoundPlayerUtil {

    private val soundPoolLazy = lazy {
        @Suppress("DEPRECATION")
        SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            .build()
    }

    /**
     * Returns the object itself.
     */
    val instance: SoundPlayerUtil get() = this

    val soundIdArrayLazy = lazy { SparseArray<Int>() }

    private val soundIdArray: SparseArray<Int> get() = soundIdArrayLazy.value

    private val soundPool: SoundPool get() = soundPoolLazy.value

    /**
     * Loading the same resource again loads a new sample and overwrites the mapping with the new
     * sample id.
     */
    fun loadSound(context: Context, @RawRes soundId: Int, priority: Int = 0): Int = soundPool.load(context, soundId, priority)
        .also { soundIdArray.put(soundId, it) }

    /**
     * Loads each listed resource in turn and records its mapping.
     */
    fun preload(context: Context, vararg soundIds: Int) = soundIds.forEach { loadSound(context, it) }

    /**
     * 播放声音需要通过LifecycleOwner从其进行销毁，如果必须在context中播放，
     * 可以通过mainScope.launch开启协程进行播放
     */
    fun play(
        context: Context,
        @RawRes soundId: Int,
        leftVolume: Float = 1f,
        rightVolume: Float = 1f,
        priority: Int = 0,
        loop: Int = 0,
        rate: Float = 1f
    ) {
        (context as? LifecycleOwner)?.lifecycleScope.let {
            (it ?: mainScope).launch {
                // Checked on every call, so while the switch is off nothing is loaded or played.
                if (!isBgmSwitchOn()) return@launch
                // A sound that has not been preloaded is loaded here on its first play and then
                // reused by later calls.
                val sid = soundIdArray.getOrNull(soundId) ?: loadSound(context, soundId)
                soundPool.play(sid, leftVolume, rightVolume, priority, loop, rate)
            }
        }
    }
}
