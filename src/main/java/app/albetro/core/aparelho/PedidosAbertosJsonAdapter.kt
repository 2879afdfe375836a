/*
 * Maps PedidosAbertos to and from a JSON object holding a pendentes array, and passes each element
 * to the PedidoAberto adapter that Moshi supplies. When the field is absent, fromJson passes the
 * untouched mask to the default-arguments constructor, so pendentes becomes an empty list.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PedidosAbertosJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PedidosAbertos>() {
  public override fun toString(): String =
      buildString(36) {
          append("GeneratedJsonAdapter(").append("PedidosAbertos").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("pendentes")

  private val listOfPedidoAbertoAdapter: JsonAdapter<List<PedidoAberto>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, PedidoAberto::class.java), emptySet(),
      "pendentes")

  @Volatile
  private var constructorRef: Constructor<PedidosAbertos>? = null

  public override fun fromJson(reader: JsonReader): PedidosAbertos? {
    var pendentes: List<PedidoAberto>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for pendentes throws instead of falling back to the empty default; an
          // empty array yields an empty list.
          val value =
              listOfPedidoAbertoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pendentes", "pendentes", reader)

          pendentes = value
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
    // 0xfffffffe means bit 0 was cleared, so pendentes holds a non-null list and the cast cannot
    // fail.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PedidosAbertos(
        pendentes = pendentes as List<PedidoAberto>
      )
    }
    val localConstructor: Constructor<PedidosAbertos> = this.constructorRef ?:
        PedidosAbertos::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // Here the mask is still -1, so the constructor ignores the null passed for pendentes and uses
    // its default.
    return localConstructor.newInstance(
      pendentes,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PedidosAbertos?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pendentes")
    // pendentes is written on every call, as an empty array when the list is empty.
    listOfPedidoAbertoAdapter.toJson(writer, value_.pendentes)
    writer.endObject()
  }
}
