/*
 * Converts JanelaDaConta to and from a JSON object with five numeric keys. fromJson matches each
 * name against options and decodes Long and Int values through two shared adapters. Each key found
 * clears one bit of mask. When every key is present, the constructor is called directly. Otherwise
 * a reflective defaults constructor is called, found once and kept in constructorRef. toJson
 * writes the five keys in the same order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// JsonAdapter que o Moshi gera no build para as classes de dados
// (@JsonClass(generateAdapter = true)).
class JanelaDaContaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JanelaDaConta>() {
  /**
   * The index of each name here matches its when branch and its mask bit: inCents is 0 with bit 1,
   * and movementCount is 4 with bit 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inCents",
      "outCents", "payoutCents", "payoutCount", "movementCount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
      "inCents")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
      "payoutCount")

  /**
   * Each call reads this field once into a local. A race can at worst make two threads look up and
   * store equivalent constructors.
   */
  @Volatile
  @Suppress("UNCHECKED_CAST")
  private var constructorRef: Constructor<JanelaDaConta>? = null

  override fun fromJson(reader: JsonReader): JanelaDaConta {
    var payoutCount: Int = 0
    var movementCount: Int = 0
    reader.beginObject()
    var inCents: Long = 0L
    var outCents: Long = 0L
    var payoutCents: Long = 0L
    // Bits still set mark fields missing from the JSON, which take the constructor's default.
    var mask = -1
    while (reader.hasNext()) {
      // selectName returns -1 for any key that is not in options. That name and its value are
      // skipped, so extra keys do not fail the parse.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null field throws the exception that Util.unexpectedNull builds,
          // naming the field. A missing key keeps 0L and leaves its bit set.
          inCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inCents",
              "inCents", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          outCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outCents",
              "outCents", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          payoutCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payoutCents",
              "payoutCents", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          payoutCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payoutCount",
              "payoutCount", reader)
          mask = mask and 8.inv()
        }
        4 -> {
          movementCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("movementCount",
              "movementCount", reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val _result: JanelaDaConta
    // -32 is -1 with the five low bits cleared, so this path runs only when every key appeared. A
    // body missing movementCount ends at -16 and takes the reflective branch.
    if (mask == -32) {
      _result = JanelaDaConta(
        inCents = inCents,
        outCents = outCents,
        payoutCents = payoutCents,
        payoutCount = payoutCount,
        movementCount = movementCount
      )
    } else {
      var localConstructor: Constructor<JanelaDaConta>? = constructorRef
          if (localConstructor == null) {

            // The parameters are the five properties, an Int for the mask and then the marker. The
            // constructor gives each property whose bit is still set its declared default, which
            // is zero for all five.
            localConstructor = JanelaDaConta::class.java.getDeclaredConstructor(
              Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )

            constructorRef = localConstructor
          }
          _result = localConstructor!!.newInstance(
        inCents,
        outCents,
        payoutCents,
        payoutCount,
        movementCount,
        mask,
        null
      )
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value: JanelaDaConta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inCents")
    longAdapter.toJson(writer, value.inCents)
    writer.name("outCents")
    longAdapter.toJson(writer, value.outCents)
    writer.name("payoutCents")
    longAdapter.toJson(writer, value.payoutCents)
    writer.name("payoutCount")
    intAdapter.toJson(writer, value.payoutCount)
    writer.name("movementCount")
    intAdapter.toJson(writer, value.movementCount)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("JanelaDaConta").append(')')
  }
}
