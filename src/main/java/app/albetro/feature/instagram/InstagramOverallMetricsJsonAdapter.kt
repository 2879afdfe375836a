/*
 * Converts InstagramOverallMetrics to and from a JSON object with the keys posts, likes, comments,
 * reach, impressions and followers, reading and writing each value through one nullable Int
 * adapter. fromJson uses a bit mask to record which keys appeared, then builds the object with
 * either the primary constructor or a cached reflective defaults constructor. toJson writes all
 * six names in a fixed order.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InstagramOverallMetricsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstagramOverallMetrics>() {
  /**
   * The order of these names sets the indices that selectName returns, and the branches and mask
   * bits in fromJson depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("posts", "likes", "comments",
      "reach", "impressions", "followers")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "posts")

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<InstagramOverallMetrics>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("InstagramOverallMetrics").append(')')
    }

  override fun fromJson(reader: JsonReader): InstagramOverallMetrics {
    var intVal0: Int? = null
    var intVal1: Int? = null
    var intVal2: Int? = null
    var intVal3: Int? = null
    var intVal4: Int? = null
    var intVal5: Int? = null
    // All bits start set, and reading a key clears its bit (posts is bit 0, followers is bit 5),
    // so a bit still set marks a field left at its default. A repeated key overwrites the earlier
    // value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          intVal0 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          intVal1 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          intVal2 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          intVal3 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          intVal4 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          intVal5 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has only the low six bits cleared, so this holds when every key appeared,
    // including keys with a JSON null value. If only posts and likes appear, mask0 is 0xfffffffc
    // and the test fails.
    if (mask0 == 0xffffffc0.toInt()) {
      return InstagramOverallMetrics(
        posts = intVal0,
        likes = intVal1,
        comments = intVal2,
        reach = intVal3,
        impressions = intVal4,
        followers = intVal5,
      )
    }

    // Kotlin's defaults constructor takes the six values, the mask and a marker, and uses the
    // declared default for each field whose bit is still set.
    val localConstructor = (constructorRef
      ?: InstagramOverallMetrics::class.java.getDeclaredConstructor(
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
          constructorRef = it
        })
    val result = localConstructor.newInstance(
      intVal0,
      intVal1,
      intVal2,
      intVal3,
      intVal4,
      intVal5,
      mask0,
      null,
    )
    
    return result
  }

  override fun toJson(writer: JsonWriter, value_: InstagramOverallMetrics?) {
    // A null value is rejected instead of being written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("posts")
    nullableIntAdapter.toJson(writer, value_.posts)
    writer.name("likes")
    nullableIntAdapter.toJson(writer, value_.likes)
    writer.name("comments")
    nullableIntAdapter.toJson(writer, value_.comments)
    writer.name("reach")
    nullableIntAdapter.toJson(writer, value_.reach)
    writer.name("impressions")
    nullableIntAdapter.toJson(writer, value_.impressions)
    writer.name("followers")
    nullableIntAdapter.toJson(writer, value_.followers)
    writer.endObject()
  }
}
