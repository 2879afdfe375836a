package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

/** Resumo de uma aprovação de IA. */
@JsonClass(generateAdapter = true)
data class AiApprovalSummary(
  val id: Long,
  val chatId: Long? = null,
  val messageContent: String = "",
  val aiMetadata: AiApprovalMetadata? = null,
  val createdAt: String? = null,
  val messageType: String? = null,
  val textSentAt: String? = null,
) {
  /**
   * Any non-null value counts as sent, even an empty string.
   */
  val hasTextBeenSent: Boolean get() = textSentAt != null

  val isImagesOnly: Boolean get() = messageType == "images_only"

  /** Peças sugeridas com chave e url, de-duplicadas por chave e sem os passos de texto. */
  fun pecas(): List<AiPecaDaSugestao> {
    val seen = hashSetOf<String>()
    // seen.add runs last, so skipped pieces claim no key. The first valid piece for each chave
    // wins.
    return (aiMetadata?.passos ?: emptyList()).filter { peca ->
      !peca.chave.isNullOrEmpty() && !peca.url.isNullOrEmpty() &&
          peca.kind != "text" && seen.add(peca.chave)
    }
  }
}
