/*
 * Tests screens and views under Robolectric. It covers the WebActivity route with its file
 * chooser, SSL and title bar handling, the result picker and the environment switch screen. It
 * also covers the fragment tab switcher across recreation, the bottom navigation bar, the balance
 * view and avatar, and the click sound. TabsActivity hosts ActivityTabSwitcher the way a real
 * screen does. It calls onCreate, then the first switch, and saves the switcher state in
 * onSaveInstanceState, so a test can check what recreate restores.
 */
package com.garvarel.common.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garvarel.basic.util.DataStoreUtil
import com.garvarel.basic.util.SharedPreferencesUtil
import com.garvarel.common.R
import com.garvarel.common.activity.ChangeProductEnvironmentActivity
import com.garvarel.common.activity.WebActivity
import com.garvarel.common.bean.GlobalConfigBean
import com.garvarel.common.constant.AppConstant
import com.garvarel.common.constant.NavigationTabEnum
import com.garvarel.common.database.getAppDatabase
import com.garvarel.common.dialog.CommonTipDialog
import com.garvarel.common.ktx.loadHeadAvatar
import com.garvarel.common.dialog.waitFor
import com.valrilix.hqtfn.registered
import com.valrilix.hqtfn.serverUser
import com.garvarel.common.interfaces.getUserService
import com.garvarel.common.view.BottomNavigationItem
import com.garvarel.common.view.BottomNavigationView
import com.garvarel.common.view.UserBalanceView
import com.misano.lib.ktx.widget.setOnViewClickListener
import debugkit.DebugKitBuilder
import host.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.ImageView
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Date
import java.security.Permission

/**
 * Empty fragments that give the switcher two distinct tab classes.
 */
class TabA : Fragment()
class TabB : Fragment()

/** A screen that shows two tabs with the switcher, as the main screen does. */
class TabsActivity : FragmentActivity() {
    lateinit var switcher: ActivityTabSwitcher
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root FrameLayout takes the id R.id.ivBack, and the switcher is given that same id as
        // its fragment container.
        setContentView(FrameLayout(this).apply { id = R.id.ivBack })
        switcher = ActivityTabSwitcher(this, R.id.ivBack, TabA::class.java, TabB::class.java)
        // onCreate runs before the first switch so that, after recreation, currentIndex already
        // holds the saved index that switchFragment then shows.
        switcher.onCreate(savedInstanceState)
        switcher.switchFragment(switcher.currentIndex)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Hands the bundle to the switcher so the selected index survives recreation.
        switcher.onSaveInstanceState(outState)
    }
}

