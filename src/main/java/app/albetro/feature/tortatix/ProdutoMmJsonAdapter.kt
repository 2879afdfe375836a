/*
 * Converts ProdutoMm to and from a JSON object with seven keys. fromJson matches each name against
 * options, reads the value with the string, nullable string or nullable Double adapter, and clears
 * that key's bit in a mask. If every key was read, it calls the primary constructor. Otherwise it
 * passes the mask to Kotlin's default-argument constructor, found by reflection and cached in
 * constructorRef, so that unread properties take their declared defaults. toJson writes all seven
 * keys in the same order.
 */
package app.albetro.feature.tortatix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProdutoMmJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProdutoMm>() {
  /**
   * The position of each name here is the index selectName returns. It must match the when
   * branches and the mask bit used in each.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("externalProductId", "title",
      "sku", "brand", "price", "inventoryQuantity", "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "externalProductId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sku")

  /**
   * The boxed Double type lets a JSON null become a Kotlin null rather than failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  @Volatile
  private var constructorRef: Constructor<ProdutoMm>? = null

  override fun fromJson(reader: JsonReader): ProdutoMm {
    var externalProductId: String? = null
    var title: String? = null
    var sku: String? = null
    var brand: String? = null
    var price: Double? = null
    var inventoryQuantity: Double? = null
    var imageUrl: String? = null
    // Each branch clears one bit in options order, from 0x1 for externalProductId to 0x40 for
    // imageUrl.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for a non-null String property throws with the property and JSON
          // names. Only an absent key falls back to the default.
          externalProductId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("externalProductId", "externalProductId", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          sku = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          inventoryQuantity = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value discards it whole, nested objects or arrays included, so unknown
          // keys never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven properties were present: call the primary constructor directly.
    if (mask0 == -128) {
      // -1 with bits 0 to 6 cleared is -128. The String casts hold here because branches 0 and 1
      // threw on null.
      return ProdutoMm(
          externalProductId = externalProductId as String,
          title = title as String,
          sku = sku,
          brand = brand,
          price = price,
          inventoryQuantity = inventoryQuantity,
          imageUrl = imageUrl)
    }
    // The parameter order mirrors the properties, followed by the Int mask and the marker class.
    val localConstructor = this.constructorRef
        ?: ProdutoMm::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Double::class.javaObjectType,
        Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: only externalProductId and price present gives mask -1 and not 0x11 = -18. The five
    // set bits make title, sku, brand, inventoryQuantity and imageUrl use their defaults.
    return localConstructor.newInstance(
        externalProductId,
        title,
        sku,
        brand,
        price,
        inventoryQuantity,
        imageUrl,
        mask0,
        null
    )!!
  }

  override fun toJson(writer: JsonWriter, `value`: ProdutoMm?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("externalProductId")
    stringAdapter.toJson(writer, `value`.externalProductId)
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, `value`.sku)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, `value`.brand)
    writer.name("price")
    // Both Double fields go through the nullable adapter, so a null price or quantity reaches the
    // writer as null.
    nullableDoubleAdapter.toJson(writer, `value`.price)
    writer.name("inventoryQuantity")
    nullableDoubleAdapter.toJson(writer, `value`.inventoryQuantity)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, `value`.imageUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ProdutoMm").append(')') }
}
