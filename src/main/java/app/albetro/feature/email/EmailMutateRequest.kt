/*
 * Single-field value holding the EmailMutation list, serialized by a generated Moshi adapter.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailMutateRequest(val mutations: List<EmailMutation>)
