/*
 * Converts GerarArteResp to and from a JSON object holding one optional jobId string. fromJson
 * notes in mask0 whether jobId appeared, then calls the plain constructor when it did and a cached
 * mask-taking constructor when it did not. toJson writes jobId back under the same key.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GerarArteRespJsonAdapter(moshi: Moshi) : JsonAdapter<GerarArteResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jobId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "jobId")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GerarArteResp").append(')') }

  @Volatile
  private var constructorRef: Constructor<GerarArteResp>? = null

  override fun fromJson(reader: JsonReader): GerarArteResp {
    var jobId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Any key other than jobId is skipped together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          jobId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -0x2
        }
      }
    }
    reader.endObject()
    // Seeing jobId clears bit 0, so -1 becomes 0xFFFFFFFE; an explicit null still counts as seen.
    if (mask0 == 0xfffffffe.toInt()) {
      // Non-reflection call
      return GerarArteResp(
        jobId
      )
    } else {
      // Reflection call
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = this.constructorRef ?:
          GerarArteResp::class.java.getDeclaredConstructor(String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Here mask0 is still -1, so the constructor is told jobId was absent and applies its
      // default rather than the null passed in.
      return localConstructor.newInstance(
          jobId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GerarArteResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jobId")
    nullableStringAdapter.toJson(writer, value_.jobId)
    writer.endObject()
  }
}
