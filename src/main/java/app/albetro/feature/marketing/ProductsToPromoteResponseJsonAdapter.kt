/*
 * Converts between JSON objects and ProductsToPromoteResponse for Moshi. Both "products" and
 * "winners" are decoded through one list adapter whose element adapter Moshi resolves for
 * PromoteCandidate. fromJson records in a mask which keys appeared and calls the constructor
 * directly only when both did; otherwise it uses the cached default-argument constructor. toJson
 * writes both keys back.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductsToPromoteResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductsToPromoteResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products", "winners")

  /**
   * One adapter serves both keys, and a JSON null yields a null list instead of an error.
   */
  private val nullableListOfPromoteCandidateAdapter: JsonAdapter<List<PromoteCandidate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromoteCandidate::class.java),
      emptySet(), "products")

  @Volatile
  private var constructorRef: Constructor<ProductsToPromoteResponse>? = null

  override fun fromJson(reader: JsonReader): ProductsToPromoteResponse {
    var products: List<PromoteCandidate>? = null
    var winners: List<PromoteCandidate>? = null
    // Bit 0 tracks products and bit 1 tracks winners; a cleared bit means the key was present,
    // even if its value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          products = nullableListOfPromoteCandidateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          winners = nullableListOfPromoteCandidateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared. Example: if only "products" is present, mask0 is
    // 0xfffffffe, so the reflective path runs and winners takes its declared default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      return ProductsToPromoteResponse(
          products = products,
          winners = winners
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductsToPromoteResponse> =
          this.constructorRef ?:
          ProductsToPromoteResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          products,
          winners,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductsToPromoteResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    nullableListOfPromoteCandidateAdapter.toJson(writer, value_.products)
    writer.name("winners")
    nullableListOfPromoteCandidateAdapter.toJson(writer, value_.winners)
    writer.endObject()
  }

  /**
   * 47 is 21 characters for "GeneratedJsonAdapter(", plus 25 for the class name, plus 1 for ")".
   */
  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("ProductsToPromoteResponse").append(')') }
}
