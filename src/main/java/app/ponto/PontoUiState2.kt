package app.ponto

import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.Marcacao
import app.albetro.feature.ponto.PontoSettings

/** Estado da tela Ponto. */
data class PontoUiState(
    val fase: Fase = Fase.Carregando,
    val settings: PontoSettings? = null,
    val colaboradores: List<Colaborador> = emptyList(),
    val marcacoes: List<Marcacao> = emptyList(),
    val ajustes: List<Ajuste> = emptyList(),
    /** Falhas por seção. */
    val falhas: Map<String, String> = emptyMap(),
    val carregando: Boolean = false,
    val aba: Boolean = false,
    val ocupado: String? = null,
    val aviso: String? = null,
    val pinPara: Colaborador? = null,
    val erroDoPin: String? = null,
    val revisando: Pair<Ajuste, Boolean>? = null,
    val cadeia: String? = null,
    val novo: CollaboratorFormState? = null,
    /** "Ver apenas meu ponto". */
    val soMeuPonto: Boolean = false,
    val meu: MeuPontoUi = MeuPontoUi(),
    val pedido: PedidoUi? = null,
    val foto: FotoUi? = null,
    val resultado: String? = null,
    val alerta: String? = null,
    val sucessoDoPin: String? = null,
    val aprovando: Boolean = false,
)
