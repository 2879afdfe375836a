/*
 * Converts AparelhoCadastrado to and from JSON with Moshi, matching nine JSON keys to constructor
 * arguments. fromJson reads the keys into locals and records in a bit mask which optional keys
 * were present. That mask decides whether the class is built through its normal constructor or
 * through a synthetic defaults constructor found by reflection and cached. toJson writes the same
 * nine keys in a fixed order.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AparelhoCadastradoJsonAdapter(moshi: Moshi) : JsonAdapter<AparelhoCadastrado>() {
  /**
   * The index of each name here is the case number that selectName returns in fromJson, so the
   * order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "deviceLabel", "status",
      "enrolledAt", "lastUsedAt", "carenciaLiberaEm", "attestationVerified", "plataforma",
      "aguardaLiberacao")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceLabel")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "attestationVerified")

  /**
   * Filled in lazily on the first partial object. It is volatile so other threads see the cached
   * constructor; two threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AparelhoCadastrado>? = null

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AparelhoCadastrado").append(')') }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): AparelhoCadastrado {
    var id: Long? = null
    var deviceLabel: String? = null
    var status: String? = null
    var enrolledAt: String? = null
    var lastUsedAt: String? = null
    var carenciaLiberaEm: String? = null
    var attestationVerified: Boolean? = null
    var plataforma: String? = null
    var aguardaLiberacao: Boolean? = null
    // Bit 0 is never cleared, and bits 1 to 8 map to the eight optional keys. A key clears its bit
    // even when its JSON value is null, so an explicit null is passed through instead of the
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for id fails here, while an absent id fails later with
          // missingProperty.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          deviceLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          enrolledAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lastUsedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          carenciaLiberaEm = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          attestationVerified = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          plataforma = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          aguardaLiberacao = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any name not in options is dropped along with its value, so extra keys do not fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with bits 1 to 8 cleared, so it is reached only when all eight optional
    // keys appeared, in any order.
    if (mask0 == 0xfffffe01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AparelhoCadastrado(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          deviceLabel = deviceLabel,
          status = status,
          enrolledAt = enrolledAt,
          lastUsedAt = lastUsedAt,
          carenciaLiberaEm = carenciaLiberaEm,
          attestationVerified = attestationVerified,
          plataforma = plataforma,
          aguardaLiberacao = aguardaLiberacao
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
          ?: AparelhoCadastrado::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaObjectType, String::class.java,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their defaults.
      // For example, JSON holding only id and status leaves mask0 at 0xfffffffb, so every optional
      // argument except status gets its default.
      return localConstructorRef.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          deviceLabel,
          status,
          enrolledAt,
          lastUsedAt,
          carenciaLiberaEm,
          attestationVerified,
          plataforma,
          aguardaLiberacao,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: AparelhoCadastrado?) {
    if (value == null) {
      // Null objects are rejected here; wrapping the adapter with nullSafe makes it write JSON
      // null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, even null ones. Whether a null name and value pair appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("deviceLabel")
    nullableStringAdapter.toJson(writer, value.deviceLabel)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("enrolledAt")
    nullableStringAdapter.toJson(writer, value.enrolledAt)
    writer.name("lastUsedAt")
    nullableStringAdapter.toJson(writer, value.lastUsedAt)
    writer.name("carenciaLiberaEm")
    nullableStringAdapter.toJson(writer, value.carenciaLiberaEm)
    writer.name("attestationVerified")
    nullableBooleanAdapter.toJson(writer, value.attestationVerified)
    writer.name("plataforma")
    nullableStringAdapter.toJson(writer, value.plataforma)
    writer.name("aguardaLiberacao")
    nullableBooleanAdapter.toJson(writer, value.aguardaLiberacao)
    writer.endObject()
  }
}
