/*
 * Reads and writes PedidoAberto as a JSON object with approvalId, finalidade and expiraEm. It uses
 * one adapter for the non-null string and another for the two nullable ones. fromJson collects the
 * fields in any order and skips unknown names. It tracks in a bit mask which optional fields
 * appeared, then chooses either the plain constructor or the cached default-arguments one.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PedidoAbertoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PedidoAberto>() {
  public override fun toString(): String =
      buildString(34) {
          append("GeneratedJsonAdapter(").append("PedidoAberto").append(')') }

  private val options: JsonReader.Options =
        JsonReader.Options.of("approvalId", "finalidade", "expiraEm")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "approvalId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "finalidade")

  @Volatile
  private var constructorRef: Constructor<PedidoAberto>? = null

  public override fun fromJson(reader: JsonReader): PedidoAberto? {
    var approvalId: String? = null
    var finalidade: String? = null
    var expiraEm: String? = null
    // Bit 1 stands for finalidade and bit 2 for expiraEm; approvalId has no default, so bit 0
    // stays set and its absence is caught by missingProperty instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for approvalId throws a JsonDataException here rather than being
          // stored.
          val value =
              stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("approvalId", "approvalId", reader)

          approvalId = value
        }
        1 -> {
          // A JSON null is accepted and still counts as present, so its bit is cleared and null is
          // stored.
          finalidade = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          expiraEm = nullableStringAdapter.fromJson(reader)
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
    // With both optional fields present, the mask is -1 with bits 1 and 2 cleared, which is
    // 0xfffffff9. If only finalidade came, the mask is 0xfffffffd, and bit 2 makes the constructor
    // default expiraEm.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PedidoAberto(
        approvalId = approvalId ?: throw Util.missingProperty("approvalId", "approvalId", reader),
        finalidade = finalidade,
        expiraEm = expiraEm
      )
    }
    val localConstructor: Constructor<PedidoAberto> = this.constructorRef ?:
        PedidoAberto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // approvalId is checked again on this path, so a missing value throws before the reflective
    // call is made.
    return localConstructor.newInstance(
      approvalId ?: throw Util.missingProperty("approvalId", "approvalId", reader),
      finalidade,
      expiraEm,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PedidoAberto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("approvalId")
    stringAdapter.toJson(writer, value_.approvalId)
    writer.name("finalidade")
    // A null value is handed to the writer, whose null-serialization setting decides whether the
    // name is kept in the output.
    nullableStringAdapter.toJson(writer, value_.finalidade)
    writer.name("expiraEm")
    nullableStringAdapter.toJson(writer, value_.expiraEm)
    writer.endObject()
  }
}
