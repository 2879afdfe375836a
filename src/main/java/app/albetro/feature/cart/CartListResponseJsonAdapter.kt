/*
 * Reads and writes CartListResponse with Moshi, passing the "carts" array to a List<CartDTO>
 * adapter from the given Moshi instance. fromJson records in a one-bit mask whether the key
 * appeared. It then picks either the primary constructor or the cached defaults constructor, which
 * supplies the empty list. toJson requires a non-null value.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class CartListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CartListResponse>() {
  /**
   * The capacity 38 equals the 21 + 16 + 1 characters of output.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CartListResponse").append(')')
  }

  @Volatile
  private var constructorRef: Constructor<CartListResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("carts")

  private val listOfCartDTOAdapter: JsonAdapter<List<CartDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartDTO::class.java), emptySet(),
      "carts")

  public override fun fromJson(reader: JsonReader): CartListResponse {
    var carts: List<CartDTO>? = null
    // Bit 0 cleared marks "carts" as present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The list is non-nullable, so an explicit null fails with Moshi's unexpected-null error
          // instead of falling back to the default.
          carts = listOfCartDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carts",
              "carts", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared is -2; the cast below runs only in that case, when carts holds a
    // non-null list.
    if (mask0 == -2) {
      return CartListResponse(
          carts = carts as List<CartDTO>,
      )
    } else {
      // "carts" was absent: use the synthetic defaults constructor.
      val localConstructor: Constructor<CartListResponse> = this.constructorRef ?:
          CartListResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          carts,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: CartListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carts")
    listOfCartDTOAdapter.toJson(writer, value.carts)
    writer.endObject()
  }
}
