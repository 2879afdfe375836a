package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/** Envelope: lista de fornecedores com os dados de Pix. */
@JsonClass(generateAdapter = true)
data class FornecedoresPix(
    val suppliers: List<FornecedorPix> = emptyList(),
)