@RunWith(AppTestRunner::class)
class ScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        registered()
    }

    @Test
    fun theWebPageRouteOpensTheWebActivityWithItsUrlAndScriptsOnItsTitleBarGoesBack() {
        // openWebPage starts WebActivity with the URL in its intent. Building the activity from
        // that intent loads the URL with JavaScript on and mixed content never allowed.
        AppRouter.openWebPage(app, "https://api.example/h5/help")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("https://api.example/h5/help", shadowOf(web.binding.webView).lastLoadedUrl)
        assertTrue(web.binding.webView.settings.javaScriptEnabled)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.binding.webView.settings.mixedContentMode)
        // a file pick that the user cancels ends the page's file input with no file
        var picked: Array<Uri>? = arrayOf()
        web.binding.webView.webChromeClient!!.onShowFileChooser(web.binding.webView, { picked = it }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        })
        // Cancelling the chooser activity with no data delivers null to the page's file callback.
        shadowOf(web).receiveResult(shadowOf(web).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(null, picked)
        // a certificate warning dismissed without an answer cancels the load
        var cancelled = false
        // An SSL error opens an alert dialog, and cancelling that dialog without an answer calls
        // the handler's cancel.
        web.binding.webView.webViewClient.onReceivedSslError(web.binding.webView, object : SslErrorHandler() {
            override fun cancel() { cancelled = true }
        }, SslError(SslError.SSL_UNTRUSTED, SslCertificate("a", "b", Date(), Date()), "https://api.example/h5/help"))
        ShadowAlertDialog.getLatestAlertDialog().cancel()
        idle()
        assertTrue(cancelled)
        // The back icon in the title bar finishes the activity.
        web.binding.titleBar.binding.ivBack.performClick()
        assertTrue(web.isFinishing)

        // With the rich-text extras instead of a URL, the title comes from KEY_WEB_RTF_TITLE and
        // the HTML is loaded as data with a base URL.
        val rtf = Intent(app, WebActivity::class.java).putExtra("KEY_WEB_RTF_TITLE", "规则").putExtra("KEY_WEB_RTF_CONTENT", "<p>内容</p>")
        val page = Robolectric.buildActivity(WebActivity::class.java, rtf).setup().get()
        assertEquals("规则", page.binding.titleBar.titleName.toString())
        assertTrue(shadowOf(page.binding.webView).lastLoadDataWithBaseURL.data.contains("<p>内容</p>"))
    }

    @Test
    fun aPickerStartedForResultHandsItsResultBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: Int? = null
        // The callback receives the result code delivered to the activity for the started intent.
        AppRouter.pickForResult(activity, Intent(Intent.ACTION_GET_CONTENT)) { code, _ -> result = code }
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertEquals(Activity.RESULT_OK, result)
    }

    @Test
    fun theEnvironmentSwitchClearsTheDataKeepsTheChoiceAndEndsTheApp() {
        // Seeds a preference and a config row so that clearing them can be seen afterwards.
        SharedPreferencesUtil.putString("KEY_X", "x")
        runBlocking { getAppDatabase(app).globalConfigDao.insertAll(listOf(GlobalConfigBean(1, null, 5, null, null, null))) }
        val screen = Robolectric.buildActivity(ChangeProductEnvironmentActivity::class.java).setup().get()
        // The screen starts with the debug choice selected, and picking release moves the
        // selection.
        assertTrue(screen.binding.tvHttpDebug.isSelected)
        screen.binding.tvHttpRelease.performClick()
        assertTrue(screen.binding.tvHttpRelease.isSelected && !screen.binding.tvHttpDebug.isSelected)
        screen.binding.ivOperationConfirm.performClick()
        idle()
        val exits = mutableListOf<Int>()
        // The confirm path ends in System.exit. This security manager records the exit status and
        // throws instead, so the test process keeps running. checkPermission is overridden to
        // allow every other check.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) { exits += status; throw SecurityException("exit") }
        })
        try {
            (ShadowDialog.getLatestDialog() as CommonTipDialog).binding.ivOperationConfirm.performClick()
            // Drains the main looper for about 2 s, and runCatching absorbs the SecurityException
            // thrown at the exit.
            runCatching { repeat(40) { idle(); Thread.sleep(50) } }
        } finally {
            System.setSecurityManager(null)
        }
        // The process asked to exit once with status 0. The preference and the config table were
        // cleared, and the release choice was kept.
        assertEquals(listOf(0), exits)
        assertTrue(screen.isFinishing)
        assertEquals("", SharedPreferencesUtil.getString("KEY_X", ""))
        assertTrue(AppConstant.isProductEnvironment())
        val rows = getAppDatabase(app).openHelper.readableDatabase.query("SELECT COUNT(*) FROM GlobalConfigBean").use { it.moveToFirst(); it.getInt(0) }
        assertEquals(0, rows)
    }

    @Test
    fun theTabSwitcherShowsOneTabAndRestoresItAfterRecreation() {
        val controller = Robolectric.buildActivity(TabsActivity::class.java).setup()
        val first = controller.get().switcher
        // Showing tab 1 hides tab 0. An index past the two tabs returns null.
        first.switchFragment(1)
        idle()
        assertTrue(!first.fragmentList[1]!!.isHidden && first.fragmentList[0]!!.isHidden)
        assertEquals(null, first.switchFragment(2))
        // After recreate the switcher reads index 1 back from the saved state. The fragment
        // manager still holds exactly two fragments, so the restored tabs are reused and not added
        // again.
        controller.recreate()
        val restored = controller.get().switcher
        assertEquals(1, restored.currentIndex)
        assertEquals(2, controller.get().supportFragmentManager.fragments.size)
        restored.switchFragment(0)
        idle()
        assertTrue(restored.fragmentList[1]!!.isHidden && !restored.fragmentList[0]!!.isHidden)
    }

    @Test
    fun theBottomBarSelectsOneTabAndReportsIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val bar = BottomNavigationView(activity)
        activity.setContentView(bar)
        val picked = mutableListOf<Pair<NavigationTabEnum, Int>>()
        // picked ends with GAME at position 1 from the default index and MINE at position 3 from
        // setting currentTab.
        bar.setDefaultSelectedIndex(1)
            .registerNavigationItem(*AppConstant.navigationTabs.map { BottomNavigationItem(it, R.drawable.icon_common_coin, it.name) }.toTypedArray())
            .setOnNavigationSelectedCallback { item, position -> picked += item.tab to position }
        assertEquals(NavigationTabEnum.GAME, bar.currentTab)
        bar.currentTab = NavigationTabEnum.MINE
        idle()
        assertEquals(listOf(NavigationTabEnum.GAME to 1, NavigationTabEnum.MINE to 3), picked)
        // Only the fourth tab's title, the selected MINE tab, is marked selected.
        val titles = bar.binding.rvNavigation.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvTabTitle) } }
        assertEquals(listOf(false, false, false, true), titles.map { it.isSelected })
    }

    @Test
    fun theBalanceFollowsTheUserAndTheAvatarShowsItsPlaceholder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val balance = UserBalanceView(activity)
        // The view follows user data through the activity's lifecycle. After the server gold is
        // set to 321 and user info is requested again, the shown balance becomes 321.
        balance.attachToLifecycleOwner(activity)
        serverUser().gold = 321
        runBlocking { getUserService().requestUserInfo() }
        idle()
        assertEquals("321", balance.binding.tvBalanceNum.text.toString())
        val avatar = ImageView(activity)
        activity.setContentView(avatar, android.view.ViewGroup.LayoutParams(100, 100))
        // A null avatar still ends with a drawable set; it appears asynchronously, hence waitFor.
        avatar.loadHeadAvatar(null)
        waitFor { avatar.drawable != null }
    }

    @Test
    fun aClickPlaysTheClickSoundUnlessTheSoundIsOffAndTheReleaseBuildHasNoDebugPanel() {
        // as in a new process: no sound loaded yet
        SoundPlayerUtil.soundIdArrayLazy.value.clear()
        val view = TextView(app)
        // A click through setOnViewClickListener plays the click sound, loading R.raw.click into
        // the sound id array on first use.
        view.setOnViewClickListener { }
        view.performClick()
        idle()
        val sounds = SoundPlayerUtil.soundIdArrayLazy.value
        assertNotNull(sounds[R.raw.click])
        // With the BGM switch off, play leaves the removed sound unloaded, so its id stays absent.
        DataStoreUtil.setBoolean("KEY_BGM_SWITCH", false)
        sounds.remove(R.raw.throw_money_mp3)
        SoundPlayerUtil.play(app, R.raw.throw_money_mp3)
        idle()
        assertEquals(null, sounds[R.raw.throw_money_mp3])
        // The debug panel builder has no items in this build.
        assertTrue(DebugKitBuilder.items.isEmpty())
    }
}
