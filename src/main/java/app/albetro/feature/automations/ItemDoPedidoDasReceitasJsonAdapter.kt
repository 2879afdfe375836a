/*
 * Reads and writes ItemDoPedidoDasReceitas as a JSON object with the keys receita, formulario and
 * ligar. fromJson walks the object once, keeps each known key in a local variable, skips any other
 * key, and uses mask0 to note whether ligar was seen. It then calls either the plain constructor
 * or a defaults constructor found by reflection and cached in constructorRef. toJson always writes
 * all three keys in a fixed order.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ItemDoPedidoDasReceitasJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemDoPedidoDasReceitas>() {
  /**
   * The position of each name here is the value selectName returns in fromJson, so the order must
   * match the when branches: 0 receita, 1 formulario, 2 ligar.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("receita", "formulario",
      "ligar")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "receita")

  /**
   * The map values are typed Any, so any JSON value under each key is accepted.
   */
  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "formulario")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "ligar")

  /**
   * The constructor is looked up the first time an object arrives without ligar, then reused.
   * Volatile makes the cached reference visible across threads, and a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ItemDoPedidoDasReceitas>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ItemDoPedidoDasReceitas").append(')') }

  override fun fromJson(reader: JsonReader): ItemDoPedidoDasReceitas {
    var receita: String? = null
    var formulario: Map<String, Any>? = null
    // When ligar is absent, this placeholder goes to the defaults constructor, which ignores it
    // because bit 2 of mask0 is still set.
    var ligar: Boolean? = false
    // All bits start set, meaning every defaulted parameter takes its default; clearing bit 2
    // marks ligar as supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here, while an absent key fails only after the loop, through
        // missingProperty; a repeated key keeps its last value.
        0 -> receita = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receita",
            "receita", reader)
        1 -> formulario = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("formulario", "formulario", reader)
        2 -> {
          ligar = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ligar", "ligar",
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
    // With ligar present, mask0 becomes -1 and 0xfffffffb, which is -5, so the direct call runs.
    // Without ligar, mask0 stays -1 and the reflective path lets the class default apply.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ItemDoPedidoDasReceitas(
        receita = receita ?: throw Util.missingProperty("receita", "receita", reader),
        formulario = formulario ?: throw Util.missingProperty("formulario", "formulario", reader),
        ligar = ligar!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ItemDoPedidoDasReceitas> = this.constructorRef ?:
        ItemDoPedidoDasReceitas::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The arguments follow the defaults constructor's signature: the three fields, then the mask,
    // then null for the marker parameter.
    return localConstructor.newInstance(
      receita ?: throw Util.missingProperty("receita", "receita", reader),
      formulario ?: throw Util.missingProperty("formulario", "formulario", reader),
      ligar,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ItemDoPedidoDasReceitas?) {
    // Null input is rejected; a caller that needs to write null must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receita")
    stringAdapter.toJson(writer, value_.receita)
    writer.name("formulario")
    mapOfStringNullableAnyAdapter.toJson(writer, value_.formulario)
    writer.name("ligar")
    booleanAdapter.toJson(writer, value_.ligar)
    writer.endObject()
  }
}
