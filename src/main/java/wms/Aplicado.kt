package wms

/** Resultado aplicado, com o número de itens ajustados e os parciais. */
data class Aplicado(
    val itensAjustados: Int,
    val parciais: List<String>
) : ReceivingLoadAction
