package app.albetro.ui6

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Envia o resultado do item [index]. Se o resultado pedir, dispara refresh
 * pra lista refletir o novo status do item; depois avisa via [onResult].
 */
fun enviarViewModel(
    vm: ProductViewModel,
    index: Int,
    money: Int?,
    onResult: (DecisionOutcome) -> Unit,
) {
    vm.viewModelScope.launch {
        // A null money sends nothing, so neither refresh nor onResult runs.
        val outcome = vm.enviar(index, money ?: return@launch)
        if (outcome.refresca) vm.refresh()
        onResult(outcome)
    }
}
