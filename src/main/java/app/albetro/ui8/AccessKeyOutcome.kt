package app.albetro.ui8

/** A chave de acesso digitada ou lida, depois de conferida: [Valida] ou [Invalida]. */
sealed class AccessKeyOutcome
