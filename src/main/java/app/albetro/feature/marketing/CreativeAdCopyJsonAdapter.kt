/*
 * Converts between a JSON object and CreativeAdCopy with Moshi. fromJson collects headlines,
 * bodies and cta and clears one bit of mask0 for each key it meets. When all three were present it
 * calls the constructor directly. Otherwise a cached reflective defaults constructor fills the
 * missing ones. Unknown keys are skipped, and toJson writes all three names.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CreativeAdCopyJsonAdapter(moshi: Moshi) : JsonAdapter<CreativeAdCopy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("headlines", "bodies", "cta")

  /**
   * One adapter serves both headlines and bodies; a JSON null list from it throws, so an explicit
   * null is not treated like an absent key.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "headlines")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cta")

  @Volatile
  private var constructorRef: Constructor<CreativeAdCopy>? = null

  /**
   * The capacity 36 is 21 for the prefix, 14 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CreativeAdCopy").append(')') }

  public override fun fromJson(reader: JsonReader): CreativeAdCopy {
    var headlines: List<String>? = null
    var bodies: List<String>? = null
    var cta: String? = null
    // Each cleared bit marks a property that was read; set bits use constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          headlines = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headlines",
              "headlines", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          bodies = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodies",
              "bodies", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cta = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0, 1 and 2 cleared, meaning every key was read; the casts below hold
    // because each list bit is cleared only after a non-null read.
    if (mask0 == 0xfffffff8.toInt()) {
      return CreativeAdCopy(
          headlines = headlines as List<String>,
          bodies = bodies as List<String>,
          cta = cta
      )
    } else {
      // Example: {"headlines":["A"]} leaves mask0 at 0xfffffffe, so this path runs, and the
      // constructor, guided by bits 1 and 2, gives bodies an empty list and cta null.
      val localConstructor: Constructor<CreativeAdCopy> = this.constructorRef
          ?: CreativeAdCopy::class.java.getDeclaredConstructor(List::class.java, List::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          headlines,
          bodies,
          cta,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: CreativeAdCopy?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headlines")
    listOfStringAdapter.toJson(writer, value.headlines)
    writer.name("bodies")
    listOfStringAdapter.toJson(writer, value.bodies)
    writer.name("cta")
    nullableStringAdapter.toJson(writer, value.cta)
    writer.endObject()
  }
}
