package app.origin

import config.ApiDefaults

/** Endereço do servidor sem a barra final, para montar URLs fora do Retrofit ("$BASE_URL/api/..."). */
object ApiConfig {
    @JvmField
    val BASE_URL: String = ApiDefaults.BASE_URL.trimEnd('/')

    @JvmField
    val baseUrl: String = BASE_URL

    @JvmField
    val origin: String = BASE_URL
}
