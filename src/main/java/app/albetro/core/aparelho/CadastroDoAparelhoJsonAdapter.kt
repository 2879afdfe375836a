/*
 * Reads and writes the JSON object for CadastroDoAparelho with Moshi, mapping five keys to
 * constructor parameters. fromJson collects each key into a local variable and throws on a null
 * for any key but password. It also keeps a bit mask recording whether plataforma and password
 * appeared. When both appeared it calls the constructor directly; otherwise it calls the Kotlin
 * defaults constructor by reflection, so absent ones take their defaults. toJson writes the same
 * five keys in a fixed order.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CadastroDoAparelhoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CadastroDoAparelho>() {
  @Volatile
  private var constructorRef: Constructor<CadastroDoAparelho>? = null

  /**
   * selectName returns the index of the matched key in this order, from 0 for plataforma to 4 for
   * password, and -1 for any other key; the when below depends on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plataforma", "publicKey", "attestation",
      "deviceLabel", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "plataforma")

  private val atestadoAndroidAdapter: JsonAdapter<AtestadoAndroid> =
      moshi.adapter(AtestadoAndroid::class.java, emptySet(), "attestation")

  /**
   * This adapter is nullable so that an explicit JSON null for password is accepted instead of
   * throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "password")

  override fun fromJson(reader: JsonReader): CadastroDoAparelho {
    var plataforma: String? = null
    var publicKey: String? = null
    var attestation: AtestadoAndroid? = null
    var deviceLabel: String? = null
    var password: String? = null
    // Starts with every bit set. Bit 0 is cleared when plataforma is read and bit 4 when password
    // is read. A bit still set later tells the defaults constructor to use that parameter's
    // default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          plataforma = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plataforma",
              "plataforma", reader)
          mask = mask and 1.inv()
        }

        // publicKey, attestation and deviceLabel clear no bit, so their absence is caught only
        // after the loop, as a missing property.
        1 -> publicKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey",
            "publicKey", reader)

        2 -> attestation = atestadoAndroidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attestation",
            "attestation", reader)

        3 -> deviceLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceLabel",
            "deviceLabel", reader)

        // An explicit null still clears bit 4, so the constructor receives null rather than
        // password's default.
        4 -> password = nullableStringAdapter.fromJson(reader).also { mask = mask and 0x10.inv()
            }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffee is -1 with only bits 0 and 4 cleared. The cast of plataforma below holds because
    // bit 0 is cleared only after a non-null value was read. Example: JSON with plataforma but no
    // password leaves mask at -2 (0xfffffffe), which fails this test and takes the reflective
    // branch.
    if (mask == 0xffffffee.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CadastroDoAparelho(
        plataforma = plataforma as String,
        publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
        attestation = attestation ?: throw Util.missingProperty("attestation", "attestation", reader),
        deviceLabel = deviceLabel ?: throw Util.missingProperty("deviceLabel", "deviceLabel", reader),
        password = password
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CadastroDoAparelho::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, AtestadoAndroid::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing mask and null marker fill the defaults constructor's extra parameters.
      // plataforma can be null here only while bit 0 is still set, and that set bit selects its
      // default.
      return localConstructor.newInstance(
          plataforma,
          publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
          attestation ?: throw Util.missingProperty("attestation", "attestation", reader),
          deviceLabel ?: throw Util.missingProperty("deviceLabel", "deviceLabel", reader),
          password,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CadastroDoAparelho?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plataforma")
    stringAdapter.toJson(writer, value_.plataforma)
    writer.name("publicKey")
    stringAdapter.toJson(writer, value_.publicKey)
    writer.name("attestation")
    atestadoAndroidAdapter.toJson(writer, value_.attestation)
    writer.name("deviceLabel")
    stringAdapter.toJson(writer, value_.deviceLabel)
    // A null password goes through the writer's null output, so whether the key appears depends on
    // the writer's serializeNulls setting.
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CadastroDoAparelho").append(')') }
}
