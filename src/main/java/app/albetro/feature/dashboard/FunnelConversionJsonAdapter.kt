/*
 * Converts FunnelConversion to and from JSON, with from, to and rate required and isBottleneck
 * optional. fromJson reads keys into locals and uses mask0 to track whether isBottleneck was
 * present. It then calls either the plain constructor or the cached Kotlin defaults constructor.
 * toJson writes all four keys.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FunnelConversionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FunnelConversion>() {
  /**
   * The order must match the 0 to 3 branches of fromJson, because selectName returns the index of
   * the matched key and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "rate",
      "isBottleneck")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "from")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "rate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isBottleneck")

  @Volatile
  private var constructorRef: Constructor<FunnelConversion>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FunnelConversion").append(')') }

  override fun fromJson(reader: JsonReader): FunnelConversion {
    var from: String? = null
    var to: String? = null
    var rate: Int? = null
    // Starts at the default value, so once the key has been read the plain constructor path can
    // pass it directly.
    var isBottleneck: Boolean = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
        1 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
        2 -> rate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate", reader)
        3 -> {
          isBottleneck = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBottleneck",
              "isBottleneck", reader)
          // isBottleneck is the only parameter with a default, so the mask is assigned outright:
          // -1 with bit 0x8 cleared is 0xfffffff7.
          mask0 = 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("DEPRECATION")
    return if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FunnelConversion(
          from = from ?: throw Util.missingProperty("from", "from", reader),
          to = to ?: throw Util.missingProperty("to", "to", reader),
          rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
          isBottleneck = isBottleneck
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FunnelConversion> = this.constructorRef ?:
          FunnelConversion::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required fields are checked on this path too, so a missing from, to or rate throws
      // missingProperty before newInstance runs.
      val from = from ?: throw Util.missingProperty("from", "from", reader)
      val to = to ?: throw Util.missingProperty("to", "to", reader)
      val rate = rate ?: throw Util.missingProperty("rate", "rate", reader)
      // If isBottleneck was absent, mask0 is still -1 and bit 0x8 is set, so the constructor
      // substitutes false; the final null fills the marker parameter.
      localConstructor.newInstance(
          from,
          to,
          rate,
          isBottleneck,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, including isBottleneck when it holds the default false.
   */
  override fun toJson(writer: JsonWriter, value: FunnelConversion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("from")
    stringAdapter.toJson(writer, value.from)
    writer.name("to")
    stringAdapter.toJson(writer, value.to)
    writer.name("rate")
    intAdapter.toJson(writer, value.rate)
    writer.name("isBottleneck")
    booleanAdapter.toJson(writer, value.isBottleneck)
    writer.endObject()
  }
}
