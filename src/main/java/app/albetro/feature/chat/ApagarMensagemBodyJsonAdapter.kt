/*
 * Converts ApagarMensagemBody to and from a JSON object. forEveryone is required: a JSON null for
 * it fails during reading, and a missing key fails when the object is built. The two optional
 * string keys are tracked in mask0, so missing ones fall back to their declared defaults through
 * either the plain constructor or a cached reflective one. toJson writes the three keys in a fixed
 * order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Adapter Moshi gerado para [ApagarMensagemBody]. */
class ApagarMensagemBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ApagarMensagemBody>() {
  
  private val options: JsonReader.Options = JsonReader.Options.of("forEveryone", "remoteJid",
      "whatsappMessageId")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.java,
      emptySet(),
      "forEveryone")
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "remoteJid")
  
  @Volatile
  private var constructorRef: Constructor<ApagarMensagemBody>? = null
  
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApagarMensagemBody").append(')')
  }
  
  override fun fromJson(reader: JsonReader): ApagarMensagemBody {
    // It is boxed so that a missing key stays null and can be reported. forEveryone owns no mask
    // bit because it has no default.
    var forEveryone: Boolean? = null
    var remoteJid: String? = null
    var whatsappMessageId: String? = null
    // Bit 0 is never cleared because forEveryone has no default. remoteJid clears 0x2 and
    // whatsappMessageId clears 0x4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          forEveryone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forEveryone",
              "forEveryone", reader)
        }
        1 -> {
          remoteJid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          whatsappMessageId = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffff9 is -1 with only bits 1 and 2 cleared, meaning both optional keys were present.
    // For example, {"forEveryone":true} leaves mask0 at -1, so the reflective constructor below
    // supplies both defaults.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApagarMensagemBody(
          forEveryone = forEveryone ?: throw Util.missingProperty("forEveryone", "forEveryone",
              reader),
          remoteJid = remoteJid,
          whatsappMessageId = whatsappMessageId
      )
    }
    // The parameter types must match the constructor exactly: a primitive boolean, two strings,
    // the int mask and the marker. Otherwise getDeclaredConstructor fails.
    val localConstructor: Constructor<ApagarMensagemBody> = this.constructorRef ?:
        ApagarMensagemBody::class.java.getDeclaredConstructor(Boolean::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The missing-property check is repeated because this path also needs a non-null forEveryone.
    return localConstructor.newInstance(
        forEveryone ?: throw Util.missingProperty("forEveryone", "forEveryone", reader),
        remoteJid,
        whatsappMessageId,
        mask0,
        null
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: ApagarMensagemBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forEveryone")
    booleanAdapter.toJson(writer, value_.forEveryone)
    writer.name("remoteJid")
    nullableStringAdapter.toJson(writer, value_.remoteJid)
    writer.name("whatsappMessageId")
    nullableStringAdapter.toJson(writer, value_.whatsappMessageId)
    writer.endObject()
  }
}
