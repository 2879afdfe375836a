/*
 * Converts AuthorityUpsertResponse to and from a JSON object with twelve keys. fromJson matches
 * keys through the options table and reads each value with a per-type nullable adapter. It also
 * records in mask0 which keys were present. It then builds the object, either directly or through
 * the Kotlin defaults constructor, which it looks up once and caches in constructorRef. toJson
 * writes all twelve keys in a fixed order.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorityUpsertResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthorityUpsertResponse>() {
  /**
   * selectName returns a key's position in this list, and fromJson's when branches and mask bits
   * use the same positions. Reordering or inserting names here therefore means renumbering both.
   * Matching is exact, so a key in a different case counts as unknown and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cleared", "id", "organizationId",
      "subjectType", "subjectId", "kind", "maxValue", "maxPct", "requiresApprovalAbove", "currency",
      "createdAt", "updatedAt")

  /**
   * The boxed Boolean type lets a JSON null read as null instead of raising an error.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cleared")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subjectType")

  /**
   * Caches the defaults constructor that fromJson finds by reflection. Volatile makes a stored
   * value visible to other threads. If two threads miss at once, each looks it up and stores an
   * equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AuthorityUpsertResponse>? = null

  /**
   * A capacity of 45 is the exact result length: 21 characters for the prefix, 23 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AuthorityUpsertResponse").append(')') }

  override fun fromJson(reader: JsonReader): AuthorityUpsertResponse {
    var cleared: Boolean? = null
    var id: Int? = null
    var organizationId: Int? = null
    var subjectType: String? = null
    var subjectId: String? = null
    var kind: String? = null
    var maxValue: String? = null
    var maxPct: String? = null
    var requiresApprovalAbove: String? = null
    var currency: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    // -1 has every bit set, and reading the key at position i clears bit i. A key present with
    // JSON null still clears its bit, so null is passed instead of the constructor default. If a
    // key repeats, the later value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cleared = nullableBooleanAdapter.fromJson(reader)
          // For example, reading cleared turns mask0 from 0xffffffff into 0xfffffffe. Each later
          // branch clears its own bit, up to bit 11 for updatedAt.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          organizationId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subjectType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          subjectId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          kind = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          maxValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          maxPct = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          requiresApprovalAbove = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 has its low twelve bits clear, which happens only when all twelve keys were read.
    // For example, input without updatedAt leaves bit 11 set, giving 0xfffff800, and takes the
    // reflective branch.
    if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AuthorityUpsertResponse(
          cleared = cleared,
          id = id,
          organizationId = organizationId,
          subjectType = subjectType,
          subjectId = subjectId,
          kind = kind,
          maxValue = maxValue,
          maxPct = maxPct,
          requiresApprovalAbove = requiresApprovalAbove,
          currency = currency,
          createdAt = createdAt,
          updatedAt = updatedAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: AuthorityUpsertResponse::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the twelve values, then mask0, whose set bits tell the constructor which
      // parameters take their declared defaults, then null for the marker. Exceptions thrown
      // inside arrive wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          cleared,
          id,
          organizationId,
          subjectType,
          subjectId,
          kind,
          maxValue,
          maxPct,
          requiresApprovalAbove,
          currency,
          createdAt,
          updatedAt,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthorityUpsertResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null field goes through nullValue, so whether it appears as JSON null or is dropped with
    // its name depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("cleared")
    nullableBooleanAdapter.toJson(writer, value_.cleared)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("organizationId")
    nullableIntAdapter.toJson(writer, value_.organizationId)
    writer.name("subjectType")
    nullableStringAdapter.toJson(writer, value_.subjectType)
    writer.name("subjectId")
    nullableStringAdapter.toJson(writer, value_.subjectId)
    writer.name("kind")
    nullableStringAdapter.toJson(writer, value_.kind)
    writer.name("maxValue")
    nullableStringAdapter.toJson(writer, value_.maxValue)
    writer.name("maxPct")
    nullableStringAdapter.toJson(writer, value_.maxPct)
    writer.name("requiresApprovalAbove")
    nullableStringAdapter.toJson(writer, value_.requiresApprovalAbove)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
