/*
 * Converts ProfilePipelineTemplate to and from JSON with a required-non-null "name" string and an
 * optional "stages" list of ProfileNamed. The list adapter comes from Moshi for the parameterized
 * List type, so each stage goes through ProfileNamed's own adapter. fromJson rejects an explicit
 * null name, tracks which keys appeared in a bit mask, and uses a cached reflective defaults
 * constructor when any key is missing.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProfilePipelineTemplateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfilePipelineTemplate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "stages")

  /**
   * This is the non-null String adapter, so a JSON null read through it comes back as null and is
   * rejected below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Types.newParameterizedType builds List<ProfileNamed>, so Moshi gives a list adapter that
   * delegates each element.
   */
  private val nullableListOfProfileNamedAdapter: JsonAdapter<List<ProfileNamed>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProfileNamed::class.java),
      emptySet(), "stages")

  @Volatile
  private var constructorRef: Constructor<ProfilePipelineTemplate>? = null

  override fun fromJson(reader: JsonReader): ProfilePipelineTemplate {
    var mask0 = -1
    var name: String? = null
    var stages: List<ProfileNamed>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "name": null throws with the key and the reader path. A missing "name"
          // instead falls back to the empty-string default.
          name = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          stages = nullableListOfProfileNamedAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The cast holds here because -4 means bit 0 was cleared, and that only happens after a
    // non-null name was assigned.
    if (mask0 == -4) {
        return ProfilePipelineTemplate(name as String, stages)
    } else {
        val localConstructorRef = constructorRef
        val constructor: Constructor<ProfilePipelineTemplate>
        if (localConstructorRef == null) {
          // List::class.java is the erased type of the stages parameter, which is what reflection
          // matches on.
          constructor = ProfilePipelineTemplate::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          constructorRef = constructor
        } else {
          constructor = localConstructorRef
        }
        // If "name" is absent, name is still null here, but bit 0 stays set, so the constructor
        // uses "" instead.
        return constructor.newInstance(name, stages, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ProfilePipelineTemplate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("stages")
    // A null stages list is passed to the list adapter as is, and the writer decides whether it is
    // emitted.
    nullableListOfProfileNamedAdapter.toJson(writer, value.stages)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProfilePipelineTemplate)"
}
