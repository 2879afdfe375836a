package app.albetro.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.ContextoDaPeca
import app.albetro.feature.marketing.CorpoDoStatusDoAsset
import app.albetro.feature.marketing.DestinosDaPeca
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel da tela de curadoria da peça. Lê o contexto e os destinos da
 * [peça selecionada][selectedPiece] e executa as ações sobre ela.
 */
class PecaCurationViewModel : ViewModel() {

    /**
     * Created on first use, so a ViewModel that never loads or acts never builds a repository.
     */
    internal val repository: MediaLibraryRepository by lazy {
        MediaLibraryRepository()
    }

    private val _uiState = MutableStateFlow(MediaActionsUiState())
    val uiStateFlow: StateFlow<MediaActionsUiState> = _uiState.asStateFlow()

    /**
     * Peça selecionada pra ações. Respostas que chegam depois de uma troca
     * de peça são descartadas comparando com este valor.
     */
    var selectedPiece: MediaActionTarget? = null

    /**
     * Reconsulta o contexto + destinos da peça alvo. Tolerante a falha
     * parcial: se o contexto cair, o diálogo abre com tudo desmarcado e
     * um aviso.
     */
    suspend fun carregarContexto(target: MediaActionTarget) {
        // Contexto da imagem.
        runCatching { repository.fetchImageContext(target.assetId) }.fold(
            onSuccess = { contexto ->
                if (selectedPiece == target) {
                    _uiState.value = _uiState.value.copy(contexto = contexto)
                }
            },
            onFailure = { erro ->
                if (selectedPiece == target) {
                    // Replaces any context already loaded, which may belong to another piece;
                    // ContextoDaPeca(false) leaves the dialog unmarked but still renderable.
                    val atual = _uiState.value
                    _uiState.value = atual.copy(
                        contexto = ContextoDaPeca(false),
                        aviso = PorQueFalhou.descrever(erro, "ler o que tem nesta peça") +
                            " Os destinos abaixo podem estar incompletos.",
                    )
                }
            },
        )
        // Mesmo se o contexto falhou, tenta carregar os destinos.
        carregarDestinos()
    }

    /**
     * Executa a sequência de ações na ordem recebida sobre a peça alvo.
     */
    suspend fun executarAcoes(acoes: List<CurationStep>, target: MediaActionTarget) {
        // Último snapshot de contexto carregado por [carregarContexto].
        val contexto = _uiState.value.contexto

        // Steps run one after another in list order, and all of them get the same context snapshot
        // taken before the loop, even if an earlier step changes the piece.
        for (step in acoes) {
            // This `when` has no else, so every CurationAction value needs a branch here.
            val acao: suspend () -> Unit = when (step.action) {
                CurationAction.MarcarReferencia -> { { repository.marcarReferencia(target) } }
                CurationAction.SincronizarOficial -> { { repository.sincronizarOficial(target) } }
                CurationAction.VincularBlogAutor -> {
                    { repository.vincularBlogAutor(target, contexto) }
                }
                CurationAction.VincularProdutoEcommerce -> {
                    { repository.vincularProdutoEcommerce(target, contexto) }
                }
                CurationAction.GravarApoio -> { { repository.gravarApoio(target) } }
            }
            // Sem propagateFailure, o erro de uma ação é ignorado e as demais
            // seguem; com ele, a falha interrompe a sequência.
            if (!step.propagateFailure) {
                // The error and the result are both dropped, and the loop goes on to the next
                // step.
                runCatching { acao() }
            } else {
                // The exception leaves executarAcoes, and no later step runs.
                acao()
            }
        }
    }

