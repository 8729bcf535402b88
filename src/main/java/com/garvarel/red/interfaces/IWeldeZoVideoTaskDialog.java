/*
 * Dialog contract that receives a WeldeZoInfo to display and reports which views carry its primary
 * operations.
 */
package com.garvarel.red.interfaces;

import android.view.View;

import com.garvarel.red.bean.WeldeZoInfo;

import java.util.List;

public interface IWeldeZoVideoTaskDialog extends IDialog {

    /**
     * 设置超级红包信息
     */
    void showWeldeZoInfo(WeldeZoInfo weldeZoInfo);

    /**
     * 获取主操作的View列表
     */
    List<View> getPrimaryOperationViewList();
}
