package app.attributes

import app.albetro.feature.atributos.ItemDeAplicar
import app.albetro.feature.atributos.PedidoDeAplicar

/** Chave técnica → rótulo curto. */
val familyLabels: Map<String, String> = mapOf(
    "wake" to "Wake", "omie" to "Omie", "shopify" to "Shopify",
    "mercadolivre" to "ML", "magalu" to "Magalu", "system" to "Criado", "manual" to "Manual",
)

/**
 * Monta o pedido a partir das linhas ativas. `amostra` recorta as primeiras N linhas;
 * `null` usa todas.
 */
fun buildOrder(gs: List<FamilyGroup>, amostra: Int?): PedidoDeAplicar {
    // The sample is cut after filtering, so amostra counts only active lines. Zero gives an empty
    // order, and a negative value makes take throw.
    val lines = activeLines(gs).let { if (amostra != null) it.take(amostra) else it }
    // Each line becomes one item, so a product that appears in several groups yields several
    // items.
    return PedidoDeAplicar(lines.map { ItemDeAplicar(it.member.productId, it.attributes) })
}

/** Aplica `change` às linhas do produto `productId` em todos os grupos. */
fun List<FamilyGroup>.updateProductLines(
    productId: Long,
    change: (FamilyLine) -> FamilyLine,
): List<FamilyGroup> = map { group ->
    group.copy(lines = group.lines.map { line -> if (line.member.productId.toLong() == productId) change(line) else line })
}

/** Chave técnica → rótulo legível (troca `_` por espaço e capitaliza a primeira letra). */
fun toLabel(chave: String): String =
    chave.replace('_', ' ').replaceFirstChar { it.uppercase() }

/** Linhas marcadas com valor preenchido (é o que entra no pedido). */
fun activeLines(gs: List<FamilyGroup>): List<FamilyLine> =
    gs.flatMap { it.lines }.filter { it.included && it.attributes.isNotEmpty() }
