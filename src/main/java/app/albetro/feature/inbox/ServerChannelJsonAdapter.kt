/*
 * Reads and writes ServerChannel as a JSON object with keys "id", "name" and "type", each through
 * a nullable Moshi adapter. A missing key and a JSON null both leave the field null, and unknown
 * keys are skipped, so any JSON object parses. Writing names all three keys, and the writer's
 * serializeNulls setting decides whether a key with a null value appears.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ServerChannelJsonAdapter(moshi: Moshi) : JsonAdapter<ServerChannel>() {
  /**
   * The order of the options gives the indexes 0, 1 and 2 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type")

  /**
   * javaObjectType picks the boxed Long, so the adapter can hold and return null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun fromJson(reader: JsonReader): ServerChannel {
    var id: Long? = null
    var name: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        // The same String adapter serves both name and type.
        2 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServerChannel(
        id = id,
        name = name,
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value: ServerChannel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("type")
    // With serializeNulls on and type null, the output is {"id":5,"name":"a","type":null}.
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ServerChannel").append(')') }
}
