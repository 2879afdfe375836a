/*
 * Converts CobrancaViva to and from a JSON object of seven keys. id and amountCents go through a
 * nullable Long adapter and the other five through a nullable String adapter. fromJson maps each
 * key to an index through options, clears that index's bit in a mask and skips unknown keys. When
 * all seven keys appeared, the object is built directly; otherwise the cached reflective
 * constructor receives the mask so it can apply defaults. toJson writes every key in a fixed
 * order.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CobrancaVivaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CobrancaViva>() {

  /**
   * The indices 0 to 6 follow this order, and the when branches in fromJson must match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
          "amountCents",
          "method",
          "provider",
          "createdAt",
          "expiresAt",
          "status")

  // nullable
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  // nullable
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "method")

  /**
   * The cached value stays null until the first object missing a key is read.
   */
  @Volatile
  private var constructorRef: Constructor<CobrancaViva?>? = null

  override fun fromJson(reader: JsonReader): CobrancaViva? {
    reader.beginObject()
    var id: Long? = null
    var amountCents: Long? = null
    var method: String? = null
    var provider: String? = null
    var createdAt: String? = null
    var expiresAt: String? = null
    var status: String? = null
    // Each property read clears its bit; bits still set are filled by the default-arguments constructor.
    var mask0 = -1
    // Every selectName index from 0 to 6 has a branch that clears bit 1 shl index; -1 marks an
    // unknown key.
    while (reader.hasNext()) {
      val selectedName = reader.selectName(options)
      when (selectedName) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          amountCents = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          method = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          provider = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          // Bit 4 is 0x10. Later keys continue at 0x20 and 0x40, so seven bits cover all
          // properties.
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          expiresAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // skipValue discards the whole value, including any nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means all seven low bits are cleared. Missing only status leaves 0xffffffc0,
    // which is -64, so the defaults path runs.
    if (mask0 == 0xffffff80.toInt()) {
      return CobrancaViva(id, amountCents, method, provider, createdAt, expiresAt, status)
    }
    // The parameter types must follow the property order: two Longs, five Strings, then the int
    // mask and the marker.
    val localConstructor: Constructor<CobrancaViva?> = this.constructorRef
        ?: CobrancaViva::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments for absent keys are null here, but the constructor replaces them with defaults
    // according to the mask bits.
    return localConstructor.newInstance(
        id,
        amountCents,
        method,
        provider,
        createdAt,
        expiresAt,
        status,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CobrancaViva?) {
    // The null check runs before beginObject, so nothing is written for a rejected value.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, and null properties are passed on to the nullable
    // adapters.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("amountCents")
    nullableLongAdapter.toJson(writer, value.amountCents)
    writer.name("method")
    nullableStringAdapter.toJson(writer, value.method)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value.provider)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("expiresAt")
    nullableStringAdapter.toJson(writer, value.expiresAt)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("CobrancaViva").append(')')
  }
}
