/*
 * Reads and writes FreightRate JSON objects, matching keys by position against a fixed name list.
 * fromJson collects each field into a local and clears one bit of mask0 for each optional key it
 * sees. If every optional key arrived, it calls the plain constructor. Otherwise it uses a
 * defaults-aware constructor, found once by reflection and cached, so absent keys take their
 * declared defaults. toJson writes all eleven keys in one fixed order.
 */
package app.albetro.feature.alravio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreightRateJsonAdapter(moshi: Moshi) : JsonAdapter<FreightRate>() {
  /**
   * The index of each name here is the value selectName returns, so this order must match the when
   * branches in fromJson and the bit numbers in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "postalCodeFrom",
      "postalCodeTo", "weightFrom", "weightTo", "rateValue", "rateType", "minimumCharge",
      "deliveryDaysMin", "deliveryDaysMax", "faixaEmTexto")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "postalCodeFrom")

  /**
   * Uses the boxed Int type, so this adapter can yield null for the two nullable day counts.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "deliveryDaysMin")

  @Volatile
  private var constructorRef: Constructor<FreightRate>? = null

  override fun fromJson(reader: JsonReader): FreightRate {
    var id: Int? = null
    var postalCodeFrom: String? = null
    var postalCodeTo: String? = null
    var weightFrom: String? = null
    var weightTo: String? = null
    var rateValue: String? = null
    var rateType: String? = null
    var minimumCharge: String? = null
    var deliveryDaysMin: Int? = null
    var deliveryDaysMax: Int? = null
    var faixaEmTexto: String? = null
    // All bits start set. Reading optional key n clears bit n, so a set bit means the key was
    // absent. Bit 0 (id) is never cleared because id has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the input are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id is rejected here; a missing id is only caught after the
          // loop.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          postalCodeFrom = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so the key counts as present.
          // Each later branch follows the same rule, clearing the bit that matches its key index.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          postalCodeTo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          weightFrom = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          weightTo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          rateValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          rateType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          minimumCharge = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          deliveryDaysMin = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          deliveryDaysMax = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          faixaEmTexto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
      }
    }
    reader.endObject()
    // The constant has bits 1 through 10 clear, which happens only when every optional key was
    // seen. Example: input holding only id and rateValue clears every bit from 1 to 10 except bit
    // 5, so mask0 is 0xfffff821 and the reflective path below is taken.
    if (mask0 == 0xfffff801.toInt()) {
      return FreightRate(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          postalCodeFrom = postalCodeFrom,
          postalCodeTo = postalCodeTo,
          weightFrom = weightFrom,
          weightTo = weightTo,
          rateValue = rateValue,
          rateType = rateType,
          minimumCharge = minimumCharge,
          deliveryDaysMin = deliveryDaysMin,
          deliveryDaysMax = deliveryDaysMax,
          faixaEmTexto = faixaEmTexto
      )
    } else {
      // The lookup targets the constructor that takes the eleven properties, then an Int mask,
      // then a marker. The set mask bits tell it which parameters to replace with their declared
      // defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: FreightRate::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // id is checked before the reflective call, so a missing id throws here. The trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(id ?: throw Util.missingProperty("id",
          "id", reader), postalCodeFrom, postalCodeTo, weightFrom, weightTo, rateValue,
          rateType, minimumCharge, deliveryDaysMin, deliveryDaysMax, faixaEmTexto,
          mask0, null)
    }
  }

  /**
   * Every property is written whether or not it was set, in the same order as the options list;
   * whether null values appear in the output depends on the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value: FreightRate?) {
    // A null FreightRate is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("postalCodeFrom")
    nullableStringAdapter.toJson(writer, value.postalCodeFrom)
    writer.name("postalCodeTo")
    nullableStringAdapter.toJson(writer, value.postalCodeTo)
    writer.name("weightFrom")
    nullableStringAdapter.toJson(writer, value.weightFrom)
    writer.name("weightTo")
    nullableStringAdapter.toJson(writer, value.weightTo)
    writer.name("rateValue")
    nullableStringAdapter.toJson(writer, value.rateValue)
    writer.name("rateType")
    nullableStringAdapter.toJson(writer, value.rateType)
    writer.name("minimumCharge")
    nullableStringAdapter.toJson(writer, value.minimumCharge)
    writer.name("deliveryDaysMin")
    nullableIntAdapter.toJson(writer, value.deliveryDaysMin)
    writer.name("deliveryDaysMax")
    nullableIntAdapter.toJson(writer, value.deliveryDaysMax)
    writer.name("faixaEmTexto")
    nullableStringAdapter.toJson(writer, value.faixaEmTexto)
    writer.endObject()
  }

  /**
   * Returns fixed text naming the adapter; 33 is only the initial builder capacity, which equals
   * the length of that text.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FreightRate").append(')') }
}
