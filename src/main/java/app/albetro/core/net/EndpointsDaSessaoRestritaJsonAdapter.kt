/*
 * Reads and writes EndpointsDaSessaoRestrita as a JSON object with optional "setup" and "verify"
 * strings, both handled by one nullable String adapter. fromJson tracks the keys it sees in a bit
 * mask. It uses the plain constructor when both keys appear. Otherwise it uses the cached
 * synthetic defaults constructor, so missing keys take their declared default of null.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** [JsonAdapter] for [EndpointsDaSessaoRestrita]. */
internal class EndpointsDaSessaoRestritaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EndpointsDaSessaoRestrita>() {
  private val options: JsonReader.Options = JsonReader.Options.of("setup", "verify")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "setup")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("EndpointsDaSessaoRestrita").append(')') }

  override fun fromJson(reader: JsonReader): EndpointsDaSessaoRestrita {
    var setup: String? = null
    var verify: String? = null
    // "setup" clears bit 0 and "verify" clears bit 1, while unknown keys are skipped without
    // changing the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          setup = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          verify = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys the mask is 0xfffffffc. For {"verify":"x"} it stays 0xfffffffd, so bit 0
    // makes the defaults constructor give setup its default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EndpointsDaSessaoRestrita(
          setup = setup,
          verify = verify
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EndpointsDaSessaoRestrita> = this.constructorRef ?:
          EndpointsDaSessaoRestrita::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The arguments follow the signature looked up above: the two strings, then the mask, then
      // null in the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          setup,
          verify,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: EndpointsDaSessaoRestrita?): Unit {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written in the same order, and null strings are passed on to the
    // String adapter.
    writer.beginObject()
    writer.name("setup")
    nullableStringAdapter.toJson(writer, `value`.setup)
    writer.name("verify")
    nullableStringAdapter.toJson(writer, `value`.verify)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<EndpointsDaSessaoRestrita>? = null
}
