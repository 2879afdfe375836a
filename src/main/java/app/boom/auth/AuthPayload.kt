package app.boom.auth

/** Pedido de aprovação: de um acesso ou de um aparelho novo. */
sealed interface AuthPayload
