/*
 * Converts AddSectionResponse to and from JSON with the keys added and section, both optional.
 * fromJson clears one mask0 bit for each key it reads: bit 0 for added and bit 1 for section. It
 * uses the plain constructor only when both keys were present; otherwise the cached reflective
 * constructor fills in the missing ones from their declared defaults.
 */
package app.albetro.feature.storefront.editor

import app.albetro.feature.storefront.StorefrontSection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class AddSectionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddSectionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("added", "section")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "added")

  private val nullableStorefrontSectionAdapter: JsonAdapter<StorefrontSection?> =
      moshi.adapter(StorefrontSection::class.java, emptySet(), "section")

  @Volatile
  private var constructorRef: Constructor<AddSectionResponse>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AddSectionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AddSectionResponse {
    // Starts as false, but when added is absent its mask bit stays set, so the constructor applies
    // its own default instead.
    var added: Boolean? = false
    var section: StorefrontSection? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for added throws rather than falling back to false.
          added = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("added", "added",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          section = nullableStorefrontSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is every bit except bits 0 and 1. {"added":true} alone gives 0xfffffffe, so the
    // else branch runs and section takes its default null.
    if (mask0 == 0xfffffffc.toInt()) {
      return AddSectionResponse(
          added = added!!,
          section = section
      )
    } else {
      val localConstructor = this.constructorRef ?:
          AddSectionResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              StorefrontSection::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          added,
          section,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AddSectionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("added")
    booleanAdapter.toJson(writer, value_.added)
    writer.name("section")
    nullableStorefrontSectionAdapter.toJson(writer, value_.section)
    writer.endObject()
  }
}
