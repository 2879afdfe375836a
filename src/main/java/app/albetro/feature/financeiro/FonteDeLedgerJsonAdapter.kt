/*
 * Reads and writes FonteDeLedger as a JSON object with Moshi. fromJson marks each key it sees in a
 * bit mask. If both keys were seen, it calls the primary constructor. Otherwise it calls Kotlin's
 * defaults constructor, so missing keys take the data class defaults. That constructor is looked
 * up by reflection once and cached for later calls.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FonteDeLedgerJsonAdapter(moshi: Moshi) : JsonAdapter<FonteDeLedger>() {

  /**
   * The index order fixes the when branches in fromJson: 0 is provider, 1 is lastIngestAt, and -1
   * is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider", "lastIngestAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "provider")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lastIngestAt")

  /**
   * Volatile, so a constructor found on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FonteDeLedger>? = null

  /**
   * A capacity of 35 is the exact length of the result: 21 for the prefix, 13 for the name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FonteDeLedger").append(')') }

  override fun fromJson(reader: JsonReader): FonteDeLedger {
    var localConstructor: Constructor<FonteDeLedger>? = constructorRef
    var provider: String? = null
    var lastIngestAt: String? = null
    // All bits start set; reading provider clears bit 0 and reading lastIngestAt clears bit 1, so
    // a bit still set marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, name and value together, so extra input fields do not fail
          // the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          provider = stringAdapter.fromJson(reader)
          // An explicit JSON null for provider fails the read instead of falling back to the empty
          // default.
          if (provider == null) {
              throw Util.unexpectedNull("provider", "provider", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null still clears bit 1, which gives the same null as the default would.
          lastIngestAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The cast of provider holds because bit 0 is cleared only after a non-null read.
    if (mask0 == 0xfffffffc.toInt()) {
      // Every field was present, so the primary constructor can be called directly
      return FonteDeLedger(
          provider = provider as String,
          lastIngestAt = lastIngestAt
      )
    }
    // Example: {"provider":"x"} leaves mask0 at -2 with bit 1 set, so lastIngestAt defaults to
    // null; an empty object keeps -1 and yields provider "".
    if (localConstructor == null) {
      localConstructor = FonteDeLedger::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
    }
    return localConstructor.newInstance(provider, lastIngestAt, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: FonteDeLedger?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    stringAdapter.toJson(writer, value_.provider)

    writer.name("lastIngestAt")
    // Whether a null lastIngestAt appears as JSON null or is omitted depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.lastIngestAt)

    writer.endObject()
  }
}
