package app.albetro.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Ações da tela de envio entregues à UI como callbacks; [kind] escolhe qual delas é executada.
 */
class EnvioAcao(
    private val viewModel: EnvioViewModel,
    private val onEnviada: () -> Unit,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Any kind other than 1 also confirms.
        when (kind) {
            0 -> viewModel.confirmar(onEnviada)
            1 -> {
                val state = viewModel.state
                val selecionada = state.value.selecao as? SelecaoPronta
                // Ignora novos toques enquanto um envio já está em andamento.
                if (selecionada != null && !state.value.enviando) {
                    // The send is marked as running before the launch, so a second tap that
                    // arrives before the coroutine starts is already ignored.
                    state.value = state.value.copy(enviando = true, erro = null)
                    viewModel.viewModelScope.launch { viewModel.enviar(selecionada, onEnviada) }
                }
            }
            else -> viewModel.confirmar(onEnviada)
        }
    }
}
