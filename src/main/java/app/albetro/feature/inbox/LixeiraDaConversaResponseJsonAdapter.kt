/*
 * Reads and writes LixeiraDaConversaResponse as a JSON object with the nullable strings code and
 * mensagem, skipping any other key. fromJson keeps a bit mask of the keys seen. It uses the plain
 * constructor only when both appear, and otherwise uses the cached synthetic defaults constructor,
 * which takes the mask. toJson always emits both names, code first.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LixeiraDaConversaResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LixeiraDaConversaResponse>() {
  /**
   * Position here must match the when branches: code is 0 and mensagem is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "mensagem")!!

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<LixeiraDaConversaResponse>? = null

  public override fun fromJson(reader: JsonReader): LixeiraDaConversaResponse? {
    var code: String? = null
    var mensagem: String? = null
    // -1 sets all bits; reading code clears bit 0 and mensagem clears bit 1, even when the value
    // is null.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          mensagem = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. If only mensagem came, the mask is 0xfffffffd,
    // and bit 0 left set makes the constructor below apply code's default.
    if (mask == 0xfffffffc.toInt()) {
      return LixeiraDaConversaResponse(code, mensagem)
    } else {
      // Missing fields: go through the synthetic defaults constructor with the presence mask
      val localConstructor: Constructor<LixeiraDaConversaResponse>? = this.constructorRef
      val resolvedConstructor: Constructor<LixeiraDaConversaResponse>? = if (localConstructor == null) {
        // Parameter list is the two fields, the Int mask and the marker type; looked up once, then
        // reused from constructorRef.
        val newConstructor = LixeiraDaConversaResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = newConstructor
        newConstructor
      } else localConstructor
      val instance: LixeiraDaConversaResponse = resolvedConstructor!!.newInstance(code, mensagem, mask, null)
      return instance
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LixeiraDaConversaResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("mensagem")
    nullableStringAdapter.toJson(writer, value_.mensagem)
    writer.endObject()
  }

  /**
   * 47 equals 21 for the prefix, 25 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LixeiraDaConversaResponse").append(')')
    }
}
