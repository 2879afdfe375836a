package app.ponto

/** Veredito de acesso ao ponto, tirado da resposta de getSettings. */
internal sealed interface Veredito

/** Ponto liberado: getSettings respondeu com sucesso. */
internal data object Liberado : Veredito

/** 403 com o código MODULE_IN_HOMOLOGATION: o módulo ainda está em homologação. */
internal data object ConversationFilter : Veredito
