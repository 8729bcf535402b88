package com.valrilix.hqtfn.repository

import com.garvarel.basic.util.TimeUtils
import com.garvarel.common.bean.AppHttpResponse
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.UserInfoBean
import com.garvarel.common.bean.isLoggedOut
import com.garvarel.common.bean.isSuccess
import com.garvarel.common.constant.AppConstant
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.http.request.load
import com.garvarel.common.http.request.newHttpRequests
import com.garvarel.common.util.AppRouter
import com.misano.lib.httpktx.util.HttpServerTimeUtil
import com.valrilix.hqtfn.http.HttpApiUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The signed-in user: kept here as the server last gave it, with the rewards and the cat's
 * changes applied locally in between.
 */
object UserRepository {

    /**
     * Lazy, so the API is created on first use, not when the object loads.
     */
    private val api by lazy { HttpManager.createApi(HttpApiUser::class.java) }

    private val userRequest by newHttpRequests()

    /**
     * Holds an empty UserInfoBean until a call succeeds; readers see that default before then.
     */
    private val userInfoFlow = MutableStateFlow(UserInfoBean())

    fun getUserInfoFlow(): StateFlow<UserInfoBean> = userInfoFlow

    fun getUserInfo(): UserInfoBean = userInfoFlow.value

    /** Keeps the user that [block] answers with; false when the call failed. */
    private suspend fun update(block: suspend () -> AppHttpResponse<UserInfoBean>): Boolean =
        userRequest.load(block = block, onLogicSuccess = { user -> user?.let { userInfoFlow.value = it } })
            .getOrNull()?.isSuccess() == true

    /**
     * A success with a null user keeps the stored one, and a failed call leaves it unchanged.
     */
    suspend fun register(): Boolean = update { api.register() }

    suspend fun login(): Boolean = update { api.login() }

    /**
     * The result is ignored; on failure the flow keeps the previous user.
     */
    suspend fun requestUserInfo() {
        update { api.loadUserInfo() }
    }

    /** Syncs the user, and the server time that the foreground time is counted from. */
    suspend fun syncUserData() {
        if (update { api.syncUserData() }) {
            // Stamped only when the sync succeeded, so a failed sync keeps the earlier time.
            AppConstant.lastSyncTime = TimeUtils.getServerTime(HttpServerTimeUtil)
        }
    }

    /** The WeChat nickname that the account takes on, or "" when the bind failed. */
    suspend fun bindWeChat(code: String): String =
        if (update { api.bindWeChat(code) }) getUserInfo().nickname else ""

    suspend fun bindPhone(inviteCode: String, content: String) {
        update { api.bindInviter(inviteCode, content) }
    }

    suspend fun updateMessageSwitch(enabled: Boolean) {
        update { api.updateMessageSwitch(enabled) }
    }

    /** A cancelled account is signed out: the launcher asks for a new sign-in. */
    suspend fun accountCancellation() {
        if (update { api.accountCancellation() }) AppRouter.openLauncher()
    }

    suspend fun logout() {
        // Only a successful logout leaves for the launcher; on failure the user stays on the
        // current screen.
        if (update { api.logout() }) AppRouter.openLauncher()
    }

    /**
     * Both only reload the user info and have no endpoint of their own.
     */
    suspend fun refreshToken() = requestUserInfo()

    suspend fun loadBalance() = requestUserInfo()

    /** A user signed out elsewhere goes back to the launcher. */
    suspend fun checkLogin() {
        requestUserInfo()
        // Read after the reload, so it sees the user just fetched, or the old one if the fetch
        // failed.
        if (getUserInfo().isLoggedOut) AppRouter.openLauncher()
    }

    /** Applies a reward that the server granted: its gold and the counters it gives. */
    fun reportReward(reward: CommonRewardVo) {
        userInfoFlow.update {
            // Values are replaced, not added: the reward carries the new totals. Fields it lacks
            // keep their local values.
            it.copy(
                gold = reward.gold,
                totalVideoNum = reward.totalVideoNum,
                todayVideoNum = reward.todayVideoNum,
                userLevel = reward.userLevel,
                totalConsumeGold = reward.totalConsumeGold,
                dailyClockNum = reward.dailyClockNum,
                totalRightAnswer = reward.totalRightAnswer,
            )
        }
    }

    /** The newbie's welfare is taken: the user is no longer new here. */
    fun clearLocalUser() {
        // Set locally only; the next successful call replaces the whole user with the server's.
        userInfoFlow.update { it.copy(newWelfareFlag = 1) }
    }

    /** The cat's gold change, counted locally until the game reports it. */
    fun updateLevel(goldChange: Int) {
        // Adds to the local gold; a later reward or server user overwrites the sum.
        userInfoFlow.update { it.copy(gold = it.gold + goldChange) }
    }
}
