package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/** Uma baixa pendente de confirmação. */
@JsonClass(generateAdapter = true)
data class BaixaPendente(
    val matchId: Long = 0,
    val matchStatus: String? = null,
    val confidence: Int? = null,
    val matchKind: String? = null,
    val payable: TituloDaBaixa = TituloDaBaixa(),
    val lancamento: LancamentoDaBaixa = LancamentoDaBaixa(),
    val elegivel: Boolean? = null,
    val motivo: MotivoDaBaixa? = null,
)
