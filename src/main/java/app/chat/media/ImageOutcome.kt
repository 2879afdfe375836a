package app.chat.media

/**
 * Fase final de uma geração de imagem: ainda gerando ([Gerando]), pronta ([ProntaUrl]) ou
 * falhou ([FailedPhrase]).
 */
sealed interface ImageOutcome {
    data object Gerando : ImageOutcome
}
