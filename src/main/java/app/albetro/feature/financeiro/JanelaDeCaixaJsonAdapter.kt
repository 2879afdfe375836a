/*
 * Serialises JanelaDeCaixa as a JSON object with four cent amounts and diaNegativo. fromJson
 * decodes each recognised key with a boxed Long, primitive Long or nullable String adapter, and
 * clears that key's bit in mask. If all five keys were seen, it builds the object directly.
 * Otherwise it hands the mask to a reflective defaults constructor, which is cached after the
 * first lookup. toJson emits every key in options order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// JsonAdapter que o Moshi gera no build para as classes de dados
// (@JsonClass(generateAdapter = true)).
class JanelaDeCaixaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JanelaDeCaixa>() {
  private val options: JsonReader.Options = JsonReader.Options.of("aReceberCents",
      "aPagarCents", "repassesCents", "sobraCents", "diaNegativo")

  /**
   * Three of the four Long properties use this boxed adapter, so a JSON null is stored as null.
   * Only repassesCents uses the primitive adapter below.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "aReceberCents")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
      "repassesCents")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "diaNegativo")

  @Volatile
  @Suppress("UNCHECKED_CAST")
  private var constructorRef: Constructor<JanelaDeCaixa>? = null

  override fun fromJson(reader: JsonReader): JanelaDeCaixa {
    var aReceberCents: Long? = null
    var aPagarCents: Long? = null
    var repassesCents: Long = 0L
    var sobraCents: Long? = null
    var diaNegativo: String? = null
    // Bits still set mark fields missing from the JSON, which take the constructor's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          aReceberCents = nullableLongAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          aPagarCents = nullableLongAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          // repassesCents is the only key that rejects a JSON null. A missing key leaves it at 0L
          // with its bit still set.
          repassesCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("repassesCents",
              "repassesCents", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          sobraCents = nullableLongAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          diaNegativo = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val _result: JanelaDeCaixa
    // A body without sobraCents, for example, ends with mask -24, where only bit 8 is set. The
    // reflective constructor then gives sobraCents its default of null.
    if (mask == -32) {
      _result = JanelaDeCaixa(
        aReceberCents = aReceberCents,
        aPagarCents = aPagarCents,
        repassesCents = repassesCents,
        sobraCents = sobraCents,
        diaNegativo = diaNegativo
      )
    } else {
      var localConstructor: Constructor<JanelaDeCaixa>? = constructorRef
      if (localConstructor == null) {

        // The boxed types for the nullable properties and the primitive for repassesCents must
        // match the declared parameters, or getDeclaredConstructor throws NoSuchMethodException.
        localConstructor = JanelaDeCaixa::class.java.getDeclaredConstructor(Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

        constructorRef = localConstructor
      }
      _result = localConstructor!!.newInstance(
          aReceberCents,
          aPagarCents,
          repassesCents,
          sobraCents,
          diaNegativo,
          mask,
          /* constructor marker */null)
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value: JanelaDeCaixa?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those holding null. Whether a null pair reaches the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("aReceberCents")
    nullableLongAdapter.toJson(writer, value.aReceberCents)
    writer.name("aPagarCents")
    nullableLongAdapter.toJson(writer, value.aPagarCents)
    writer.name("repassesCents")
    longAdapter.toJson(writer, value.repassesCents)
    writer.name("sobraCents")
    nullableLongAdapter.toJson(writer, value.sobraCents)
    writer.name("diaNegativo")
    nullableStringAdapter.toJson(writer, value.diaNegativo)
    writer.endObject()
  }

  /**
   * 35 is the exact length of the text: 21 prefix characters, 13 for the type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("JanelaDeCaixa").append(')')
  }
}
