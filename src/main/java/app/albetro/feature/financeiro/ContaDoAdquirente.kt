/*
 * Holds a provider string, an optional balance in cents with its timestamp, a window object, the
 * last movement time and a list of recent movements, all with defaults so any key may be omitted.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContaDoAdquirente(
    val provider: String = "",
    val balanceCents: Long? = null,
    val balanceAsOf: String? = null,
    val window: JanelaDaConta = JanelaDaConta(),
    val lastMovementAt: String? = null,
    val recentMovements: List<MovimentoDaConta> = emptyList(),
)
