package app.auth.ui

/** Etapas da tela de login. */
enum class LoginStep { CREDENCIAIS, CODIGO_DO_EMAIL, SEGUNDO_FATOR, ESCOLHER_ORG }
