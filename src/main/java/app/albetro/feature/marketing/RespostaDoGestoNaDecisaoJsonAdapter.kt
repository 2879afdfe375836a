/*
 * Maps RespostaDoGestoNaDecisao to and from a JSON object with four optional keys: a Boolean, a
 * Long and two strings. fromJson clears one bit for each key it sees. When all four were seen it
 * calls the public constructor. Otherwise it calls the synthetic constructor with the mask, whose
 * set bits mark the parameters that get their null default. toJson writes the four keys in
 * declaration order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * `GeneratedJsonAdapter` para [RespostaDoGestoNaDecisao]. Mapeia
 * `success` (Boolean) e `id`/`estado`/`nota`, todos nullable. Campos
 * desconhecidos são pulados pelo reader (sem throw).
 */
@OptIn(ExperimentalStdlibApi::class)
public class RespostaDoGestoNaDecisaoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespostaDoGestoNaDecisao>() {
  /**
   * Positions 0 to 3 are the selectName results that the when branches and the bit shifts in
   * fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "id", "estado",
      "nota")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by the "estado" and "nota" branches and by both of those writes in toJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "estado")

  @Volatile
  private var constructorRef: Constructor<RespostaDoGestoNaDecisao>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RespostaDoGestoNaDecisao)"

  override fun fromJson(reader: JsonReader): RespostaDoGestoNaDecisao {
    var successValue: Boolean? = null
    var idValue: Long? = null
    var estadoValue: String? = null
    var notaValue: String? = null
    var allSetBits: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options gives -1. skipName and skipValue then throw away the name and its
      // whole value, nested or not, so an unknown key never fails the parse.
      when (reader.selectName(options)) {
        0 -> {
          successValue = nullableBooleanAdapter.fromJson(reader)
          allSetBits = allSetBits and (1 shl 0).inv()
        }
        1 -> {
          idValue = nullableLongAdapter.fromJson(reader)
          allSetBits = allSetBits and (1 shl 1).inv()
        }
        2 -> {
          estadoValue = nullableStringAdapter.fromJson(reader)
          allSetBits = allSetBits and (1 shl 2).inv()
        }
        3 -> {
          notaValue = nullableStringAdapter.fromJson(reader)
          allSetBits = allSetBits and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only "id" and "nota" clears bits 1 and 3, leaving 0xfffffff5. That
    // differs from 0xfffffff0, so bits 0 and 2 stay set and success and estado take their
    // defaults.
    if (allSetBits == 0xfffffff0.toInt()) {
      // All parameters are present.
      return RespostaDoGestoNaDecisao(
        success = successValue,
        id = idValue,
        estado = estadoValue,
        nota = notaValue
      )
    } else {
      // Reflectively invoke the synthetic constructor.
      // Defaults: 0x0000000f.inv() = 0xfffffff0 (todos opcionais).
      val localConstructor = constructorRef ?:
          RespostaDoGestoNaDecisao::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType,
          Long::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter, which sets the synthetic
      // constructor apart from the public one.
      return localConstructor.newInstance(
        successValue,
        idValue,
        estadoValue,
        notaValue,
        allSetBits,
        null
      )
    }
  }

  /**
   * A null value_ is rejected. Callers that need nullable output wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RespostaDoGestoNaDecisao?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("estado")
    nullableStringAdapter.toJson(writer, value_.estado)
    writer.name("nota")
    nullableStringAdapter.toJson(writer, value_.nota)
    writer.endObject()
  }
}
