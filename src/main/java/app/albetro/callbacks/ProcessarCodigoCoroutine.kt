package app.albetro.callbacks

/**
 * Registra e processa o código lido; devolve null quando o processamento deu certo.
 */
class ProcessarCodigoCoroutine(
    val viewModel: PostoViewModel
) {
    suspend operator fun invoke(codigo: String): EstadoDaRequisicao? {
        viewModel.registrarCodigo(codigo)
        val ok = viewModel.processarCodigo()
        // A null return means success. Otherwise the caller gets the current request state.
        return if (ok) null else viewModel.store.estado.value.estadoDaRequisicao
    }
}
