/*
 * Converts between JSON objects and DealHistoryEntry, where id and action are required and five
 * properties have defaults. fromJson reads names by their index in a fixed table and clears a mask
 * bit only for defaulted properties. It rejects a required value that is missing or null. It then
 * builds the entry directly or through a cached reflective default-argument constructor. Nested
 * agent objects go through the adapter Moshi supplies for DealHistoryAgent.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DealHistoryEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DealHistoryEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "fromValue",
      "toValue", "userId", "createdAt", "agent")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fromValue")

  private val nullableDealHistoryAgentAdapter: JsonAdapter<DealHistoryAgent?> =
      moshi.adapter(DealHistoryAgent::class.java, emptySet(), "agent")

  @Volatile
  private var constructorRef: Constructor<DealHistoryEntry>? = null

  /**
   * 38 = 21 for "GeneratedJsonAdapter(" + 16 for the class name + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DealHistoryEntry").append(')')
  }

  override fun fromJson(reader: JsonReader): DealHistoryEntry {
    var id: Long? = null
    var action: String? = null
    var fromValue: String? = null
    var toValue: String? = null
    var userId: String? = null
    var createdAt: String? = null
    var agent: DealHistoryAgent? = null
    // Bits 0 and 1 belong to id and action but are never cleared, since those parameters have no
    // defaults. Bits 2–6 track the five optional properties.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null result here is an error at once, while absence is caught only after the loop.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }
        2 -> {
          fromValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          toValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          agent = nullableDealHistoryAgentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 is -1 with bits 2–6 cleared, meaning every optional name was present. An object
    // with only id and action leaves -1 and takes the reflective path.
    if (mask0 == 0xffffff83.toInt()) {
      return DealHistoryEntry(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        fromValue = fromValue,
        toValue = toValue,
        userId = userId,
        createdAt = createdAt,
        agent = agent,
      )
    }
    // Parameter types must match DealHistoryEntry's declaration order, with id as primitive long,
    // followed by the mask int and the marker type.
    val localConstructor: Constructor<DealHistoryEntry> = this.constructorRef ?:
        DealHistoryEntry::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, DealHistoryAgent::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required values are checked here too, because this path bypasses the direct-construction
    // branch.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        action ?: throw Util.missingProperty("action", "action", reader),
        fromValue,
        toValue,
        userId,
        createdAt,
        agent,
        mask0,
        null
    )
  }

  /**
   * Writes id and action unconditionally. The five optional properties pass through nullable
   * adapters, so their nulls are handed to the writer.
   */
  override fun toJson(writer: JsonWriter, value: DealHistoryEntry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, value.id)
    writer.name("action")
    this.stringAdapter.toJson(writer, value.action)
    writer.name("fromValue")
    this.nullableStringAdapter.toJson(writer, value.fromValue)
    writer.name("toValue")
    this.nullableStringAdapter.toJson(writer, value.toValue)
    writer.name("userId")
    this.nullableStringAdapter.toJson(writer, value.userId)
    writer.name("createdAt")
    this.nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("agent")
    this.nullableDealHistoryAgentAdapter.toJson(writer, value.agent)
    writer.endObject()
  }
}
