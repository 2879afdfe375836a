package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass
import app.albetro.format.CurrencyFormatter

/**
 * Uma sessão de carrinho abandonado. Sem rótulo, estado e origem caem no código cru.
 */
@JsonClass(generateAdapter = true)
data class SyteNoSession(
    val id: Long,
    val customerName: String? = null,
    val customerEmail: String? = null,
    val customerPhone: String? = null,
    val cartItems: List<CartItem>? = null,
    val cartTotal: String? = null,
    val source: String? = null,
    val status: String? = null,
    val abandonedAt: String? = null,
    val recoveredAt: String? = null,
    val attemptsCount: Int? = null,
    val sourceLabel: String? = null,
    val statusLabel: String? = null,
) {
    @JsonClass(generateAdapter = true)
    data class CartItem(
        val title: String? = null,
        val quantity: Double? = null,
        val price: Double? = null,
    )

    /** Nome para exibição: nome -> e-mail -> telefone -> termo padrão. */
    val displayName: String
        get() = customerName?.takeIf { it.isNotEmpty() }
            ?: customerEmail?.takeIf { it.isNotEmpty() }
            ?: customerPhone?.takeIf { it.isNotEmpty() }
            ?: "Anônimo"

    /**
     * Only the label is trimmed, so a blank label such as "  " falls back to the raw code. The raw
     * code is used untrimmed, and if it is also null or empty the result is "—".
     */
    private fun primeiroPreenchido(principal: String?, secundario: String?): String {
        val a = principal?.trim()?.takeIf { it.isNotEmpty() }
        if (a != null) return a
        return secundario?.takeIf { it.isNotEmpty() } ?: "—"
    }

    /** Rótulo do estado; se vazio, o código cru. */
    val estadoNaTela: String get() = primeiroPreenchido(statusLabel, status)

    /** Rótulo da origem; se vazio, o código cru. */
    val origemNaTela: String get() = primeiroPreenchido(sourceLabel, source)

    /** "Qtd. × Título" dos até 2 primeiros itens, separados por vírgula; "+N" se houver mais. */
    val itemsSummary: String
        get() {
            val items = cartItems
            if (items.isNullOrEmpty()) return "—"
            // Untitled items among the first two are dropped but still counted in the size. With 3
            // items and the first untitled, only the second item appears, followed by "+1".
            val first = items.take(2).mapNotNull { item ->
                val title = item.title ?: return@mapNotNull null
                // A missing quantity is shown as 1.
                val qty = CurrencyFormatter.formatDecimal("0", item.quantity ?: 1.0)
                "$qty× $title"
            }.joinToString(", ")
            return if (items.size > 2) "$first +${items.size - 2}" else first
        }
}
