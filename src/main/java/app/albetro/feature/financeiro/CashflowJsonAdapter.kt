/*
 * Converts Cashflow to and from JSON with three keys. fromJson records in a bit mask which keys
 * were read, so absent ones take the class defaults through a reflectively found, cached
 * constructor. toJson always writes all three names in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CashflowJsonAdapter(moshi: Moshi) : JsonAdapter<Cashflow>() {
  private val options = JsonReader.Options.of("horizonDays", "overlapWarning", "negativeDay")

  /**
   * horizonDays and overlapWarning use primitive adapters, so an explicit JSON null for either
   * fails with an exception rather than falling back to the default.
   */
  private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "horizonDays")
  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "overlapWarning")
  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "negativeDay")

  @Volatile
  private var constructorRef: Constructor<Cashflow>? = null

  override fun fromJson(reader: JsonReader): Cashflow {
    var horizonDays = 0
    var overlapWarning = false
    var negativeDay: String? = null
    // Bits 0, 1 and 2 stand for horizonDays, overlapWarning and negativeDay. Each read clears its
    // bit, even when negativeDay is null.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          horizonDays = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("horizonDays", "horizonDays", reader)
          mask = mask and 0x01.inv()
        }
        1 -> {
          overlapWarning = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("overlapWarning", "overlapWarning", reader)
          mask = mask and 0x02.inv()
        }
        2 -> {
          negativeDay = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x04.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xFFFFFFF8 is -8, the value the mask takes once all three bits are cleared.
    if (mask == 0xFFFFFFF8.toInt()) {
      return Cashflow(
        horizonDays = horizonDays,
        overlapWarning = overlapWarning,
        negativeDay = negativeDay,
      )
    }

    // Example: {"negativeDay":"x"} leaves the mask at -5 with bits 0 and 1 set, so the result gets
    // horizonDays 7 and overlapWarning false from the class defaults.
    val ctor = constructorRef ?: Cashflow::class.java.getDeclaredConstructor(
      Int::class.javaPrimitiveType,
      Boolean::class.javaPrimitiveType,
      String::class.java,
      Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER,
    ).also { constructorRef = it }
    return ctor.newInstance(horizonDays, overlapWarning, negativeDay, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: Cashflow?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("horizonDays")
    intAdapter.toJson(writer, value.horizonDays)
    writer.name("overlapWarning")
    booleanAdapter.toJson(writer, value.overlapWarning)
    // A null negativeDay is written only if the writer serializes nulls.
    writer.name("negativeDay")
    nullableStringAdapter.toJson(writer, value.negativeDay)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Cashflow").append(')')
  }
}
