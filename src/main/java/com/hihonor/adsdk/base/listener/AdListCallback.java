package com.hihonor.adsdk.base.listener;

import com.hihonor.adsdk.base.bean.BaseAdInfo;

import java.util.List;

/**
 * 广告加载列表监听接口
 */
public interface AdListCallback {

    /**
     * 广告成功请求
     *
     * @param advertisement 广告列表
     */
    void onAdsLoaded(List<BaseAdInfo> advertisement);
}
