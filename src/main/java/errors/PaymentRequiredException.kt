package errors

/** A recusa do servidor por cobrança (HTTP 402): a cota de IA acabou ou a conta está bloqueada; a mensagem vai para a tela. */
class PaymentRequiredException(message: String) : Exception(message)
