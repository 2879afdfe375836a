/*
 * Reads and writes CarteiraDoDesligamento as a JSON object with keys leads, conversas and tarefas.
 * fromJson tracks present keys in mask0. If any key is missing, it calls the Kotlin defaults
 * constructor so the class's defaults of 0 fill the gaps. That constructor is looked up once and
 * kept in constructorRef.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarteiraDoDesligamentoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarteiraDoDesligamento>() {
  private val options: JsonReader.Options = JsonReader.Options.of("leads", "conversas", "tarefas")

  /**
   * Uses the primitive int type, so a JSON null for any of the three keys raises an error instead
   * of falling back to 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "leads")

  @Volatile
  private var constructorRef: Constructor<CarteiraDoDesligamento>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CarteiraDoDesligamento").append(')') }

  override fun fromJson(reader: JsonReader): CarteiraDoDesligamento {
    // The locals never become null because a null read throws, so the !! calls below cannot fail.
    var leads: Int? = 0
    var conversas: Int? = 0
    var tarefas: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          leads = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leads", "leads", reader)
          // For example, {"leads":3} leaves mask0 at 0xfffffffe, not 0xfffffff8. The reflective
          // path then runs with bits 1 and 2 still set.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          conversas = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversas",
              "conversas", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          tarefas = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tarefas", "tarefas",
              reader)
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
    // 0xfffffff8 means bits 0 to 2 are all clear, which happens only when all three keys were
    // read.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CarteiraDoDesligamento(
          leads = leads!!,
          conversas = conversas!!,
          tarefas = tarefas!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CarteiraDoDesligamento::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For any parameter whose mask bit is still set, the constructor ignores the passed local's
      // 0 and uses the class default. The final null fills the marker parameter.
      return localConstructor.newInstance(
          leads,
          conversas,
          tarefas,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all three keys as numbers in a fixed order. A null object throws instead of writing
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CarteiraDoDesligamento?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("leads")
    intAdapter.toJson(writer, value_.leads)
    writer.name("conversas")
    intAdapter.toJson(writer, value_.conversas)
    writer.name("tarefas")
    intAdapter.toJson(writer, value_.tarefas)
    writer.endObject()
  }
}
