/*
 * Converts MoverEstadoResposta to and from a JSON object with Moshi. When reading, a bit mask
 * records which of the three properties appeared. The object is then built through the plain
 * constructor, or through Kotlin's defaults constructor, which is found by reflection once and
 * cached. Writing emits all three names in declaration order.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Code is generated. Do not modify!
@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
class MoverEstadoRespostaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoverEstadoResposta>() {

  /**
   * selectName returns a position in this list, and that position picks the branch in fromJson;
   * names not in the list give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "forced",
      "skippedRequirements")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "skippedRequirements")

  @Volatile
  private var constructorRef: Constructor<MoverEstadoResposta>? = null

  override fun fromJson(reader: JsonReader): MoverEstadoResposta {
    var success: Boolean? = null
    var forced: Boolean? = null
    var skippedRequirements: List<String>? = null
    // All bits start set, and each property seen clears its own bit (0x1, 0x2 and 0x4 in
    // declaration order), even when its JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          forced = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          skippedRequirements = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three are seen, -1 with its low three bits cleared is -8.
    return if (mask0 == -8) {
      MoverEstadoResposta(
        success = success,
        forced = forced,
        skippedRequirements = skippedRequirements
      )
    } else {
      val localConstructor: Constructor<MoverEstadoResposta> = this.constructorRef ?:
          MoverEstadoResposta::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits mark parameters that take their declared defaults. For example, if only success
      // is present the mask is -2, so forced and skippedRequirements use their defaults. The
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          success,
          forced,
          skippedRequirements,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MoverEstadoResposta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("forced")
    nullableBooleanAdapter.toJson(writer, value_.forced)
    writer.name("skippedRequirements")
    nullableListOfStringAdapter.toJson(writer, value_.skippedRequirements)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MoverEstadoResposta").append(')') }
}
