package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Item de revisão de PK. [members] traz os itens agrupados sob este, quando há.
 * [bulkApprovable]/[suggestedFact] travam a aprovação em lote (ver [elegivelEmLote]).
 */
@JsonClass(generateAdapter = true)
data class PkItem(
    val id: Int,
    val kind: String? = null,
    val title: String? = null,
    val content: String? = null,
    val rebuttal: String? = null,
    val confidence: Double? = null,
    val members: List<PkItem>? = null,
    val bulkApprovable: Boolean? = null,
    val suggestedFact: Boolean? = null,
    val reoccurrences: Int? = null,
) {
    /** Os [members] (ou nenhum) seguidos do próprio item. */
    val achatado: List<PkItem> get() = members.orEmpty().plus(listOf(this))

    /**
     * Elegível para aprovação em lote, exceto quando [bulkApprovable] é false
     * ou [suggestedFact] é true.
     */
    val elegivelEmLote: Boolean get() = bulkApprovable != false && suggestedFact != true
}
