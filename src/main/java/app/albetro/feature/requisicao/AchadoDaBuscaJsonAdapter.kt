/*
 * Converts AchadoDaBusca to and from a JSON object with Moshi. For productId and name, an explicit
 * null throws unexpectedNull and an absent key throws missingProperty before any constructor runs.
 * Only sku and imageUrl carry mask bits, and whether they appeared decides between direct
 * construction and the reflective defaults constructor.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AchadoDaBuscaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AchadoDaBusca>() {
  /**
   * Indexes 2 and 3 match mask bits 2 and 3. Indexes 0 and 1 have no bit because those properties
   * have no default.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "name", "sku",
      "imageUrl")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "productId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sku")

  @Volatile
  private var constructorRef: Constructor<AchadoDaBusca>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AchadoDaBusca").append(')') }

  override fun fromJson(reader: JsonReader): AchadoDaBusca {
    var productId: Long? = null
    var name: String? = null
    var sku: String? = null
    var imageUrl: String? = null
    // Bits 0 and 1 are never cleared, so the value when both optional keys appear is 0xfffffff3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> productId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> {
          sku = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          imageUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with only productId, name and sku gives -1 with bit 2 cleared, 0xfffffffb.
    // The check fails, and imageUrl gets its default through the reflective path.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AchadoDaBusca(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        sku = sku,
        imageUrl = imageUrl
      )
    }
    // Long::class.javaPrimitiveType matches the primitive long parameter, and reflection unboxes
    // the productId passed to newInstance. Set mask bits make the constructor ignore the null
    // passed for sku or imageUrl.
    val localConstructor: Constructor<AchadoDaBusca> = this.constructorRef ?:
        AchadoDaBusca::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        productId ?: throw Util.missingProperty("productId", "productId", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        sku,
        imageUrl,
        mask0,
        null
    )
  }

  /**
   * Names every property in declaration order; whether a null sku or imageUrl is emitted depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AchadoDaBusca?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    this.longAdapter.toJson(writer, value_.productId)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("sku")
    this.nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("imageUrl")
    this.nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
