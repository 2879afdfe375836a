/*
 * Converts between a JSON object and PkPendingResponse, reading and writing one "products" key
 * through a list adapter obtained from Moshi once at construction. fromJson clears a bit in mask0
 * when that key is read. If the key was present it calls the constructor directly; otherwise it
 * calls a defaults constructor, found by reflection and cached in constructorRef, so the class's
 * own default fills the field.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PkPendingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PkPendingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products")

  private val nullableListOfPkProductAdapter: JsonAdapter<List<PkProduct>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PkProduct::class.java),
      emptySet(), "products")

  /**
   * The reflective lookup runs at most once per thread race; a thread that reads null just repeats
   * the lookup and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PkPendingResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PkPendingResponse").append(')') }

  override fun fromJson(reader: JsonReader): PkPendingResponse {
    var products: List<PkProduct>? = null
    // All bits set means every parameter still needs its default; bit 0 stands for products.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          products = nullableListOfPkProductAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Holds only if "products" appeared. For example, {"products":null} clears bit 0 and builds
    // directly with null, while {} leaves -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return PkPendingResponse(
        products = products,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PkPendingResponse> = this.constructorRef ?:
          PkPendingResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The mask tells the defaults constructor which parameters to replace; the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
        products,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PkPendingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    nullableListOfPkProductAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
