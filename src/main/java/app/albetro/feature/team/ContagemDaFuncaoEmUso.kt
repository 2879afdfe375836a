/*
 * Four optional counts; each stays null when its key is missing or null.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContagemDaFuncaoEmUso(
    val membros: Int? = null,
    val principal: Int? = null,
    val adicional: Int? = null,
    val inativos: Int? = null,
)
