/*
 * Converts JobOpening to and from JSON objects with Moshi, passing each field to a type-specific
 * adapter created once in the constructor. fromJson matches names against a fixed option list and
 * holds the values in locals. A bit mask records which optional fields appeared, and it decides
 * between the plain constructor and a reflective Kotlin defaults constructor cached in a field.
 * toJson writes all eight names in a fixed order.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JobOpeningJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JobOpening>() {
  /**
   * The order here sets the indices that selectName returns, so the when branches and the mask
   * bits below must change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "department",
      "location", "status", "openPositions", "filledPositions", "pipelineId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "department")

  /**
   * Boxed type, so a JSON null becomes a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "openPositions")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "pipelineId")

  /**
   * Looked up on first need and then reused; volatile so other threads see the stored reference,
   * though two first calls may both do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<JobOpening>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("JobOpening").append(')') }

  public override fun fromJson(reader: JsonReader): JobOpening {
    var id: Long? = null
    var title: String? = null
    var department: String? = null
    var location: String? = null
    var status: String? = null
    var openPositions: Int? = null
    var filledPositions: Int? = null
    var pipelineId: Long? = null
    // All bits start set; bit n stands for constructor parameter n and is cleared once that field
    // is read, so a bit still set later means use the default. Bits 0 and 1, for id and title, are
    // never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A key outside the option list is dropped together with its whole value, nested objects
          // included.
          reader.skipValue()
        }
        0 -> {
            id = longAdapter.fromJson(reader)
            if (id == null) {
                // An explicit JSON null for a required field fails here; a field that is absent is
                // caught after the loop.
                throw Util.unexpectedNull("id", "id", reader)
            }
        }
        1 -> {
            title = stringAdapter.fromJson(reader)
            if (title == null) {
                throw Util.unexpectedNull("title", "title", reader)
            }
        }
        2 -> {
          department = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is null, so an explicit null replaces the
          // default instead of falling back to it.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          location = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          openPositions = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          filledPositions = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          pipelineId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff03 means bits 2 to 7 are all cleared, so every optional field was present. Example:
    // JSON lacking only pipelineId leaves bit 7 set, giving 0xffffff83, which takes the else
    // branch.
    if (mask0 == 0xffffff03.toInt()) {
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        return JobOpening(
            id = id,
            title = title,
            department = department,
            location = location,
            status = status,
            openPositions = openPositions,
            filledPositions = filledPositions,
            pipelineId = pipelineId,
        )
    } else {
      // The parameter list is the eight fields, then an int mask and a marker; it must match
      // JobOpening's defaults constructor exactly, or getDeclaredConstructor throws.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: JobOpening::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Long::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
      if (id == null) {
          throw Util.missingProperty("id", "id", reader)
      }
      if (title == null) {
          throw Util.missingProperty("title", "title", reader)
      }
      // Each bit still set in the mask makes the constructor use that parameter's default; null
      // fills the marker slot.
      return localConstructor.newInstance(
          id,
          title,
          department,
          location,
          status,
          openPositions,
          filledPositions,
          pipelineId,
          mask0,
          null,
      )
    }
  }

  /**
   * A null value_ throws instead of writing a JSON null, and callers who need that wrap the
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: JobOpening?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("department")
    nullableStringAdapter.toJson(writer, value_.department)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("openPositions")
    nullableIntAdapter.toJson(writer, value_.openPositions)
    writer.name("filledPositions")
    nullableIntAdapter.toJson(writer, value_.filledPositions)
    writer.name("pipelineId")
    nullableLongAdapter.toJson(writer, value_.pipelineId)
    writer.endObject()
  }
}
