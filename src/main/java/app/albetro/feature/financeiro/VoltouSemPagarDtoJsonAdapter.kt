/*
 * Converts VoltouSemPagarDto to and from a JSON object with five named fields. fromJson reads each
 * field into a local variable and clears one bit in a mask for each field it sees. When all five
 * were seen it calls the constructor directly; otherwise it uses a reflective constructor that
 * fills in defaults. toJson writes all five names in a fixed order, nulls included. The reflected
 * constructor is looked up once and cached in a field that later calls share.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class VoltouSemPagarDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VoltouSemPagarDto>() {
  /**
   * selectName returns the index of a name in this list, so branches 0 to 4 depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("desfecho", "motivo", "em",
      "ordemId", "metodo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "desfecho")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "motivo")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "ordemId")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; a race between threads
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VoltouSemPagarDto>? = null

  public override fun fromJson(reader: JsonReader): VoltouSemPagarDto {
    var desfecho: String? = null
    var motivo: String? = null
    var em: String? = null
    var ordemId: Long? = null
    var metodo: String? = null
    // Starts with every bit set. Reading a field clears its bit: desfecho 1, motivo 2, em 4,
    // ordemId 8, metodo 16.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Matches the next name against options; -1 means it is not one of the five.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws, whereas an absent desfecho only leaves its bit set.
          desfecho = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desfecho", "desfecho", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          motivo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          em = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          ordemId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          metodo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        else -> { }
      }
    }
    reader.endObject()
    // All five low bits cleared means every field was present, so the plain constructor is used.
    // For example, reading only desfecho and em gives 0xfffffffa, which takes the default-filling
    // path.
    return if (mask0 == 0xffffffe0.toInt()) {
      VoltouSemPagarDto(
        desfecho = desfecho!!,
        motivo = motivo,
        em = em,
        ordemId = ordemId,
        metodo = metodo
      )
    } else {
      // The parameters are the five fields, then the mask, then a marker; each mask bit still set
      // makes the constructor use that field's declared default instead of the passed value.
      val localConstructor: Constructor<VoltouSemPagarDto> = this.constructorRef ?:
          VoltouSemPagarDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
        desfecho,
        motivo,
        em,
        ordemId,
        metodo,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VoltouSemPagarDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still written, so the output always carries all five names.
    writer.beginObject()
    writer.name("desfecho")
    stringAdapter.toJson(writer, value_.desfecho)
    writer.name("motivo")
    nullableStringAdapter.toJson(writer, value_.motivo)
    writer.name("em")
    nullableStringAdapter.toJson(writer, value_.em)
    writer.name("ordemId")
    nullableLongAdapter.toJson(writer, value_.ordemId)
    writer.name("metodo")
    nullableStringAdapter.toJson(writer, value_.metodo)
    writer.endObject()
  }

  /**
   * 39 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VoltouSemPagarDto").append(')') }
}
