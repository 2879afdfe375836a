/*
 * Converts AbastecerDoItem to and from a JSON object through one Moshi adapter per property type.
 * fromJson records which keys appeared as cleared bits in mask0. If all four keys appeared, it
 * calls the constructor directly; otherwise it calls the defaults constructor reflectively, so
 * absent properties take their declared defaults. toJson names the four properties in declaration
 * order.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AbastecerDoItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AbastecerDoItem>() {
  /**
   * Index order fixes the selectName results handled in fromJson, and index n also matches mask
   * bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("falta", "motivo", "selo", "dica")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "falta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "motivo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "selo")

  @Volatile
  private var constructorRef: Constructor<AbastecerDoItem>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AbastecerDoItem").append(')') }

  override fun fromJson(reader: JsonReader): AbastecerDoItem {
    var falta: Double? = 0.0
    var motivo: String? = null
    var selo: String? = null
    var dica: String? = null
    // Bit n is cleared when key n is read. Example: a body with only falta and motivo leaves
    // 0xfffffffc, which fails the check below, so selo and dica get their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // Explicit JSON null is rejected for falta and motivo because their property types are
          // non-null.
          falta = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("falta", "falta",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          motivo = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("motivo",
              "motivo", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          selo = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          dica = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bits 0 to 3 ever change, so this holds just when all four keys appeared.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AbastecerDoItem(
        falta = falta!!,
        motivo = motivo as String,
        selo = selo,
        dica = dica
      )
    }
    // The trailing Int and marker parameters belong to the synthetic defaults constructor. Each
    // set mask bit makes it ignore the value passed for that property, such as a leftover null
    // motivo.
    val localConstructor: Constructor<AbastecerDoItem> = this.constructorRef ?:
        AbastecerDoItem::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        falta,
        motivo,
        selo,
        dica,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AbastecerDoItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("falta")
    this.doubleAdapter.toJson(writer, value_.falta)
    writer.name("motivo")
    this.stringAdapter.toJson(writer, value_.motivo)
    writer.name("selo")
    this.nullableStringAdapter.toJson(writer, value_.selo)
    writer.name("dica")
    this.nullableStringAdapter.toJson(writer, value_.dica)
    writer.endObject()
  }
}
