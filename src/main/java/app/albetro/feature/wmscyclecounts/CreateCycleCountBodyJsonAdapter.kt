/*
 * Converts CreateCycleCountBody to and from JSON with Moshi, using per-type adapters fetched once
 * from the Moshi instance at construction. Reading collects each known key into a nullable local
 * in whatever order keys arrive, then builds the data class, throwing when a required key is
 * absent or explicitly null. Writing emits all six keys in a fixed order.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CreateCycleCountBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateCycleCountBody>() {
  /**
   * The key order here fixes the indexes selectName returns: 0 is warehouseId through 5 for
   * recurrence, and -1 marks any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("warehouseId", "type", "scope",
      "notes", "items", "recurrence")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "warehouseId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * scope and notes share this adapter, so a JSON null is accepted for both.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "scope")

  private val listOfWmsCycleCountItemAdapter: JsonAdapter<List<WmsCycleCountItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WmsCycleCountItem::class.java),
      emptySet(), "items")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateCycleCountBody").append(')') }

  public override fun fromJson(reader: JsonReader): CreateCycleCountBody {
    var warehouseId: Int? = null
    var type: String? = null
    var scope: String? = null
    var notes: String? = null
    var items: List<WmsCycleCountItem>? = null
    var recurrence: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> warehouseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "warehouseId", "warehouseId", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> scope = nullableStringAdapter.fromJson(reader)
        3 -> notes = nullableStringAdapter.fromJson(reader)
        // An explicit null for items throws here, but a missing items key falls back to an empty
        // list below. For example, {"items":null} fails, while omitting items yields emptyList().
        4 -> items = listOfWmsCycleCountItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "items", "items", reader)
        5 -> recurrence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recurrence",
            "recurrence", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked only after the whole object is consumed, so a missing
    // warehouseId, type or recurrence is reported after endObject.
    return CreateCycleCountBody(
        warehouseId = warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        scope = scope,
        notes = notes,
        items = items ?: emptyList(),
        recurrence = recurrence ?: throw Util.missingProperty("recurrence", "recurrence", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateCycleCountBody?) {
    // This adapter rejects a null value itself; callers writing nullable values need the nullSafe
    // wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("warehouseId")
    intAdapter.toJson(writer, value.warehouseId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("scope")
    nullableStringAdapter.toJson(writer, value.scope)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value.notes)
    writer.name("items")
    listOfWmsCycleCountItemAdapter.toJson(writer, value.items)
    writer.name("recurrence")
    stringAdapter.toJson(writer, value.recurrence)
    writer.endObject()
  }
}
