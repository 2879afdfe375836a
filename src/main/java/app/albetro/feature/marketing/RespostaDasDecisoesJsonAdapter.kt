/*
 * Converts between JSON and RespostaDasDecisoes, passing the Boolean and the DecisaoDoBoom list to
 * adapters that Moshi supplies once, at construction. fromJson records in a bit mask which of the
 * two keys appeared. If both did, it calls the plain constructor. Otherwise it calls a reflective
 * constructor that fills in the defaults, cached in constructorRef. toJson writes both keys in a
 * fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * `GeneratedJsonAdapter` para [RespostaDasDecisoes]. Campos nullable
 * (`? = null`) mapeados por [options].
 */
@OptIn(ExperimentalStdlibApi::class)
public class RespostaDasDecisoesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RespostaDasDecisoes>() {
  /**
   * The index order is what selectName returns: "success" is 0 and "itens" is 1. Each index clears
   * the bit of the same number in fromJson, so reordering the keys means reordering the branches
   * and the shifts too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "itens")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableListOfDecisaoDoBoomAdapter: JsonAdapter<List<DecisaoDoBoom>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DecisaoDoBoom::class.java), emptySet(), "itens")

  @Volatile
  private var constructorRef: Constructor<RespostaDasDecisoes>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RespostaDasDecisoes)"

  override fun fromJson(reader: JsonReader): RespostaDasDecisoes {
    var successValue: Boolean? = null
    var itensValue: List<DecisaoDoBoom>? = null
    // Starts with every bit set. A low bit that is still set means that key never appeared, so its
    // parameter takes the default. An explicit JSON null still clears the bit and counts as a
    // present null.
    var allSetBits: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            successValue = nullableBooleanAdapter.fromJson(reader)
            allSetBits = allSetBits and (1 shl 0).inv()
        }
        1 -> {
          itensValue = nullableListOfDecisaoDoBoomAdapter.fromJson(reader)
          allSetBits = allSetBits and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only "success" present, -1 and ~1 gives 0xfffffffe. That is not 0xfffffffc, so
    // the mask goes to the synthetic constructor and itens gets its default, null.
    if (allSetBits == 0xfffffffc.toInt()) {
      // All parameters are present.
      return RespostaDasDecisoes(
        success = successValue,
        itens = itensValue
      )
    } else {
      // Reflectively invoke the synthetic constructor.
      // Defaults: 0x00000003.inv() = 0xfffffffc
      val localConstructor = constructorRef ?:
          RespostaDasDecisoes::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
        successValue,
        itensValue,
        allSetBits,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RespostaDasDecisoes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("itens")
    nullableListOfDecisaoDoBoomAdapter.toJson(writer, value_.itens)
    writer.endObject()
  }
}