    /** Lê os destinos possíveis da peça selecionada. Tolerante a falha total. */
    suspend fun carregarDestinos() {
        // Read once, so the check before applying the result can tell that the selection changed
        // during the fetch.
        val target = selectedPiece
        if (target == null) {
            // Every early return clears carregando, so the loading state never stays on.
            _uiState.value = _uiState.value.copy(carregando = null)
            return
        }
        val atual = _uiState.value
        val contexto = atual.contexto
        // Without a found context there is nothing to query; destinos keeps its previous value.
        if (contexto == null || !contexto.found) {
            _uiState.value = _uiState.value.copy(carregando = null)
            return
        }
        // Peça pessoal não tem destinos.
        if (contexto.personal) {
            _uiState.value = _uiState.value.copy(carregando = null)
            return
        }
        // For example, ids [12, 34] become "12,34"; an empty list sends null instead of "".
        val productId = atual.sourceEcommerceProductIds
            .takeIf { it.isNotEmpty() }
            ?.joinToString(",")

        // Any failure becomes null, and that null is applied below, which clears the list shown
        // before.
        val registro: DestinosDaPeca? = runCatching {
            repository.fetchDestinos(target.assetId, productId)
        }.getOrNull()
        // Aplica só se o alvo não mudou no meio do voo (sujeira de
        // troca de peça durante a chamada não é falha, é aparar
        // bordas).
        if (selectedPiece == target) {
            _uiState.value = _uiState.value.copy(destinos = registro, carregando = null)
        }
    }

    /**
     * Orquestra uma ação atômica sobre a peça. Marca o estado como
     * executando e dispara no scope do ViewModel. Apenas UMA ação por vez;
     * toques adicionais enquanto executa são ignorados.
     */
    fun executarAcao(
        acao: String,
        mensagemResultadoTrecho: String,
        descricaoCurta: String,
        reverter: () -> Unit,
        etapa: suspend () -> Unit,
    ) {
        // Trava em ação: se já tem algo rodando, ignora o toque (em vez de
        // colar uma fila que confunde ao usuário).
        if (_uiState.value.executando != null) return
        // Set before launch, so a second tap arriving before the coroutine starts already sees
        // executando. Old aviso and resultado are cleared so they don't carry over.
        _uiState.value = _uiState.value.copy(executando = acao, aviso = null, resultado = null)
        viewModelScope.launch {
            try {
                etapa()
                _uiState.value = _uiState.value.copy(
                    executando = null,
                    resultado = mensagemResultadoTrecho,
                )
            } catch (erro: Exception) {
                // The rollback runs before the warning is published.
                reverter()
                _uiState.value = _uiState.value.copy(
                    executando = null,
                    aviso = PorQueFalhou.descrever(erro, descricaoCurta),
                )
            }
        }
    }

    /**
     * 👍/👎 na peça selecionada. Em caso de falha, o voto anterior volta.
     */
    fun votar(gostei: Boolean) {
        val target = selectedPiece ?: return
        // Taken before the optimistic update in etapa, so reverter restores the vote from before
        // the tap.
        val agora = _uiState.value.votou
        executarAcao(
            acao = if (gostei) "gostei" else "naogostei",
            mensagemResultadoTrecho = if (gostei) "Marcada como boa." else "Descartada da curadoria.",
            descricaoCurta = if (gostei) "marcar a peça" else "descartar a peça",
            reverter = { _uiState.value = _uiState.value.copy(votou = agora) },
            etapa = {
                _uiState.value = _uiState.value.copy(votou = gostei)
                repository.votar(target.assetId, gostei)
            },
        )
    }

    /** Desfaz o descarte da peça selecionada: ela volta a ativa. Em caso de falha, o voto volta. */
    fun undoVote() {
        val target = selectedPiece ?: return
        val agora = _uiState.value.votou
        executarAcao(
            acao = "desfazer",
            mensagemResultadoTrecho = "Peça de volta na curadoria.",
            descricaoCurta = "desfazer o descarte",
            reverter = { _uiState.value = _uiState.value.copy(votou = agora) },
            etapa = {
                _uiState.value = _uiState.value.copy(votou = null)
                repository.updateAssetStatus(target.assetId, CorpoDoStatusDoAsset("active"))
            },
        )
    }
}
