/*
 * Converts ProductionAIClassification to and from JSON for Moshi. fromJson collects the four
 * fields, requires ok, and records in mask0 which of the three defaulted parameters were read. If
 * all three appeared it calls the constructor directly; otherwise it passes the mask to the
 * reflectively found default-argument constructor cached in constructorRef. toJson writes the
 * fields back in declaration order.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductionAIClassificationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductionAIClassification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ok", "reasons", "suggestedNote",
      "confidencePct")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "ok")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "reasons")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "suggestedNote")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "confidencePct")

  @Volatile
  private var constructorRef: Constructor<ProductionAIClassification>? = null

  override fun fromJson(reader: JsonReader): ProductionAIClassification {
    var ok: Boolean? = null
    var reasons: List<String>? = null
    var suggestedNote: String? = null
    var confidencePct: Double? = null
    // Bit 0 belongs to ok, which has no default and is never cleared; bits 1 to 3 are cleared for
    // reasons, suggestedNote and confidencePct.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ok = booleanAdapter.fromJson(reader)
          if (ok == null) {
            throw Util.unexpectedNull("ok", "ok", reader)
          }
        }
        1 -> {
          reasons = listOfStringAdapter.fromJson(reader)
          // reasons may be omitted, but an explicit null is rejected, unlike the two nullable
          // fields that follow.
          if (reasons == null) {
            throw Util.unexpectedNull("reasons", "reasons", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          suggestedNote = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          confidencePct = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 has bits 1, 2 and 3 cleared. A payload with only ok and reasons gives 0xfffffff3
    // and takes the reflective path.
    if (mask0 == 0xfffffff1.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ProductionAIClassification(
        ok = ok ?: throw Util.missingProperty("ok", "ok", reader),
        reasons = reasons as List<String>,
        suggestedNote = suggestedNote,
        confidencePct = confidencePct
      )
    }
    // Boolean is looked up as the primitive type because ok is a non-null Boolean; the trailing
    // int and marker select Kotlin's default-argument constructor.
    val localConstructor: Constructor<ProductionAIClassification> = this.constructorRef ?:
        ProductionAIClassification::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        List::class.java, String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        ok ?: throw Util.missingProperty("ok", "ok", reader),
        reasons,
        suggestedNote,
        confidencePct,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductionAIClassification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ok")
    booleanAdapter.toJson(writer, value_.ok)
    writer.name("reasons")
    listOfStringAdapter.toJson(writer, value_.reasons)
    writer.name("suggestedNote")
    nullableStringAdapter.toJson(writer, value_.suggestedNote)
    writer.name("confidencePct")
    nullableDoubleAdapter.toJson(writer, value_.confidencePct)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProductionAIClassification").append(')') }
}
