/*
 * Reads and writes ReorderCollectionsBody as a JSON object whose order key holds an array. Each
 * element of the array goes to the ReorderCollectionItem adapter that Moshi resolves for the List
 * type.
 */
package app.albetro.feature.storefront.editor.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReorderCollectionsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReorderCollectionsBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order")

  /**
   * Resolved for List<ReorderCollectionItem>, so every array element passes through
   * ReorderCollectionItemJsonAdapter and its id checks; an empty array gives an empty list.
   */
  private val listOfReorderCollectionItemAdapter: JsonAdapter<List<ReorderCollectionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReorderCollectionItem::class.java),
      emptySet(), "order")

  override fun fromJson(reader: JsonReader): ReorderCollectionsBody {
    var order: List<ReorderCollectionItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for order fails here, while a missing key fails at construction, so no
        // body is ever built with a null list.
        0 -> order = listOfReorderCollectionItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("order", "order", reader)
      }
    }
    reader.endObject()
    return ReorderCollectionsBody(order ?: throw Util.missingProperty("order", "order", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ReorderCollectionsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    listOfReorderCollectionItemAdapter.toJson(writer, value_.order)
    writer.endObject()
  }

  /**
   * The capacity of 44 equals the length of the resulting string,
   * GeneratedJsonAdapter(ReorderCollectionsBody).
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReorderCollectionsBody").append(')') }
}
