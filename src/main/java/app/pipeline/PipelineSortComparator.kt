/*
 * Orders board columns and deals with one comparator, picking the ordering from an integer mode
 * and casting both arguments to the type that mode expects. A missing deal value or score counts
 * as zero, and a missing creation time counts as an empty string.
 */
package app.pipeline

import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import java.util.Locale

// Modes 0 and 1 order columns; the other modes order deals, from mode 5 on in descending order.
class PipelineSortComparator(
  private val sortField: Int,
) : Comparator<Any> {
  /**
   * Passing an object of the wrong type for the mode fails the cast with a ClassCastException.
   */
  override fun compare(left: Any, right: Any): Int {
    // Any mode not listed, negative ones included, sorts deals by score, highest first.
    return when (sortField) {
      0 -> compareValues(
        a = (left as PipelineColumn).order,
        b = (right as PipelineColumn).order,
      )

      1 -> compareValues(
        a = (left as PipelineColumn).order,
        b = (right as PipelineColumn).order,
      )

      // A deal without a value sorts as 0.0, so it comes after a deal worth -5.0.
      2 -> compareValues(
        a = (left as Deal).value ?: 0.0,
        b = (right as Deal).value ?: 0.0,
      )

      // Creation times compare as text, and a missing one counts as empty, so it sorts before any
      // other.
      3 -> compareValues(
        a = (left as Deal).createdAt ?: "",
        b = (right as Deal).createdAt ?: "",
      )

      // Titles are lowercased with the root locale so case does not affect order: "apple" comes
      // before "Banana".
      4 -> compareValues(
        a = (left as Deal).displayTitle.lowercase(Locale.ROOT),
        b = (right as Deal).displayTitle.lowercase(Locale.ROOT),
      )

      // Swapping the arguments reverses the order: values 10 and 20 give a positive result,
      // placing 20 first.
      5 -> compareValues(
        a = (right as Deal).value ?: 0.0,
        b = (left as Deal).value ?: 0.0,
      )

      6 -> compareValues(
        a = (right as Deal).createdAt ?: "",
        b = (left as Deal).createdAt ?: "",
      )

      7 -> compareValues(
        a = (right as Deal).displayTitle.lowercase(Locale.ROOT),
        b = (left as Deal).displayTitle.lowercase(Locale.ROOT),
      )

      else -> compareValues(
        a = (right as Deal).score ?: 0,
        b = (left as Deal).score ?: 0,
      )
    }
  }

}
