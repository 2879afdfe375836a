package app.albetro.posto

// Volta ao início da folha "quem é você": limpa os dois campos e repõe o
// estado inicial da folha.
internal class ResetarQuemEVoceAction(
    private val estadoTexto: androidx.compose.runtime.MutableState<Any?>,
    private val estadoNome: androidx.compose.runtime.MutableState<String>,
    private val estadoFolha: androidx.compose.runtime.MutableState<Any>,
) : Function0<Unit> {

    override fun invoke() {
        // Both fields are cleared before the sheet goes back to EstadoInicial, so earlier input is
        // not kept.
        estadoTexto.value = null
        estadoNome.value = ""
        estadoFolha.value = EstadoInicial
    }
}
