package app.albetro.telefonia

/**
 * Erro de um passo do pareamento, já classificado: [passo] diz QUAL passo quebrou
 * e [motivo] carrega o detalhe que importa — o HTTP do servidor ou o tipo do erro.
 */
class PassoFalhou(val passo: String, val motivo: String) : Exception(motivo)
