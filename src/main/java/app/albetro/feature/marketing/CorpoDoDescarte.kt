/*
 * JSON body carrying an image URL and a restore flag.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Lets Moshi's code generator build this class's JSON adapter.
 */
@JsonClass(generateAdapter = true)
data class CorpoDoDescarte(
    val imageUrl: String,
    val restore: Boolean,
)
