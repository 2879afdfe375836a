/*
 * Converts JourneyProduct to and from a JSON object with the keys productId, name, imageUrl and
 * lastViewed. fromJson reads the keys in any order into local nullable variables and builds the
 * product only after the object closes. toJson writes all four keys in a fixed order. Both string
 * adapters are looked up from the Moshi instance once, at construction, and are reused for every
 * call.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class JourneyProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JourneyProduct>() {
  /**
   * The position of each name here is the branch number matched in fromJson, so reordering these
   * names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "name", "imageUrl",
      "lastViewed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): JourneyProduct {
    var productId: String? = null
    var name: String? = null
    var imageUrl: String? = null
    var lastViewed: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for name throws, while an absent name later falls back to
        // "Produto".
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> imageUrl = nullableStringAdapter.fromJson(reader)
        3 -> lastViewed = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JourneyProduct(
        productId = productId,
        name = name ?: "Produto",
        imageUrl = imageUrl,
        lastViewed = lastViewed,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JourneyProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("lastViewed")
    nullableStringAdapter.toJson(writer, value_.lastViewed)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("JourneyProduct").append(')')
  }
}
