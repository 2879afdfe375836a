/*
 * An ApprovalState holding an approval; toString prints it as Aguardando(aprovacao=...).
 */
package app.approval

import app.albetro.feature.wmscyclecounts.WmsVarianceApproval

internal data class AwaitingApprovalState(val approval: WmsVarianceApproval) : ApprovalState {
    override fun toString(): String = "Aguardando(aprovacao=$approval)"
}
