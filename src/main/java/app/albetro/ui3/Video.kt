/*
 * Implements MediaSuggestion with two nullable text fields, nomeDoProduto and promptSugerido.
 */
package app.albetro.ui3

data class Video(
    val nomeDoProduto: String?,
    val promptSugerido: String?,
) : MediaSuggestion
