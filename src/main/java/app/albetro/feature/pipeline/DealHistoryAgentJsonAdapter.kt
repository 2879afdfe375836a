/*
 * Converts between JSON objects and DealHistoryAgent, with bits 0–2 of a mask tracking id, name
 * and emoji. fromJson calls the constructor directly when all three names were present. Otherwise
 * it uses the cached reflective default-argument constructor. toJson writes the three properties
 * in order.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DealHistoryAgentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DealHistoryAgent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "emoji")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Set on the first read that lacks a property, then reused; concurrent first reads may each
   * perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DealHistoryAgent>? = null

  /**
   * 38 = 21 for "GeneratedJsonAdapter(" + 16 for the class name + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DealHistoryAgent").append(')')
  }

  override fun fromJson(reader: JsonReader): DealHistoryAgent {
    var id: Long? = null
    var name: String? = null
    var emoji: String? = null
    // Each recognized name clears its bit, and a duplicate name just overwrites the value. Names
    // outside the table select -1 and are skipped along with their value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          emoji = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffff8 is -1 with bits 0–2 cleared. {"emoji":"x"} leaves 0xfffffffb, so id and name get
    // their defaults via the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      return DealHistoryAgent(
        id = id,
        name = name,
        emoji = emoji,
      )
    }
    val localConstructor: Constructor<DealHistoryAgent> = this.constructorRef ?:
        DealHistoryAgent::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        name,
        emoji,
        mask0,
        null
    )
  }

  /**
   * Null properties still go through the nullable adapters; whether their names appear depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: DealHistoryAgent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableLongAdapter.toJson(writer, value.id)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value.name)
    writer.name("emoji")
    this.nullableStringAdapter.toJson(writer, value.emoji)
    writer.endObject()
  }
}
