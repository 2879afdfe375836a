package app.boom.auth

/** Monta as mensagens que o aparelho assina. */
object AuthMessages {

    /**
     * The pattern is anchored and lowercase only, so uppercase hex or a wrong length is rejected.
     */
    val HASH_PATTERN = Regex("^[0-9a-f]{64}$")

    /** Contexto da aprovação de um aparelho novo. */
    fun deviceApprovalContext(deviceId: Long, deviceLabel: String?): Map<String, Any?> =
        mapOf(
            "acao" to "aprovar_aparelho",
            "deviceId" to deviceId,
            "deviceLabel" to deviceLabel,
        )

    /** Confere que um texto é um hash de 64 hexa minúsculos. */
    fun isValidHash(value: String?): Boolean =
        value != null && HASH_PATTERN.matches(value)

    /**
     * Monta a mensagem:
     *     [prefixo do domínio][nonce]:[hash_contexto]
     *
     * `dominio` é o prefixo "boom-auth-login:v1:", "boom-auth-dinheiro:v1:" ou
     * "boom-auth-acao:v1:"; `nonce` e `hashContexto` são hashes de 64 hexa
     * minúsculos. Falha fechado em entradas de formato inválido (não há nada
     * sensato a assinar).
     */
    fun composeMessage(dominio: String, nonce: String, hashContexto: String): String {
        if (dominio != "boom-auth-login:v1:" &&
            dominio != "boom-auth-dinheiro:v1:" &&
            dominio != "boom-auth-acao:v1:"
        ) {
            throw IllegalArgumentException("domínio desconhecido")
        }
        if (!isValidHash(nonce)) throw IllegalArgumentException("nonce inválido")
        if (!isValidHash(hashContexto)) {
            throw IllegalArgumentException("hash de contexto inválido")
        }
        // The result is 19 + 64 + 1 + 64 = 148 characters for the login prefix.
        return "$dominio$nonce:$hashContexto"
    }

    /**
     * Compõe a mensagem conforme a finalidade: escolhe o prefixo do domínio e
     * junta o nonce ao hash do contexto.
     */
    fun buildMessage(finalidade: String?, nonce: String, contexto: Map<*, *>): String {
        val domainTag = when (finalidade) {
            "login", "step_up" -> "boom-auth-login:v1:"
            "dinheiro" -> "boom-auth-dinheiro:v1:"
            "acao_do_plantonista" -> "boom-auth-acao:v1:"
            else -> throw IllegalArgumentException("finalidade desconhecida: $finalidade")
        }
        val hash = JsonEncoder.hashContext(contexto)
        return composeMessage(domainTag, nonce, hash)
    }
}
