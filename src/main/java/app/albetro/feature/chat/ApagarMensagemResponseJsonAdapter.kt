/*
 * Reads and writes ApagarMensagemResponse, whose three keys are all optional. success goes through
 * a boxed Boolean adapter, so a JSON null yields null instead of an error. Each key read clears
 * its bit in mask0, and that mask decides whether the plain constructor or the cached reflective
 * constructor with defaults builds the result.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Adapter Moshi gerado para [ApagarMensagemResponse]. */
class ApagarMensagemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApagarMensagemResponse>() {
  
  private val options: JsonReader.Options = JsonReader.Options.of("success", "code", "mensagem")
  
  /**
   * javaObjectType selects the boxed Boolean, so null is accepted to match the nullable success
   * property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType,
      emptySet(),
      "success")
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "code")
  
  @Volatile
  private var constructorRef: Constructor<ApagarMensagemResponse>? = null
  
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApagarMensagemResponse").append(')')
  }
  
  override fun fromJson(reader: JsonReader): ApagarMensagemResponse {
    var success: Boolean? = null
    var code: String? = null
    var mensagem: String? = null
    // Reading success clears 0x1, code clears 0x2 and mensagem clears 0x4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          mensagem = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three keys arrived. For example, {"success":true} gives mask0 =
    // 0xfffffffe, so the reflective constructor fills code and mensagem with their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApagarMensagemResponse(
          success = success,
          code = code,
          mensagem = mensagem
      )
    }
    // The first parameter is looked up as the boxed Boolean because the property is nullable, and
    // a primitive type here would not match.
    val localConstructor: Constructor<ApagarMensagemResponse> = this.constructorRef ?:
        ApagarMensagemResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        success,
        code,
        mensagem,
        mask0,
        null
    )
  }
  
  /**
   * A null value throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ApagarMensagemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("mensagem")
    nullableStringAdapter.toJson(writer, value_.mensagem)
    writer.endObject()
  }
}
