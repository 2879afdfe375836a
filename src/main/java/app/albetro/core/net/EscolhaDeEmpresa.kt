/*
 * Holds a single organization id, serialized as organizationId.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EscolhaDeEmpresa(val organizationId: Long)
