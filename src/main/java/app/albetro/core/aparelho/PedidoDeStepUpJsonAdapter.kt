/*
 * Reads and writes PedidoDeStepUp as a JSON object whose two fields are both nullable strings
 * sharing one adapter. fromJson notes each field it sees in a bit mask. When both fields appeared
 * it uses the plain constructor. Otherwise it uses the cached default-arguments constructor, so
 * any absent field takes the class default.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PedidoDeStepUpJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PedidoDeStepUp>() {
  public override fun toString(): String =
      buildString(36) {
          append("GeneratedJsonAdapter(").append("PedidoDeStepUp").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("metodo", "approvalId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "metodo")

  @Volatile
  private var constructorRef: Constructor<PedidoDeStepUp>? = null

  public override fun fromJson(reader: JsonReader): PedidoDeStepUp? {
    var metodo: String? = null
    var approvalId: String? = null
    // Bit 0 marks metodo and bit 1 marks approvalId; a JSON null still clears its bit and stores
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          metodo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          approvalId = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffc is -1 with bits 0 and 1 cleared. Given only approvalId, the mask is 0xfffffffe,
    // and metodo is left to its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PedidoDeStepUp(
        metodo = metodo,
        approvalId = approvalId
      )
    }
    // Cached across calls; concurrent first calls may each look it up and store an equivalent
    // constructor.
    val localConstructor: Constructor<PedidoDeStepUp> = this.constructorRef ?:
        PedidoDeStepUp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
      metodo,
      approvalId,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PedidoDeStepUp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metodo")
    // Both names are written even when the values are null, and the writer's null-serialization
    // setting decides what appears.
    nullableStringAdapter.toJson(writer, value_.metodo)
    writer.name("approvalId")
    nullableStringAdapter.toJson(writer, value_.approvalId)
    writer.endObject()
  }
}
