/*
 * Adds the daily task calls to the common API: loading the task list, and claiming a task's reward
 * by its taskType as a form field.
 */
package com.garvarel.task.http

import com.garvarel.common.bean.AppHttpResponse
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.http.api.IHttpApi
import com.garvarel.task.bean.DailyTaskVo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HttpApiDailyTask : IHttpApi {

    /**
     * Takes no parameters and returns the whole task list.
     */
    @POST("/mapi/task/list")
    suspend fun loadDailyTaskList(): AppHttpResponse<List<DailyTaskVo>>

    /**
     * taskType is the server number that a DailyTaskType's type holds, for example 1 for SIGN_IN.
     */
    @FormUrlEncoded
    @POST("/mapi/task/receive")
    suspend fun receiveDailyTaskReward(@Field("taskType") taskType: Int): AppHttpResponse<CommonRewardVo>

}
