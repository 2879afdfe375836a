/*
 * Converts NaoCasouPorMotivo to and from a JSON object whose keys motivo and vezes are both
 * optional. fromJson clears one bit of mask0 for each key it reads. If both keys came in, it
 * builds the object directly; otherwise it uses a cached reflective defaults constructor so the
 * class defaults fill the gaps. toJson writes both keys every time.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NaoCasouPorMotivoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NaoCasouPorMotivo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("motivo", "vezes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "motivo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "vezes")

  /**
   * The constructor is looked up once, the first time a key is missing, and reused; a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NaoCasouPorMotivo>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NaoCasouPorMotivo").append(')') }

  override fun fromJson(reader: JsonReader): NaoCasouPorMotivo {
    var motivo: String? = null
    var vezes: Int? = 0
    // Bit 0 stands for motivo and bit 1 for vezes; a set bit tells the defaults constructor to use
    // that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a null value throws instead of falling back to the default.
          motivo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("motivo", "motivo",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          vezes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vezes", "vezes", reader)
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
    // Reading both keys gives -1 and ~1 and ~2, which is -4 or 0xfffffffc. If only vezes is
    // present, mask0 is -3, so the reflective path runs and replaces the still-null motivo with
    // its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NaoCasouPorMotivo(
        motivo = motivo as String,
        vezes = vezes!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<NaoCasouPorMotivo> = this.constructorRef ?:
        NaoCasouPorMotivo::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // motivo may be null here, which is accepted only because its mask bit is then still set.
    return localConstructor.newInstance(
      motivo,
      vezes,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: NaoCasouPorMotivo?) {
    // Null input is rejected; callers that need null must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("motivo")
    stringAdapter.toJson(writer, value_.motivo)
    writer.name("vezes")
    intAdapter.toJson(writer, value_.vezes)
    writer.endObject()
  }
}
