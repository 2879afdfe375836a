package app.boom.auth

/** A assinatura biométrica não foi feita (cancelada, falhou ou veio sem assinatura). */
class SigningException(message: String) : Exception(message)
