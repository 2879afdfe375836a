/*
 * Keeps the kiosk screen state in a MutableStateFlow that is exposed read-only. Each method
 * replaces the value with a copy that changes a few fields, and registrarAparelho also starts a
 * load of people in viewModelScope. The flow is internal so that module functions such as
 * registrarAparelhoSuspend can write it directly.
 */
package app.ponto

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.ponto.PessoaDoQuiosque
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class RegistroDoAparelhoViewModel(
    app: Application,
) : AndroidViewModel(app) {
    public var carregado: Boolean = false

    public var pendencia: Pendencia? = null

    /**
     * The arguments are positional and must follow the constructor order of QuiosqueUiState. The
     * screen starts in Carregando, with an empty list and ENTRADA.
     */
    internal val _estado = MutableStateFlow(
        QuiosqueUiState(
            Carregando, null, emptyList(), false, null, "", null, TipoDeMarcacao.ENTRADA, "", false,
            null, null, null, false,
        ),
    )

    public val estadoListaRequest: StateFlow<QuiosqueUiState> = _estado.asStateFlow()

    public fun selecionarQuiosque(colaborador: PessoaDoQuiosque) {
        _estado.value = _estado.value.copy(
            escolhida = colaborador,
            pin = "",
            aviso = null,
        )
    }

    public fun limparErro() {
        _estado.value = _estado.value.copy(erroDoAparelho = null)
    }

    public fun limparRegistro() {
        _estado.value = _estado.value.copy(registro = null)
    }

    public fun limparCampos() {
        _estado.value = _estado.value.copy(termo = "", escolhida = null, pin = "", erroDoAparelho = null)
    }

    /** Marca o carregamento e dispara a coleta; não faz nada se já está carregando. */
    public fun registrarAparelho() {
        // A call made while the flag is set returns at once, without launching another load.
        if (_estado.value.carregandoPessoas) return
        _estado.value = _estado.value.copy(carregandoPessoas = true, erroDasPessoas = null)
        viewModelScope.launch { carregarColaboradores(this@RegistroDoAparelhoViewModel) }
    }
}
