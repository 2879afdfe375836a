package app.albetro.ui3

import app.albetro.feature.marketing.Ambassador

/** Estado da tela de Embaixadores. */
data class AmbassadorsUiState(
    /** null = ainda não carregou; lista vazia = carregou e não há cadastros. */
    val embaixadores: List<Ambassador>? = null,
    val carregando: Boolean = false,
    val salvando: Boolean = false,
    val erro: String? = null,
    /** Gesto recusado ou falho. null = sem aviso. */
    val erroDeGesto: String? = null,
    /** Id do cadastro com pedido em curso. */
    val pedindoId: Int? = null,
    /** Último link de autoatendimento gerado. */
    val pedidoFeito: Pair<String, String>? = null,
    val erroDoPedido: Pair<String, String>? = null,
    /** Ficha aberta em tela cheia. null = fechada. */
    val fichaAberta: Ambassador? = null,
)
