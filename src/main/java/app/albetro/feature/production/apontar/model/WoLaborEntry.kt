package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonClass

/**
 * Apontamento de mão de obra de uma ordem de produção. As quantidades
 * chegam como `String` no JSON.
 */
@JsonClass(generateAdapter = true)
data class WoLaborEntry(
    val id: Long,
    val workOrderId: Long? = null,
    val woOperationId: Long? = null,
    /** ID do operador. */
    val userId: String? = null,
    val startedAt: String? = null,
    val endedAt: String? = null,
    /** Quantidade decimal em string. Não converter em Double pra preservar precisão. */
    val qtyGood: String? = null,
    val qtyScrap: String? = null,
    val scrapReasonId: Long? = null,
    val scrapReasonCode: String? = null,
    val photoUrl: String? = null,
    val audioUrl: String? = null,
    val notes: String? = null,
    val source: String? = null,
    val avisoDaBaixa: AvisoDaBaixa? = null
)
