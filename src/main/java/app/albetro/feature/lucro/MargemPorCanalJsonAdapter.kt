/*
 * Converts MargemPorCanal to and from JSON objects with Moshi, following the same scheme as the
 * per-order adapter. Keys are matched by index into a five-name option list, and a bit mask
 * records which keys were seen. The result comes from either a direct constructor call or a cached
 * reflective call to the default-arguments constructor. toJson writes all five properties in
 * declaration order.
 */
package app.albetro.feature.lucro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MargemPorCanalJsonAdapter(moshi: Moshi) : JsonAdapter<MargemPorCanal>() {

  private val options: JsonReader.Options = JsonReader.Options.of("days", "channels", "totals",
      "gmv", "dinheiroOculto")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "days")

  /**
   * Built from a parameterized List type, so each element is read and written through Moshi's
   * adapter for MargemDoCanal.
   */
  private val listOfMargemDoCanalAdapter: JsonAdapter<List<MargemDoCanal>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MargemDoCanal::class.java),
      emptySet(), "channels")

  private val nullableTotaisDoLucroAdapter: JsonAdapter<TotaisDoLucro?> =
      moshi.adapter(TotaisDoLucro::class.java, emptySet(), "totals")

  private val nullableGmvCanonicoAdapter: JsonAdapter<GmvCanonico?> =
      moshi.adapter(GmvCanonico::class.java, emptySet(), "gmv")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "dinheiroOculto")

  @Volatile
  private var constructorRef: Constructor<MargemPorCanal>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MargemPorCanal)"

  override fun fromJson(reader: JsonReader): MargemPorCanal {
    var days: Int? = null
    var channels: List<MargemDoCanal>? = null
    var totals: TotaisDoLucro? = null
    var gmv: GmvCanonico? = null
    var dinheiroOculto: Boolean? = null
    // Cada bit zerado em mask0 marca um campo lido; os demais usam o valor padrão do construtor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          days = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          channels = listOfMargemDoCanalAdapter.fromJson(reader)
          // channels is the only non-nullable property. An explicit JSON null throws here, while
          // an absent key falls back to the emptyList default declared in MargemPorCanal.
          if (channels == null) {
            throw Util.unexpectedNull("channels", "channels", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          totals = nullableTotaisDoLucroAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          gmv = nullableGmvCanonicoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          dinheiroOculto = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // -32 is 0xffffffe0, with all five low bits cleared. For {"days":7}, mask0 ends as -2, so the
    // reflective path runs: channels becomes an empty list, and totals, gmv and dinheiroOculto
    // become null.
    if (mask0 == -32) {
      return MargemPorCanal(
        days = days,
        channels = channels as List<MargemDoCanal>,
        totals = totals,
        gmv = gmv,
        dinheiroOculto = dinheiroOculto,
      )
    }
    // Looked up on the first object that lacks some key, then cached in constructorRef. The
    // trailing int and marker parameters match Kotlin's synthetic default-arguments constructor,
    // so the five leading types must track MargemPorCanal's properties in order.
    val localConstructor: Constructor<MargemPorCanal> = this.constructorRef ?:
        MargemPorCanal::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            List::class.java, TotaisDoLucro::class.java, GmvCanonico::class.java,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 selects which of the five parameters take their defaults; the final null fills the
    // marker parameter.
    return localConstructor.newInstance(
        days,
        channels,
        totals,
        gmv,
        dinheiroOculto,
        mask0,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MargemPorCanal?) {
    // As in the per-order adapter, a null value must be wrapped with nullSafe() to be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("days")
    nullableIntAdapter.toJson(writer, value_.days)
    writer.name("channels")
    // channels is always written as a JSON array, which is empty when the list is empty.
    listOfMargemDoCanalAdapter.toJson(writer, value_.channels)
    writer.name("totals")
    nullableTotaisDoLucroAdapter.toJson(writer, value_.totals)
    writer.name("gmv")
    nullableGmvCanonicoAdapter.toJson(writer, value_.gmv)
    writer.name("dinheiroOculto")
    nullableBooleanAdapter.toJson(writer, value_.dinheiroOculto)
    writer.endObject()
  }
}
