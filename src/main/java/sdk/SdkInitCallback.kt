package sdk

/**
 * 广告SDK初始化回调
 */
interface SdkInitCallback
