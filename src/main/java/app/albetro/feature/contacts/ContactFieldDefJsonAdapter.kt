/*
 * Reads and writes ContactFieldDef as a JSON object with seven named members through Moshi.
 * fromJson walks the object once and stores each recognized member in a local. For each of the
 * five members after label that it sees, it also clears one bit in mask0. The final mask picks
 * either the plain constructor or a cached reflective one that fills in defaults. key and label
 * must appear, and the other three strings may be absent but not null. toJson writes every member
 * in one fixed order.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactFieldDefJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFieldDef>() {
  /**
   * selectName returns the index into this list, so 0 is key and 6 is path, matching the when
   * branches below; reordering the names would misroute values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "type", "group",
      "category", "rootField", "path")

  /**
   * Shared by all five non-null string members.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "rootField")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "path")

  @Volatile
  private var constructorRef: Constructor<ContactFieldDef>? = null

  override fun fromJson(reader: JsonReader): ContactFieldDef {
    var key: String? = null
    // Starts with every bit set, and bits 2 through 6 map to type, group, category, rootField and
    // path. Bits 0 and 1 stay set because key and label have no mask bit and are checked
    // separately.
    var mask0 = -1
    var label: String? = null
    var type: String? = null
    var group: String? = null
    var category: String? = null
    var rootField: Boolean? = null
    var path: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here throws unexpectedNull, while a missing key is reported later by
        // missingProperty, so null and absence give different errors.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // Bits of mask0 that are cleared mark parameters that were present in the JSON.
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          group = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group",
              reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // rootField and path accept an explicit null, which still counts as present and clears
          // the bit, so the default is not applied.
          rootField = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          path = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // -125 is -1 with 4+8+16+32+64 = 124 cleared, so this holds only when all five optional
    // members were read. If, say, only path is missing, mask0 is -61 and the reflective branch
    // below runs.
    if (mask0 == -125) {
      // All parameters with default values are present.
      return ContactFieldDef(
        key ?: throw Util.missingProperty("key", "key", reader),
        label ?: throw Util.missingProperty("label", "label", reader),
        type as String,
        group as String,
        category as String,
        rootField,
        path
      )
    }
    // This is the Kotlin synthetic default constructor: the seven parameters, an Int mask whose
    // set bits select defaults, and the marker type.
    val localConstructor = this.constructorRef ?:
        ContactFieldDef::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Absent members are passed as null placeholders; where a mask bit is set the constructor uses
    // the declared default instead. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
      key ?: throw Util.missingProperty("key", "key", reader),
      label ?: throw Util.missingProperty("label", "label", reader),
      type,
      group,
      category,
      rootField,
      path,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, def: ContactFieldDef?) {
    // Rejects a null value; callers writing nullable values must wrap this adapter with
    // nullSafe().
    if (def == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, def.key)
    writer.name("label")
    stringAdapter.toJson(writer, def.label)
    writer.name("type")
    stringAdapter.toJson(writer, def.type)
    writer.name("group")
    stringAdapter.toJson(writer, def.group)
    writer.name("category")
    stringAdapter.toJson(writer, def.category)
    writer.name("rootField")
    // A null rootField or path is written as JSON null; whether the name then appears depends on
    // the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, def.rootField)
    writer.name("path")
    nullableStringAdapter.toJson(writer, def.path)
    writer.endObject()
  }

  /**
   * 37 is the exact length of GeneratedJsonAdapter(ContactFieldDef): 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContactFieldDef").append(')') }
}
