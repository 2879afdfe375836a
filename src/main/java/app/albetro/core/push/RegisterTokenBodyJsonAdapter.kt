/*
 * Converts RegisterTokenBody to and from JSON with keys token, platform and deviceInfo, handing
 * the nested device object to the adapter Moshi supplies for PushDeviceInfo. Reading records in
 * mask0 which defaulted keys were present, then picks the plain constructor or the reflective
 * default-argument one so absent keys get their Kotlin defaults.
 */
package app.albetro.core.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegisterTokenBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterTokenBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "platform", "deviceInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val pushDeviceInfoAdapter: JsonAdapter<PushDeviceInfo> =
      moshi.adapter(PushDeviceInfo::class.java, emptySet(), "deviceInfo")

  @Volatile
  private var constructorRef: Constructor<RegisterTokenBody>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RegisterTokenBody").append(')') }

  override fun fromJson(reader: JsonReader): RegisterTokenBody {
    var token: String? = null
    var platform: String? = null
    var deviceInfo: PushDeviceInfo? = null
    // Bit 1 stands for platform and bit 2 for deviceInfo; a cleared bit means that key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // token has no default, so it has no mask bit and is only checked for absence after the
        // loop.
        0 -> token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "token", reader)
        1 -> {
          platform = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          deviceInfo = this.pushDeviceInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "deviceInfo", "deviceInfo", reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared, so both keys were read and the casts cannot meet
    // null; a body with only token and platform gives 0xFFFFFFFD and goes to the other branch.
    if (mask0 == 0xFFFFFFF9.toInt()) {
      return RegisterTokenBody(
          token = token ?: throw Util.missingProperty("token", "token", reader),
          platform = platform as String,
          deviceInfo = deviceInfo as PushDeviceInfo
      )
    } else {
      // For each bit still set this constructor uses the default, so a missing platform becomes
      // android and a missing deviceInfo comes from PushDeviceInfo.current() at read time.
      val localConstructor: Constructor<RegisterTokenBody> = this.constructorRef ?: RegisterTokenBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, PushDeviceInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          token ?: throw Util.missingProperty("token", "token", reader),
          platform,
          deviceInfo,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegisterTokenBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    this.stringAdapter.toJson(writer, value_.token)
    writer.name("platform")
    this.stringAdapter.toJson(writer, value_.platform)
    writer.name("deviceInfo")
    // The nested object goes through the PushDeviceInfo adapter, so its null check and key order
    // apply.
    this.pushDeviceInfoAdapter.toJson(writer, value_.deviceInfo)
    writer.endObject()
  }
}
