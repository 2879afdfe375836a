/*
 * Converts PatchSectionResponse to and from JSON with Moshi. fromJson reads each field through an
 * adapter built once in the constructor and records in a bitmask which defaulted fields appeared.
 * It then builds the value with the plain constructor when both fields were present. Otherwise it
 * uses the Kotlin defaults constructor, which it looks up by reflection once and caches. toJson
 * writes both fields in a fixed order.
 */
package app.albetro.feature.storefront.editor

import app.albetro.feature.storefront.StorefrontSection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class PatchSectionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatchSectionResponse>() {
  /**
   * selectName returns 0 or 1 for these names in this order, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("updated", "section")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "updated")

  private val nullableStorefrontSectionAdapter: JsonAdapter<StorefrontSection?> =
      moshi.adapter(StorefrontSection::class.java, emptySet(), "section")

  @Volatile
  private var constructorRef: Constructor<PatchSectionResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PatchSectionResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): PatchSectionResponse {
    var result0: Boolean? = false
    var result1: StorefrontSection? = null
    // A bit stays set while its field is absent: 0x1 stands for updated and 0x2 for section.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("updated", "updated",
              reader)
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          result1 = nullableStorefrontSectionAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with bits 0x1 and 0x2 cleared, so both fields were read. JSON holding only
    // updated leaves 0xfffffffe and takes the reflective path instead.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PatchSectionResponse(
          result0!!,
          result1
      )
    }
    // The defaults constructor takes the mask so that each set bit gets its declared default; the
    // trailing null fills its marker parameter.
    val localConstructor = constructorRef ?: PatchSectionResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, StorefrontSection::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        result0,
        result1,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PatchSectionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updated")
    booleanAdapter.toJson(writer, value_.updated)
    writer.name("section")
    nullableStorefrontSectionAdapter.toJson(writer, value_.section)
    writer.endObject()
  }
}
