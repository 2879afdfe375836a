/*
 * Converts ResultadoDoLoteDeBrivovex to and from JSON with Moshi. fromJson walks the object once,
 * matches each key to its index in options, hands the value to a type adapter and clears one bit
 * of mask for each key seen. When all seven keys appear, it calls the primary constructor.
 * Otherwise it calls the Kotlin default-arguments constructor, which it finds by reflection and
 * caches in constructorRef, so absent keys take the class defaults. toJson writes the same seven
 * names in the same order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class ResultadoDoLoteDeBrivovexJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResultadoDoLoteDeBrivovex>() {
  /**
   * The key order here fixes the indexes that selectName returns, which the when branches in
   * fromJson depend on; reordering one without the other assigns values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("confirmed",
      "skipped", "scanned", "remaining", "scanTruncated", "elegiveis",
      "elegiveisCents")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "confirmed")

  private val listOfPuloDaBrivovexAdapter: JsonAdapter<List<PuloDaBrivovex>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PuloDaBrivovex::class.java), emptySet(), "skipped")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "scanTruncated")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "elegiveisCents")

  @Volatile
  private var constructorRef: Constructor<ResultadoDoLoteDeBrivovex>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ResultadoDoLoteDeBrivovex)"

  override fun fromJson(reader: JsonReader): ResultadoDoLoteDeBrivovex {
    var confirmed: Int? = null
    var skipped: List<PuloDaBrivovex>? = null
    var scanned: Int? = null
    var remaining: Int? = null
    var scanTruncated: Boolean? = null
    var elegiveis: Int? = null
    var elegiveisCents: Long? = null
    // Starts with every bit set, and bit n is cleared when the key at options index n is read, so
    // any bit still set marks an absent key.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          confirmed = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          // Unlike the other fields, an explicit JSON null here fails the read because the
          // property is non-null; an absent key instead falls back to the empty-list default.
          skipped = listOfPuloDaBrivovexAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "skipped", "skipped", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          scanned = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          remaining = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          scanTruncated = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          elegiveis = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          elegiveisCents = nullableLongAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
      }
    }
    reader.endObject()
    // All seven properties were present: call the primary constructor directly.
    if (mask == -128) {
      return ResultadoDoLoteDeBrivovex(
        confirmed = confirmed,
        skipped = skipped as List<PuloDaBrivovex>,
        scanned = scanned,
        remaining = remaining,
        scanTruncated = scanTruncated,
        elegiveis = elegiveis,
        elegiveisCents = elegiveisCents,
      )
    } else {
      // The defaults constructor takes the seven values, the mask and a marker, and each set mask
      // bit makes it use that property's default. For example, with only confirmed and skipped
      // read, mask is -1 & ~1 & ~2 = -4, so bits 2 to 6 select the defaults for the other five.
      val localConstructor: Constructor<ResultadoDoLoteDeBrivovex> = this.constructorRef ?:
          ResultadoDoLoteDeBrivovex::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          confirmed,
          skipped,
          scanned,
          remaining,
          scanTruncated,
          elegiveis,
          elegiveisCents,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResultadoDoLoteDeBrivovex?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirmed")
    nullableIntAdapter.toJson(writer, value.confirmed)
    writer.name("skipped")
    listOfPuloDaBrivovexAdapter.toJson(writer, value.skipped)
    writer.name("scanned")
    nullableIntAdapter.toJson(writer, value.scanned)
    writer.name("remaining")
    nullableIntAdapter.toJson(writer, value.remaining)
    writer.name("scanTruncated")
    nullableBooleanAdapter.toJson(writer, value.scanTruncated)
    writer.name("elegiveis")
    nullableIntAdapter.toJson(writer, value.elegiveis)
    writer.name("elegiveisCents")
    nullableLongAdapter.toJson(writer, value.elegiveisCents)
    writer.endObject()
  }
}
