/*
 * Holds one authority limit record as read from JSON, with its numeric caps kept as strings and
 * converted on demand.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass
import util.TarefaEmExecucao
import app.team.ui.AuthorityDraft
import app.team.ui.AuthorityUnit

@JsonClass(generateAdapter = true)
data class AuthorityLimit(
    val id: Long,
    val organizationId: Long,
    val subjectType: String,
    val subjectId: String,
    val kind: String,
    val maxValue: String? = null,
    val maxPct: String? = null,
    val requiresApprovalAbove: String? = null,
    val currency: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
) {
    /** Cap as a number: `maxPct` for PCT kinds, `maxValue` otherwise. */
    val maxAsDouble: Double?
        get() {
            // Finds the draft whose key equals kind; with no match, lever is null and the next
            // line falls through to maxValue.
            val lever = AuthorityDraft.drafts.firstOrNull { it.key == kind }
            // E.g. a PCT lever reads maxPct even when maxValue is also set.
            val raw = if (lever?.unit == AuthorityUnit.PCT) maxPct else maxValue
            return raw?.let { TarefaEmExecucao.parseDouble(it) }
        }

    /**
     * Null when requiresApprovalAbove is absent; otherwise the parseDouble result.
     */
    val approvalAsDouble: Double? get() = requiresApprovalAbove?.let { TarefaEmExecucao.parseDouble(it) }
}
