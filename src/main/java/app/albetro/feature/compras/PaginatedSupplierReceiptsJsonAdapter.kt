/*
 * Serialises PaginatedSupplierReceipts as a JSON object with "data" and "total" and parses it
 * back. Field values go through two delegate adapters that the constructor resolves from the Moshi
 * instance, so that instance must be able to supply an adapter for SupplierReceipt.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginatedSupplierReceiptsJsonAdapter(moshi: Moshi) :
        JsonAdapter<PaginatedSupplierReceipts>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
      "data",
      "total",
  )

    /**
     * The adapter is requested for the parameterized type List<SupplierReceipt>, so Moshi's list
     * adapter handles the array and delegates each element.
     */
    private val listOfSupplierReceiptAdapter: JsonAdapter<List<SupplierReceipt>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, SupplierReceipt::class.java),
  emptySet(), "data")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "total")

  override fun fromJson(reader: JsonReader): PaginatedSupplierReceipts {
    var data_: List<SupplierReceipt>? = null
    var total: Int? = null
    reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
        // Explicit null is rejected here, but a missing key is allowed and yields an empty list.
        0 ->
          data_ = listOfSupplierReceiptAdapter.fromJson(reader) ?: throw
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
    return PaginatedSupplierReceipts(
        data = data_ ?: emptyList(),
        total = total
    )
  }

  /**
   * Rejects null outright; the message suggests nullSafe for nullable use.
   */
  override fun toJson(writer: JsonWriter, value_: PaginatedSupplierReceipts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfSupplierReceiptAdapter.toJson(writer, value_.data)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  /**
   * 47 = 21 for "GeneratedJsonAdapter(", 25 for the class name, 1 for ')'.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PaginatedSupplierReceipts").append(')') }
}
