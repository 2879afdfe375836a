/*
 * Reads and writes EmailOkResponse as a JSON object with one optional success field. fromJson
 * skips unknown names and records in bit 0 of mask0 whether success appeared. When it did, the
 * plain constructor is used; otherwise the defaults constructor is called reflectively and cached
 * in constructorRef. toJson always writes the success name through the nullable Boolean delegate.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EmailOkResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmailOkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  @Volatile
  private var constructorRef: Constructor<EmailOkResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(EmailOkResponse)"

  override fun fromJson(reader: JsonReader): EmailOkResponse {
    var success: Boolean? = null
    // Bit 0 set means success has not been read yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit; the result is null either way.
          success = nullableBooleanAdapter.fromJson(reader)
          // success has a default, so record that it was set
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"success":true} leaves mask0 at ~0x01 and takes the direct call, while {} leaves
    // -1 and takes the reflective path.
    if (mask0 == 0x00000001.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EmailOkResponse(
          success = success
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EmailOkResponse> = this.constructorRef ?:
          EmailOkResponse::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
      return localConstructor.newInstance(
          success,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EmailOkResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
