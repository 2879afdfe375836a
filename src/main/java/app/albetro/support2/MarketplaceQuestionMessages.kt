package app.albetro.support2

import app.albetro.feature.questions.MarketplaceQuestion
import app.questions.state.UnavailableChannel

// -----------------------------------------------------------------------------
// Avisos aos usuários (PT-BR)
// -----------------------------------------------------------------------------

/**
 * Quando a pergunta não pode ser respondida por aqui, o motivo exibido ao
 * usuário — ou `null` se a resposta pode ser enviada.
 */
object MarketplaceQuestionMessages {
  /**
   * Mirrors routeFor: each unavailable route gets its own text, and any route that can be answered
   * yields null.
   */
  fun unansweredReason(q: MarketplaceQuestion): String? = when (MarketplaceAnswerSender.routeFor(q)) {
    UnavailableChannel.CLOSED -> "Esta pergunta foi encerrada no marketplace e não aceita mais resposta."
    UnavailableChannel.MISSING_ID -> "Esta pergunta veio sem o identificador do marketplace, então não " +
      "dá para respondê-la por aqui. Responda pelo painel do canal."
    else -> null
  }
}
