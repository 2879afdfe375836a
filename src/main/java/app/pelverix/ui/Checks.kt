package app.pelverix.ui

/** The precondition PagamentoTelasKt's main-thread helpers name: it fails with [mensagem] when [condicao] is false. */
object Checks {
    fun verificar(mensagem: String, condicao: Boolean) = check(condicao) { mensagem }
}
