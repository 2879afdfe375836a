/*
 * Converts CorpoDaMarcacao to and from JSON with Moshi. fromJson keeps each value it reads in a
 * local variable and uses mask0 to track which parameters that have defaults were actually
 * present. Required fields that are missing, and JSON nulls in non-null fields, both throw. When
 * all defaulted fields were seen, it calls the constructor directly. Otherwise it calls a cached
 * reflective constructor, which fills each absent field with its declared default. toJson always
 * writes all eleven properties in a fixed order.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class CorpoDaMarcacaoJsonAdapter(moshi: Moshi) : JsonAdapter<CorpoDaMarcacao>() {
  /**
   * selectName returns an index into this list, so the order must match the when branches 0 to 10;
   * any name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("employeeId", "direction", "source",
      "deviceFingerprint", "pin", "imageBase64", "latitude", "longitude", "gpsAccuracyMeters",
      "clientSeq", "collectorKind")

  /**
   * One adapter per value type is shared by every field of that type; the trailing name only
   * labels lookup errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "employeeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "direction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pin")

  /**
   * Shared by latitude, longitude and gpsAccuracyMeters, all of which accept JSON null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * Looked up lazily on the first call that needs defaults, then reused; two racing threads would
   * each store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CorpoDaMarcacao>? = null

  /**
   * The capacity 37 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CorpoDaMarcacao").append(')')
  }

  override fun fromJson(reader: JsonReader): CorpoDaMarcacao {
    var employeeId: Int? = null
    var direction: String? = null
    var source: String? = null
    var deviceFingerprint: String? = null
    var pin: String? = null
    var imageBase64: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var gpsAccuracyMeters: Double? = null
    var clientSeq: String? = null
    var collectorKind: String? = null
    // All bits start set, meaning "use the default". Each bit index equals the constructor
    // parameter position, so reading a defaulted field clears its bit: source is 2, pin through
    // gpsAccuracyMeters are 4 to 8, and collectorKind is 10.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws right away, while an absent key is caught only after the object ends;
        // a repeated key simply overwrites the earlier value.
        0 -> employeeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("employeeId",
            "employeeId", reader)
        1 -> direction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction",
            "direction", reader)
        2 -> {
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
              reader)
          // Clears bit 2 for source, the third parameter; the bit is cleared only after a non-null
          // value is stored.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> deviceFingerprint = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceFingerprint", "deviceFingerprint", reader)
        4 -> {
          pin = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears bit 4, so pin takes the null from the JSON rather
          // than the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          imageBase64 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          gpsAccuracyMeters = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> clientSeq = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientSeq",
            "clientSeq", reader)
        10 -> {
          collectorKind = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("collectorKind", "collectorKind", reader)
          // Bit 10 matches collectorKind, the eleventh parameter.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffa0b is the all-ones mask with bits 2, 4, 5, 6, 7, 8 and 10 cleared, meaning every
    // defaulted field was read. If only source is absent, mask0 becomes 0xfffffa0f, so the
    // reflective path runs and source becomes "kiosk".
    if (mask0 == 0xfffffa0b.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CorpoDaMarcacao(
          employeeId = employeeId ?: throw Util.missingProperty("employeeId", "employeeId", reader),
          direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
          source = source!!,
          deviceFingerprint = deviceFingerprint ?: throw
              Util.missingProperty("deviceFingerprint", "deviceFingerprint", reader),
          pin = pin,
          imageBase64 = imageBase64,
          latitude = latitude,
          longitude = longitude,
          gpsAccuracyMeters = gpsAccuracyMeters,
          clientSeq = clientSeq ?: throw Util.missingProperty("clientSeq", "clientSeq", reader),
          collectorKind = collectorKind!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor while using provided parameters
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CorpoDaMarcacao::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caches the synthetic constructor, which takes the eleven values, then the mask, then a
          // marker argument.
          this.constructorRef = it
      }
      // Absent defaulted fields are passed as null, and the set bits in mask0 make the constructor
      // replace them with defaults. Missing required fields still throw before the call.
      return localConstructor.newInstance(
          employeeId ?: throw Util.missingProperty("employeeId", "employeeId", reader),
          direction ?: throw Util.missingProperty("direction", "direction", reader),
          source,
          deviceFingerprint ?: throw Util.missingProperty("deviceFingerprint", "deviceFingerprint",
              reader),
          pin,
          imageBase64,
          latitude,
          longitude,
          gpsAccuracyMeters,
          clientSeq ?: throw Util.missingProperty("clientSeq", "clientSeq", reader),
          collectorKind,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; callers wrap the adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value: CorpoDaMarcacao?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. Whether a null pair is emitted depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("employeeId")
    intAdapter.toJson(writer, value.employeeId)
    writer.name("direction")
    stringAdapter.toJson(writer, value.direction)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("deviceFingerprint")
    stringAdapter.toJson(writer, value.deviceFingerprint)
    writer.name("pin")
    nullableStringAdapter.toJson(writer, value.pin)
    writer.name("imageBase64")
    nullableStringAdapter.toJson(writer, value.imageBase64)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value.longitude)
    writer.name("gpsAccuracyMeters")
    nullableDoubleAdapter.toJson(writer, value.gpsAccuracyMeters)
    writer.name("clientSeq")
    stringAdapter.toJson(writer, value.clientSeq)
    writer.name("collectorKind")
    stringAdapter.toJson(writer, value.collectorKind)
    writer.endObject()
  }
}
