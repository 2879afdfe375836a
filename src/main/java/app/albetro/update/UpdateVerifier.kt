package app.albetro.update

/**
 * Regras puras de integridade do download: HTTPS + host confiável e sha256 opcional
 * via manifesto.
 */
object UpdateVerifier {

    /** Hosts confiáveis; URL fora deles não é aceita. */
    val HOSTS_CONFIAVEIS = setOf("dist.vendor.example", "cdn.vendor.example")

    private val SHA256_PATTERN = Regex("^[0-9a-fA-F]{64}$")

    fun isTrustedUrl(url: String?): Boolean {
        // A null URL becomes empty and fails the https check.
        val u = url?.trim().orEmpty()
        // Sem https a conexão é aberta a adulteração em trânsito.
        if (!u.startsWith("https://")) return false
        val host = runCatching { java.net.URI(u).host }.getOrNull()?.lowercase() ?: return false
        return host in HOSTS_CONFIAVEIS
    }

    /**
     * Compara o sha256 esperado (manifesto) com o computado do arquivo. Sem hash
     * esperado o resultado é SEM_PROVA.
     */
    fun checkSha256(expected: String?, actual: String): ResultadoDoSha256 {
        val exp = expected?.trim()
        if (exp.isNullOrEmpty()) return ResultadoDoSha256.SEM_PROVA
        // A malformed expected hash counts as a mismatch, not as missing proof.
        if (!SHA256_PATTERN.matches(exp)) return ResultadoDoSha256.DIVERGE
        // Hex case is ignored, so "AB…" matches "ab…".
        return if (exp.equals(actual.trim(), ignoreCase = true)) {
            ResultadoDoSha256.CONFERE
        } else {
            ResultadoDoSha256.DIVERGE
        }
    }
}
