package app.albetro.feature.newentity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Envelope `{ items: [...] }` da listagem de empresas. */
@JsonClass(generateAdapter = true)
data class EmpresasResponse(
    @Json(name = "items") val items: List<CreatedEmpresa> = emptyList(),
)
