package config

/**
 * Endereço do servidor. Vem da propriedade de sistema `albetro.api.url` (o lançador e os testes a
 * apontam para o servidor que sobem); sem ela, o próprio aparelho (loopback). Termina em "/".
 */
object ApiDefaults {
    @JvmField
    val BASE_URL: String = System.getProperty("albetro.api.url", "http://127.0.0.1:8080/").let { if (it.endsWith("/")) it else "$it/" }

    @JvmField
    val baseUrl: String = BASE_URL

    /** Endereço do site, onde ficam os cookies da sessão. */
    @JvmField
    val siteUrl: String = BASE_URL
}
