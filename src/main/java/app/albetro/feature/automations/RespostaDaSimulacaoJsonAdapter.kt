/*
 * Converts RespostaDaSimulacao to and from JSON with keys suportado and resumo, and hands resumo
 * to whatever adapter the Moshi instance provides for ResumoDaSimulacao. fromJson tracks the keys
 * it finds in a bitmask and uses the direct constructor only when both appeared. Otherwise the
 * reflective defaults constructor, cached in constructorRef, fills in the rest.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespostaDaSimulacaoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespostaDaSimulacao>() {
  private val options: JsonReader.Options = JsonReader.Options.of("suportado", "resumo")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "suportado")

  private val nullableResumoDaSimulacaoAdapter: JsonAdapter<ResumoDaSimulacao?> =
      moshi.adapter(ResumoDaSimulacao::class.java, emptySet(), "resumo")

  @Volatile
  private var constructorRef: Constructor<RespostaDaSimulacao>? = null

  override fun fromJson(reader: JsonReader): RespostaDaSimulacao {
    // Starts as false, not null, so the value passed for the primitive parameter is valid when the
    // key is missing; the constructor then applies its own default, also false.
    var suportado: Boolean? = false
    var resumo: ResumoDaSimulacao? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          suportado = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("suportado", "suportado", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          resumo = nullableResumoDaSimulacaoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared, so both keys were read; the non-null
    // assertion holds because a null read throws earlier.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RespostaDaSimulacao(
          suportado = suportado!!,
          resumo = resumo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("RedundantSuppression")
      val localConstructor: Constructor<RespostaDaSimulacao> = this.constructorRef ?:
          RespostaDaSimulacao::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          ResumoDaSimulacao::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: {"resumo":null} leaves mask0 at 0xfffffffd, so bit 0 stays set and suportado
      // takes its default, while resumo keeps the explicit null.
      return localConstructor.newInstance(
          suportado,
          resumo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: RespostaDaSimulacao?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suportado")
    booleanAdapter.toJson(writer, value.suportado)
    writer.name("resumo")
    // resumo is written even when null; whether its name then appears depends on the writer's
    // serializeNulls setting.
    nullableResumoDaSimulacaoAdapter.toJson(writer, value.resumo)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length of GeneratedJsonAdapter(RespostaDaSimulacao).
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RespostaDaSimulacao").append(')') }
}
