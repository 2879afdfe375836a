package app.boom.auth

/** Falha da autenticação no aparelho, com a mensagem para o usuário. */
class AuthError(message: String) : Exception(message)
