/*
 * Checks that an anonymous ADUnitGet subclass, asked with a default ReqBaseBean, returns a result
 * whose data is an empty list.
 */
package com.hihonor.adsdk.tools.core

import com.hihonor.adsdk.tools.bean.ReqBaseBean
import host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ADUnitGetTest {

    @Test
    fun unreachableServerGivesAnEmptyList() {
        assertEquals(emptyList<Any>(), object : ADUnitGet() {}.getAdUnit(ReqBaseBean()).data)
    }
}
