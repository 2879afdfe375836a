package app.kiosk

import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.MinhaMarcacao
import app.albetro.feature.ponto.PontoSettings

/** Tudo o que o painel e o ponto de auxiliar precisam para se desenhar. */
data class PontoUiState(
    val fase: EstadoConfig,
    val settings: PontoSettings?,
    val colaboradores: List<Colaborador>,
    val marcacoes: List<MinhaMarcacao>,
    val ajustes: List<Ajuste>,
    // Por colaborador cuja lista não pôde ser lida → o motivo.
    val falhas: Map<Long, String>,
    val carregando: Boolean,
    val aba: Aba,
    val ocupado: String?,      // chave da ação em curso
    val aviso: String?,        // mensagem curta de feedback de ação
    val pinPara: Colaborador?, // colaborador cujo PIN está abrindo
    val erroDoPin: String?,
    val revisando: f7.k_2?,
    val cadeia: String?,
    val novo: NewEmployeeUiState?,
    val soMeuPonto: Boolean,
    // O próprio plantonista, neste aparelho.
    val meu: MeuPontoUi,
    // Requerimento em curso.
    val pedido: RequestUiState?,
    // Foto em curso. null = fechado.
    val foto: FotoUi?,
)
