/*
 * Reads and writes AlcadaDoTituloDto as a JSON object with four optional keys. fromJson decodes
 * each recognised key with the shared String or Long adapter, skips unknown keys, and clears one
 * bit of mask0 for each key it reads. After the object closes, mask0 selects the constructor: the
 * plain one when every key appeared, otherwise the default-arguments constructor, which is found
 * by reflection and cached in constructorRef. toJson writes the same four keys.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AlcadaDoTituloDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AlcadaDoTituloDto>() {
  /**
   * selectName returns the position in this list, so this order must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("veredito", "nivel", "tetoCents",
      "motivo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "veredito")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "tetoCents")

  /**
   * Looked up the first time the default-arguments path runs and reused afterwards; concurrent
   * first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AlcadaDoTituloDto>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AlcadaDoTituloDto").append(')')
    }

  override fun fromJson(reader: JsonReader): AlcadaDoTituloDto {
    var veredito: String? = null
    var nivel: String? = null
    var tetoCents: Long? = null
    var motivo: String? = null
    // Starts with all bits set. Each key that is read clears its bit (veredito 1, nivel 2,
    // tetoCents 4, motivo 8), even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          veredito = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          nivel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          tetoCents = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
        }
        3 -> {
          motivo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000008.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four keys are present, mask0 is 0xfffffff0. With only veredito and nivel present,
    // mask0 is 0xfffffffc, so the else branch runs and the set bits 4 and 8 give tetoCents and
    // motivo their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return AlcadaDoTituloDto(
        veredito = veredito,
        nivel = nivel,
        tetoCents = tetoCents,
        motivo = motivo,
      )
    } else {
      val localConstructor = constructorRef ?:
          AlcadaDoTituloDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          /* veredito = */ veredito,
          /* nivel = */ nivel,
          /* tetoCents = */ tetoCents,
          /* motivo = */ motivo,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null)
    }
  }

  /**
   * Every key is written, null or not; whether null values appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AlcadaDoTituloDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("veredito")
    nullableStringAdapter.toJson(writer, value_.veredito)
    writer.name("nivel")
    nullableStringAdapter.toJson(writer, value_.nivel)
    writer.name("tetoCents")
    nullableLongAdapter.toJson(writer, value_.tetoCents)
    writer.name("motivo")
    nullableStringAdapter.toJson(writer, value_.motivo)
    writer.endObject()
  }
}
