/*
 * Pairs a required numeric id with a title that the JSON may omit.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColumnOption(val id: Long, val title: String? = null)
