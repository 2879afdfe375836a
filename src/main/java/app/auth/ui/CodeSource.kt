package app.auth.ui

/** De onde veio o código do 2º fator: da sessão (entrada por e-mail) ou do login com senha. */
enum class CodeSource { PELA_SESSAO, PELO_LOGIN }
