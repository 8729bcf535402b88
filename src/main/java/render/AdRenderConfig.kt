package render

/**
 * 自渲染信息流广告的渲染配置，按别名（"custom_render"、"default-demo"）在服务注册表中查找
 */
interface AdRenderConfig
