package app.albetro.aprovacao

/** A reação da tela a uma falha do cadastro do celular ([RegistrationErrors.toFailure]). */
enum class FailureReaction { SESSAO_MORTA, RELOGAR, PEDIR_SENHA, CONFIRMAR_NO_CELULAR, MOSTRAR }
