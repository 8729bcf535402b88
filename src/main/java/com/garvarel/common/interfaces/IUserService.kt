/*
 * Defines the user account contract and a locator that asks the router for its implementation on
 * every access, with no caching. The top-level getUserService and both locator methods all return
 * the result of that one lookup.
 */
package com.garvarel.common.interfaces

import com.garvarel.basic.util.RouterUtil
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.UserInfoBean
import kotlinx.coroutines.flow.Flow

/** The signed-in user: their info, their account and their rewards. */
interface IUserService {
    val userInfo: UserInfoBean
    fun getUserId(): Int
    suspend fun accountCancellation()
    suspend fun bindPhone(inviteCode: String, content: String)
    suspend fun bindWeChat(code: String): String
    suspend fun updateMessageSwitch(enabled: Boolean)
    suspend fun logout()
    suspend fun refreshToken()
    fun observeUserInfo(): Flow<UserInfoBean>
    /**
     * Only delegates, so an implementation needs to provide only observeUserInfo.
     */
    fun getUserInfoFlow(): Flow<UserInfoBean> = observeUserInfo()
    suspend fun syncUserData()
    suspend fun reportReward(reward: CommonRewardVo)
    suspend fun loadBalance()
    fun getTotalConsumeGold(): Int
    fun getNickname(): String
    suspend fun checkLogin()
    suspend fun login(): Boolean
    suspend fun clearLocalUser()
    suspend fun updateLevel(level: Int)
    suspend fun register(): Boolean
    suspend fun requestUserInfo()
    /**
     * Reads userLevel from userInfo on each call, so it follows whatever that property returns at
     * the time.
     */
    fun getUserLevel(): Int = userInfo.userLevel
}

/** The user service the app registers, looked up on each access. */
object UserServiceLocator {
    /**
     * Without this name, Java would see the getter as getUserService(), which has the same JVM
     * signature as the getUserService() method below.
     */
    @get:JvmName("userService")
    val userService: IUserService
        get() = RouterUtil.getRouterService(IUserService::class.java)

    fun getUserService(): IUserService = userService

    fun get(): IUserService = userService
}

fun getUserService(): IUserService = UserServiceLocator.userService
