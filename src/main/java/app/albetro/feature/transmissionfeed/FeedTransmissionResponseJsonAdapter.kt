/*
 * Converts FeedTransmissionResponse to and from a JSON object with "entries" and "count" keys,
 * delegating the list to a Moshi list adapter and the count to a nullable Int adapter. fromJson
 * collects fields into locals and tracks which keys appeared in a bitmask, then picks a
 * constructor from that mask; toJson always writes both keys.
 */
package app.albetro.feature.transmissionfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("ArrayInDataClass")
public class FeedTransmissionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedTransmissionResponse>() {
  /**
   * Indices 0 and 1 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entries", "count")

  private val listOfFeedTransmissionEntryAdapter:
      JsonAdapter<List<FeedTransmissionEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedTransmissionEntry::class.java),
      emptySet(), "entries")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * Caches the reflective constructor lookup so it runs once per adapter; volatile so other
   * threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<FeedTransmissionResponse>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FeedTransmissionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): FeedTransmissionResponse {
    var _entries: List<FeedTransmissionEntry>? = null
    var _count: Int? = null
    // Every bit starts set; clearing bit 0 records that "entries" was read and bit 1 records
    // "count".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "entries" fails here rather than producing a null list.
          _entries = listOfFeedTransmissionEntryAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("entries", "entries", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          _count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when both keys were seen does the mask equal 0xfffffffc (bits 0 and 1 cleared),
    // allowing the direct constructor call.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return FeedTransmissionResponse(
        _entries as List<FeedTransmissionEntry>,
        _count,
      )
    } else {
      // Otherwise the mask goes to the defaults-aware constructor so each absent parameter takes
      // its Kotlin default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeedTransmissionResponse> = this.constructorRef ?:
          FeedTransmissionResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        _entries,
        _count,
        mask0,
        null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FeedTransmissionResponse?) {
    if (value_ == null) {
      // A null value fails here instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entries")
    listOfFeedTransmissionEntryAdapter.toJson(writer, value_.entries)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
