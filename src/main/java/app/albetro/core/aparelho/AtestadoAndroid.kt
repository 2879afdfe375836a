/*
 * Holds one required, non-null list of strings, with a Moshi-generated JSON adapter.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AtestadoAndroid(val cadeia: List<String>)
