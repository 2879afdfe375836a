package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

/** Metadata de uma aprovação de IA, com os passos sugeridos. */
@JsonClass(generateAdapter = true)
data class AiApprovalMetadata(val passos: List<AiPecaDaSugestao>? = null)
