package app.kitchen.queue

import app.albetro.feature.cozinha.ComandaDaFila
import app.albetro.feature.cozinha.PedidoAndou
import java.time.Instant

/**
 * O que a fila da cozinha usa para juntar páginas e respostas: o rótulo de cada gesto, a junção das
 * páginas, o novo status que o servidor devolve e o relógio dele.
 */
internal object KitchenConstants {
    /** O gesto que a cozinha envia e o rótulo do seu botão; o gesto leva a comanda a esse status. */
    val ACTION_LABELS: Map<String, String> = linkedMapOf(
        "em_preparo" to "Iniciar preparo",
        "pronto" to "Marcar pronto",
        "saiu" to "Saiu",
    )

    /** Encadeia [novas] no fim de [atuais]; uma comanda que já está na lista vem na versão nova, no lugar dela. */
    fun mergeComandas(atuais: List<ComandaDaFila>, novas: List<ComandaDaFila>): List<ComandaDaFila> {
        val porId = novas.associateBy { it.id }
        val ids = atuais.map { it.id }.toSet()
        return atuais.map { porId[it.id] ?: it } + novas.filter { it.id !in ids }
    }

    /** A lista com o status que o servidor deu ao pedido que andou. */
    fun applyOutcome(comandas: List<ComandaDaFila>, andou: PedidoAndou): List<ComandaDaFila> =
        comandas.map { if (it.id == andou.id) it.copy(status = andou.status) else it }

    /** Um instante ISO-8601 em milissegundos; null quando não dá para ler. */
    fun parseEpochMillis(stamp: String?): Long? =
        stamp?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
}
