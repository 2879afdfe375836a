/*
 * Holds the required list of skill strings serialized by UpdateSkillsRequestJsonAdapter.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSkillsRequest(val skills: List<String>)
