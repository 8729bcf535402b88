/*
 * As a fun interface, a lambda supplies only the success callback, and failures are ignored.
 */
package listener

/**
 * 广告加载回调：加载成功时回调价格（ecpm），加载失败时回调错误码与错误信息
 */
fun interface AdLoadListener {
    fun onAdLoadSuccess(ecpm: Number)

    fun onAdLoadFailed(code: String, msg: String) {}
}
