/*
 * Carries the media target and product chosen for a boost; produtoNome may be null.
 */
package app.albetro.ui3

internal data class Impulsionar(val target: MediaActionTarget, val produtoId: Int, val produtoNome: String?) : MediaAction
