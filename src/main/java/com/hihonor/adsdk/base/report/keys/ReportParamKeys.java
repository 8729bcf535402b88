/*
 * Names the parameters that report events carry, as keys in each event's parameter map; the video
 * reports below, for example, put ITEM_POS, MSG, TYPE and PLAYER_SOURCE under these keys. Every
 * field is an implicitly public static final String, so the compiler copies it into its callers.
 * Most values are lowercase snake_case, but a few are uppercase or camelCase, and since map keys
 * match by exact string, each value must stay exactly as written.
 */
package com.hihonor.adsdk.base.report.keys;

/**
 * 上报参数名称
 */
public interface ReportParamKeys {
    /**
     * Holds a parameter value, the string "1", not a key, so it belongs on the value side of a
     * put.
     */
    String VALUE_ONE = "1";

    String MEDIA_AD_TYPE = "media_ad_type";

    String AD_TYPE = "ad_type";

    String LOAD_TYPE = "load_type";

    String ADUNIT_ID = "adunit_id";
    /**
     * 开关震动
     */
    String SWITCH_SHAKE = "switch_shake";

    String REQUEST_ID = "request_id";

    String CLICK_TYPE = "click_type";

    String CLICK_SUB_TYPE = "click_sub_type";

    String MEDIA_REQUEST_ID = "media_request_id";

    String BUTTON = "button";

    String AD_ID = "ad_id";

    /**
     * The video reports store the ad's sequence here when built from an ad, but the request id
     * when built from AdEventData, so what this holds depends on the constructor used.
     */
    String ITEM_POS = "item_pos";

    String APP_PACKAGE = "app_package";

    String APP_VERSION = "app_version";

    String CHANNEL_INFO = "channel_info";

    String THIRD_PLATFORM_ID = "third_platform_id";

    String TIME_OUT_MESSAGE = "time_out_message";

    String ERROR_CODE = "error_code";

    String ERROR_MSG = "error_msg";

    String MEDIA_ID = "media_id";

    String GAID = "gaid";

    String OAID = "oaid";

    String COUNTRY_CODE = "country_code";

    String SDK_VERSION_CODE = "sdk_version_code";

    String SDK_VERSION_NAME = "sdk_version_name";
    /**
     * 包名
     */
    String PACKAGE_NAME = "package_name";
    /**
     * 版本号
     */
    String PACKAGE_VERSION_CODE = "package_version_code";
    /**
     * 版本名
     */
    String PACKAGE_VERSION_NAME = "package_version_name";
    /**
     * 机型
     */
    String MODEL = "model";
    /**
     * 屏幕宽度
     */
    String SCREEN_WIDTH = "screen_width";
    /**
     * 屏幕高度
     */
    String SCREEN_HEIGHT = "screen_height";
    /**
     * 操作系统版本
     */
    String OS_VERSION = "os_version";
    /**
     * 网络类型
     */
    String NETWORK_TYPE = "network_type";

    String LANGUAGE = "language";
    /**
     * MagicUI版本
     */
    String MAGICUI_VERSION = "magicui_version";
    /**
     * rom版本
     */
    String ROM_VERSION = "rom_version";

    /**
     * Video reports use this to tell their stages apart under one event code: 0 load, 1 play, 2
     * progress, 3 action, 4 finish, each stored as text.
     */
    String TYPE = "type";

    String TRACK_URL = "trackurl";

    /**
     * Video reports put either AppListFormatter.formatBean of the video bean or the AdEventData
     * error message here, depending on the constructor.
     */
    String MSG = "msg";
    /**
     * 安装列表
     */
    String INSTALL_LIST = "install_list";

    String CITY = "city";

    String IS_RECOMMEND = "is_recommend";
    /**
     * sdk类型
     */
    String SDK_TYPE = "sdk_type";

    String EX_TIME = "ex_time";

    String TYPE_1 = "type_1";

    String TYPE_2 = "type_2";

    String EVENT_ID = "event_id";

    String KEY_T = "t";

    String KEY_P = "p";

    String KEY_S = "s";

    String ID = "id";

    String TIME_CHAIN = "time_chain";

    String COST_TIME = "cost_time";

    String LOAD_URL = "load_url";

    /**
     * Holds the bean's player source as text, or the trace id when the report is built from
     * AdEventData.
     */
    String PLAYER_SOURCE = "player_source";

    String ERROR_TYPE = "error_type";

    String PREPARE_TIME = "prepare_time";

    String TOTAL_START_TIME = "total_start_time";

    String START_TO_RELEASE_TIME = "start_to_release_time";

    String BUFFER_POSITION = "buffer_position";

    String BUFFER_PERCENT = "buffer_percent";

    String BRAND_TYPE = "brand_type";

    String SAME_SHOW = "same_show";

    String SORT_TYPE = "sort_type";

    String SORT_RESULT = "sort_result";

    String AD_COUNT = "ad_count";

    String CODE = "code";

    String THIRD_APP_ID = "third_app_id";

