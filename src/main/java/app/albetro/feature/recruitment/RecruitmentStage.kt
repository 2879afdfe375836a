/*
 * Describes one stage by id, name, slug and order, with an optional color and virtual flag.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RecruitmentStage(
  val id: Long,
  val name: String,
  val slug: String,
  val order: Int,
  val color: String? = null,
  val virtual: Boolean? = null,
)
