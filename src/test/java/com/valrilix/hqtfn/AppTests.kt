package com.valrilix.hqtfn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import appserver.AppServer
import appserver.User
import com.garvarel.common.bean.UserInfoBean
import com.garvarel.common.interfaces.getAdSdkCore
import com.garvarel.common.interfaces.getUserService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The app as its launcher leaves it: the ad layer started and this device registered with the server stand-in. */
fun registered(): UserInfoBean {
    getAdSdkCore().initSdk(RuntimeEnvironment.getApplication())
    runBlocking { getUserService().register() }
    return getUserService().userInfo
}

/** This device's user as the server stand-in keeps it. */
fun serverUser(): User = AppServer.shared().state.userOf(getUserService().userInfo.accountCode, "")

/** The activity that the app asked to start last, created and resumed; it must be of [type]. */
fun <T : Activity> started(type: Class<T>): ActivityController<T> {
    // nextStartedActivity removes the entry it returns. If no start is queued, the non-null Intent
    // type throws before the assert.
    val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(type.name, intent.component?.className)
    return Robolectric.buildActivity(type, intent).setup()
}

/** Runs the app, its clock in steps of [step] ms, until [condition] holds. */
fun runUntil(step: Long = 100, condition: () -> Boolean) {
    // There are at most 200 steps, so with the default 100 ms the app gets 20 s of its clock
    // before this fails.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
        if (condition()) return
        // The real sleep gives background threads time to catch up between looper steps.
        Thread.sleep(20)
    }
    throw AssertionError("never happened")
}

/** Runs the app for [millis] ms of its clock. */
fun runFor(millis: Long) = repeat((millis / 100).toInt()) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(20)
}
