/*
 * Maps CapacidadeDoPool to and from a JSON object, handing each field to a nullable boxed adapter
 * that Moshi supplies at construction. fromJson matches keys by their position in a fixed option
 * list, skips unknown keys and leaves missing fields null. toJson writes all seven names in that
 * same order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CapacidadeDoPoolJsonAdapter(moshi: Moshi) : JsonAdapter<CapacidadeDoPool>() {
  /**
   * Each position here is the index selectName returns in fromJson, so reordering this list means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "vagas", "pisoBrl",
      "notaDaCapacidade", "medido", "evento", "notaDoEvento")

  /**
   * The success and medido fields share this adapter, and the three text fields share the String
   * adapter below.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "vagas")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "pisoBrl")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "notaDaCapacidade")

  public override fun fromJson(reader: JsonReader): CapacidadeDoPool {
    var success: Boolean? = null
    var vagas: Int? = null
    var pisoBrl: Double? = null
    var notaDaCapacidade: String? = null
    var medido: Boolean? = null
    var evento: String? = null
    var notaDoEvento: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; a key that appears twice keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> success = nullableBooleanAdapter.fromJson(reader)
        1 -> vagas = nullableIntAdapter.fromJson(reader)
        2 -> pisoBrl = nullableDoubleAdapter.fromJson(reader)
        3 -> notaDaCapacidade = nullableStringAdapter.fromJson(reader)
        4 -> medido = nullableBooleanAdapter.fromJson(reader)
        5 -> evento = nullableStringAdapter.fromJson(reader)
        6 -> notaDoEvento = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's value, so the reader is positioned at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields missing from the JSON stay null, so an empty object {} yields an instance with every
    // property null.
    return CapacidadeDoPool(
        success = success,
        vagas = vagas,
        pisoBrl = pisoBrl,
        notaDaCapacidade = notaDaCapacidade,
        medido = medido,
        evento = evento,
        notaDoEvento = notaDoEvento,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CapacidadeDoPool?) {
    // A null root value is rejected; wrapping the adapter with nullSafe() allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("vagas")
    nullableIntAdapter.toJson(writer, value_.vagas)
    writer.name("pisoBrl")
    nullableDoubleAdapter.toJson(writer, value_.pisoBrl)
    writer.name("notaDaCapacidade")
    nullableStringAdapter.toJson(writer, value_.notaDaCapacidade)
    writer.name("medido")
    nullableBooleanAdapter.toJson(writer, value_.medido)
    writer.name("evento")
    nullableStringAdapter.toJson(writer, value_.evento)
    writer.name("notaDoEvento")
    nullableStringAdapter.toJson(writer, value_.notaDoEvento)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CapacidadeDoPool").append(')')
    }
}
