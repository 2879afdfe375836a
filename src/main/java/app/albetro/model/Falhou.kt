package app.albetro.model

/**
 * A failed queue lookup. The label is the failure sentence, there is no ad count, and it is never
 * visible.
 */
internal data class Falhou(val frase: String) : QueueInfo {
    override val label: String get() = frase
    override val adsInQueue: Int? get() = null
    override val isVisible: Boolean get() = false
}
