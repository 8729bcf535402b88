package com.garvarel.task.http;

import com.garvarel.common.bean.AppHttpResponse;
import com.garvarel.common.bean.CommonRewardVo;
import com.garvarel.common.http.api.IHttpApi;
import com.garvarel.task.bean.DailyTaskVo;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HttpApiDailyTask extends IHttpApi {

    /**
     * Suspend call that takes no parameters and returns the whole task list.
     */
    @POST("/mapi/task/list")
    Object loadDailyTaskList(Continuation<? super AppHttpResponse<List<DailyTaskVo>>> continuation);

    @FormUrlEncoded
    @POST("/mapi/task/receive")
    Object receiveDailyTaskReward(@Field("taskType") int taskType, Continuation<? super AppHttpResponse<CommonRewardVo>> continuation);

}
