package com.garvarel.common.interfaces

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.constant.WeldeZoSceneEnum

interface IWeldeZoCore {

    fun initWeldeZoCore(application: Application)

    /**
     * tag defaults to "superTemp", the same default scene tag as watchWeldeZoVideoAd. Each call
     * gets a new empty Bundle by default.
     */
    fun showWeldeZoDialog(
        activity: FragmentActivity,
        scene: WeldeZoSceneEnum,
        sceneTag: String? = null,
        tag: String = "superTemp",
        bundle: Bundle = Bundle(),
        onReward: (CommonRewardVo) -> Unit = {},
    )
}
