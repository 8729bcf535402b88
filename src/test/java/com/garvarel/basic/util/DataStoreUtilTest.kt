/*
 * Tests DataStoreUtil and the switch helpers built on it. It checks the switch defaults after
 * clearAll and that a value set on a switch reads back both directly and through its observing
 * flow. It also checks which keys clearAll and clear remove.
 */
package com.garvarel.basic.util

import com.garvarel.basic.constant.isBgmSwitchOn
import com.garvarel.basic.constant.isLocalAdSwitchOn
import com.garvarel.basic.constant.observeLocalAdSwitch
import com.garvarel.basic.constant.setLocalAdSwitchOn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import host.AppTestRunner

@RunWith(AppTestRunner::class)
class DataStoreUtilTest {

    @Test
    fun switchesKeepWhatIsSet() = runBlocking {
        // Starts from empty storage so the defaults are checked, not values left by another test.
        DataStoreUtil.clearAll()
        // Outside debug builds the switches start on.
        assertTrue(isBgmSwitchOn())
        assertTrue(isLocalAdSwitchOn())
        setLocalAdSwitchOn(false)
        assertFalse(isLocalAdSwitchOn())
        assertFalse(observeLocalAdSwitch().first())
    }

    @Test
    fun clearAllKeepsRegisteredAndExceptedKeys() = runBlocking {
        DataStoreUtil.registerKeys("KEY_REGISTERED")
        DataStoreUtil.setString("KEY_REGISTERED", "a")
        DataStoreUtil.setString("KEY_EXCEPTED", "b")
        DataStoreUtil.setBean("KEY_OTHER", listOf(1, 2))
        // Registered keys and the keys passed as exceptions survive clearAll, while everything
        // else, here KEY_OTHER, is removed. clear then deletes a single key even though it is
        // registered.
        DataStoreUtil.clearAll("KEY_EXCEPTED")
        assertEquals("a", DataStoreUtil.getString("KEY_REGISTERED"))
        assertEquals("b", DataStoreUtil.getString("KEY_EXCEPTED"))
        assertNull(DataStoreUtil.getBean("KEY_OTHER", List::class.java))

        DataStoreUtil.clear("KEY_REGISTERED")
        assertNull(DataStoreUtil.getString("KEY_REGISTERED"))
    }
}
