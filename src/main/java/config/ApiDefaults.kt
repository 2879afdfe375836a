package config

/**
 * Endereço do servidor. Vem da propriedade de sistema `albetro.api.url` (o lançador e os testes a
 * apontam para o servidor que sobem); sem ela, o próprio aparelho (loopback). [baseUrl] (o do Retrofit)
 * termina em "/"; [BASE_URL] não, pois quem o lê junta "/api/...".
 */
object ApiDefaults {
    @JvmField
    val BASE_URL: String = System.getProperty("albetro.api.url", "http://127.0.0.1:8080").trimEnd('/')

    @JvmField
    val baseUrl: String = "$BASE_URL/"

    /** Endereço do site, onde ficam os cookies da sessão. */
    @JvmField
    val siteUrl: String = baseUrl
}
