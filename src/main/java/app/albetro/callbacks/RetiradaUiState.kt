package app.albetro.callbacks

import app.albetro.feature.requisicao.DetalheDaRequisicao
import app.albetro.feature.requisicao.ItemDaRetirada

/**
 * O estado da tela de retirada.
 *
 * @param detalhe o detalhe da requisição, com os itens.
 * @param erro a mensagem de erro, se houver.
 * @param contagem a contagem de cada item.
 * @param ultimo o último lido.
 * @param aviso o aviso atual.
 * @param cameraLigada se a câmera está ligada.
 * @param concluindo se a conclusão está em andamento.
 * @param identificando se a identificação está em andamento.
 * @param erroDaConclusao a mensagem, se a conclusão falhou.
 * @param feita o resumo, quando a retirada foi feita.
 */
internal data class RetiradaUiState(
    val detalhe: DetalheDaRequisicao?,
    val erro: String?,
    val contagem: Map<String, Int>,
    val ultimo: Long?,
    val aviso: AvisoDaRetirada?,
    val cameraLigada: Boolean,
    val concluindo: Boolean,
    val identificando: Boolean,
    val erroDaConclusao: String?,
    val feita: RetiradaFeita?,
) {
    /** Os itens do detalhe, ou uma lista vazia se não há detalhe. */
    val itens: List<ItemDaRetirada> get() = detalhe?.itens ?: emptyList()
}
