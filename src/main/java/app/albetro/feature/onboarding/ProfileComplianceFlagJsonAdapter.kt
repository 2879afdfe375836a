/*
 * Converts ProfileComplianceFlag to and from JSON with two nullable keys: description, and
 * sources, a list of strings. fromJson clears one mask bit for each key it reads. When both keys
 * appeared it builds the object directly. Otherwise it goes through a cached reflective
 * constructor that supplies defaults for the rest. toJson always writes both keys.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProfileComplianceFlagJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileComplianceFlag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "sources")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * The parameterized type makes Moshi return an adapter for a list of strings rather than a raw
   * list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "sources")

  @Volatile
  private var constructorRef: Constructor<ProfileComplianceFlag>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProfileComplianceFlag").append(')') }

  override fun fromJson(reader: JsonReader): ProfileComplianceFlag {
    var description: String? = null
    var sources: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sources = nullableListOfStringAdapter.fromJson(reader)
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
    // If both keys were read, only bits 0 and 1 are cleared, which gives 0xfffffffc. An empty
    // object leaves the mask at -1, so both fields take their defaults, which are null.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
       return ProfileComplianceFlag(
          description = description,
          sources = sources
      )
    }
    // List appears raw here because the runtime parameter type has no element type.
    val localConstructor: Constructor<ProfileComplianceFlag> = this.constructorRef ?:
        ProfileComplianceFlag::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        description,
        sources,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileComplianceFlag?) {
    // A null value throws rather than writing JSON null. A null field, by contrast, is passed to
    // its adapter, and the writer's null setting decides whether it appears.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("sources")
    nullableListOfStringAdapter.toJson(writer, value_.sources)
    writer.endObject()
  }
}
