/*
 * Sets fonte as the input, submits it, and returns null on success or the public state's error
 * message.
 */
package app.albetro.callbacks

suspend fun checkFonteSuspend(fonte: String, viewModel: PostoViewModel): String? {
    viewModel.definirEntrada(fonte)
    return if (viewModel.enviar()) null else viewModel.estadoPublico.value.mensagemDeErro
}
