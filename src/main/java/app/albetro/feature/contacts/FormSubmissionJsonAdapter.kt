/*
 * Converts FormSubmission to and from JSON objects, using one Moshi adapter per field, each built
 * once in the constructor. Reading stores values in locals and records in a bitmask which
 * defaulted fields appeared, then calls either the plain constructor or a cached reflective
 * defaults constructor. Writing emits all four keys in a fixed order.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FormSubmissionJsonAdapter(moshi: Moshi) : JsonAdapter<FormSubmission>() {
  /**
   * The order of the keys sets the indices that selectName returns, so the when branches 0 to 3
   * must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "formName", "submittedAt",
      "answers")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "formName")

  private val nullableListOfFormAnswerAdapter: JsonAdapter<List<FormAnswer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FormAnswer::class.java),
      emptySet(), "answers")

  /**
   * Holds the defaults constructor after the first lookup; concurrent first reads may each look it
   * up, and any stored copy serves later calls.
   */
  @Volatile
  private var constructorRef: Constructor<FormSubmission>? = null

  public override fun fromJson(reader: JsonReader): FormSubmission? {
    // All bits start set; bits 1, 2 and 3 are cleared when formName, submittedAt or answers
    // appear, and a bit still set tells the defaults constructor to use that parameter's default.
    var result = -1
    var id: Int? = null
    var formName: String? = null
    var submittedAt: String? = null
    var answers: List<FormAnswer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id fails here, while an absent id fails later with
          // missingProperty.
          id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          formName = this.nullableStringAdapter.fromJson(reader)
          // Clears the bit even when the value read is null, so an explicit null is passed through
          // and not replaced by the default.
          result = result and 0xfffffffd.toInt()
        }
        2 -> {
          submittedAt = this.nullableStringAdapter.fromJson(reader)
          result = result and 0xfffffffb.toInt()
        }
        3 -> {
          answers = this.nullableListOfFormAnswerAdapter.fromJson(reader)
          result = result and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with bits 1 to 3 cleared, meaning all optional keys were present; JSON
    // holding only id and formName gives 0xfffffffd and takes the reflective path.
    if (result == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FormSubmission(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          formName = formName,
          submittedAt = submittedAt,
          answers = answers
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<FormSubmission> = this.constructorRef ?:
        FormSubmission::class.java.getDeclaredConstructor(Integer.TYPE, String::class.java,
        String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Passes the mask as the Int after the four fields and null for the marker, matching the
    // signature looked up above.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        formName,
        submittedAt,
        answers,
        result,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: FormSubmission?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value.id)
    writer.name("formName")
    this.nullableStringAdapter.toJson(writer, value.formName)
    writer.name("submittedAt")
    this.nullableStringAdapter.toJson(writer, value.submittedAt)
    writer.name("answers")
    this.nullableListOfFormAnswerAdapter.toJson(writer, value.answers)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FormSubmission").append(')')
    }
}
