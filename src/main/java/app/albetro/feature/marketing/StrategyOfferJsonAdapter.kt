/*
 * Maps StrategyOffer to and from a JSON object with two keys: topOpportunities, a list read
 * element by element through Moshi's adapter for OportunidadeDaOferta, and catalogSize, an
 * integer. fromJson collects the values and marks each key it sees in a bit mask. When both keys
 * appeared it builds the object directly; when either is missing it makes a cached reflective call
 * to the default-argument constructor. toJson writes both keys and throws on a null value.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StrategyOfferJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StrategyOffer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topOpportunities", "catalogSize")

  /**
   * Element conversion goes to whatever adapter the Moshi instance supplies for
   * OportunidadeDaOferta, looked up once here.
   */
  private val nullableListOfOportunidadeDaOfertaAdapter: JsonAdapter<List<OportunidadeDaOferta>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OportunidadeDaOferta::class.java),
      emptySet(), "topOpportunities")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "catalogSize")

  @Volatile
  private var constructorRef: Constructor<StrategyOffer>? = null

  public override fun fromJson(reader: JsonReader): StrategyOffer {
    var topOpportunities: List<OportunidadeDaOferta>? = null
    var catalogSize: Int? = null
    // Bit 0x1 tracks topOpportunities and bit 0x2 tracks catalogSize; reading a key clears its bit
    // even when the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          topOpportunities = nullableListOfOportunidadeDaOfertaAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          catalogSize = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // For example, when only catalogSize is present the mask is ~0x2, which differs from ~0x3, so
    // topOpportunities falls back to its default.
    if (mask0 == 0x00000003.inv()) {
      return StrategyOffer(
        topOpportunities = topOpportunities,
        catalogSize = catalogSize
      )
    } else {
      // Looked up for the first object that lacks a key, then reused; the int parameter is the
      // mask, and the last parameter is the marker, passed as null.
      val localConstructor: Constructor<StrategyOffer>? = this.constructorRef
        ?: StrategyOffer::class.java.getDeclaredConstructor(List::class.java,
            java.lang.Integer::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor!!.newInstance(
          topOpportunities,
          catalogSize,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StrategyOffer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topOpportunities")
    nullableListOfOportunidadeDaOfertaAdapter.toJson(writer, value_.topOpportunities)

    writer.name("catalogSize")
    nullableIntAdapter.toJson(writer, value_.catalogSize)

    writer.endObject()
  }

  /**
   * A capacity of 35 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StrategyOffer").append(')') }
}
