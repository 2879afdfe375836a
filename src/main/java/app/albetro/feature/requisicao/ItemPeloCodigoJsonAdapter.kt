/*
 * Reads and writes ItemPeloCodigo as a JSON object whose only known member, "item", is handed to
 * the ItemDoCatalogo adapter obtained from Moshi, and any other member is skipped.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemPeloCodigoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemPeloCodigo>() {
  /**
   * Index 0 returned by selectName is the "item" branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item")

  /**
   * Resolved through Moshi rather than built directly, so whatever adapter Moshi holds for
   * ItemDoCatalogo parses the nested object.
   */
  private val itemDoCatalogoAdapter: JsonAdapter<ItemDoCatalogo> =
      moshi.adapter(ItemDoCatalogo::class.java, emptySet(), "item")

  override fun fromJson(reader: JsonReader): ItemPeloCodigo {
    var item: ItemDoCatalogo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value.
          reader.skipValue()
        }
        // A JSON null for "item" fails here; if "item" appears twice, the last value wins.
        0 -> item = itemDoCatalogoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item",
            "item", reader)
      }
    }
    reader.endObject()
    // An object without "item", such as {}, fails here instead of producing a wrapper with no
    // item.
    return ItemPeloCodigo(
        item = item ?: throw Util.missingProperty("item", "item", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ItemPeloCodigo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    itemDoCatalogoAdapter.toJson(writer, value_.item)
    writer.endObject()
  }

  /**
   * 21 + 14 + 1 characters give the capacity of 36.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ItemPeloCodigo").append(')') }
}
