/*
 * One withdrawal history entry with a time string, an amount in hundredths and the tier name;
 * amountDisplay formats the amount, and equality and hashing use all three fields.
 */
package com.garvarel.withdraw.bean

import java.io.Serializable

import format.formatAmount

/**
 * 提现记录
 */

data class WithdrawRecordVo(
    val createTime: String,  //创建提现时间
    val withdrawAmount: Int, //提现金额
    val withdrawName: String//提现档位名称
): Serializable {

    /**
     * Float division keeps the fraction, e.g. 250 becomes 2.5f before formatAmount.
     */
    val amountDisplay: String
        get() = (withdrawAmount / 100f).formatAmount()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawRecordVo) return false

        if (createTime != other.createTime) return false
        if (withdrawAmount != other.withdrawAmount) return false
        if (withdrawName != other.withdrawName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = createTime.hashCode()
        result = 31 * result + withdrawAmount.hashCode()
        result = 31 * result + withdrawName.hashCode()
        return result
    }
}
