package app.albetro.update

import java.net.URI
import java.util.Locale
import app.albetro.update.ResultadoDoSha256 as ActionA

/**
 * Utilitários puros do fluxo de atualização:
 *  - [verifyHash]: confere o SHA-256 do APK baixado contra o hash esperado;
 *  - [isAllowedHost]: a URL só é aceita se usar `https://` e o host estiver na allow-list.
 */
object UpdateSources {

    /** Hosts autorizados a servir o APK. */
    val ALLOWED_HOSTS: Set<String> = setOf("dist.vendor.example", "cdn.vendor.example")

    /** SHA-256 em hexadecimal. */
    private val HASH_PATTERN = Regex("^[0-9a-fA-F]{64}$")

    /**
     * Compara o SHA-256 esperado com o real.
     *  - [ActionA.CONFERE]: os hashes batem;
     *  - [ActionA.DIVERGE]: hash esperado malformado ou diferente do real;
     *  - [ActionA.SEM_PROVA]: não há hash esperado.
     */
    fun verifyHash(expected: String?, actual: String): ActionA {
        // A null, empty or blank expected hash all end up empty and yield SEM_PROVA.
        val exp = expected?.trim().orEmpty()
        if (exp.isEmpty()) return ActionA.SEM_PROVA
        if (!HASH_PATTERN.matches(exp)) return ActionA.DIVERGE // hash malformado não pode ser conferido
        // Case is ignored, so uppercase and lowercase hex of the same digest match.
        return if (exp.equals(actual.trim(), ignoreCase = true)) ActionA.CONFERE else ActionA.DIVERGE
    }

    /** True se a URL usa `https://` E o host está na allow-list. */
    fun isAllowedHost(url: String): Boolean {
        val trimmed = url.trim().orEmpty()
        if (!trimmed.startsWith("https://")) return false
        // A URL that fails to parse or has no host gives null and is rejected; the host is
        // lowercased before the allow-list check.
        val host = runCatching { URI(trimmed).host }.getOrNull()?.lowercase() ?: return false
        return host in ALLOWED_HOSTS
    }
}
