/*
 * Holds one optional status, null by default, with a Moshi-generated JSON adapter.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AprovarAparelhoResposta(val status: String? = null)
