package listener

/**
 * 应用下载类广告的下载监听
 */
interface AdConfig
