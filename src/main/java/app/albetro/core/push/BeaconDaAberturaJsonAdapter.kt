/*
 * Converts BeaconDaAbertura to and from a JSON object with the keys aberturaPeloPush and device.
 * The nested value goes through a FasesDaAbertura adapter and the device through a String adapter,
 * both taken from the same Moshi instance. fromJson records in a bit mask whether device was read,
 * and that mask decides between the plain constructor and Kotlin's defaults constructor. toJson
 * always writes both keys, aberturaPeloPush first.
 */
package app.albetro.core.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BeaconDaAberturaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BeaconDaAbertura>() {
  /**
   * selectName returns indices in this order: 0 for aberturaPeloPush, 1 for device, and -1 for any
   * other key, which is skipped with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aberturaPeloPush", "device")

  private val fasesDaAberturaAdapter: JsonAdapter<FasesDaAbertura> =
      moshi.adapter(FasesDaAbertura::class.java, emptySet(), "aberturaPeloPush")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "device")

  /**
   * Holds the defaults constructor after its first reflective lookup, so later decodes with device
   * missing skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<BeaconDaAbertura>? = null

  override fun fromJson(reader: JsonReader): BeaconDaAbertura {
    var aberturaPeloPush: FasesDaAbertura? = null
    var device: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // aberturaPeloPush
          aberturaPeloPush = fasesDaAberturaAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("aberturaPeloPush", "aberturaPeloPush", reader)
        }
        1 -> {
          // device
          device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
              reader)
          // Clearing bit 1 (device is the second constructor parameter) records that device was
          // present. A bit still set tells the defaults constructor to use that parameter's
          // default value instead.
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
    // The two sides are equal only when device was read. With JSON that has aberturaPeloPush and
    // no device, mask0 stays -1, so the reflective path runs. A missing aberturaPeloPush throws
    // missingProperty on either path.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BeaconDaAbertura(
          aberturaPeloPush = aberturaPeloPush ?: throw Util.missingProperty("aberturaPeloPush",
              "aberturaPeloPush", reader),
          device = device as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BeaconDaAbertura> = this.constructorRef ?:
          BeaconDaAbertura::class.java.getDeclaredConstructor(FasesDaAbertura::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          aberturaPeloPush ?: throw Util.missingProperty("aberturaPeloPush", "aberturaPeloPush",
              reader),
          device,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BeaconDaAbertura?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aberturaPeloPush")
    fasesDaAberturaAdapter.toJson(writer, value_.aberturaPeloPush)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BeaconDaAbertura").append(')') }
}
