/*
 * An ApplyResult carrying the adjusted item count and partials; toString prints Aplicado(...).
 */
package app.approval

import app.albetro.feature.wmscyclecounts.ParcialDoBalanco

internal data class AppliedState(
    val adjustedItemCount: Int,
    val partials: List<ParcialDoBalanco>,
) : ApplyResult {
    override fun toString(): String = "Aplicado(itensAjustados=$adjustedItemCount, parciais=$partials)"
}
