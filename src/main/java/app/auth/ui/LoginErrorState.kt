package app.auth.ui

/** A falha do login pelo código: a mesma forma de [LoginFailure] (reação, mensagem, espera). */
typealias LoginErrorState = LoginFailure
