package app.albetro.core.push

import com.squareup.moshi.JsonClass

/** Corpo do cancelamento de registro de token de push. */
@JsonClass(generateAdapter = true)
data class UnregisterTokenBody(val token: String)
