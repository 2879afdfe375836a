/*
 * Converts GenerateJobResp to and from a JSON object with one optional jobId string. fromJson
 * reads the key if it is present and clears bit 0 of mask0. It builds the result directly when the
 * key was seen, or through a cached mask-taking constructor when it was absent, and toJson writes
 * jobId back.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenerateJobRespJsonAdapter(moshi: Moshi) : JsonAdapter<GenerateJobResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jobId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "jobId")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GenerateJobResp").append(')') }

  @Volatile
  private var constructorRef: Constructor<GenerateJobResp>? = null

  override fun fromJson(reader: JsonReader): GenerateJobResp {
    var jobId: String? = null
    // Starts as -1; reading jobId, even as a JSON null, clears bit 0 and gives 0xFFFFFFFE.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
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
    if (mask0 == 0xfffffffe.toInt()) {
      // Non-reflection call
      return GenerateJobResp(
        jobId
      )
    } else {
      // Reflection call
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = this.constructorRef ?:
          GenerateJobResp::class.java.getDeclaredConstructor(String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // An absent jobId leaves mask0 at -1, so bit 0 tells the constructor to use its default for
      // jobId instead of the null passed here.
      return localConstructor.newInstance(
          jobId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GenerateJobResp?) {
    // A null value is rejected here; writing nullable output needs this adapter wrapped with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jobId")
    nullableStringAdapter.toJson(writer, value_.jobId)
    writer.endObject()
  }
}
