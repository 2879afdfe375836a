/*
 * Reads and writes CadastroDoAparelhoResposta JSON with Moshi; each of the five keys is optional
 * and may be null. fromJson reads each known key through a nullable adapter, skips unknown keys,
 * and clears one bit of mask per key seen. Only when all five keys appeared does it call the
 * constructor directly. Otherwise it calls the Kotlin defaults constructor by reflection, passing
 * the mask so that absent fields take their defaults. toJson writes all five keys in declaration
 * order.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CadastroDoAparelhoRespostaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CadastroDoAparelhoResposta>() {
  @Volatile
  private var constructorRef: Constructor<CadastroDoAparelhoResposta>? = null

  /**
   * Index n returned by selectName matches bit n of mask in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "status", "carenciaLiberaEm",
      "codigosDeRecuperacao", "aguardaLiberacao")

  /**
   * javaObjectType gives the boxed Long, so the adapter can yield null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "deviceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "codigosDeRecuperacao")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "aguardaLiberacao")

  override fun fromJson(reader: JsonReader): CadastroDoAparelhoResposta {
    var deviceId: Long? = null
    var status: String? = null
    var carenciaLiberaEm: String? = null
    var codigosDeRecuperacao: List<String>? = null
    var aguardaLiberacao: Boolean? = null
    // Bit n stands for option n. Each read clears its bit even when the value is null, so the mask
    // tracks whether a key was present, not whether it was null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceId = nullableLongAdapter.fromJson(reader)
            .also { mask = mask and 1.inv() }

        1 -> status = nullableStringAdapter.fromJson(reader)
            .also { mask = mask and 2.inv() }

        2 -> carenciaLiberaEm = nullableStringAdapter.fromJson(reader)
            .also { mask = mask and 4.inv() }

        3 -> codigosDeRecuperacao = nullableListOfStringAdapter.fromJson(reader)
            .also { mask = mask and 8.inv() }

        4 -> aguardaLiberacao = nullableBooleanAdapter.fromJson(reader)
            .also { mask = mask and 0x10.inv() }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key appeared. Example:
    // {"deviceId":5,"status":"ok"} leaves mask at 0xfffffffc, so the reflective branch runs. Every
    // default in CadastroDoAparelhoResposta is null, so both branches produce the same values, and
    // an empty object yields all nulls.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CadastroDoAparelhoResposta(
        deviceId = deviceId,
        status = status,
        carenciaLiberaEm = carenciaLiberaEm,
        codigosDeRecuperacao = codigosDeRecuperacao,
        aguardaLiberacao = aguardaLiberacao
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CadastroDoAparelhoResposta::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              String::class.java, String::class.java, List::class.java,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          deviceId,
          status,
          carenciaLiberaEm,
          codigosDeRecuperacao,
          aguardaLiberacao,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CadastroDoAparelhoResposta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    nullableLongAdapter.toJson(writer, value_.deviceId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("carenciaLiberaEm")
    nullableStringAdapter.toJson(writer, value_.carenciaLiberaEm)
    writer.name("codigosDeRecuperacao")
    // Null fields are written through the writer's null output, so with serializeNulls off their
    // keys are left out.
    nullableListOfStringAdapter.toJson(writer, value_.codigosDeRecuperacao)
    writer.name("aguardaLiberacao")
    nullableBooleanAdapter.toJson(writer, value_.aguardaLiberacao)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CadastroDoAparelhoResposta").append(')') }
}
