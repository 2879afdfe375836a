/*
 * Reads and writes FasesDaAbertura as a JSON object with estado, pintadoMs, frescoMs and
 * plataforma. One String adapter serves both text fields and one nullable Long adapter serves both
 * timestamps. fromJson requires estado, accepts absent or null timestamps, and records in a bit
 * mask whether plataforma appeared; that mask decides between the plain constructor and Kotlin's
 * defaults constructor reached by reflection. toJson writes all four keys, with null timestamps
 * written as JSON null.
 */
package app.albetro.core.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FasesDaAberturaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FasesDaAbertura>() {
  private val options: JsonReader.Options = JsonReader.Options.of("estado", "pintadoMs",
      "frescoMs", "plataforma")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "estado")

  /**
   * Long::class.javaObjectType requests the boxed Long, so a JSON null decodes to null instead of
   * being rejected.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "pintadoMs")

  /**
   * Caches the defaults constructor after the first decode that lacks plataforma, so the
   * reflective lookup is not repeated.
   */
  @Volatile
  private var constructorRef: Constructor<FasesDaAbertura>? = null

  override fun fromJson(reader: JsonReader): FasesDaAbertura {
    var estado: String? = null
    var pintadoMs: Long? = null
    var frescoMs: Long? = null
    var plataforma: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // estado
          estado = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estado", "estado",
              reader)
        }
        // An explicit null and a missing key both leave pintadoMs null. Neither affects the mask,
        // so null is passed straight to the constructor; frescoMs below behaves the same way.
        1 -> {
          // pintadoMs
          pintadoMs = nullableLongAdapter.fromJson(reader)
        }
        2 -> {
          // frescoMs
          frescoMs = nullableLongAdapter.fromJson(reader)
        }
        3 -> {
          // plataforma
          plataforma = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plataforma",
              "plataforma", reader)
          // Clearing bit 3 marks plataforma, the fourth parameter, as supplied. estado, pintadoMs
          // and frescoMs never touch the mask.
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
    // For example, an object with only estado leaves mask0 at -1. The reflective constructor then
    // receives plataforma = null with bit 3 set and applies the default for plataforma.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FasesDaAbertura(
          estado = estado ?: throw Util.missingProperty("estado", "estado", reader),
          pintadoMs = pintadoMs,
          frescoMs = frescoMs,
          plataforma = plataforma as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FasesDaAbertura> = this.constructorRef ?:
          FasesDaAbertura::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The trailing null fills the marker parameter of the defaults constructor. A missing estado
      // still throws missingProperty before the call is made.
      return localConstructor.newInstance(
          estado ?: throw Util.missingProperty("estado", "estado", reader),
          pintadoMs,
          frescoMs,
          plataforma,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FasesDaAbertura?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("estado")
    stringAdapter.toJson(writer, value_.estado)
    writer.name("pintadoMs")
    nullableLongAdapter.toJson(writer, value_.pintadoMs)
    writer.name("frescoMs")
    nullableLongAdapter.toJson(writer, value_.frescoMs)
    writer.name("plataforma")
    stringAdapter.toJson(writer, value_.plataforma)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FasesDaAbertura").append(')') }
}
