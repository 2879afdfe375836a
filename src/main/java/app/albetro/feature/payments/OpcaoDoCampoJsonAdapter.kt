/*
 * Converts OpcaoDoCampo to and from a JSON object with the keys valor and rotulo, using Moshi's
 * String adapter for both. fromJson walks the object's keys and clears one bit of mask0 for each
 * key it sees. When both keys appeared, it calls the plain constructor. Otherwise it calls the
 * Kotlin defaults constructor, found by reflection and cached in constructorRef, so missing keys
 * take the class defaults. toJson always writes both keys in a fixed order.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class OpcaoDoCampoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OpcaoDoCampo>() {
  /**
   * selectName returns a key's position in this list, so the branch numbers in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valor", "rotulo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "valor")

  @Volatile
  private var constructorRef: Constructor<OpcaoDoCampo>? = null

  /**
   * The capacity of 34 is exactly the length of the finished text.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OpcaoDoCampo").append(')') }

  public override fun fromJson(reader: JsonReader): OpcaoDoCampo {
    var valor: String? = null
    var rotulo: String? = null
    // Bit 0 stands for valor and bit 1 for rotulo, and a bit that is still set means the default
    // is wanted. Example: if only valor is present, the mask ends at 0xfffffffe and rotulo becomes
    // the empty string.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of falling back to the default, because both
        // properties are non-null.
        0 -> {
          // valor
          valor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valor", "valor",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // rotulo
          rotulo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rotulo", "rotulo",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both clear, and each cleared bit implies a non-null value
    // was stored, so the !! assertions hold.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OpcaoDoCampo(
        valor = valor!!,
        rotulo = rotulo!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OpcaoDoCampo> = this.constructorRef ?:
          OpcaoDoCampo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      // The trailing null fills the marker parameter, and mask0 tells Kotlin which arguments to
      // replace with their defaults.
      return localConstructor.newInstance(
        valor,
        rotulo,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OpcaoDoCampo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valor")
    stringAdapter.toJson(writer, value_.valor)
    writer.name("rotulo")
    stringAdapter.toJson(writer, value_.rotulo)
    writer.endObject()
  }
}
