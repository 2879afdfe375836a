/*
 * Converts ContrapartidaDoCasamento to and from JSON objects with Moshi. Each key is matched
 * against a fixed options table, and the index it returns picks the local variable that receives
 * the value. Unknown keys are skipped and missing keys leave their field null. Every field goes
 * through one of two nullable delegates, one for strings and one for boxed longs, fetched once at
 * construction.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContrapartidaDoCasamentoJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<ContrapartidaDoCasamento>() {
  /**
   * Order matters here: each name's position is the index selectName returns, so it must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "description",
      "name", "document", "amountCents", "dueDate", "platform")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * The boxed Long class lets the delegate return null for a JSON null instead of failing on a
   * primitive.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  /**
   * Capacity 46 is exactly the result's length: 21 for the prefix, 24 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ContrapartidaDoCasamento").append(')') }

  override fun fromJson(reader: JsonReader): ContrapartidaDoCasamento {
    var type: String? = null
    var id: Long? = null
    var description: String? = null
    var name: String? = null
    var document: String? = null
    var amountCents: Long? = null
    var dueDate: String? = null
    var platform: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableLongAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> document = nullableStringAdapter.fromJson(reader)
        5 -> amountCents = nullableLongAdapter.fromJson(reader)
        6 -> dueDate = nullableStringAdapter.fromJson(reader)
        7 -> platform = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContrapartidaDoCasamento(
        type = type,
        id = id,
        description = description,
        name = name,
        document = document,
        amountCents = amountCents,
        dueDate = dueDate,
        platform = platform,
    )
  }

  /**
   * A null object throws rather than writing JSON null, but null fields are passed on, and whether
   * they appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, casamento: ContrapartidaDoCasamento?) {
    if (casamento == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, casamento.type)
    writer.name("id")
    nullableLongAdapter.toJson(writer, casamento.id)
    writer.name("description")
    nullableStringAdapter.toJson(writer, casamento.description)
    writer.name("name")
    nullableStringAdapter.toJson(writer, casamento.name)
    writer.name("document")
    nullableStringAdapter.toJson(writer, casamento.document)
    writer.name("amountCents")
    nullableLongAdapter.toJson(writer, casamento.amountCents)
    writer.name("dueDate")
    nullableStringAdapter.toJson(writer, casamento.dueDate)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, casamento.platform)
    writer.endObject()
  }
}
