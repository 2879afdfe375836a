package app.albetro.feature.internalcalls

import com.squareup.moshi.JsonClass

/**
 * Обёртка списка внутренних звонков.
 */
@JsonClass(generateAdapter = true)
data class InternalCallsWrapper(
    val items: List<InternalCall> = emptyList(),
)
