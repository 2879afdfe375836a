/*
 * Converts WaveSuggestResponse to and from JSON with the keys stageTitle, totalOrders, totalSkus
 * and waves. All four properties have defaults. fromJson clears one bit of a mask for each key it
 * reads, whether or not the value is null. If every key was read, it builds the object with the
 * plain constructor. Otherwise the defaults constructor, looked up once and cached in
 * constructorRef, fills in the missing properties. Unknown keys are skipped, and waves is the only
 * property that rejects an explicit null.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaveSuggestResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WaveSuggestResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stageTitle", "totalOrders",
      "totalSkus", "waves")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "stageTitle")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalOrders")

  private val listOfWavePickWaveAdapter: JsonAdapter<List<WavePickWave>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WavePickWave::class.java),
      emptySet(), "waves")

  @Volatile
  private var constructorRef: Constructor<WaveSuggestResponse>? = null

  override fun fromJson(reader: JsonReader): WaveSuggestResponse {
    var stageTitle: String? = null
    var totalOrders: Int? = null
    var totalSkus: Int? = null
    var waves: List<WavePickWave>? = null
    // Bits 0 to 3 stand for stageTitle, totalOrders, totalSkus and waves in that order. A bit that
    // is still set after the loop tells the defaults constructor to use that property's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          stageTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          totalOrders = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          totalSkus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          // An explicit JSON null for waves fails here. An absent waves key instead leaves the
          // variable null with bit 3 set, so the defaults constructor supplies the empty list.
          waves = listOfWavePickWaveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waves",
              "waves", reader)
          mask0 = mask0 and (8).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four keys were read. The cast on waves cannot fail in this branch
    // because bit 3 is cleared only after a non-null list is assigned. For example, {"waves":[]}
    // gives mask0 0xfffffff7 and takes the reflective branch with null defaults for the other
    // three.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WaveSuggestResponse(
          stageTitle = stageTitle,
          totalOrders = totalOrders,
          totalSkus = totalSkus,
          waves = waves as List<WavePickWave>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WaveSuggestResponse> = this.constructorRef ?:
          WaveSuggestResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          stageTitle,
          totalOrders,
          totalSkus,
          waves,
          mask0,
          null
      )
    }
  }

  /**
   * Writes a name for every property in declaration order and delegates each value to its adapter.
   * How null values appear in the output depends on the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: WaveSuggestResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stageTitle")
    nullableStringAdapter.toJson(writer, value_.stageTitle)
    writer.name("totalOrders")
    nullableIntAdapter.toJson(writer, value_.totalOrders)
    writer.name("totalSkus")
    nullableIntAdapter.toJson(writer, value_.totalSkus)
    writer.name("waves")
    listOfWavePickWaveAdapter.toJson(writer, value_.waves)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WaveSuggestResponse").append(')') }
}
