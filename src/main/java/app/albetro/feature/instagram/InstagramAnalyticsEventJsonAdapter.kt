/*
 * Reads and writes InstagramAnalyticsEvent JSON for Moshi, requiring event and treating count and
 * unique_visitors as optional. fromJson clears a mask bit for each optional key it reads. It calls
 * the constructor directly when both were present. Otherwise it calls the cached synthetic
 * defaults constructor so the class defaults apply.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstagramAnalyticsEventJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramAnalyticsEvent>() {

  /**
   * selectName returns 0 to 2 in this order. count and unique_visitors also clear mask bits 1 and
   * 2, which match their parameter positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event", "count", "unique_visitors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "event")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  @Volatile
  private var constructorRef: Constructor<InstagramAnalyticsEvent>? = null

  override fun fromJson(reader: JsonReader): InstagramAnalyticsEvent {
    var event: String? = null
    var count: Int? = 0
    var uniqueVisitors: Int? = 0
    // All bits start set, and only bits 1 and 2 are ever cleared because event has no default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unlisted keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          event = stringAdapter.fromJson(reader)
          if (event == null) {
            // A null event fails here, while an absent event fails after the loop with
            // missingProperty.
            throw Util.unexpectedNull("event", "event", reader)
          }
        }
        1 -> {
          count = intAdapter.fromJson(reader)
          if (count == null) {
            throw Util.unexpectedNull("count", "count", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          uniqueVisitors = intAdapter.fromJson(reader)
          if (uniqueVisitors == null) {
            throw Util.unexpectedNull("uniqueVisitors", "unique_visitors", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 means both count and unique_visitors were read. If only event appeared, the mask
    // stays -1 and both take their zero default through the reflective constructor.
    if (mask == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InstagramAnalyticsEvent(
          event = event ?: throw Util.missingProperty("event", "event", reader),
          count = count!!,
          uniqueVisitors = uniqueVisitors!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<InstagramAnalyticsEvent> = this.constructorRef ?:
          InstagramAnalyticsEvent::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      val localEvent = event
      // The five arguments are event, count, uniqueVisitors, the mask, and null for the marker,
      // matching the types in the lookup.
      return localConstructor.newInstance(
          localEvent 
              ?: throw Util.missingProperty("event", "event", reader),
          count,
          uniqueVisitors,
          mask,
          null
      )
    }
  }

  /**
   * Throws instead of writing JSON null; callers that need null wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InstagramAnalyticsEvent?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    stringAdapter.toJson(writer, value_.event)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("unique_visitors")
    intAdapter.toJson(writer, value_.uniqueVisitors)
    writer.endObject()
  }

  /**
   * 45 = 21 + 23 + 1, the exact length of the resulting string.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("InstagramAnalyticsEvent").append(')') }
}
