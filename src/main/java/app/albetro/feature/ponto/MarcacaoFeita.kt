/*
 * Holds one punch result parsed by Moshi's generated adapter; nsr is the only property without a
 * default, so it must be supplied.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarcacaoFeita(
    val ok: Boolean = false,
    val nsr: Long,
    val recordId: Long? = null,
    val employeeName: String? = null,
    val punchedAt: String? = null,
    val direction: String? = null,
    val recordHash: String? = null,
    val receipt: ComprovanteDaMarcacao? = null,
)
