/*
 * Converts CheckoutDaLojaDoCobrar to and from a JSON object keyed plataforma, motivo and bloqueio,
 * using one nullable-string adapter for all three values. fromJson accepts keys in any order and
 * records in a bit mask which ones appeared. It then picks the plain constructor or a reflective
 * default-arguments constructor. toJson always writes all three keys.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckoutDaLojaDoCobrarJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutDaLojaDoCobrar>() {

  /**
   * The order here sets selectName's results: plataforma 0, motivo 1, bloqueio 2.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("plataforma", "motivo", "bloqueio")

  // nullable
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "plataforma")

  @Volatile
  private var constructorRef: Constructor<CheckoutDaLojaDoCobrar?>? = null

  override fun fromJson(reader: JsonReader): CheckoutDaLojaDoCobrar? {
    reader.beginObject()
    var plataforma: String? = null
    var motivo: String? = null
    var bloqueio: String? = null
    // Each property read clears its bit; bits still set are filled by the default-arguments constructor.
    var mask0 = -1
    while (reader.hasNext()) {
      val selectedName = reader.selectName(options)
      when (selectedName) {
        0 -> {
          plataforma = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          motivo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          bloqueio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields don't break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are cleared, so every key was present. JSON with only motivo
    // leaves the mask at -3 and takes the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      return CheckoutDaLojaDoCobrar(plataforma, motivo, bloqueio)
    }
    val localConstructor: Constructor<CheckoutDaLojaDoCobrar?> = this.constructorRef
        ?: CheckoutDaLojaDoCobrar::class.java.getDeclaredConstructor(String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with their defaults, and the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        plataforma,
        motivo,
        bloqueio,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckoutDaLojaDoCobrar?) {
    // A null value is rejected here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plataforma")
    nullableStringAdapter.toJson(writer, value.plataforma)

    writer.name("motivo")
    nullableStringAdapter.toJson(writer, value.motivo)

    writer.name("bloqueio")
    nullableStringAdapter.toJson(writer, value.bloqueio)

    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("CheckoutDaLojaDoCobrar").append(')')
  }
}
