/*
 * Text helpers for the cart-recovery screen: exclusion reasons, step waits and Portuguese wording
 * for delays and day counts. None of them keeps state between calls.
 */
package app.syteno.ui

import app.albetro.feature.syteno.PassoDaRegua
import kotlin.math.roundToLong

object SyteNoFormat {

    /** Motivos de exclusão: chave, texto no singular e texto no plural. */
    val skipReasons: List<Triple<String, String, String>> = listOf(
        Triple("semContato", "sem contato", "sem contato"),
        Triple("jaPediu", "já fez pedido", "já fizeram pedido"),
        Triple("suprimidos", "pediu para não receber", "pediram para não receber"),
        Triple("humanoNaConversa", "com atendente na conversa", "com atendente na conversa"),
        Triple("jaTeveRegua", "já recebeu a régua", "já receberam a régua"),
        Triple("mesmaPessoa", "carrinho mais antigo da mesma pessoa", "carrinhos mais antigos da mesma pessoa"),
    )

    /** Espera de cada passo ativo, somando a dos passos desativados logo antes dele. */
    fun toScheduledSteps(passos: List<PassoDaRegua>): ArrayList<PassoQueSai> {
        // For delays 10 (on), 30 (off) and 60 (on), the waits are 10 and 90. The disabled step's
        // 30 carries into the next active step, and the minutes of a trailing disabled step are
        // dropped.
        var minutos = 0L
        return passos.mapNotNullTo(ArrayList()) {
            // NaN or infinite delays count as 0, and negative ones are clamped to 0. A null
            // `enabled` counts as active.
            val delay = it.delayMinutes.takeIf { d -> d.isFinite() }
            minutos += (delay?.roundToLong() ?: 0L).coerceAtLeast(0L)
            if (it.enabled != false) PassoQueSai(it, minutos).also { minutos = 0L } else null
        }
    }

    fun formatDelay(minutes: Long): String {
        val m = minutes.coerceAtLeast(0L)
        val total: Pair<Long, Pair<String, String>> = when {
            // Days are checked before hours. 1440 gives "1 dia", 120 gives "2 horas", 90 gives "90
            // minutos", and 0 or any negative gives "0 minutos".
            m > 0 && m % 1440 == 0L -> m / 1440 to ("dia" to "dias")
            m > 0 && m % 60 == 0L -> m / 60 to ("hora" to "horas")
            else -> m to ("minuto" to "minutos")
        }
        val qty = total.first
        val (singular, plural) = total.second
        return "$qty ${if (qty == 1L) singular else plural}"
    }

    fun describeNoRecoveryWindow(erasureDays: Int): String =
        "Carrinhos com mais de $erasureDays ${if (erasureDays == 1) "dia" else "dias"} não recebem."

    fun describeLastDays(captureDays: Int): String =
        if (captureDays == 1) "do último dia"
        else "dos últimos $captureDays dias"
}
