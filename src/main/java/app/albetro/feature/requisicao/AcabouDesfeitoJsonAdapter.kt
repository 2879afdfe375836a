/*
 * Converts AcabouDesfeito to and from a JSON object with Moshi. Only desfecho has a default, so
 * mask0 tracks just that key. mensagem is checked for presence separately and must appear with a
 * non-null value, and unknown keys are skipped.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AcabouDesfeitoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AcabouDesfeito>() {
  private val options: JsonReader.Options = JsonReader.Options.of("desfecho", "mensagem")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "desfecho")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mensagem")

  @Volatile
  private var constructorRef: Constructor<AcabouDesfeito>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AcabouDesfeito").append(')') }

  override fun fromJson(reader: JsonReader): AcabouDesfeito {
    var desfecho: String? = null
    var mensagem: String? = null
    // Bit 0 stands for desfecho. Reading that key sets the mask straight to 0xfffffffe, the same
    // result as clearing bit 0 from -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          desfecho = this.nullableStringAdapter.fromJson(reader)
          mask0 = 0xfffffffe.toInt()
        }
        1 -> {
          // mensagem has no mask bit because it has no default. An explicit null throws here, and
          // an absent key throws missingProperty when the object is built.
          mensagem = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mensagem",
              "mensagem", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only if desfecho appeared, even as null, and the direct constructor then takes the
    // value that was read.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AcabouDesfeito(
        desfecho = desfecho,
        mensagem = mensagem ?: throw Util.missingProperty("mensagem", "mensagem", reader)
      )
    }
    // Reached when desfecho was absent: mask0 is still -1, so the defaults constructor supplies
    // null for it. The lookup result is cached in constructorRef.
    val localConstructor: Constructor<AcabouDesfeito> = this.constructorRef ?:
        AcabouDesfeito::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
        desfecho,
        mensagem ?: throw Util.missingProperty("mensagem", "mensagem", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AcabouDesfeito?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("desfecho")
    this.nullableStringAdapter.toJson(writer, value_.desfecho)
    writer.name("mensagem")
    this.stringAdapter.toJson(writer, value_.mensagem)
    writer.endObject()
  }
}
