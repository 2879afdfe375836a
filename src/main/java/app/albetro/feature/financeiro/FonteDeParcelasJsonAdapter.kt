/*
 * Reads and writes FonteDeParcelas as a JSON object with Moshi. fromJson marks each key it finds
 * in a bit mask. When both keys are present, it uses the primary constructor. When a key is
 * missing, it uses Kotlin's defaults constructor so that the field takes its declared default. The
 * reflected constructor is cached in a field that all calls on this adapter share.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FonteDeParcelasJsonAdapter(moshi: Moshi) : JsonAdapter<FonteDeParcelas>() {

  /**
   * Positions here match the when branches below: 0 is provider, 1 is lastFetchAt, and -1 is an
   * unlisted key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider", "lastFetchAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "provider")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lastFetchAt")

  /**
   * Volatile publication lets every thread reuse a constructor found once; a concurrent first call
   * just repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FonteDeParcelas>? = null

  /**
   * A capacity of 37 matches the result length: the 21-character prefix, the 15-character name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FonteDeParcelas").append(')') }

  override fun fromJson(reader: JsonReader): FonteDeParcelas {
    var localConstructor: Constructor<FonteDeParcelas>? = constructorRef
    var provider: String? = null
    var lastFetchAt: String? = null
    // All bits start set; bit 0 clears when provider is read and bit 1 when lastFetchAt is read,
    // so a set bit means the key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unlisted keys are consumed and ignored rather than failing the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          provider = stringAdapter.fromJson(reader)
          // A JSON null for provider throws instead of taking the empty default.
          if (provider == null) {
              throw Util.unexpectedNull("provider", "provider", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null here still clears bit 1, which gives the same result as the default.
          lastFetchAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Reaching 0xfffffffc means both bits were cleared, so provider was read non-null and the cast
    // holds.
    if (mask0 == 0xfffffffc.toInt()) {
      // Every field was present, so the primary constructor can be called directly
      return FonteDeParcelas(
          provider = provider as String,
          lastFetchAt = lastFetchAt
      )
    }
    // Example: {"lastFetchAt":"t"} leaves mask0 at -2 with bit 0 set, so provider takes its ""
    // default through this constructor.
    if (localConstructor == null) {
      localConstructor = FonteDeParcelas::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
    }
    return localConstructor.newInstance(provider, lastFetchAt, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: FonteDeParcelas?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    stringAdapter.toJson(writer, value_.provider)

    writer.name("lastFetchAt")
    // Whether a null lastFetchAt is written as JSON null or omitted depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.lastFetchAt)

    writer.endObject()
  }
}
