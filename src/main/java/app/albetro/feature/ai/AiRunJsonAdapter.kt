/*
 * Converts AiRun to and from a JSON object with six keys. id is required and handled as an Int,
 * while the five string fields are optional. fromJson reads keys in any order, skips unknown ones
 * and records in a bit mask which optional keys appeared. It throws a Moshi exception if id is
 * null or absent. When every optional key appeared it calls the primary constructor, otherwise a
 * cached reflective defaults constructor. toJson writes the six names in the options order.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AiRunJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiRun>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "title", "command", "status", "createdAt", "thumbnailUrl")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")
  /**
   * Both fromJson and toJson handle id through this Int adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("AiRun").append(')') }

  public override fun fromJson(reader: JsonReader): AiRun {
    // Held as Int? so a missing id can be detected after the loop instead of silently becoming 0.
    var id: Int? = null
    var title: String? = null
    var command: String? = null
    var status: String? = null
    var createdAt: String? = null
    var thumbnailUrl: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          // A JSON null for id is rejected here, separately from the missing-key check after the
          // loop.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          command = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          thumbnailUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 has bits 1 to 5 cleared and bit 0 set. Bit 0 belongs to id, which has no default
    // and is never cleared. For example, without thumbnailUrl the mask is 0xffffffe1, so the
    // reflective path runs.
    if (mask0 == 0xffffffc1.toInt()) {
      return AiRun(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title,
          command = command,
          status = status,
          createdAt = createdAt,
          thumbnailUrl = thumbnailUrl
      )
    }

    // Reflectively invoke the synthetic defaults constructor, using a constructor that's looked up
    // lazily; we can't call it if `id` is null
    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    val localConstructor: Constructor<AiRun> = this.constructorRef ?:
        AiRun::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // id is checked again here because this path is reached whenever any optional key is missing.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        title,
        command,
        status,
        createdAt,
        thumbnailUrl,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AiRun?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("command")
    nullableStringAdapter.toJson(writer, value_.command)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("thumbnailUrl")
    nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.endObject()
  }

  /**
   * Caches the reflective constructor after its first lookup, and volatile publishes it across
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<AiRun>? = null
}
