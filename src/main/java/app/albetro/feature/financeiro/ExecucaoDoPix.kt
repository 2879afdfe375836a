/*
 * Annotated for Moshi codegen; ok defaults to false, message to null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExecucaoDoPix(
    val ok: Boolean = false,
    val message: String? = null
)
