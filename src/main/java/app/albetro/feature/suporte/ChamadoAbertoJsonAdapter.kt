/*
 * Reads and writes ChamadoAberto as JSON through Moshi. ok and alreadyOpen share one boxed Boolean
 * adapter, ticketId and chatId share one boxed Int adapter, and ticketNumber uses a String
 * adapter. fromJson clears one mask bit per recognised field and skips unknown names. It then
 * either calls the constructor directly or calls a cached, reflectively found defaults
 * constructor. toJson always emits the five names in declaration order.
 */
package app.albetro.feature.suporte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChamadoAbertoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChamadoAberto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ok", "ticketId", "ticketNumber",
      "chatId", "alreadyOpen")

  /**
   * javaObjectType requests the boxed Boolean, whose adapter accepts JSON null and returns null
   * instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "ok")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ticketId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ticketNumber")

  @Volatile
  private var constructorRef: Constructor<ChamadoAberto>? = null

  public override fun fromJson(reader: JsonReader): ChamadoAberto? {
    var ok: Boolean? = null
    var ticketId: Int? = null
    var ticketNumber: String? = null
    var chatId: Int? = null
    var alreadyOpen: Boolean? = null
    // Bits 1, 2, 4, 8 and 16 stand for ok, ticketId, ticketNumber, chatId and alreadyOpen; each
    // starts set and is cleared once that field is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ok = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          ticketId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          ticketNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          chatId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          alreadyOpen = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
      }
    }
    reader.endObject()
    // All five low bits must be clear. For {"ok":true} the mask is 0xfffffffe, so the four unsent
    // properties are filled with their null defaults through the reflective constructor.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters present, invoke the constructor.
      return ChamadoAberto(
        ok = ok,
        ticketId = ticketId,
        ticketNumber = ticketNumber,
        chatId = chatId,
        alreadyOpen = alreadyOpen
      )
    }

    // Parameter types must match the nullable properties exactly: boxed Boolean and Int, then
    // primitive int for the mask and the marker class. The trailing null passed below fills the
    // marker slot.
    val localConstructor: Constructor<ChamadoAberto> = this.constructorRef ?:
        ChamadoAberto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      ok,
      ticketId,
      ticketNumber,
      chatId,
      alreadyOpen,
      mask0,
      null
    )
  }

  /**
   * A null value is refused with an exception; wrap the adapter with nullSafe() to allow it.
   */
  public override fun toJson(writer: JsonWriter, value_: ChamadoAberto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ok")
    nullableBooleanAdapter.toJson(writer, value_.ok)

    writer.name("ticketId")
    nullableIntAdapter.toJson(writer, value_.ticketId)

    writer.name("ticketNumber")
    nullableStringAdapter.toJson(writer, value_.ticketNumber)

    writer.name("chatId")
    nullableIntAdapter.toJson(writer, value_.chatId)

    writer.name("alreadyOpen")
    nullableBooleanAdapter.toJson(writer, value_.alreadyOpen)

    writer.endObject()
  }

  /**
   * 35 is the exact length of the result: a 21-character prefix, 13 characters of type name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ChamadoAberto").append(')') }
}
