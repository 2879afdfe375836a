package app.inventory

import app.albetro.feature.inventory.StockMovement
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.floor

internal object MovementUtils {
    val filters: List<Pair<String?, String>> = listOf(
        // Tipo `null` = sem filtro ("Todos").
        null to "Todos",
        "receive" to "Entrada",
        "ship" to "Saída",
        "adjust" to "Ajuste",
        "transfer_in" to "Transf.",
        "return" to "Devolução",
        "damage" to "Dano",
        "count" to "Contagem",
    )

    // Quantidade com sinal explícito; `null` vira travessão.
    fun formatSignedQuantity(quantity: Double?): String = when {
        quantity == null -> "—"
        quantity > 0.0 -> "+${formatQuantity(quantity)}"
        // Uses the Unicode minus sign rather than a hyphen and formats the absolute value, so -2.5
        // gives "−2,5".
        quantity < 0.0 -> "−${formatQuantity(-quantity)}"
        else -> "0"
    }

    // Prioriza o nome, cai para SKU e por fim o ID. Valores em branco não contam como
    // "temos um nome".
    fun productLabel(m: StockMovement): String {
        m.productName?.takeIf { it.isNotBlank() }?.let { return it }
        m.sku?.takeIf { it.isNotBlank() }?.let { return "SKU $it" }
        return m.productId?.let { "Produto #$it" } ?: "Produto"
    }

    fun formatQuantity(value: Double): String {
        // Inteiros saem sem casas; o resto com até 4 casas, sem zeros à direita, e vírgula decimal.
        val plainString: String = if (value == floor(value) && !value.isInfinite()) {
            value.toLong().toString()
        } else {
            // This uses the exact binary value rounded half-up to 4 places. For example, 2.123456
            // becomes 2.1235 and then "2,1235".
            BigDecimal(value).setScale(4, RoundingMode.HALF_UP)
                .let { decimal ->
                    if (decimal.signum() == 0) {
                        // A value that rounds to zero, such as 0.00001, comes out as "0" rather
                        // than "0.0000".
                        BigDecimal(BigInteger.ZERO, 0)
                    } else {
                        // Drops padding zeros, so 1.5000 becomes 1.5.
                        decimal.stripTrailingZeros()
                    }
                }.toPlainString()
        }

        return plainString.replace('.', ',')
    }
}
