/*
 * Reads and writes AnuncioNoAr as a JSON object for Moshi. id, productId and platform must be
 * present and non-null. storeName, title, externalProductId and outrasVariacoesNoItem are optional
 * and are tracked in a bit mask as they are read. When all four optional keys appear, fromJson
 * calls the normal constructor; otherwise it calls the cached synthetic defaults constructor, so
 * missing keys take the class defaults, and toJson writes all seven properties in name-list order.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AnuncioNoArJsonAdapter(moshi: Moshi) : JsonAdapter<AnuncioNoAr>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "productId", "platform",
      "storeName", "title", "externalProductId", "outrasVariacoesNoItem")

  /**
   * Shared by id, productId and outrasVariacoesNoItem; a JSON null for any of them is rejected by
   * the caller.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "storeName")

  @Volatile
  private var constructorRef: Constructor<AnuncioNoAr>? = null

  override fun fromJson(reader: JsonReader): AnuncioNoAr {
    var id: Int? = null
    var productId: Int? = null
    var platform: String? = null
    var storeName: String? = null
    var title: String? = null
    var externalProductId: String? = null
    // Starts at 0, but the mask, not this value, decides whether the class default is used.
    var outrasVariacoesNoItem: Int? = 0
    // Bits 3 to 6 belong to the four optional parameters; bits 0 to 2 stay set because the
    // required values never touch the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        2 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
            "platform", reader)
        3 -> {
          storeName = nullableStringAdapter.fromJson(reader)
          // 0xfffffff7 clears bit 3 (0x8), marking storeName as present even when its value is
          // null.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          externalProductId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // Unlike the three optional strings, a null count is an error here and is never replaced
          // by the default.
          outrasVariacoesNoItem = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("outrasVariacoesNoItem", "outrasVariacoesNoItem", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff87 is -1 with bits 3 to 6 (0x78) cleared; for example, omitting title leaves bit 4
    // set, mask0 becomes 0xffffff97, and the reflective branch supplies title's default of null.
    if (mask0 == 0xffffff87.toInt()) {
      // All parameters with defaults were read, we can call the constructor directly.
      return AnuncioNoAr(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
          storeName = storeName,
          title = title,
          externalProductId = externalProductId,
          outrasVariacoesNoItem = outrasVariacoesNoItem as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AnuncioNoAr> = this.constructorRef ?:
          AnuncioNoAr::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: seven values, then the mask, then null for the
      // marker; a missing required value throws missingProperty before the call is made.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          platform ?: throw Util.missingProperty("platform", "platform", reader),
          storeName,
          title,
          externalProductId,
          outrasVariacoesNoItem,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null AnuncioNoAr throws; the three required properties always produce values, and the
   * nullable strings may produce JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AnuncioNoAr?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("productId")
    intAdapter.toJson(writer, value_.productId)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("storeName")
    nullableStringAdapter.toJson(writer, value_.storeName)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("externalProductId")
    nullableStringAdapter.toJson(writer, value_.externalProductId)
    writer.name("outrasVariacoesNoItem")
    intAdapter.toJson(writer, value_.outrasVariacoesNoItem)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length of GeneratedJsonAdapter(AnuncioNoAr).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AnuncioNoAr").append(')') }
}
