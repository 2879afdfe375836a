/*
 * Maps PlanAction to and from a JSON object with four string keys, using one nullable-string
 * adapter for all of them. fromJson clears a bit in mask0 for each key it reads. With all four
 * keys present it calls the constructor directly; otherwise it uses a defaults constructor, looked
 * up by reflection once and cached in constructorRef. Every default is null, so a missing key
 * yields null on either path. toJson writes all four names in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PlanActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlanAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("acao", "impacto", "esforco",
      "funil")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "acao")

  @Volatile
  private var constructorRef: Constructor<PlanAction>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PlanAction").append(')') }

  override fun fromJson(reader: JsonReader): PlanAction {
    var acao: String? = null
    var impacto: String? = null
    var esforco: String? = null
    var funil: String? = null
    // Bits 0 to 3 stand for acao, impacto, esforco and funil in that order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          acao = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          impacto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          esforco = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          funil = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their values so extra fields never fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four bits were cleared. {"acao":"x"} leaves 0xfffffff1, so the
    // reflective path supplies the defaults for the other three keys.
    if (mask0 == 0xfffffff0.toInt()) {
      return PlanAction(
        acao = acao,
        impacto = impacto,
        esforco = esforco,
        funil = funil,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlanAction> = this.constructorRef ?:
          PlanAction::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits in mask0 mark which parameters take their default; the final null fills the
      // marker parameter.
      return localConstructor.newInstance(
        acao,
        impacto,
        esforco,
        funil,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlanAction?) {
    // A null value is rejected rather than written as JSON null; callers wanting null output must
    // wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("acao")
    nullableStringAdapter.toJson(writer, value_.acao)
    writer.name("impacto")
    nullableStringAdapter.toJson(writer, value_.impacto)
    writer.name("esforco")
    nullableStringAdapter.toJson(writer, value_.esforco)
    writer.name("funil")
    nullableStringAdapter.toJson(writer, value_.funil)
    writer.endObject()
  }
}
