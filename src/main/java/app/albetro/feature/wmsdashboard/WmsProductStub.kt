package app.albetro.feature.wmsdashboard

import com.squareup.moshi.JsonClass

// Stub product returned inside the paginated list; only the id is decoded.

@JsonClass(generateAdapter = true)
data class WmsProductStub(val id: Int? = null)
