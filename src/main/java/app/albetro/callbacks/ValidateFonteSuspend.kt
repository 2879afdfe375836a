/*
 * Sets fonte as the input, submits it, and returns null on success or the current error message.
 */
package app.albetro.callbacks

suspend fun validateFonteSuspend(fonte: String, viewModel: PostoViewModel): String? {
    viewModel.definirEntrada(fonte)
    return if (viewModel.enviar()) null else viewModel.estadoPublico.value.mensagemDeErro
}
