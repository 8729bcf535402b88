/*
 * Lists literal macro tokens such as tap coordinates, size, device identifiers, timing and price,
 * each framed by a double underscore on both sides. Substitution has to match the whole token,
 * underscores included. The closing double underscore keeps a short token from matching inside a
 * longer one: __GAID__ does not occur within __GAID_MD5__, nor __TIME__ within __SHOW_TIME__.
 */
package com.hihonor.adsdk.base.report.keys;

/**
 * 广告链接中的宏占位符
 */
public interface MacroPlaceholders {
    /**
     * 高度
     */
    String heightPlaceholder = "__HEIGHT__";

    /**
     * 宽度
     */
    String widthPlaceholder = "__WIDTH__";

    /**
     * 按压X坐标
     */
    String downXPlaceholder = "__DOWN_X__";

    /**
     * 按压Y坐标
     */
    String downYPlaceholder = "__DOWN_Y__";

    /**
     * 抬起X坐标
     */
    String upXPlaceholder = "__UP_X__";

    /**
     * 抬起Y坐标
     */
    String upYPlaceholder = "__UP_Y__";

    /**
     * 点击压力
     */
    String clickPressurePlaceholder = "__CLICK_PRESSURE__";

    /**
     * 展示时长
     */
    String showTimePlaceholder = "__SHOW_TIME__";

    /**
     * gaid 宏
     */
    String gaidPlaceholder = "__GAID__";

    /**
     * gaid md5 宏
     */
    String gaidMd5Placeholder = "__GAID_MD5__";

    /**
     * oaid 宏
     */
    String oaidPlaceholder = "__OAID__";

    /**
     * oaid md5 宏
     */
    String oaidMd5Placeholder = "__OAID_MD5__";

    /**
     * 操作类型
     */
    String actionPlaceholder = "__ACTION__";

    /**
     * code码
     */
    String codePlaceholder = "__CODE__";

    /**
     * msg
     */
    String msgPlaceholder = "__MSG__";

    /**
     * 扩展字段
     */
    String extPlaceholder = "__EXT__";

    /**
     * 时间
     */
    String timePlaceholder = "__TIME__";

    String srcPlaceholder = "__SRC__";

    /**
     * 安装类型
     */
    String installTypePlaceholder = "__INSTALL_TYPE__";

    /**
     * 请求体
     */
    String reqBodyPlaceholder = "__REQ_BODY__";

    /**
     * 跟踪方式
     */
    String trackMethodPlaceholder = "__TRACK_METHOD__";

    /**
     * 价格
     */
    String pricePlaceholder = "__PRICE__";

    /**
     * __PRICE__ is not a substring of this token, because here PRICE is followed by _R, not by a
     * double underscore, so the two can be replaced in either order.
     */
    String priceRsPlaceholder = "__PRICE_RS__";
}
