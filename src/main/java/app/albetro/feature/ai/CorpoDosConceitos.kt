/*
 * Data class with three required properties and no defaults, read and written by
 * CorpoDosConceitosJsonAdapter.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDosConceitos(
    val productNames: List<String>,
    val similarTo: String,
    val count: Int,
)
