package app.albetro.aprovacao

/**
 * Falha do cadastro do celular: a reação da tela e a mensagem a mostrar.
 */
data class FalhaDoCadastro(val reacao: FailureReaction, val mensagem: String)
