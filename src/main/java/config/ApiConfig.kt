package config

/**
 * The API's base URL for the screens that read it as ApiConfig.baseUrl: the setting base_url
 * (common.baseUrl), read when ApiConfig is first used.
 */
object ApiConfig {
    @JvmField
    val baseUrl: String = common.baseUrl
}
