/*
 * Queue info holding only a sentence as its label, never visible, with no ad count.
 */
package app.albetro.model

internal data class Falhou(val frase: String) : QueueInfo {
    override fun getLabel(): String = frase
    override fun getAdsInQueue(): Int? = null
    override fun isVisible(): Boolean = false
}
