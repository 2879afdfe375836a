/*
 * Orders columns or deals by kind: 0 and 1 sort columns by order; 2 to 4 sort deals ascending by
 * value, createdAt text or lowercased title; 5 to 7 reverse those; any other kind puts the highest
 * score first.
 */
package app.albetro.ui5

import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn

internal class PipelineSortComparator(private val kind: Int) : Comparator<Any> {
  override fun compare(a: Any, b: Any): Int {
    return when (kind) {
      0 -> compareValues((a as PipelineColumn).order, (b as PipelineColumn).order)
      1 -> compareValues((a as PipelineColumn).order, (b as PipelineColumn).order)
      // A missing value or score counts as zero, and a missing createdAt counts as an empty
      // string.
      2 -> compareValues((a as Deal).value?.toDouble() ?: 0.0, (b as Deal).value?.toDouble() ?: 0.0)
      3 -> compareValues((a as Deal).createdAt ?: "", (b as Deal).createdAt ?: "")
      4 -> compareValues((a as Deal).displayTitle.lowercase(), (b as Deal).displayTitle.lowercase())
      5 -> compareValues((b as Deal).value?.toDouble() ?: 0.0, (a as Deal).value?.toDouble() ?: 0.0)
      6 -> compareValues((b as Deal).createdAt ?: "", (a as Deal).createdAt ?: "")
      7 -> compareValues((b as Deal).displayTitle.lowercase(), (a as Deal).displayTitle.lowercase())
      else -> compareValues((b as Deal).score?.toInt() ?: 0, (a as Deal).score?.toInt() ?: 0)
    }
  }
}
