/*
 * Converts PipelineColumn to and from JSON with Moshi, using one value adapter per property type.
 * fromJson collects fields into locals and tracks in mask0 whether the optional type key appeared.
 * It then calls the normal constructor when type was present, or a reflective defaults constructor
 * when it was absent. toJson always writes all five keys.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PipelineColumnJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PipelineColumn>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "pipelineId", "title", "order", "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<PipelineColumn>? = null

  public override fun fromJson(reader: JsonReader): PipelineColumn {
    var id: Long? = null
    var pipelineId: Long? = null
    var title: String? = null
    var order: Int? = null
    var type: String? = null
    // Every bit set means every defaultable parameter uses its default; bit 4 (value 16) belongs
    // to type, the fifth constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws at once, before the object ends.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> pipelineId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pipelineId",
            "pipelineId", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        4 -> {
          // Any appearance of type, even as JSON null, clears bit 4 so the read value replaces the
          // default.
          type = nullableStringAdapter.fromJson(reader)
          // $mask 0xffffffef
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":1,"pipelineId":2,"title":"A","order":0} leaves mask0 at -1, so the reflective
    // path applies type's default; adding "type":null gives 0xffffffef and the direct call.
    if (mask0 == 0xffffffef.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PipelineColumn(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          pipelineId = pipelineId ?: throw Util.missingProperty("pipelineId", "pipelineId", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          order = order ?: throw Util.missingProperty("order", "order", reader),
          type = type
      )
    } else {
      val localConstructor: Constructor<PipelineColumn>? = constructorRef
      // Kotlin's defaults constructor takes the five properties, then the bit mask, then a marker
      // argument passed as null.
      @Suppress("UNCHECKED_CAST") val constructorFinal: Constructor<PipelineColumn> =
          localConstructor ?: PipelineColumn::class.java.getDeclaredConstructor(Long::class.java,
              Long::class.java, String::class.java, Int::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      return constructorFinal.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          pipelineId ?: throw Util.missingProperty("pipelineId", "pipelineId", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          order ?: throw Util.missingProperty("order", "order", reader),
          type,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PipelineColumn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("pipelineId")
    longAdapter.toJson(writer, value_.pipelineId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    // type is written even when it is null, so the key always appears for the writer to handle.
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PipelineColumn").append(')')
  }
}
