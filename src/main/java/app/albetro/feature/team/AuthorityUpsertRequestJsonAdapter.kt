/*
 * Converts AuthorityUpsertRequest to and from JSON objects through Moshi, reading five known keys
 * and skipping any others. Decoding gathers each field into a local, rejects a null or missing
 * value for the three strings, and records in a bit mask which optional doubles appeared. If both
 * appeared, the data class constructor is called directly. Otherwise a defaults constructor, found
 * reflectively and cached, gets the mask so that unseen fields take their declared defaults.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorityUpsertRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorityUpsertRequest>() {
  /**
   * selectName returns the index of a matched key here, or -1 for an unknown key, so this order
   * must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subjectType", "subjectId", "kind",
      "max", "requiresApprovalAbove")

  /**
   * A single adapter serves all three string fields; the name passed is only a label for that
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subjectType")

  /**
   * The boxed Double type lets this adapter read and write JSON null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "max")

  @Volatile
  private var constructorRef: Constructor<AuthorityUpsertRequest>? = null

  public override fun fromJson(reader: JsonReader): AuthorityUpsertRequest {
    var subjectType: String? = null
    var subjectId: String? = null
    var kind: String? = null
    var max: Double? = null
    var requiresApprovalAbove: Double? = null
    // All bits start set; bits 3 and 4 match the parameter positions of max and
    // requiresApprovalAbove and are cleared once that key is read, even when its value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here, while a key that never appears is caught after endObject
        // by missingProperty.
        0 -> subjectType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subjectType",
            "subjectType", reader)
        1 -> subjectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subjectId",
            "subjectId", reader)
        2 -> kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
        3 -> {
          max = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          requiresApprovalAbove = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, so this holds only when both optional keys were
    // present; with only max given the mask is 0xfffffff7 and the reflective path runs.
    if (mask == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AuthorityUpsertRequest(
        subjectType = subjectType ?: throw Util.missingProperty("subjectType", "subjectType", reader),
        subjectId = subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
        kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
        max = max,
        requiresApprovalAbove = requiresApprovalAbove)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuthorityUpsertRequest> = this.constructorRef ?: AuthorityUpsertRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The bits still set in the mask tell the constructor which parameters take their defaults,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          subjectType ?: throw Util.missingProperty("subjectType", "subjectType", reader),
          subjectId ?: throw Util.missingProperty("subjectId", "subjectId", reader),
          kind ?: throw Util.missingProperty("kind", "kind", reader),
          max,
          requiresApprovalAbove, mask, null)
    }
  }

  /**
   * Writes every key in a fixed order; whether null doubles appear in the output depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: AuthorityUpsertRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subjectType")
    stringAdapter.toJson(writer, value.subjectType)
    writer.name("subjectId")
    stringAdapter.toJson(writer, value.subjectId)
    writer.name("kind")
    stringAdapter.toJson(writer, value.kind)
    writer.name("max")
    nullableDoubleAdapter.toJson(writer, value.max)
    writer.name("requiresApprovalAbove")
    nullableDoubleAdapter.toJson(writer, value.requiresApprovalAbove)
    writer.endObject()
  }

  /**
   * The capacity 44 fits the result exactly: 21 characters of prefix, 22 of the type name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AuthorityUpsertRequest").append(')') }
}
