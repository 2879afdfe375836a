/*
 * Converts SwitchOrganizationRequest to and from a JSON object whose only field, organizationId,
 * is required. fromJson scans the object's names into a nullable local, then builds the request
 * once the object closes; toJson always writes that single field.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SwitchOrganizationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SwitchOrganizationRequest>() {
  /**
   * selectName returns 0 for organizationId and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("organizationId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "organizationId")

  public override fun fromJson(reader: JsonReader): SwitchOrganizationRequest {
    var organizationId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, so a null value and an absent key raise
        // different errors.
        0 -> organizationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organizationId",
            "organizationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null and a missing-property error is thrown.
    // For example, {} fails here, while {"organizationId":5,"x":1} yields id 5.
    return SwitchOrganizationRequest(
        organizationId = organizationId ?: throw Util.missingProperty("organizationId",
            "organizationId", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SwitchOrganizationRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("organizationId")
    longAdapter.toJson(writer, value_.organizationId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SwitchOrganizationRequest").append(')') }
}
