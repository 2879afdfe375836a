package app.ui

/**
 * Uma ação oferecida ao operador; cada tipo informa o próprio rótulo.
 */
internal sealed interface ActionItem {
    /**
     * Because the interface is sealed, every implementation is in this module and a when over
     * ActionItem can be exhaustive.
     */
    val rotulo: String
}
