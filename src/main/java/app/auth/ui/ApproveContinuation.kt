package app.auth.ui

/** O que a tela faz depois de uma falha do login: mostra a mensagem, espera, ou volta ao login. */
enum class ApproveContinuation { MOSTRAR, AGUARDAR, VOLTAR_AO_LOGIN }
