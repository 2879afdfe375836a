/*
 * Maps LinhaDaRetirada to and from a JSON object with three required members, itemId, quantidade
 * and de. fromJson reads them in any order, skips unknown names and fails if any of the three is
 * missing or null; toJson writes all three in declaration order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinhaDaRetiradaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinhaDaRetirada>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itemId", "quantidade", "de")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "itemId")

  /**
   * Shared by quantidade and de, because both are non-null Double.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "quantidade")

  override fun fromJson(reader: JsonReader): LinhaDaRetirada {
    var itemId: Long? = null
    var quantidade: Double? = null
    var de: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Each branch rejects an explicit null at once, while an absent name is caught only after
        // the loop.
        0 -> itemId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "itemId",
            reader)
        1 -> quantidade = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quantidade", "quantidade", reader)
        // A repeated name overwrites the earlier value, so the last occurrence wins.
        2 -> de = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("de", "de", reader)
      }
    }
    reader.endObject()
    // No property has a default, so the constructor is always called directly with no mask or
    // reflection; the first missing name in itemId, quantidade, de order raises the error.
    return LinhaDaRetirada(
        itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
        quantidade = quantidade ?: throw Util.missingProperty("quantidade", "quantidade", reader),
        de = de ?: throw Util.missingProperty("de", "de", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinhaDaRetirada?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemId")
    longAdapter.toJson(writer, value_.itemId)
    writer.name("quantidade")
    doubleAdapter.toJson(writer, value_.quantidade)
    writer.name("de")
    doubleAdapter.toJson(writer, value_.de)
    writer.endObject()
  }

  /**
   * "GeneratedJsonAdapter(" has 21 characters, "LinhaDaRetirada" 15 and ')' 1, giving 37.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LinhaDaRetirada").append(')') }
}
