package app.origin

import config.ApiDefaults

/** O endereço do servidor sem a barra final, para os pedidos que o juntam a "/api/...". */
object ApiConfig {
    @JvmField val BASE_URL: String = ApiDefaults.BASE_URL.trimEnd('/')
    @JvmField val baseUrl: String = BASE_URL
    @JvmField val origin: String = BASE_URL
}
