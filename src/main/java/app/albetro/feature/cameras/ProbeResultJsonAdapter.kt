/*
 * Converts between JSON objects and ProbeResult values for Moshi. fromJson records in a bitmask
 * which of the keys channelsDetected and firmware appeared. It then builds the result with the
 * plain constructor when both appeared, or through a cached reflective constructor that lets
 * Kotlin supply defaults for the absent ones. toJson writes both keys back.
 */
package app.albetro.feature.cameras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UncheckedCast", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "PrivatePropertyName", "UnusedImport")
public class ProbeResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProbeResult>() {
  /**
   * selectName returns a name's index in this list, so the order here must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channelsDetected", "firmware")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "channelsDetected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firmware")

  @Volatile
  private var constructorRef: Constructor<ProbeResult>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ProbeResult").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): ProbeResult {
    var channelsDetected: Int? = null
    var firmware: String? = null
    // All bits start set; reading a key clears its bit, and any bit still set marks a parameter
    // left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          channelsDetected = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          firmware = nullableStringAdapter.fromJson(reader)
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
    // Matches only when bits 0 and 1 are both cleared; with only firmware present the mask is
    // 0xfffffffd, so the reflective path runs instead.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProbeResult(
        channelsDetected = channelsDetected,
        firmware = firmware
      )
    }
    // The lookup result is stored in the volatile field, so later calls on this adapter skip the
    // reflection.
    val localConstructor =this.constructorRef ?:
        ProbeResult::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
          channelsDetected, firmware, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ProbeResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelsDetected")
    nullableIntAdapter.toJson(writer, value_.channelsDetected)
    writer.name("firmware")
    nullableStringAdapter.toJson(writer, value_.firmware)
    writer.endObject()
  }
}
