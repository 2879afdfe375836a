/*
 * Converts ContagemDaFuncaoEmUso to and from a JSON object with keys membros, principal, adicional
 * and inativos. All four keys use one shared nullable Int adapter. fromJson records present keys
 * in mask0 and builds the object directly when all four appear. Otherwise it builds through the
 * Kotlin defaults constructor, which it caches in constructorRef.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContagemDaFuncaoEmUsoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContagemDaFuncaoEmUso>() {
  /**
   * Positions 0 to 3 here must match the when branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("membros", "principal", "adicional",
      "inativos")

  /**
   * The boxed Int type lets a JSON null read as null instead of failing, and one instance serves
   * all four fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "membros")

  /**
   * Caches the reflective constructor. Volatile makes a stored lookup visible to other threads,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ContagemDaFuncaoEmUso>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ContagemDaFuncaoEmUso").append(')') }

  override fun fromJson(reader: JsonReader): ContagemDaFuncaoEmUso {
    var membros: Int? = null
    var principal: Int? = null
    var adicional: Int? = null
    var inativos: Int? = null
    // Each key read clears its own bit. For example, {"membros":5,"inativos":1} clears bits 0 and
    // 3, leaving 0xfffffff6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          membros = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          principal = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          adicional = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          inativos = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has the low four bits clear, meaning every key was read, even if some held null.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ContagemDaFuncaoEmUso(
          membros = membros,
          principal = principal,
          adicional = adicional,
          inativos = inativos
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ContagemDaFuncaoEmUso::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 make those parameters use their default of null. Absent keys' locals are
      // also null, so while those defaults stay null, both paths give equal objects for the same
      // input.
      return localConstructor.newInstance(
          membros,
          principal,
          adicional,
          inativos,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the four keys in a fixed order. A null count goes through nullValue, so it appears as
   * JSON null or is dropped with its name, depending on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ContagemDaFuncaoEmUso?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("membros")
    nullableIntAdapter.toJson(writer, value_.membros)
    writer.name("principal")
    nullableIntAdapter.toJson(writer, value_.principal)
    writer.name("adicional")
    nullableIntAdapter.toJson(writer, value_.adicional)
    writer.name("inativos")
    nullableIntAdapter.toJson(writer, value_.inativos)
    writer.endObject()
  }
}
