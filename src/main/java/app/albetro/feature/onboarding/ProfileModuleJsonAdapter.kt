/*
 * Converts ProfileModule to and from a JSON object with the nullable keys "show" and "modulo".
 * fromJson accepts the keys in any order, records in a bit mask which ones appeared, and then
 * calls either the two-argument constructor or a defaults-aware constructor that is found by
 * reflection once and then cached. toJson always writes both keys in a fixed order.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProfileModuleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileModule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("show", "modulo")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "show")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "modulo")

  @Volatile
  private var constructorRef: Constructor<ProfileModule>? = null

  override fun fromJson(reader: JsonReader): ProfileModule {
    // All bits start set, and reading key i clears bit i, so any bit still set marks a parameter
    // that should take its declared default.
    var mask0 = -1
    var show: Boolean? = null
    var modulo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          show = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          modulo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, so unknown keys and their nested contents never break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, so both keys appeared, even as explicit nulls. If only
    // "show" appeared, the mask is -2, and the else branch gives modulo its default.
    if (mask0 == -4) {
        return ProfileModule(show, modulo)
    } else {
        val localConstructorRef = constructorRef
        val constructor: Constructor<ProfileModule>
        if (localConstructorRef == null) {
          // This constructor takes the real arguments plus the int mask and a marker-type slot,
          // which is filled with null below.
          constructor = ProfileModule::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          constructorRef = constructor
        } else {
          constructor = localConstructorRef
        }
        return constructor.newInstance(show, modulo, mask0, null)
    }
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ProfileModule?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show")
    nullableBooleanAdapter.toJson(writer, value.show)
    writer.name("modulo")
    nullableStringAdapter.toJson(writer, value.modulo)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProfileModule)"
}
