/*
 * Reads and writes BillingAgendamento as a JSON object with five keys, using one adapter for the
 * Long and one shared by all four strings; both are nullable, so JSON null is accepted. fromJson
 * clears one mask bit for each key it meets. If all five keys appear, it calls the constructor
 * directly. Otherwise it hands the mask to Kotlin's synthetic defaults constructor, which is
 * looked up once and cached in constructorRef. Unknown keys are skipped, and toJson writes the
 * five keys in a fixed order.
 */
package app.albetro.feature.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BillingAgendamentoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillingAgendamento>() {
  /**
   * selectName returns a key's position in this list, from 0 to 4, and the when branches in
   * fromJson depend on that order; -1 means the key is not listed.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("planId", "planName", "pacote", "billingCycle", "em")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "planId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "planName")

  @Volatile
  private var constructorRef: Constructor<BillingAgendamento>? = null

  /**
   * The capacity of 40 matches the length of GeneratedJsonAdapter(BillingAgendamento).
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BillingAgendamento").append(')') }

  public override fun fromJson(reader: JsonReader): BillingAgendamento {
    var planId: Long? = null
    var planName: String? = null
    var pacote: String? = null
    var billingCycle: String? = null
    var em: String? = null
    // Bits 0 to 4 follow the option order, and a set bit tells the defaults constructor to use
    // that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is stored and still clears the bit, so it counts as present
          // rather than defaulted.
          planId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          planName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pacote = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          billingCycle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          em = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Five cleared bits leave 0xffffffe0. For example, {"planId":7,"em":"x"} gives 0xffffffee, so
    // planName, pacote and billingCycle fall back to their defaults through reflection.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BillingAgendamento(
          planId = planId,
          planName = planName,
          pacote = pacote,
          billingCycle = billingCycle,
          em = em
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BillingAgendamento> = this.constructorRef ?:
          BillingAgendamento::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter.
      return localConstructor.newInstance(
          planId,
          planName,
          pacote,
          billingCycle,
          em,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BillingAgendamento?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("planId")
    nullableLongAdapter.toJson(writer, value_.planId)
    writer.name("planName")
    nullableStringAdapter.toJson(writer, value_.planName)
    writer.name("pacote")
    nullableStringAdapter.toJson(writer, value_.pacote)
    writer.name("billingCycle")
    nullableStringAdapter.toJson(writer, value_.billingCycle)
    writer.name("em")
    nullableStringAdapter.toJson(writer, value_.em)
    writer.endObject()
  }
}
