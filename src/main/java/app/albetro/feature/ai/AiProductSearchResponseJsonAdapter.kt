/*
 * Maps AiProductSearchResponse to and from JSON with Moshi, passing the "products" array to the
 * adapter resolved for List<AiPreparationProduct>. fromJson uses the same bitmask scheme as the
 * other generated adapters here. A present products key builds the object directly, and an absent
 * one goes through a cached reflective constructor that supplies the empty-list default.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiProductSearchResponseJsonAdapter: JsonAdapter<AiProductSearchResponse> {
  private val options: JsonReader.Options

  private val listOfAiPreparationProductAdapter: JsonAdapter<List<AiPreparationProduct>>

  @Volatile
  private var constructorRef: Constructor<AiProductSearchResponse>? = null

  constructor(moshi: Moshi) : super() {
    this.options = JsonReader.Options.of("products")
    this.listOfAiPreparationProductAdapter =
        moshi.adapter<List<AiPreparationProduct>>(Types.newParameterizedType(List::class.java,
        AiPreparationProduct::class.java), emptySet(), "products")
  }

  public override fun fromJson(reader: JsonReader): AiProductSearchResponse {
    var _reader: JsonReader = reader
    _reader.beginObject()
    var mask0: Int = -1
    var products: List<AiPreparationProduct>? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(this.options)) {
        -1 -> {
          _reader.skipName()
          _reader.skipValue()
        }
        0 -> {
          // A repeated products key overwrites the earlier value. A JSON null throws, so a present
          // key never yields the default.
          products = this.listOfAiPreparationProductAdapter.fromJson(_reader)
          if (products == null) {
            throw Util.unexpectedNull("products", "products", _reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
      }
    }
    _reader.endObject()
    // Example: {"products": []} clears bit 0, giving 0xfffffffe, and builds with the empty list
    // that was read. {} leaves -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return AiProductSearchResponse(
        products!!
      )
    } else {
      @Suppress("INVISIBLE_MEMBER")
      var localConstructor: Constructor<AiProductSearchResponse>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor =
            AiProductSearchResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor!!.newInstance(products, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AiProductSearchResponse?) {
    if (value_ == null) {
      // Null top-level values are refused here; wrapping the adapter with nullSafe writes them as
      // JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    this.listOfAiPreparationProductAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AiProductSearchResponse").append(')')
    }
}
