/*
 * Converts ReceitasDaCentral to and from a JSON object with keys receitas and canais. fromJson
 * matches names against the options table and records which keys appeared in a bitmask. It then
 * calls the primary constructor when both appeared, or else the Kotlin defaults constructor, found
 * by reflection and cached in constructorRef. toJson always writes both keys in fixed order.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceitasDaCentralJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReceitasDaCentral>() {
  /**
   * selectName returns 0 for receitas, 1 for canais and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("receitas", "canais")

  private val listOfReceitaNoCanalAdapter: JsonAdapter<List<ReceitaNoCanal>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ReceitaNoCanal::class.java), emptySet(), "receitas")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "canais")

  /**
   * Looked up on the first decode that lacks a key; concurrent first calls may each look it up,
   * and each stores an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ReceitasDaCentral>? = null

  override fun fromJson(reader: JsonReader): ReceitasDaCentral {
    var receitas: List<ReceitaNoCanal>? = null
    var canais: List<String>? = null
    // Each set bit marks a parameter still to be defaulted, with bit 0 for receitas and bit 1 for
    // canais; with both keys present, -1 ends as 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws, because receitas is non-null; an absent key instead falls
          // back to the empty list through the defaults constructor.
          receitas = listOfReceitaNoCanalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("receitas", "receitas", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null is kept and still clears bit 1.
          canais = nullableListOfStringAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ReceitasDaCentral(
          receitas = receitas as List<ReceitaNoCanal>,
          canais = canais
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<ReceitasDaCentral> = this.constructorRef ?:
          ReceitasDaCentral::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          receitas,
          canais,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ReceitasDaCentral?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receitas")
    listOfReceitaNoCanalAdapter.toJson(writer, value.receitas)
    writer.name("canais")
    nullableListOfStringAdapter.toJson(writer, value.canais)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length of GeneratedJsonAdapter(ReceitasDaCentral).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReceitasDaCentral").append(')') }
}
