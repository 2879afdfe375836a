/*
 * Converts GuardiaoCobertura to and from a JSON object with four required fields, using one
 * Boolean adapter for the three flags and an Int adapter for the count. Because none of the fields
 * has a default, fromJson needs no mask or reflection. It reads each field into a nullable local
 * and then calls the constructor directly, and it fails on any field that is absent or null.
 * toJson writes all four fields in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GuardiaoCoberturaJsonAdapter(moshi: Moshi) : JsonAdapter<GuardiaoCobertura>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasAcquirerAgreements",
      "hasMarketplaceAgreements", "auditRan", "auditedSettlementsCount")

  /**
   * This one Boolean adapter serves all three flag fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasAcquirerAgreements")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "auditedSettlementsCount")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GuardiaoCobertura").append(')') }

  override fun fromJson(reader: JsonReader): GuardiaoCobertura {
    // Null here means the key has not been read yet. That check is reliable because a JSON null
    // for any field is rejected as soon as it is read.
    var hasAcquirerAgreements: Boolean? = null
    var hasMarketplaceAgreements: Boolean? = null
    var auditRan: Boolean? = null
    var auditedSettlementsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. A repeated key overwrites the earlier value, and unknown
      // keys are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          hasAcquirerAgreements = booleanAdapter.fromJson(reader)
          if (hasAcquirerAgreements == null) {
            throw Util.unexpectedNull("hasAcquirerAgreements", "hasAcquirerAgreements", reader)
          }
        }
        1 -> {
          hasMarketplaceAgreements = booleanAdapter.fromJson(reader)
          if (hasMarketplaceAgreements == null) {
            throw Util.unexpectedNull("hasMarketplaceAgreements", "hasMarketplaceAgreements",
                reader)
          }
        }
        2 -> {
          auditRan = booleanAdapter.fromJson(reader)
          if (auditRan == null) {
            throw Util.unexpectedNull("auditRan", "auditRan", reader)
          }
        }
        3 -> {
          // A number that is not a whole int, such as 1.5, makes the Int adapter throw rather than
          // round.
          auditedSettlementsCount = intAdapter.fromJson(reader)
          if (auditedSettlementsCount == null) {
            throw Util.unexpectedNull("auditedSettlementsCount", "auditedSettlementsCount", reader)
          }
        }
      }
    }
    reader.endObject()
    // The named arguments are checked in declaration order, so missingProperty reports the first
    // absent field. For example, {"auditRan":true} fails on hasAcquirerAgreements.
    return GuardiaoCobertura(
      hasAcquirerAgreements = hasAcquirerAgreements ?: throw Util.missingProperty("hasAcquirerAgreements", "hasAcquirerAgreements", reader),
      hasMarketplaceAgreements = hasMarketplaceAgreements ?: throw Util.missingProperty("hasMarketplaceAgreements", "hasMarketplaceAgreements", reader),
      auditRan = auditRan ?: throw Util.missingProperty("auditRan", "auditRan", reader),
      auditedSettlementsCount = auditedSettlementsCount ?: throw Util.missingProperty("auditedSettlementsCount", "auditedSettlementsCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuardiaoCobertura?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasAcquirerAgreements")
    booleanAdapter.toJson(writer, value_.hasAcquirerAgreements)
    writer.name("hasMarketplaceAgreements")
    booleanAdapter.toJson(writer, value_.hasMarketplaceAgreements)
    writer.name("auditRan")
    booleanAdapter.toJson(writer, value_.auditRan)
    writer.name("auditedSettlementsCount")
    intAdapter.toJson(writer, value_.auditedSettlementsCount)
    writer.endObject()
  }
}
