/*
 * Wraps a list of AparelhoCadastrado, defaulting to empty when absent.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListaDeAparelhos(val aparelhos: List<AparelhoCadastrado> = emptyList())
