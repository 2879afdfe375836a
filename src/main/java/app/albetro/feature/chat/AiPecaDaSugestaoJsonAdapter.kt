/*
 * Reads and writes AiPecaDaSugestao as a JSON object with five optional string keys. fromJson
 * matches each key to an index in options and records in the bitmask mask0 which keys arrived. It
 * then builds the object through the plain constructor when all five keys arrived, or otherwise
 * through a cached reflective constructor that fills in defaults for the rest. toJson writes all
 * five names in a fixed order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Adapter Moshi gerado para [AiPecaDaSugestao]. */
class AiPecaDaSugestaoJsonAdapter(moshi: Moshi) : JsonAdapter<AiPecaDaSugestao>() {
  
  /**
   * The order of these names fixes the indices that selectName returns, and the when branches in
   * fromJson depend on them, so reordering the names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chave", "fonte", "kind", "url",
      "caption")
  
  /**
   * A single adapter serves all five string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "chave")
  
  /**
   * Caches the default-argument constructor after the first lookup; if two threads race, the
   * lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<AiPecaDaSugestao>? = null
  
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AiPecaDaSugestao").append(')')
  }
  
  override fun fromJson(reader: JsonReader): AiPecaDaSugestao {
    var chave: String? = null
    var fonte: String? = null
    var kind: String? = null
    var url: String? = null
    var caption: String? = null
    // Starts with every bit set, and reading a key clears its bit (chave 0x1 up to caption 0x10),
    // so a bit still set marks a parameter that takes its default. An explicit JSON null also
    // clears the bit and stores null. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          chave = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          fonte = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          kind = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          caption = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with the low five bits cleared, so every key was present. For example,
    // {"url":"u","caption":"c"} leaves mask0 at 0xffffffe7, and the reflective path below runs
    // instead.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AiPecaDaSugestao(
          chave = chave,
          fonte = fonte,
          kind = kind,
          url = url,
          caption = caption
      )
    }
    val localConstructor: Constructor<AiPecaDaSugestao> = this.constructorRef ?:
        AiPecaDaSugestao::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 tells the constructor which parameters still take their defaults, and the trailing
    // null fills its marker parameter.
    return localConstructor.newInstance(
        chave,
        fonte,
        kind,
        url,
        caption,
        mask0,
        null
    )
  }
  
  /**
   * A null value is rejected here, so callers that may pass null must use the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: AiPecaDaSugestao?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chave")
    nullableStringAdapter.toJson(writer, value_.chave)
    writer.name("fonte")
    nullableStringAdapter.toJson(writer, value_.fonte)
    writer.name("kind")
    nullableStringAdapter.toJson(writer, value_.kind)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value_.caption)
    writer.endObject()
  }
}