    /**
     * From here through AD_FILTERING_LIST the values are uppercase and equal to their constant
     * names, unlike the lowercase keys around them; map keys are case-sensitive.
     */
    String AD_OUT_TIME_CLOUD = "AD_OUT_TIME_CLOUD";

    String AD_OUT_TIME_MEDIA = "AD_OUT_TIME_MEDIA";

    /**
     * 广告决策超时
     */
    String AD_OUT_TIME_DECISION = "AD_OUT_TIME_DECISION";

    /**
     * 广告消费超时
     */
    String AD_OUT_TIME_CONSUME_CLOUD = "AD_OUT_TIME_CONSUME_CLOUD";

    String AD_OUT_TIME_CONSUME_CLIENT = "AD_OUT_TIME_CONSUME_CLIENT";

    /**
     * 广告请求超时
     */
    String AD_OUT_TIME_REQ_TIME = "AD_OUT_TIME_REQ_TIME";

    /**
     * 广告响应超时
     */
    String AD_OUT_TIME_RES_TIME = "AD_OUT_TIME_RES_TIME";

    String AD_OUT_TIME_OUT_CURRENT_TIME = "AD_OUT_TIME_OUT_CURRENT_TIME";

    String AD_FILTERING_LIST = "AD_FILTERING_LIST";

    String T1 = "t1";

    String T2 = "t2";

    String T3 = "t3";

    String T4 = "t4";

    String T5 = "t5";

    String T6 = "t6";

    String MAIN_PAGE = "main_page";

    String JUMP_TIMES = "jump_times";

    String CLICK_TIMES = "click_times";

    String T7 = "t7";

    String T8 = "t8";

    String T9 = "t9";

    String T10 = "t10";

    String T11 = "t11";

    String T12 = "t12";

    String T15 = "t15";

    String DETAIL_TYPE = "detail_type";

    String START_TYPE = "start_type";

    String SDK_CHANNEL = "sdk_channel";

    String TRACK_EVENT = "track_event";

    String TRACK_RECORD_ID = "track_record_id";

    String RENDER_TYPE = "render_type";

    String PKG_TYPE = "pkg_type";

    String LANDING_PAGE_TYPE = "landing_page_type";
    /**
     * 微信版本
     */
    String WECHAT_VERSION = "wechat_version";
    /**
     * 地理位置权限
     */
    String LOCATION_PERMISSION = "location_permission";

    String REWARD_SOURCE = "reward_source";

    String DP_METHOD = "dp_method";

    String REWARD_ACTION = "reward_action";

    String STAGE = "stage";

    String CLOSED_ACTION = "closed_action";

    String SORT = "sort";

    String WECHAT_SDK_VERSION = "wechat_sdk_version";

    String UNINSTALL_FILTER = "uninstalle_filter";

    String INSTALL_TYPE = "install_type";

    String PROMOTION_PURPOSE = "promotion_purpose";

    String KEY_TERMS = "key_terms";

    String DATA_TYPE = "dataType";

    String PROVIDER = "provider";

    String GEO = "geo";

    String ADDRESS = "address";

    String INDEX = "index";

    String RESULT = "result";

    String COUNT = "count";

    String DATA_COUNT = "data_count";

    String EVENT_TIME = "event_time";

    /** 视频扩展字段 */
    interface VideoExtraKeys {
        /**
         * Members of a nested interface are implicitly public static final; these camelCase keys
         * differ from the snake_case CURRENT_SECOND and CURRENT_PERCENT below, so one set cannot
         * stand in for the other.
         */
        String currentSecondKey = "currentSecond";
        String currentPercentKey = "currentPercent";
        String dpTypeKey = "dpType";
        String sceneKey = "scene";
        String resumeTimeKey = "resumeTime";
        String dpMethodKey = "dpMethod";
    }

    /**
     * 视频相关上报的参数
     */
    String PLAY_ACTION = "play_action";

    /**
     * Only VideoProgressReport's bean constructor sets this and CURRENT_PERCENT, both read from
     * the bean; its AdEventData constructor and the other video reports leave them unset.
     */
    String CURRENT_SECOND = "current_second";

    String CURRENT_PERCENT = "current_percent";

    String SCENES = "scenes";

    String RESUME_TIME = "resume_time";

    /**
     * VideoReportBase adds this to every video report from VideoPlayerType.getType(), before the
     * subclass constructor puts its own keys.
     */
    String AD_PLAYER_TYPE = "ad_player_type";

    String SET_TIME = "set_time";

    String SHOW_TIME = "show_time";

    String TEMPLATE_ID = "template_id";

    String LOAD_ACTION = "load_action";

    String REWARD_EVENT = "reward_event";

    String AD_OUT_MAX_SENSOR = "ad_out_max_sensor";

    String HW_OAID_LIMIT = "hw_oaid_limit";

    String HN_OAID_LIMIT = "hn_oaid_limit";

    String INSTALL_LIST_PERMISSION = "install_list_permission";

}
