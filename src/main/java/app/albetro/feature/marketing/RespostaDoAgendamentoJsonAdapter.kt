/*
 * Reads and writes RespostaDoAgendamento as a JSON object with the optional keys "id" and "error",
 * using Long and String adapters fetched once when this adapter is built. Parsing tracks the keys
 * it sees in a two-bit mask. It takes the direct constructor only when both keys were seen, and
 * otherwise a cached reflective constructor that fills in the defaults.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * `GeneratedJsonAdapter` para [RespostaDoAgendamento]. Campos nullable
 * (`Long?` + `String?`).
 */
@OptIn(ExperimentalStdlibApi::class)
public class RespostaDoAgendamentoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespostaDoAgendamento>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "error")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  /**
   * Set by the first parse that lacks a key, then reused. It is volatile so other threads see the
   * stored constructor, though two threads may each look it up once.
   */
  @Volatile
  private var constructorRef: Constructor<RespostaDoAgendamento>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RespostaDoAgendamento)"

  override fun fromJson(reader: JsonReader): RespostaDoAgendamento {
    var idValue: Long? = null
    var errorValue: String? = null
    // Bit 0 stands for "id" and bit 1 for "error". Each bit clears when its key is read, even if
    // the value is null. A repeated key just overwrites the earlier value.
    var allSetBits: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          idValue = nullableLongAdapter.fromJson(reader)
          allSetBits = allSetBits and (1 shl 0).inv()
        }
        1 -> {
          errorValue = nullableStringAdapter.fromJson(reader)
          allSetBits = allSetBits and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (allSetBits == 0xfffffffc.toInt()) {
      // All parameters are present.
      return RespostaDoAgendamento(
        id = idValue,
        error = errorValue
      )
    } else {
      // Reflectively invoke the synthetic constructor.
      // Defaults: 0x00000003.inv() = 0xfffffffc (id e error opcionais).
      val localConstructor = constructorRef ?:
          RespostaDoAgendamento::class.java.getDeclaredConstructor(
          Long::class.javaObjectType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
        idValue,
        errorValue,
        allSetBits,
        null
      )
    }
  }

  /**
   * Both keys are written even when null. Whether a null shows up in the output, or its name is
   * dropped, depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RespostaDoAgendamento?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
