package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * Um título na fila "Pronto pra aprovar".
 */
@JsonClass(generateAdapter = true)
public data class ProntoParaAprovar(
  val id: Long = 0,
  val amountCents: Long? = null,
  /**
   * Valor no banco (centavos); `null` quando ausente. Comparável ao valor do título ([amountCents]).
   */
  val valorNoBancoCents: Long? = null,
  val pagadorDivergente: Boolean = false,
  val dueDate: String? = null,
  val beneficiaryName: String? = null,
  val documentNumber: String? = null,
  val bankCode: String? = null,
  val payableId: Long? = null,
  val fraudeBloqueada: Boolean = false,
  val beneficiaryDocument: String? = null,
  /** Quando foi previewado. */
  val previewedAt: String? = null,
  val verdict: String? = null,
  val pinConflictPendente: Boolean = false,
  val blocked: Boolean = false,
  val lastroTrocado: Boolean = false,
  val foraDoDda: Boolean = false,
  val agendadoNoBanco: AgendadoNoBancoDto? = null,
  val estornoRecente: EstornoRecenteDto? = null,
  val alcada: AlcadaDoTituloDto? = null,
  val voltouSemPagar: VoltouSemPagarDto? = null,
)
