/*
 * Maps BridgePvc to and from a JSON object whose four number fields are all optional and nullable.
 * fromJson records in a bit mask which fields appeared. When all four were present it calls the
 * primary constructor. Otherwise it calls Kotlin's synthetic defaults constructor, looked up by
 * reflection and cached in constructorRef, so absent fields take their declared defaults. toJson
 * always writes all four names, null values included.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BridgePvcJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BridgePvc>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalBytes", "usedBytes",
      "availBytes", "pct")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalBytes")

  @Volatile
  private var constructorRef: Constructor<BridgePvc>? = null

  public override fun fromJson(reader: JsonReader): BridgePvc {
    var totalBytes: Double? = null
    var usedBytes: Double? = null
    var availBytes: Double? = null
    var pct: Double? = null
    // Every bit starts set, and each field read clears its own bit (totalBytes bit 0 through pct
    // bit 3). A bit still set later tells the defaults constructor to use that field's declared
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalBytes = nullableDoubleAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the parsed null is passed instead of
          // the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          usedBytes = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          availBytes = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pct = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BridgePvc(
          totalBytes = totalBytes,
          usedBytes = usedBytes,
          availBytes = availBytes,
          pct = pct
      )
    }
    val localConstructor: Constructor<BridgePvc> = this.constructorRef ?:
        BridgePvc::class.java.getDeclaredConstructor(Double::class.javaObjectType,
        Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Example: input containing only pct leaves mask 0xfffffff7, so bits 0 to 2 stay set and
    // totalBytes, usedBytes and availBytes take their defaults. The trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(
        totalBytes,
        usedBytes,
        availBytes,
        pct,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BridgePvc?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalBytes")
    nullableDoubleAdapter.toJson(writer, value_.totalBytes)
    writer.name("usedBytes")
    nullableDoubleAdapter.toJson(writer, value_.usedBytes)
    writer.name("availBytes")
    nullableDoubleAdapter.toJson(writer, value_.availBytes)
    writer.name("pct")
    nullableDoubleAdapter.toJson(writer, value_.pct)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BridgePvc").append(')') }
}
