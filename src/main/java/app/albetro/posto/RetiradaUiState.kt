package app.albetro.posto

import app.albetro.feature.requisicao.DetalheDaRequisicao
import app.albetro.feature.requisicao.ItemDaRetirada

/**
 * detalhe stays null until the request loads, and itens is empty until then. erro covers loading,
 * while erroDaConclusao covers the confirmation, so each can be set without the other.
 */
data class RetiradaUiState(
    val detalhe: DetalheDaRequisicao? = null,
    val erro: String? = null,
    /** Quanto já foi bipado de cada item. */
    val contagem: Map<String, Int> = emptyMap(),
    /** O último item bipado. */
    val ultimo: Int? = null,
    /** Aviso a mostrar sobre a leitura, se houver. */
    val aviso: Aviso? = null,
    /** A câmera do aparelho está aberta, esperando código de barras. */
    val cameraLigada: Boolean = false,
    /** A confirmação está sendo enviada. */
    val concluindo: Boolean = false,
    /** Uma identificação está em andamento. */
    val identificando: Boolean = false,
    /** Por que a baixa não saiu. */
    val erroDaConclusao: String? = null,
    /** O recibo, depois da baixa. */
    val feita: RetiradaFeita? = null,
) {
    /** Os itens do detalhe, ou uma lista vazia enquanto não houver detalhe. */
    val itens: List<ItemDaRetirada>
        get() = this.detalhe?.itens ?: emptyList()
}
