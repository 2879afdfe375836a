/*
 * Converts ResumoDaSimulacao to and from a JSON object with the keys responderia, jaRecebeu and
 * naoCasaram, using adapters taken from the Moshi instance at construction. fromJson records in a
 * bit mask which keys it has read. When all three keys arrive, it calls the constructor directly.
 * Otherwise it passes the mask to Kotlin's synthetic defaults constructor, which is found once by
 * reflection and then cached. toJson writes all three keys in a fixed order.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResumoDaSimulacaoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResumoDaSimulacao>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("responderia", "jaRecebeu", "naoCasaram")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "responderia")

  private val listOfNaoCasouPorMotivoAdapter: JsonAdapter<List<NaoCasouPorMotivo>> =
      moshi.adapter<List<NaoCasouPorMotivo>>(Types.newParameterizedType(List::class.java,
      NaoCasouPorMotivo::class.java), emptySet(), "naoCasaram")

  /**
   * The first reflective fromJson call fills this cache, and it is volatile so that other threads
   * see the stored lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ResumoDaSimulacao>? = null

  /**
   * The capacity of 39 is exactly the length of GeneratedJsonAdapter(ResumoDaSimulacao).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResumoDaSimulacao").append(')') }

  public override fun fromJson(reader: JsonReader): ResumoDaSimulacao {
    var responderia: Int? = 0
    var jaRecebeu: Int? = 0
    var naoCasaram: List<NaoCasouPorMotivo>? = null
    // Every set bit marks a parameter that is still missing and should take its default: bit 0 is
    // responderia, bit 1 is jaRecebeu and bit 2 is naoCasaram.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here instead of being stored, and a repeated key just overwrites the
        // earlier value and clears the same bit again.
        0 -> {
          // responderia was not null.
          responderia = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responderia",
              "responderia", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // jaRecebeu was not null.
          jaRecebeu = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jaRecebeu",
              "jaRecebeu", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // naoCasaram was not null.
          naoCasaram = listOfNaoCasouPorMotivoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("naoCasaram", "naoCasaram", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three bits cleared, only 0xfffffff8 remains. For example, {"responderia":3} leaves
    // 0xfffffffe and takes the reflective route, where jaRecebeu and naoCasaram get their
    // defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResumoDaSimulacao(
          responderia = responderia!!,
          jaRecebeu = jaRecebeu!!,
          naoCasaram = naoCasaram!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ResumoDaSimulacao> = this.constructorRef ?:
          ResumoDaSimulacao::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
          List::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which only sets the synthetic constructor's
      // signature apart.
      return localConstructor.newInstance(
          responderia,
          jaRecebeu,
          naoCasaram,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ResumoDaSimulacao?) {
    // A null value is rejected rather than written as JSON null, so callers needing null must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("responderia")
    intAdapter.toJson(writer, value_.responderia)
    writer.name("jaRecebeu")
    intAdapter.toJson(writer, value_.jaRecebeu)
    writer.name("naoCasaram")
    listOfNaoCasouPorMotivoAdapter.toJson(writer, value_.naoCasaram)
    writer.endObject()
  }
}
