/*
 * Reads and writes ItensDoTitulo as a JSON object with the keys total and primeiro. fromJson makes
 * one pass over the object and decodes each key it recognises through an adapter that Moshi
 * supplies. Each key found clears one bit in mask, and the finished mask picks between the plain
 * constructor and a cached reflective one that fills in defaults. toJson writes both keys back in
 * the same order.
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
class ItensDoTituloJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItensDoTitulo>() {
  /**
   * The order of names fixes the indices that selectName returns, so branch 0 is total and branch
   * 1 is primeiro.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "primeiro")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "primeiro")

  @Volatile
  @Suppress("UNCHECKED_CAST")
  private var constructorRef: Constructor<ItensDoTitulo>? = null

  override fun fromJson(reader: JsonReader): ItensDoTitulo {
    var total: Int? = 0
    var primeiro: String? = null
    // Bits still set mark fields missing from the JSON, which take the constructor's default.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
              "total", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          primeiro = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val _result: ItensDoTitulo
    // -1 with bits 1 and 2 cleared gives -4, so this path needs both keys. A body with only total
    // leaves mask at -2 and goes to the reflective branch.
    if (mask == -4) {
      _result = ItensDoTitulo(
        total = total!!,
        primeiro = primeiro
      )
    } else {
      var localConstructor: Constructor<ItensDoTitulo>? = constructorRef
          if (localConstructor == null) {

            // The parameters are the two properties, then the mask as an Int, then a marker passed
            // as null. Each bit still set makes the constructor use that property's default.
            localConstructor = ItensDoTitulo::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
            )

            constructorRef = localConstructor
          }
          _result = localConstructor!!.newInstance(
        total,
        primeiro,
        mask,
        null
      )
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value: ItensDoTitulo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("primeiro")
    nullableStringAdapter.toJson(writer, value.primeiro)
    writer.endObject()
  }

  /**
   * 35 is the exact length of the text: 21 characters of prefix, 13 for the type name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ItensDoTitulo").append(')')
  }
}
