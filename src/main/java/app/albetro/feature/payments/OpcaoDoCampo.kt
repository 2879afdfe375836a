/*
 * Holds one selectable option as a value and its label, both defaulting to empty.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpcaoDoCampo(
    val valor: String = "",
    val rotulo: String = "",
)
