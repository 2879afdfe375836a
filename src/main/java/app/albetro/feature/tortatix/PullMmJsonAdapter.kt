/*
 * Converts PullMm to and from JSON objects with Moshi. All four properties are read through
 * nullable adapters, so a JSON null is accepted and counts as read like any other value. After the
 * object ends, a mask with all four bits cleared selects the plain constructor. Any other mask
 * goes to a reflective constructor, looked up once and cached, that fills each unread property
 * from its default. Writing passes every property, nulls included, to the writer in a fixed order.
 */
package app.albetro.feature.tortatix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ConstPropertyName", "RedundantVisibilityModifier", "LocalVariableName", "PrivatePropertyName")
public class PullMmJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PullMm>() {
  private val options: JsonReader.Options = JsonReader.Options.of("failed", "pulled", "aborted",
      "detail")

  /**
   * Shared by failed and detail, the two string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "failed")

  /**
   * javaObjectType asks for the boxed type, so the adapter can return null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "pulled")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "aborted")

  @Volatile
  private var constructorRef: Constructor<PullMm>? = null

  public override fun fromJson(reader: JsonReader): PullMm {
    reader.beginObject()
    var failed: String? = null
    var pulled: Boolean? = null
    var aborted: Int? = null
    var detail: String? = null
    // Each cleared bit marks a property that was read; set bits take the constructor default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          failed = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          pulled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          aborted = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          detail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit values 1, 2, 4 and 8 from -1 leaves -16, which is reached only when all four
    // names appeared.
    if (mask0 == -16) {
      return PullMm(
          failed = failed,
          pulled = pulled,
          aborted = aborted,
          detail = detail,
      )
    }
    // Example: an object holding only "pulled" leaves mask0 at -3, so failed, aborted and detail
    // take their defaults.
    val localConstructor: Constructor<PullMm> = this.constructorRef
        ?: PullMm::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The trailing null fills the marker parameter of the default-filling constructor.
    return localConstructor.newInstance(failed, pulled, aborted, detail, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: PullMm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("failed")
    nullableStringAdapter.toJson(writer, value_.failed)
    writer.name("pulled")
    nullableBooleanAdapter.toJson(writer, value_.pulled)
    writer.name("aborted")
    nullableIntAdapter.toJson(writer, value_.aborted)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PullMm)"
}
