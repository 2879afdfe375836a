/*
 * Converts FeedStatus to and from a JSON object that holds five required integer counts and an
 * optional nested missing object. fromJson matches each key through the options table, reads its
 * value with the shared int or FeedMissing adapter, and records in mask0 which keys it saw. It
 * then builds the result directly when all six keys were present, or through a cached mask-taking
 * constructor otherwise. toJson writes the same six keys in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedStatusJsonAdapter(moshi: Moshi) : JsonAdapter<FeedStatus>() {
  /**
   * The key order here fixes the indexes that selectName returns, so cases 0 to 5 in fromJson must
   * stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "catalogActive",
      "insumoExcluded", "ready", "incomplete", "missing")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "total")

  private val nullableFeedMissingAdapter: JsonAdapter<FeedMissing?> =
      moshi.adapter(FeedMissing::class.java, emptySet(), "missing")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FeedStatus").append(')') }

  /**
   * Filled on the first read that lacks a key; concurrent first reads may each look it up, and
   * later reads reuse the stored one.
   */
  @Volatile
  private var constructorRef: Constructor<FeedStatus>? = null

  override fun fromJson(reader: JsonReader): FeedStatus {
    var total: Int? = 0
    var catalogActive: Int? = 0
    var insumoExcluded: Int? = 0
    var ready: Int? = 0
    var incomplete: Int? = 0
    var missing: FeedMissing? = null
    // All bits start set, and each key read clears its own bit: bit 0 for total through bit 5 for
    // missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, and a repeated known key
          // overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          total = intAdapter.fromJson(reader)
          // An explicit JSON null for a count fails here, whereas an absent key only leaves its
          // bit set.
          if (total == null) {
            throw Util.unexpectedNull("total", "total", reader)
          }
          mask0 = mask0 and -0x2
        }
        1 -> {
          catalogActive = intAdapter.fromJson(reader)
          if (catalogActive == null) {
            throw Util.unexpectedNull("catalogActive", "catalogActive", reader)
          }
          mask0 = mask0 and -0x3
        }
        2 -> {
          insumoExcluded = intAdapter.fromJson(reader)
          if (insumoExcluded == null) {
            throw Util.unexpectedNull("insumoExcluded", "insumoExcluded", reader)
          }
          mask0 = mask0 and -0x5
        }
        3 -> {
          ready = intAdapter.fromJson(reader)
          if (ready == null) {
            throw Util.unexpectedNull("ready", "ready", reader)
          }
          mask0 = mask0 and -0x9
        }
        4 -> {
          incomplete = intAdapter.fromJson(reader)
          if (incomplete == null) {
            throw Util.unexpectedNull("incomplete", "incomplete", reader)
          }
          mask0 = mask0 and -0x11
        }
        5 -> {
          missing = nullableFeedMissingAdapter.fromJson(reader)
          mask0 = mask0 and -0x21
        }
      }
    }
    reader.endObject()
    // Reading all six keys leaves 0xFFFFFFC0, so the !! casts below cannot fail; if only missing
    // was absent, mask0 stays 0xFFFFFFE0 and the reflective branch runs instead.
    if (mask0 == 0xffffffc0.toInt()) {
      // Non-reflection call
      return FeedStatus(
        total!!,
        catalogActive!!,
        insumoExcluded!!,
        ready!!,
        incomplete!!,
        missing
      )
    } else {
      // Reflection call
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = this.constructorRef ?:
          FeedStatus::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, FeedMissing::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Counts that were never read are passed as their placeholder 0. The set bits of mask0 tell
      // the constructor which parameters were absent, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          total,
          catalogActive,
          insumoExcluded,
          ready,
          incomplete,
          missing,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeedStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("catalogActive")
    intAdapter.toJson(writer, value_.catalogActive)
    writer.name("insumoExcluded")
    intAdapter.toJson(writer, value_.insumoExcluded)
    writer.name("ready")
    intAdapter.toJson(writer, value_.ready)
    writer.name("incomplete")
    intAdapter.toJson(writer, value_.incomplete)
    writer.name("missing")
    nullableFeedMissingAdapter.toJson(writer, value_.missing)
    writer.endObject()
  }
}
