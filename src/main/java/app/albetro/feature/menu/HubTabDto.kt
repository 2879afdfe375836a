package app.albetro.feature.menu

import com.squareup.moshi.JsonClass

/** Uma aba do hub do menu. */
@JsonClass(generateAdapter = true)
data class HubTabDto(
    val key: String,
    val path: String,
    val label: String,
    val androidIcon: String,
    val colorHex: String,
    val group: String,
    val order: Int = 0,
)
