/*
 * Holds one required approvalId string that is mapped to and from JSON.
 */
package app.albetro.feature.centraldesms.telefonia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDeConcluir(val approvalId: String)
