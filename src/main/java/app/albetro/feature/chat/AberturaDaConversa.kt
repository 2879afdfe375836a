/*
 * Carries the two optional parts of a conversation opening, each null unless present, for Moshi to
 * read and write.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AberturaDaConversa(
    val approvals: List<AiApprovalSummary>? = null,
    val rascunhoDeImagem: RespostaDoRascunho? = null,
    ) {
	companion object {
        const val SECOES: String = "aprovacoes,rascunho"
    }
}
