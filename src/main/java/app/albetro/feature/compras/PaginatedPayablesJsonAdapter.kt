/*
 * Reads and writes PaginatedPayables as a JSON object with "data" and "total" keys. Each value
 * goes to its own adapter, fetched once from the given Moshi when the adapter is built and reused
 * on every call.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginatedPayablesJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedPayables>() {
    /**
     * selectName returns 0 for "data", 1 for "total" and -1 for any other name, which matches the
     * branches of the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "data",
      "total",
  )

    private val listOfPayableAdapter: JsonAdapter<List<Payable>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, Payable::class.java),
  emptySet(), "data")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "total")

  override fun fromJson(reader: JsonReader): PaginatedPayables {
    var data_: List<Payable>? = null
    var total: Int? = null
    reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
        // A "data" key that is present but null fails with a JsonDataException that names both the
        // property and the JSON key. An absent "data" key does not fail; it becomes an empty list
        // below.
        0 ->
          data_ = listOfPayableAdapter.fromJson(reader) ?: throw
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
    // If a key appears twice, the later value wins, because each branch overwrites its local.
    return PaginatedPayables(
        data = data_ ?: emptyList(),
        total = total
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaginatedPayables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfPayableAdapter.toJson(writer, value_.data)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  /**
   * The capacity 39 is the exact length of the result: 21 characters of prefix, 17 of class name
   * and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PaginatedPayables").append(')') }
}
