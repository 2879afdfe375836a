/*
 * Converts ReceitasDesligadas to and from a JSON object whose only key, desligadas, holds a list
 * of Long. fromJson records in a one-bit mask whether the key appeared, then picks the primary
 * constructor or the cached reflective defaults constructor. toJson writes the list back under the
 * same key.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceitasDesligadasJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReceitasDesligadas>() {
  private val options: JsonReader.Options = JsonReader.Options.of("desligadas")

  /**
   * Long::class.javaObjectType asks for boxed Long elements, since a generic List cannot hold
   * primitives.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "desligadas")

  @Volatile
  private var constructorRef: Constructor<ReceitasDesligadas>? = null

  override fun fromJson(reader: JsonReader): ReceitasDesligadas {
    var desligadas: List<Long>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          desligadas = listOfLongAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("desligadas", "desligadas", reader)
          // Assigning rather than and-ing gives the same value here, since bit 0 is the only
          // tracked bit.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without the key, mask0 stays -1, so the defaults constructor receives bit 0 set and
    // substitutes the empty list.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ReceitasDesligadas(
          desligadas = desligadas as List<Long>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<ReceitasDesligadas> = this.constructorRef ?:
          ReceitasDesligadas::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is cached after the first lookup, so later decodes that lack the key
          // skip the reflective search.
          this.constructorRef = it }
      return localConstructor.newInstance(
          desligadas,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ReceitasDesligadas?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("desligadas")
    listOfLongAdapter.toJson(writer, value.desligadas)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length of GeneratedJsonAdapter(ReceitasDesligadas).
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReceitasDesligadas").append(')') }
}
