package app.albetro.posto

import app.albetro.feature.requisicao.QuemNoPosto
import app.albetro.posto.Credencial.Pin

// Escolhe quem está no posto: limpa os dois campos e passa ao passo da
// credencial que essa pessoa tem (pin, rosto ou nenhuma).
internal class EscolherPostoAction(
    private val estadoPin: androidx.compose.runtime.MutableState<Any?>,
    private val estadoNomeSelecionado: androidx.compose.runtime.MutableState<String>,
    private val estadoCredencial: androidx.compose.runtime.MutableState<Any>,
) : Function1<QuemNoPosto, Unit> {

    override fun invoke(posto: QuemNoPosto) {
        // Pin and name are cleared before the new step is set, so the previous person's input is
        // not carried over.
        estadoPin.value = null
        estadoNomeSelecionado.value = ""
        // PIN wins over face. A person with both gets the PIN step, and only someone with neither
        // gets SemCredencial.
        val tipo = if (posto.temPin) TipoCredencial.PIN else if (posto.temRosto) TipoCredencial.ROSTO else TipoCredencial.SEM_CREDENCIAL
        estadoCredencial.value = when (tipo) {
            TipoCredencial.PIN -> Pin(posto)
            TipoCredencial.ROSTO -> Rosto(posto)
            TipoCredencial.SEM_CREDENCIAL -> SemCredencial(posto)
        }
    }
}
