/*
 * Holds one planned action as four optional strings, each null when absent.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanAction(
    val acao: String? = null,
    val impacto: String? = null,
    val esforco: String? = null,
    val funil: String? = null,
)
