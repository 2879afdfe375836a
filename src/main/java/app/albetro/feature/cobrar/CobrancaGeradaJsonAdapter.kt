/*
 * Converts CobrancaGerada to and from a JSON object with the keys id, amountCents and expiresAt.
 * The two numeric keys share a nullable Long adapter, and expiresAt uses a nullable String
 * adapter. fromJson reads keys in any order, clears one mask bit per key seen and skips unknown
 * keys. A complete object is built directly; otherwise a cached reflective constructor fills the
 * missing properties with their defaults.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CobrancaGeradaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CobrancaGerada>() {

  /**
   * The position of each name here is the index that selectName returns.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "amountCents", "expiresAt")

  // nullable
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  // nullable
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "expiresAt")

  /**
   * The reflective constructor is looked up once and reused by later partial reads.
   */
  @Volatile
  private var constructorRef: Constructor<CobrancaGerada?>? = null

  override fun fromJson(reader: JsonReader): CobrancaGerada? {
    reader.beginObject()
    var id: Long? = null
    var amountCents: Long? = null
    var expiresAt: String? = null
    // Each property read clears its bit; bits still set are filled by the default-arguments constructor.
    var mask0 = -1
    while (reader.hasNext()) {
      val selectedName = reader.selectName(options)
      when (selectedName) {
        0 -> {
          // A JSON null is stored as null but still clears the bit, so it counts as present.
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          amountCents = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          expiresAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff8 only when all three keys were read. If only id arrived, the mask
    // is -2 and the defaults path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return CobrancaGerada(id, amountCents, expiresAt)
    }
    // Beyond the three properties, this constructor takes an int mask and a marker type, matching
    // the newInstance arguments below.
    val localConstructor: Constructor<CobrancaGerada?> = this.constructorRef
        ?: CobrancaGerada::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            Long::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        amountCents,
        expiresAt,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CobrancaGerada?) {
    // Callers needing null output must wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)

    writer.name("amountCents")
    nullableLongAdapter.toJson(writer, value.amountCents)

    writer.name("expiresAt")
    nullableStringAdapter.toJson(writer, value.expiresAt)

    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("CobrancaGerada").append(')')
  }
}
