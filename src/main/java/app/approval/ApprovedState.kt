/*
 * An ApprovalState holding an approval; toString prints it as Aprovada(aprovacao=...).
 */
package app.approval

import app.albetro.feature.wmscyclecounts.WmsVarianceApproval

internal data class ApprovedState(val approval: WmsVarianceApproval) : ApprovalState {
    override fun toString(): String = "Aprovada(aprovacao=$approval)"
}
