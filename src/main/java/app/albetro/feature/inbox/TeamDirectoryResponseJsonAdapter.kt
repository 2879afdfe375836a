/*
 * Reads and writes TeamDirectoryResponse as a JSON object with one optional key,
 * showTeamDirectoryInInbox. fromJson records in a bitmask whether that key was seen and skips
 * unknown keys. It then calls the primary constructor, or, when the key was absent, the defaults
 * constructor found by reflection and cached in constructorRef.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class TeamDirectoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeamDirectoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showTeamDirectoryInInbox")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showTeamDirectoryInInbox")

  @Volatile
  private var constructorRef: Constructor<TeamDirectoryResponse>? = null

  override fun fromJson(reader: JsonReader): TeamDirectoryResponse {
    var showTeamDirectoryInInbox: Boolean? = null
    // All bits set means every defaulted parameter is still unread. For the input {} this stays
    // -1, so bit 0 tells the defaults constructor to use the field's default instead of the null
    // passed in.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          showTeamDirectoryInInbox = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 0, which leaves -2 for this one-field class.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The defaulted field was read, so the primary constructor can be used directly
    if (mask0 == -2) {
      return TeamDirectoryResponse(showTeamDirectoryInInbox = showTeamDirectoryInInbox)
    }
    val localConstructor = this.constructorRef
        ?: TeamDirectoryResponse::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType,
          Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
      showTeamDirectoryInInbox,
      mask0,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TeamDirectoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showTeamDirectoryInInbox")
    nullableBooleanAdapter.toJson(writer, value_.showTeamDirectoryInInbox)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TeamDirectoryResponse)"
}
