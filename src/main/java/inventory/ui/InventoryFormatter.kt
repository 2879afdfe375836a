package inventory.ui

import app.albetro.feature.inventory.StockMovement
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.floor

/*
 * Textos das movimentações: os rótulos dos tipos, o nome do produto e a quantidade.
 */

/** As opções do filtro por tipo: (tipo, rótulo); o tipo null é “Todos”. */
val movementTypeFilters: List<Pair<String?, String>> =
    listOf(
        null to "Todos",
        "receive" to "Entrada",
        "ship" to "Saída",
        "adjust" to "Ajuste",
        "transfer_in" to "Transf.",
        "return" to "Devolução",
        "damage" to "Dano",
        "count" to "Contagem",
    )

/**
 * Quantidade com sinal explícito: + para positivo, − para negativo, `80` e não `80.0000`;
 * travessão quando não há quantidade.
 */
fun formatQuantidadeComSinal(value: Double?): String =
    when {
        value == null -> "—"
        value > 0 -> "+${formatQuantidade(value)}"
        // The absolute value goes to formatQuantidade so no second sign appears; -0.0 matches
        // neither branch and prints 0.
        value < 0 -> "\u2212${formatQuantidade(-value)}" // minus sign, not en-dash
        else -> "0"
    }

/** Nome de produto: `productName`, senão `SKU <sku>`, senão `Produto #<id>`, senão o genérico. */
fun describeProduct(m: StockMovement): String =
    m.productName?.takeIf { it.isNotBlank() }
        ?: m.sku?.takeIf { it.isNotBlank() }?.let { "SKU $it" }
        ?: m.productId?.let { "Produto #${it.toLong()}" }
        ?: "Produto"

/** Inteiro sem casas; senão até 4 casas, sem zeros à direita; vírgula como separador decimal. */
fun formatQuantidade(d: Double): String {
    val body =
        if (d == floor(d) && !d.isInfinite()) {
            d.toLong().toString()
        } else {
            // Rounds the exact binary value to 4 places, e.g. 1.23456 becomes 1,2346.
            BigDecimal(d).setScale(4, RoundingMode.HALF_UP).let {
                // Anything that rounds to zero, e.g. 0.00001, is printed as plain 0.
                if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros()
            }.toPlainString()
        }
    // No thousands separator is added, so 1234.5 prints 1234,5.
    return body.replace('.', ',')
}
