package app.albetro.auth

/** O que a falha ao confirmar o usuário diz da sessão: 401 morta, 403 sem acesso, o resto incerto. */
enum class SessionStatus { SESSAO_MORTA, SEM_ACESSO, INCERTO }
