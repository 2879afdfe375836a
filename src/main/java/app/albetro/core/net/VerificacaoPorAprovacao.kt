package app.albetro.core.net

/**
 * O corpo da verificação do segundo fator por aprovação: o [mfaToken] da etapa e o [approvalId]
 * do pedido de aprovação aceito.
 */
data class VerificacaoPorAprovacao(
    val mfaToken: String,
    val approvalId: String,
)
