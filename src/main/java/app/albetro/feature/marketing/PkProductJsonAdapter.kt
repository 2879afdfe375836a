/*
 * Reads and writes PkProduct JSON with three keys, each handled by a Moshi adapter built once in
 * the constructor. fromJson clears one bit of mask0 per key it sees. With all three keys present
 * it calls the constructor directly; otherwise a cached reflective defaults constructor fills the
 * missing fields with PkProduct's defaults. A null or missing id or name is accepted, but an
 * explicit null "items" throws.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PkProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PkProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ecommerceProductId",
      "productName", "items")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ecommerceProductId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productName")

  private val listOfPkItemAdapter: JsonAdapter<List<PkItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, PkItem::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<PkProduct>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PkProduct").append(')') }

  override fun fromJson(reader: JsonReader): PkProduct {
    var ecommerceProductId: Int? = null
    var productName: String? = null
    var items: List<PkItem>? = null
    // Bits 0, 1 and 2 stand for ecommerceProductId, productName and items; a cleared bit marks a
    // key that was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ecommerceProductId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null fails here instead of falling back to the empty-list default,
          // because the key itself was present.
          items = listOfPkItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping unknown keys lets the server add fields without breaking parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was seen. A body without
    // "items" leaves 0xfffffffb and goes to the reflective path, which supplies emptyList.
    if (mask0 == 0xfffffff8.toInt()) {
      return PkProduct(
        ecommerceProductId = ecommerceProductId,
        productName = productName,
        items = items!!,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PkProduct> = this.constructorRef ?:
          PkProduct::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Missing keys pass null here, and the set bits in mask0 make the constructor use the
      // declared default instead.
      return localConstructor.newInstance(
        ecommerceProductId,
        productName,
        items,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PkProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ecommerceProductId")
    nullableIntAdapter.toJson(writer, value_.ecommerceProductId)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.name("items")
    listOfPkItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
