/*
 * Reads and writes TrackingVisitorsPage as one JSON object. fromJson clears a mask bit for each
 * property it finds, then builds the page directly or through the Kotlin defaults constructor, so
 * absent properties keep their declared defaults. toJson writes all six names in a fixed order,
 * and the four Int properties share one adapter.
 */
package app.albetro.feature.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackingVisitorsPageJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingVisitorsPage>() {
  /**
   * selectName returns a position in this list, so the when branches 0 to 5 rely on this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("items", "totalCount", "hasMore", "activeCount", "knownCount",
          "anonCount")

  private val listOfTrackingVisitorAdapter: JsonAdapter<List<TrackingVisitor>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrackingVisitor::class.java),
      emptySet(), "items")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalCount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasMore")

  /**
   * Looked up by reflection the first time a partial object is read, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<TrackingVisitorsPage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TrackingVisitorsPage)"

  override fun fromJson(reader: JsonReader): TrackingVisitorsPage {
    // A null local cannot tell an absent key from an explicit JSON null, so presence is tracked in
    // the mask.
    var items: List<TrackingVisitor>? = null
    var totalCount: Int? = null
    var hasMore: Boolean? = null
    var activeCount: Int? = null
    var knownCount: Int? = null
    var anonCount: Int? = null
    // Each cleared bit marks a property read from the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for items is rejected, while a missing items key leaves its bit
          // set and falls back to emptyList.
          items = listOfTrackingVisitorAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // A repeated key overwrites the earlier value, and its bit stays cleared.
          totalCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          hasMore = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          activeCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          knownCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          anonCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with the low six bits cleared, reached only when all six names appeared. If only
    // items and totalCount appear, the mask is -1 & ~1 & ~2 = -4, so the else branch runs.
    if (mask0 == -64) {
      // All properties were present.
      return TrackingVisitorsPage(
          items = items as List<TrackingVisitor>,
          totalCount = totalCount,
          hasMore = hasMore,
          activeCount = activeCount,
          knownCount = knownCount,
          anonCount = anonCount
      )
    } else {
      // Let the defaults constructor fill in the missing properties.
      val localConstructor: Constructor<TrackingVisitorsPage> = this.constructorRef
          ?: TrackingVisitorsPage::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in the mask tell the constructor which arguments to replace with defaults. With
      // -4, items and totalCount are kept and the other four become null.
      return localConstructor.newInstance(
          items,
          totalCount,
          hasMore,
          activeCount,
          knownCount,
          anonCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TrackingVisitorsPage?) {
    // A null page is refused rather than written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("items")
    listOfTrackingVisitorAdapter.toJson(writer, value.items)

    // Whether a null value's name is written depends on the writer's serializeNulls setting.
    writer.name("totalCount")
    nullableIntAdapter.toJson(writer, value.totalCount)

    writer.name("hasMore")
    nullableBooleanAdapter.toJson(writer, value.hasMore)

    writer.name("activeCount")
    nullableIntAdapter.toJson(writer, value.activeCount)

    writer.name("knownCount")
    nullableIntAdapter.toJson(writer, value.knownCount)

    writer.name("anonCount")
    nullableIntAdapter.toJson(writer, value.anonCount)

    writer.endObject()
  }
}
