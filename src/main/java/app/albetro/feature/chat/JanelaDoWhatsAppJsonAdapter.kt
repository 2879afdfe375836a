/*
 * Moshi adapter for JanelaDoWhatsApp with six optional fields. fromJson reads each known key
 * through a shared nullable adapter per type and clears one mask bit per key seen. When all six
 * keys appeared, it builds the object directly. Otherwise it passes the mask to the cached
 * default-argument constructor. toJson writes all six names in declaration order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JanelaDoWhatsAppJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JanelaDoWhatsApp>() {
  /**
   * Indexes 0 to 5 drive the when branches and the mask bits (index n clears bit 1 shl n), so this
   * order is load-bearing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "applicable",
      "windowOpen", "windowType", "expiresAt", "accountId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "windowType")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "accountId")

  /**
   * Cached so the reflective lookup runs at most once per adapter in the usual case; a concurrent
   * first call may perform it twice and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<JanelaDoWhatsApp>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("JanelaDoWhatsApp").append(')') }

  override fun fromJson(reader: JsonReader): JanelaDoWhatsApp {
    var success: Boolean? = null
    var applicable: Boolean? = null
    var windowOpen: Boolean? = null
    var windowType: String? = null
    var expiresAt: String? = null
    var accountId: Int? = null
    // Starts as all ones. For input holding only windowOpen and accountId, bits 0x04 and 0x20 are
    // cleared, giving 0xffffffdb, and the other four fields fall back to their defaults.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x00000001.inv()
        }
        1 -> {
          applicable = nullableBooleanAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x00000002.inv()
        }
        2 -> {
          windowOpen = nullableBooleanAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x00000004.inv()
        }
        3 -> {
          windowType = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x00000008.inv()
        }
        4 -> {
          expiresAt = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x00000010.inv()
        }
        5 -> {
          accountId = nullableIntAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when the low six bits are all cleared, meaning every key was present, possibly
    // with null values.
    if (`mask0` == 0xffffffc0.toInt()) {
      return JanelaDoWhatsApp(
        success = success,
        applicable = applicable,
        windowOpen = windowOpen,
        windowType = windowType,
        expiresAt = expiresAt,
        accountId = accountId,
      )
    }
    val localConstructorRef = this.constructorRef
    // The parameter list must mirror the data class constructor: six field types, the int mask,
    // then the marker type, or the lookup throws.
    val constructorToUse = localConstructorRef ?:
        JanelaDoWhatsApp::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
        String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter; the mask tells the constructor which arguments
    // to replace with defaults.
    return constructorToUse.newInstance(
      success,
      applicable,
      windowOpen,
      windowType,
      expiresAt,
      accountId,
      `mask0`,
      null,
    )
  }

  /**
   * Field order on output follows these calls, not the input order. Null fields are written or
   * omitted per the writer's serializeNulls flag.
   */
  override fun toJson(writer: JsonWriter, value: JanelaDoWhatsApp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.name("applicable")
    nullableBooleanAdapter.toJson(writer, value.applicable)
    writer.name("windowOpen")
    nullableBooleanAdapter.toJson(writer, value.windowOpen)
    writer.name("windowType")
    nullableStringAdapter.toJson(writer, value.windowType)
    writer.name("expiresAt")
    nullableStringAdapter.toJson(writer, value.expiresAt)
    writer.name("accountId")
    nullableIntAdapter.toJson(writer, value.accountId)
    writer.endObject()
  }
}
