package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * Contact, supplier and payment profile of a Pix contact. Any field may be null.
 */
@JsonClass(generateAdapter = true)
data class ContextoDoContatoPix(
    val contact: ContatoDoPix? = null,
    val supplier: FornecedorDoContato? = null,
    val profile: PerfilDePagamentoPix? = null,
)
