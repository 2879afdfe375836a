package app.product.attributes

import app.albetro.feature.atributos.ItemDeAplicar
import app.albetro.feature.atributos.PedidoDeAplicar
import java.util.Locale

/** Apoio da tela de atributos: rótulos, pedido de aplicar e troca de linhas. */
object AtributosHelper {
    /** Rótulo curto de cada origem. */
    val rotulosDeOrigem = mapOf(
        "wake" to "Wake",
        "omie" to "Omie",
        "shopify" to "Shopify",
        "mercadolivre" to "ML",
        "magalu" to "Magalu",
        "system" to "Criado",
        "manual" to "Manual",
    )

    /**
     * Keeps only included lines that carry at least one proposed attribute, in group order and
     * then line order. Returns an empty list when none qualify.
     */
    fun collectIncludedLines(gs: List<GrupoDaFamilia>): List<Linha> =
        gs.flatMap { it.linhas }.filter { it.incluido && it.atributos.isNotEmpty() }

    /** Monta o corpo de "atributos aplicados", com um teto opcional. */
    fun buildPedido(gs: List<GrupoDaFamilia>, limit: Int?): PedidoDeAplicar {
        val included = collectIncludedLines(gs)
        // A null limit sends every qualifying line. Otherwise only the first N are sent, so a
        // limit of 3 out of 5 sends the first 3. A negative limit makes take throw.
        val truncated = limit?.let { included.take(it) } ?: included
        return PedidoDeAplicar(items = truncated.map { ItemDeAplicar(it.membro.productId, it.atributos) })
    }

    /** Aplica a transformação aos membros do produto, em qualquer grupo. */
    fun mapProductLines(
        productId: Int,
        grupos: List<GrupoDaFamilia>,
        transform: (Linha) -> Linha,
    ): List<GrupoDaFamilia> = grupos.map { g ->
        g.copy(linhas = g.linhas.map { l -> if (l.membro.productId == productId) transform(l) else l })
    }

    /** Troca '_' por espaço e põe a primeira letra em maiúscula. */
    fun rotuloDaChave(chave: String): String =
        chave.replace('_', ' ').replaceFirstChar { it.uppercase(Locale.ROOT) }
}
