package app.chat.media

/** O que o servidor respondeu ao descarte da imagem: descartada ou não ([NotDiscardedPhrase]). */
sealed interface DiscardResult {
    data object Descartada : DiscardResult
}
