/*
 * Reads and writes EmailVerificado as a JSON object with three optional keys, using one Boolean
 * adapter for both flags and an Int adapter for organizationId. fromJson records in a bit mask
 * which keys appeared. When every key is present it calls the plain constructor. When any key is
 * missing it calls Kotlin's synthetic defaults constructor, which it looks up once and caches in
 * constructorRef.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** [JsonAdapter] for [EmailVerificado]. */
public class EmailVerificadoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmailVerificado>() {
  /**
   * The index order here (0, 1, 2) is what selectName returns, and both the when branches and the
   * mask bits in fromJson depend on it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("verified", "organizationId", "emailVerified")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verified")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "organizationId")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EmailVerificado").append(')') }

  public override fun fromJson(reader: JsonReader): EmailVerificado {
    var verified: Boolean? = null
    var organizationId: Int? = null
    var emailVerified: Boolean? = null
    // The mask starts with all bits set, and each key read clears its own bit (0 verified, 1
    // organizationId, 2 emailVerified). The bit is cleared even when the value is JSON null, and a
    // repeated key keeps its last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          verified = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          organizationId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          emailVerified = nullableBooleanAdapter.fromJson(reader)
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
    // The mask equals 0xfffffff8 only when all three keys were read. For {"verified":true} it
    // stays 0xfffffffe, so the set bits 1 and 2 make the defaults constructor use the declared
    // defaults for organizationId and emailVerified.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EmailVerificado(
          verified = verified,
          organizationId = organizationId,
          emailVerified = emailVerified
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EmailVerificado> = this.constructorRef ?:
          EmailVerificado::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Concurrent first calls may each do the lookup and store the result. Because the field
          // is volatile, the stored reference is visible to other threads.
          this.constructorRef = it
      }
      return localConstructor.newInstance(
          verified,
          organizationId,
          emailVerified,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: EmailVerificado?): Unit {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verified")
    nullableBooleanAdapter.toJson(writer, `value`.verified)
    writer.name("organizationId")
    nullableIntAdapter.toJson(writer, `value`.organizationId)
    writer.name("emailVerified")
    nullableBooleanAdapter.toJson(writer, `value`.emailVerified)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<EmailVerificado>? = null
}
