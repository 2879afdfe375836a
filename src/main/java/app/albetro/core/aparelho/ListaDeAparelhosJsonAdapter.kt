/*
 * Converts ListaDeAparelhos to and from a JSON object with a single "aparelhos" array, and hands
 * each element to the Moshi adapter for AparelhoCadastrado. fromJson reads the object and records
 * in a bit mask whether the field appeared. It then builds the instance either directly or through
 * Kotlin's default-arguments constructor, whose reflective lookup is cached in constructorRef.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ListaDeAparelhosJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListaDeAparelhos>() {
  public override fun toString(): String =
      buildString(38) {
          append("GeneratedJsonAdapter(").append("ListaDeAparelhos").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("aparelhos")

  /**
   * Resolved once per adapter instance from the supplied Moshi; the trailing "aparelhos" argument
   * only labels the field in error messages.
   */
  private val listOfAparelhoCadastradoAdapter: JsonAdapter<List<AparelhoCadastrado>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
          AparelhoCadastrado::class.java), emptySet(), "aparelhos")

  @Volatile
  private var constructorRef: Constructor<ListaDeAparelhos>? = null

  public override fun fromJson(reader: JsonReader): ListaDeAparelhos {
    var aparelhos: List<AparelhoCadastrado>? = null
    // Starts with every bit set; clearing bit 0 records that aparelhos was read, while a set bit
    // tells the default-arguments constructor to supply that parameter itself.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value =
              listOfAparelhoCadastradoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("aparelhos", "aparelhos", reader)

          aparelhos = value
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only after aparelhos was read, and the cast below then holds
    // because a JSON null was already rejected above.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ListaDeAparelhos(
        aparelhos = aparelhos as List<AparelhoCadastrado>
      )
    }
    // Concurrent first calls may each repeat the lookup; @Volatile makes the stored constructor
    // visible to other threads.
    val localConstructor: Constructor<ListaDeAparelhos> = this.constructorRef ?:
        ListaDeAparelhos::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Reached only when aparelhos was absent: the mask is still -1, so the class's default
    // replaces the null passed here.
    return localConstructor.newInstance(
      aparelhos,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ListaDeAparelhos?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aparelhos")
    listOfAparelhoCadastradoAdapter.toJson(writer, value_.aparelhos)
    writer.endObject()
  }
}
