/*
 * Converts ListaDeRequisicoes to and from a JSON object whose only recognised key is requisicoes,
 * handing the elements to the adapter Moshi supplies for List<ResumoDaRequisicao>. Other keys are
 * skipped. When the key is absent, fromJson builds the object through a reflective defaults
 * constructor, cached in constructorRef, so the list takes its default.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ListaDeRequisicoesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListaDeRequisicoes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("requisicoes")

  private val listOfResumoDaRequisicaoAdapter:
      JsonAdapter<List<ResumoDaRequisicao>> = moshi.adapter(Types.newParameterizedType(List::class.java, ResumoDaRequisicao::class.java), emptySet(), "requisicoes")

  @Volatile
  private var constructorRef: Constructor<ListaDeRequisicoes>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ListaDeRequisicoes").append(')') }

  override fun fromJson(reader: JsonReader): ListaDeRequisicoes {
    var requisicoes: List<ResumoDaRequisicao>? = null
    // Bit 0 stands for requisicoes; it stays set until the key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null list is rejected; only an absent key falls back to the default.
          requisicoes = listOfResumoDaRequisicaoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requisicoes", "requisicoes", reader)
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
    // Example: with the key present the mask is -1 with bit 0 cleared, 0xfffffffe, so the direct
    // constructor runs; with the key absent it stays -1 and the reflective path supplies
    // emptyList().
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ListaDeRequisicoes(
        requisicoes = requisicoes as List<ResumoDaRequisicao>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marker
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ListaDeRequisicoes::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The mask -1 has bit 0 set, telling the constructor to use the default list; null fills the
      // marker parameter.
      return localConstructor.newInstance(
          requisicoes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ListaDeRequisicoes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requisicoes")
    listOfResumoDaRequisicaoAdapter.toJson(writer, value.requisicoes)
    writer.endObject()
  }
}
