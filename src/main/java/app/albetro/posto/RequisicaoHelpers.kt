/*
 * Pure helpers for the requisition screens: status labels, rounding and formatting of quantities
 * and dates, cart editing, building a CorpoDoPedido from the cart and query context, and small
 * counters and text normalisers. The object holds no mutable state.
 */
package app.albetro.posto

import app.albetro.feature.requisicao.CorpoDoPedido
import app.albetro.feature.requisicao.ItemDaCompra
import app.albetro.feature.requisicao.ItemDaRetirada
import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.requisicao.LinhaDoPedido
import app.albetro.feature.requisicao.SecaoDaGrade
import app.format.MoneyFormatter
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.max
import kotlin.math.roundToLong

internal object RequisicaoHelpers {

    val statusRotulos = mapOf(
        "pedida" to "Pedida",
        "aprovada" to "Aprovada",
        "recusada" to "Recusada",
        "atendida_parcial" to "Retirada em parte",
        "atendida" to "Retirada",
        "cancelada" to "Cancelada",
    )

    val statusAbertos = listOf("pedida", "aprovada", "atendida_parcial")

    /**
     * Rounds to four decimals, e.g. 1.23456 becomes 12345.6, rounds to 12346, then gives 1.2346.
     */
    fun round4(v: Double): Double = (v * 10000).roundToLong() / 10000.0

    fun formatQuantity(v: Double, unit: String?): String {
        val formatted = MoneyFormatter.formatZeroDefault("0", v)
        // A null or blank unit adds no suffix, so no trailing space appears.
        val sufixo = if (unit.isNullOrBlank()) "" else " $unit"
        return formatted + sufixo
    }

    fun updateCarrinho(
        carrinho: List<LinhaRequisicao>,
        item: ItemDoCatalogo,
        quantity: Double,
        fromVoice: Boolean,
    ): List<LinhaRequisicao> {
        // Only the first line with the same productId is touched.
        val indice = carrinho.indexOfFirst { it.item.productId == item.productId }
        return when {
            // A zero, negative or NaN quantity removes the existing line, or returns the cart
            // unchanged if the product is absent.
            !(quantity > 0.0) -> if (indice >= 0) carrinho.filterIndexed { i, _ -> i != indice } else carrinho
            indice >= 0 -> carrinho.mapIndexed { i, linha ->
                if (i == indice) linha.withQuantidade(round4(quantity)) else linha
            }
            // A new product is refused once the cart holds 100 lines, though existing lines can
            // still change.
            carrinho.size >= 100 -> carrinho
            else -> carrinho + LinhaRequisicao(item, round4(quantity), fromVoice)
        }
    }

    /**
     * Null, non-numeric, zero or negative input gives null, e.g. " 7 " gives 7.
     */
    fun parsePositiveInt(value: String?): Int? = value?.trim()?.toIntOrNull()?.takeIf { it > 0 }

    fun contextoFromQuery(query: Map<String, String>): ContextoDoPedido =
        ContextoDoPedido(
            parsePositiveInt(query["posto"]),
            parsePositiveInt(query["op"]),
        )

    fun toCorpoDoPedido(
        carrinho: List<LinhaRequisicao>,
        contexto: ContextoDoPedido,
    ): CorpoDoPedido {
        val itens = carrinho.map { linha ->
            LinhaDoPedido(
                linha.item.productId,
                linha.quantidade,
                linha.item.woMaterialId?.takeIf { it > 0 },
            )
        }
        // Non-positive ids become null, as with each line's woMaterialId above; the second field
        // is always null.
        return CorpoDoPedido(
            itens,
            null,
            contexto.workCenterId?.takeIf { it > 0 }?.toLong(),
            contexto.workOrderId?.takeIf { it > 0 }?.toLong(),
        )
    }

    fun countPositive(contagem: Map<Int, Double>): Int = contagem.values.count { it > 0 }

    fun quantityFor(id: Int, contagem: Map<Int, Double>): Double = contagem[id] ?: 0.0

    fun isMotivoValido(motivo: String): Boolean = motivo.trim().length >= 3

    /**
     * Any parse or format failure, such as a malformed ISO instant, yields an empty string.
     */
    fun formatIsoDate(iso: String, zone: ZoneId?): String = runCatching {
        DateTimeFormatter.ofPattern("dd/MM HH:mm")
            .withZone(zone)
            .format(Instant.parse(iso))
    }.getOrDefault("")

    /**
     * Clamped at zero, e.g. pedida 2 and retirada 3 gives 0 rather than -1.
     */
    fun saldoPendente(item: ItemDaRetirada): Double = max(0.0, round4(item.pedida - item.retirada))

    fun formatItemCount(n: Int): String = if (n == 1) "1 item" else "$n itens"

    fun collectProductIds(secoes: List<SecaoDaGrade>): Set<Long> =
        secoes.flatMap { secao -> secao.itens.map { it.productId } }.toSet()

    fun countByDesfecho(desfecho: String, itens: List<ItemDaCompra>): Int =
        itens.count { it.desfecho == desfecho }

    /**
     * e.g. "ab-12 c" becomes "AB12C"; null gives an empty string.
     */
    fun normalizeAlnum(value: String?): String =
        (value ?: "").uppercase().replace(Regex("[^A-Z0-9]"), "")

    /**
     * Caps the term at 120 characters after trimming; all-whitespace input yields null.
     */
    fun trimSearchTerm(termo: String): String? =
        termo.trim().take(120).takeIf { it.isNotEmpty() }
}
