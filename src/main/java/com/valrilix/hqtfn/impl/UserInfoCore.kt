/*
 * Implements IUserService by forwarding every operation to UserRepository and holds no user data
 * of its own, only a lazily kept flow reference. Reads such as getUserId, getNickname and
 * getTotalConsumeGold go through the userInfo getter, so each call asks the repository again
 * instead of reusing a value stored here.
 */
package com.valrilix.hqtfn.impl

import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.UserInfoBean
import com.garvarel.common.interfaces.IUserService
import com.valrilix.hqtfn.repository.UserRepository
import kotlinx.coroutines.flow.Flow

class UserInfoCore : IUserService {

    /**
     * The flow is fetched from the repository once, on the first observeUserInfo call, and that
     * same Flow instance is returned to every later observer.
     */
    private val userInfoFlow = lazy {
        UserRepository.getUserInfoFlow()
    }

    override fun getUserId(): Int {
        // Goes through the userInfo getter, so the id is whatever the repository reports at call
        // time.
        return userInfo.accountId
    }

    override suspend fun accountCancellation() {
        UserRepository.accountCancellation()
    }

    override suspend fun bindPhone(inviteCode: String, content: String) {
        UserRepository.bindPhone(inviteCode, content)
    }

    /**
     * Returns the repository's string result unchanged.
     */
    override suspend fun bindWeChat(code: String): String {
        return UserRepository.bindWeChat(code)
    }

    override suspend fun updateMessageSwitch(enabled: Boolean) {
        UserRepository.updateMessageSwitch(enabled)
    }

    override suspend fun logout() {
        UserRepository.logout()
    }

    override suspend fun refreshToken() {
        UserRepository.refreshToken()
    }

    override fun observeUserInfo(): Flow<UserInfoBean> {
        return userInfoFlow.value
    }

    override suspend fun syncUserData() {
        UserRepository.syncUserData()
    }

    /**
     * This is a computed property, not a stored field: every access calls
     * UserRepository.getUserInfo.
     */
    override val userInfo: UserInfoBean
        get() = UserRepository.getUserInfo()

    override suspend fun reportReward(reward: CommonRewardVo) {
        UserRepository.reportReward(reward)
    }

    override suspend fun loadBalance() {
        UserRepository.loadBalance()
    }

    override fun getTotalConsumeGold(): Int {
        return userInfo.totalConsumeGold
    }

    override fun getNickname(): String {
        return userInfo.nickname
    }

    override suspend fun checkLogin() {
        UserRepository.checkLogin()
    }

    /**
     * Passes the repository's success flag through unchanged, as register does.
     */
    override suspend fun login(): Boolean {
        return UserRepository.login()
    }

    override suspend fun clearLocalUser() {
        UserRepository.clearLocalUser()
    }

    override suspend fun updateLevel(level: Int) {
        UserRepository.updateLevel(level)
    }

    override suspend fun register(): Boolean {
        return UserRepository.register()
    }

    override suspend fun requestUserInfo() {
        UserRepository.requestUserInfo()
    }

}
