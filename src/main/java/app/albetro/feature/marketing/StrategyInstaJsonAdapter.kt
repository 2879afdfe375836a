/*
 * Reads and writes StrategyInsta as a JSON object with followers and posts as integers,
 * engagementRatePct as a double and bestFormat as a string. fromJson records each key it sees in a
 * bit mask. If all four keys appeared it calls the primary constructor; otherwise it calls the
 * default-argument constructor by reflection and keeps that constructor in a shared field. toJson
 * writes the four keys in a fixed order and rejects a null value.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StrategyInstaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StrategyInsta>() {
  /**
   * Positions here are the indices matched in fromJson: followers 0, posts 1, engagementRatePct 2,
   * bestFormat 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("followers", "posts",
      "engagementRatePct", "bestFormat")

  /**
   * Uses the boxed Int type so a JSON null reads as null; followers and posts both use this
   * adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "followers")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "engagementRatePct")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bestFormat")

  @Volatile
  private var constructorRef: Constructor<StrategyInsta>? = null

  public override fun fromJson(reader: JsonReader): StrategyInsta {
    var followers: Int? = null
    var posts: Int? = null
    var engagementRatePct: Double? = null
    var bestFormat: String? = null
    // Bit i stays set while the key at options index i is unread, and after the loop a set bit
    // means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips an unknown key together with its whole value, nested objects included.
          reader.skipValue()
        }
        0 -> {
          followers = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          posts = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          engagementRatePct = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          bestFormat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    // For example, JSON with only followers and posts leaves the mask at ~0x3 rather than ~0xf, so
    // engagementRatePct and bestFormat get their defaults through the reflective path.
    if (mask0 == 0x0000000f.inv()) {
      return StrategyInsta(
        followers = followers,
        posts = posts,
        engagementRatePct = engagementRatePct,
        bestFormat = bestFormat
      )
    } else {
      // The parameter types must be the boxed Integer and Double to match the nullable parameters;
      // the trailing int and marker are the default mask and the default-argument marker.
      val localConstructor: Constructor<StrategyInsta>? = this.constructorRef
        ?: StrategyInsta::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
            java.lang.Integer::class.java, java.lang.Double::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The marker slot takes null.
      return localConstructor!!.newInstance(
          followers,
          posts,
          engagementRatePct,
          bestFormat,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StrategyInsta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("followers")
    nullableIntAdapter.toJson(writer, value_.followers)

    writer.name("posts")
    nullableIntAdapter.toJson(writer, value_.posts)

    writer.name("engagementRatePct")
    nullableDoubleAdapter.toJson(writer, value_.engagementRatePct)

    writer.name("bestFormat")
    nullableStringAdapter.toJson(writer, value_.bestFormat)

    writer.endObject()
  }

  /**
   * A capacity of 35 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StrategyInsta").append(')') }
}
