/*
 * Converts CorpoDaCandidata to and from a JSON object with the keys automacaoId, receita and
 * formulario. fromJson reads each known key through its delegate adapter, skips unknown keys and
 * tracks the keys it has seen in a bitmask. If all three keys appeared it builds the object
 * directly; otherwise it uses the cached synthetic constructor, which applies defaults for the
 * missing keys. toJson always emits the three keys in the same order.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CorpoDaCandidataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CorpoDaCandidata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("automacaoId", "receita",
      "formulario")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "automacaoId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "receita")

  /**
   * Builds the delegate from a parameterized Map<String, Any> type, which Moshi resolves when the
   * adapter is created.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          Any::class.java), emptySet(), "formulario")

  @Volatile
  private var constructorRef: Constructor<CorpoDaCandidata>? = null

  override fun fromJson(reader: JsonReader): CorpoDaCandidata {
    var automacaoId: Long? = null
    var receita: String? = null
    var formulario: Map<String, Any?>? = null
    // Bit 0 is automacaoId, bit 1 is receita and bit 2 is formulario; each bit is cleared once its
    // key is read, even if the value is null.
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
          automacaoId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          receita = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          formulario = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The low three bits are clear only when every key was present; an empty object leaves the
    // mask at -1 and takes the reflective path, so the defaults decide all three values.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      return CorpoDaCandidata(
          automacaoId = automacaoId,
          receita = receita,
          formulario = formulario
      )
    }

    // There are unknown nullables, use the constructor.
    val localConstructor = constructorRef ?:
        CorpoDaCandidata::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The arguments are the three values, then the mask, then null for the marker parameter.
    return localConstructor.newInstance(
        automacaoId,
        receita,
        formulario,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CorpoDaCandidata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("automacaoId")
    nullableLongAdapter.toJson(writer, value_.automacaoId)

    writer.name("receita")
    nullableStringAdapter.toJson(writer, value_.receita)

    writer.name("formulario")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.formulario)

    writer.endObject()
  }

  /**
   * 38 is 21 for the prefix, 16 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CorpoDaCandidata").append(')') }
}
