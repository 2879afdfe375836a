/*
 * Converts between JSON objects and Recorder values for Moshi. fromJson walks the object key by
 * key, sends each known key through one of five shared adapters, skips unknown keys, and tracks in
 * a bitmask which defaulted properties appeared. id and label are required: a JSON null for either
 * fails at once, and an absent one fails after the object is closed. toJson always writes all
 * fourteen keys in declaration order.
 */
package app.albetro.feature.cameras

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UncheckedCast", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "PrivatePropertyName", "UnusedImport")
public class RecorderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recorder>() {
  /**
   * The positions here are the values selectName returns, so id is 0 and createdAt is 13; the when
   * branches in fromJson and the mask bits depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "organizationId",
      "edgeAgentId", "label", "vendor", "model", "onvifEndpoint", "apiEndpoint", "ddnsHostname",
      "channelCount", "status", "firmwareVersion", "lastSeenAt", "createdAt")

  /**
   * Non-null adapter used only for the required id; the nullable Long adapter below serves both
   * organizationId and edgeAgentId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "organizationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * Shared by all nine nullable String properties; the name passed is just the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "vendor")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "channelCount")

  /**
   * Caches the default-arguments constructor. It is volatile so a value stored by one thread is
   * visible to others; a race only repeats the lookup of the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Recorder>? = null

  /**
   * Capacity 30 is the exact length of the result: 21 characters of prefix, 8 for Recorder and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Recorder").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): Recorder {
    var id: Long? = null
    var organizationId: Long? = null
    var edgeAgentId: Long? = null
    var label: String? = null
    var vendor: String? = null
    var model: String? = null
    var onvifEndpoint: String? = null
    var apiEndpoint: String? = null
    var ddnsHostname: String? = null
    var channelCount: Int? = null
    var status: String? = null
    var firmwareVersion: String? = null
    var lastSeenAt: String? = null
    var createdAt: String? = null
    // Bit n stands for constructor parameter n. All bits start set, and reading a defaulted key
    // clears its bit. A duplicate key overwrites the earlier value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // A JSON null for the required id is rejected here, before the missing-property checks
          // further down.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          organizationId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          edgeAgentId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          label = stringAdapter.fromJson(reader)
          if (label == null) {
            throw Util.unexpectedNull("label", "label", reader)
          }
        }
        4 -> {
          vendor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          model = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          onvifEndpoint = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          apiEndpoint = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          ddnsHostname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          channelCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          firmwareVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          lastSeenAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc009 leaves bits 0 and 3 set, since the loop never clears them for id and label, along
    // with bits 14 and up. It therefore matches only when all twelve defaulted keys were present,
    // letting the ordinary constructor run without reflection.
    if (mask0 == 0xffffc009.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Recorder(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          organizationId = organizationId,
          edgeAgentId = edgeAgentId,
          label = label ?: throw Util.missingProperty("label", "label", reader),
          vendor = vendor,
          model = model,
          onvifEndpoint = onvifEndpoint,
          apiEndpoint = apiEndpoint,
          ddnsHostname = ddnsHostname,
          channelCount = channelCount,
          status = status,
          firmwareVersion = firmwareVersion,
          lastSeenAt = lastSeenAt,
          createdAt = createdAt
      )
    }
    // Reached when any defaulted key was absent. For example, JSON with only id and label leaves
    // mask0 at -1, so every defaulted parameter takes its declared default.
    val localConstructor =this.constructorRef ?:
        Recorder::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // A missing id or label still raises missingProperty on this path. mask0 tells the constructor
    // which arguments to replace with defaults, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          organizationId, edgeAgentId, label ?: throw Util.missingProperty("label", "label",
          reader), vendor, model, onvifEndpoint, apiEndpoint, ddnsHostname, channelCount, status,
          firmwareVersion, lastSeenAt, createdAt, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Recorder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null or not; whether null entries appear in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("organizationId")
    nullableLongAdapter.toJson(writer, value_.organizationId)
    writer.name("edgeAgentId")
    nullableLongAdapter.toJson(writer, value_.edgeAgentId)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("vendor")
    nullableStringAdapter.toJson(writer, value_.vendor)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value_.model)
    writer.name("onvifEndpoint")
    nullableStringAdapter.toJson(writer, value_.onvifEndpoint)
    writer.name("apiEndpoint")
    nullableStringAdapter.toJson(writer, value_.apiEndpoint)
    writer.name("ddnsHostname")
    nullableStringAdapter.toJson(writer, value_.ddnsHostname)
    writer.name("channelCount")
    nullableIntAdapter.toJson(writer, value_.channelCount)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("firmwareVersion")
    nullableStringAdapter.toJson(writer, value_.firmwareVersion)
    writer.name("lastSeenAt")
    nullableStringAdapter.toJson(writer, value_.lastSeenAt)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
