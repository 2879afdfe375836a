/*
 * Converts CanalDaRota to and from JSON objects for Moshi. fromJson reads the three known keys
 * through two nullable delegate adapters and records in a bitmask which keys appeared. It then
 * builds the object either directly or through the Kotlin default-argument constructor. toJson
 * writes all three keys back in a fixed order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see CanalDaRota
 */
class CanalDaRotaJsonAdapter(moshi: Moshi) : JsonAdapter<CanalDaRota>() {
  /**
   * The index order here (0, 1, 2) is the case numbering that selectName returns in fromJson, so
   * reordering these names means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channelId", "channelType", "remoteJid")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "channelId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "channelType")

  @Volatile
  private var constructorRef: Constructor<CanalDaRota>? = null

  public override fun fromJson(reader: JsonReader): CanalDaRota? {
    var channelId: Long? = null
    var channelType: String? = null
    var remoteJid: String? = null

    // Bit i stays set while property i is absent, and starting at -1 sets every bit. A repeated
    // key is simply reassigned, so its last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> {
              // channelId
              channelId = nullableLongAdapter.fromJson(reader)

              mask0 = mask0 and 1.inv()
            }
        1 -> {
              // channelType
              channelType = nullableStringAdapter.fromJson(reader)

              mask0 = mask0 and 2.inv()
            }
        2 -> {
              // remoteJid
              remoteJid = nullableStringAdapter.fromJson(reader)

              mask0 = mask0 and 4.inv()
            }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    // Clearing bits 1, 2 and 4 from -1 gives -8, so this branch runs only when all three keys
    // appeared. A key given an explicit JSON null still counts as present.
    if (mask0 == -8) {
      return CanalDaRota(
          channelId = channelId,
          channelType = channelType,
          remoteJid = remoteJid
      )
    } else {
      // Defaults are applied through the synthetic constructor that takes the mask
      val localConstructor: Constructor<CanalDaRota> = this.constructorRef
          ?: CanalDaRota::class.java.getDeclaredConstructor(
              Long::class.javaObjectType,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Set bits in mask0 tell the synthetic constructor to use the declared default for those
      // parameters, and the trailing null fills its marker parameter.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      return localConstructor.newInstance(
          channelId,
          channelType,
          remoteJid,
          mask0,
          null
      ) as CanalDaRota
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: CanalDaRota?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelId")
    nullableLongAdapter.toJson(writer, value.channelId)
    writer.name("channelType")
    nullableStringAdapter.toJson(writer, value.channelType)
    writer.name("remoteJid")
    nullableStringAdapter.toJson(writer, value.remoteJid)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length: 21 for the prefix, 11 for the name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CanalDaRota").append(')') }
}
