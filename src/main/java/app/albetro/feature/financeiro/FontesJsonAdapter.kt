/*
 * Reads and writes Fontes as a JSON object with Moshi. It delegates bankLastPostedAt to a nullable
 * String adapter. It delegates the two lists to List adapters, which in turn use the FonteDeLedger
 * and FonteDeParcelas adapters for each element. fromJson marks in a three-bit mask which keys
 * were seen. With all three keys present, it calls the primary constructor. Otherwise the
 * reflected defaults constructor, cached after its first lookup, fills the missing fields from the
 * data class defaults. toJson always writes all three keys in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FontesJsonAdapter(moshi: Moshi) : JsonAdapter<Fontes>() {

  /**
   * The positions set the when branches: 0 bankLastPostedAt, 1 ledgers, 2 settlements, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bankLastPostedAt", "ledgers",
      "settlements")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bankLastPostedAt")

  /**
   * The parameterized List type lets Moshi build a list adapter that reads each element as a
   * FonteDeLedger.
   */
  private val listOfFonteDeLedgerAdapter: JsonAdapter<List<FonteDeLedger>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FonteDeLedger::class.java),
      emptySet(), "ledgers")

  private val listOfFonteDeParcelasAdapter: JsonAdapter<List<FonteDeParcelas>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FonteDeParcelas::class.java),
      emptySet(), "settlements")

  /**
   * Volatile, so a constructor cached by one thread is visible to others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Fontes>? = null

  /**
   * A capacity of 28 is the exact result length: 21 for the prefix, 6 for the name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Fontes").append(')') }

  override fun fromJson(reader: JsonReader): Fontes {
    var localConstructor: Constructor<Fontes>? = constructorRef
    var bankLastPostedAt: String? = null
    var ledgers: List<FonteDeLedger>? = null
    var settlements: List<FonteDeParcelas>? = null
    // Reading bankLastPostedAt, ledgers and settlements clears bits 0, 1 and 2 in turn; a bit left
    // set marks a missing key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bankLastPostedAt = nullableStringAdapter.fromJson(reader)
          // A JSON null here is accepted and still clears bit 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for either list fails the read instead of falling back to an empty list.
          ledgers = listOfFonteDeLedgerAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ledgers", "ledgers", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          settlements = listOfFonteDeParcelasAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("settlements", "settlements", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has the low three bits cleared; both list casts hold because those bits are
    // cleared only after a non-null read.
    if (mask0 == 0xfffffff8.toInt()) {
      // Every field was present, so the primary constructor can be called directly
      return Fontes(
          bankLastPostedAt = bankLastPostedAt,
          ledgers = ledgers as List<FonteDeLedger>,
          settlements = settlements as List<FonteDeParcelas>
      )
    }
    // Example: {"ledgers":[]} leaves mask0 at 0xfffffffd with bits 0 and 2 set, so
    // bankLastPostedAt becomes null and settlements an empty list.
    if (localConstructor == null) {
      localConstructor = Fontes::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
    }
    return localConstructor.newInstance(bankLastPostedAt, ledgers, settlements, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Fontes?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bankLastPostedAt")
    // Whether a null bankLastPostedAt is written as JSON null or omitted depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.bankLastPostedAt)

    writer.name("ledgers")
    listOfFonteDeLedgerAdapter.toJson(writer, value_.ledgers)

    writer.name("settlements")
    listOfFonteDeParcelasAdapter.toJson(writer, value_.settlements)

    writer.endObject()
  }
}
