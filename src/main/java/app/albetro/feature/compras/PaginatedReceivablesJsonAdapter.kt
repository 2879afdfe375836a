/*
 * Maps PaginatedReceivables to and from JSON with the keys "data" and "total". Decoding matches
 * names against a fixed option table and hands values to per-field adapters. Encoding always emits
 * the same two names in that order.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginatedReceivablesJsonAdapter(moshi: Moshi) :
        JsonAdapter<PaginatedReceivables>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
      "data",
      "total",
  )

    private val listOfReceivableAdapter: JsonAdapter<List<Receivable>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, Receivable::class.java),
  emptySet(), "data")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "total")

  /**
   * Example: for {"total": 3, "extra": 1}, "extra" is skipped, data stays unset and becomes an
   * empty list, and total is 3.
   */
  override fun fromJson(reader: JsonReader): PaginatedReceivables {
    var data_: List<Receivable>? = null
    var total: Int? = null
    reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
        0 ->
          data_ = listOfReceivableAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)

        1 ->
          total = nullableIntAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
        }
    reader.endObject()
    return PaginatedReceivables(
        data = data_ ?: emptyList(),
        total = total
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; use nullSafe to allow nulls.
   */
  override fun toJson(writer: JsonWriter, value_: PaginatedReceivables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfReceivableAdapter.toJson(writer, value_.data)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  /**
   * The capacity of 42 covers 21 prefix characters, the 20-character class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PaginatedReceivables").append(')') }
}
