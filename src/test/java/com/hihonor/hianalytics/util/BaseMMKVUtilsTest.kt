/*
 * Exercises the per-id key-value stores that BaseMMKVUtils.getInstance hands out. Six value types
 * are written and read back, and a second id shows that stores are kept apart and what absent keys
 * return. Removal and the store shared by null and empty ids are also checked. The second test
 * shows that clear wipes an id, after which getInstance opens a new, empty instance for it.
 */
package com.hihonor.hianalytics.util

import host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class BaseMMKVUtilsTest {

    @Test
    fun storesEachTypePerIdWithItsDefaults() {
        val store = BaseMMKVUtils.getInstance("store")
        store.put("int", 3)
        store.put("long", 7L)
        store.put("float", 1.5f)
        store.put("bool", true)
        store.put("string", "x")
        store.put("set", setOf("a", "b"))
        assertEquals(3, store.getInt("int"))
        assertEquals(7L, store.getLong("long"))
        assertEquals(1.5f, store.getFloat("float"), 0f)
        assertTrue(store.getBoolean("bool"))
        assertEquals("x", store.getString("string"))
        assertEquals(setOf("a", "b"), store.getStringSet("set"))
        // getInstance returns the instance already opened for an id, even when it is called with
        // extra arguments.
        assertSame(store, BaseMMKVUtils.getInstance("store", 2, "key"))

        val other = BaseMMKVUtils.getInstance("other")
        assertFalse(other.contains("int"))
        // Absent keys read back as -1 for the numeric types, an empty string and an empty set,
        // with no exception.
        assertEquals(-1, other.getInt("int"))
        assertEquals(-1L, other.getLong("long"))
        assertEquals(-1f, other.getFloat("float"), 0f)
        assertEquals("", other.getString("string"))
        assertTrue(other.getStringSet("set").isEmpty())

        store.remove("int")
        assertFalse(store.contains("int"))
        // A null or empty id shares the default store.
        BaseMMKVUtils.getInstance().put("shared", 1)
        assertEquals(1, BaseMMKVUtils.getInstance("").getInt("shared"))
        assertFalse(store.contains("shared"))
    }

    @Test
    fun clearWipesTheIdAndItOpensAgain() {
        val store = BaseMMKVUtils.getInstance("cleared")
        store.put("k", 1)
        assertTrue(store.clear())
        val again = BaseMMKVUtils.getInstance("cleared")
        // clear drops the cached instance for the id, so the same id now yields a different object
        // that holds nothing.
        assertNotSame(store, again)
        assertFalse(again.contains("k"))
        again.put("k", 2)
        assertEquals(2, again.getInt("k"))
    }
}
