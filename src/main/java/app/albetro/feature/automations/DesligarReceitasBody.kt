/*
 * Moshi body holding one optional canal string, which defaults to null.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DesligarReceitasBody(val canal: String? = null)
