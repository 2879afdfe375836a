/*
 * Moshi-mapped holder of ReceitaNoCanal entries and an optional canais list.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceitasDaCentral(val receitas: List<ReceitaNoCanal> = emptyList(), val canais: List<String>? = null)
