/*
 * Holds three required Int counts, none with a default value.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuardiaoEquacao(
    val openCount: Int,
    val resolvedCount: Int,
    val ordersInWindow: Int,
)
