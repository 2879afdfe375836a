package app.ponto

import app.albetro.feature.ponto.PessoaDoQuiosque
import app.albetro.feature.ponto.PontoSettings
import java.text.Normalizer
import java.util.Locale

/** Helpers puros do quiosque. */
internal object KioskHelpers {

    val DIACRITICS = Regex("\\p{M}+")

    fun quiosqueDisplayName(p: PessoaDoQuiosque): String =
        p.fullName?.takeIf { it.isNotBlank() } ?: "Colaborador #${p.id}"

    /** Liveness só vale com provedor configurado, pessoa com biometria e [requires]. */
    fun requiresLiveness(
        settings: PontoSettings?,
        p: PessoaDoQuiosque,
        requires: Boolean
    ): Boolean {
        // Missing settings or a missing provider count as "none", which turns liveness off.
        val provider = settings?.livenessProvider ?: "none"
        return provider != "none" && p.hasBiometrics == true && requires
    }

    /**
     * NFD splits accented letters into a base letter plus marks, and DIACRITICS removes the marks:
     * "João " gives "joao".
     */
    fun normalizeForSearch(s: String): String =
        Normalizer.normalize(s, Normalizer.Form.NFD)
            .replace(DIACRITICS, "")
            .lowercase(Locale.ROOT)
            .trim()

    /** Resposta pra marcação não confirmada, com o motivo e o pedido de bater de novo. */
    fun unconfirmedPunchMessage(porQue: String): NoResponse = NoResponse(
        "A marcação não foi confirmada. $porQue Toque em Bater ponto de novo " +
            "— se ela já tiver entrado, o servidor avisa em vez de gravar duas."
    )
}
