/*
 * Converts RecruitmentStage values to and from JSON objects with the keys id, name, slug, order,
 * color and virtual, handing each value to a Moshi adapter for its type. fromJson accepts keys in
 * any order, skips unknown ones, rejects explicit nulls for the four required values, and keeps a
 * bitmask of whether color and virtual appeared. When both appeared it calls the constructor
 * directly; otherwise it looks up the default-argument constructor by reflection once, caches it,
 * and passes the mask to it.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class RecruitmentStageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecruitmentStage>() {
  /**
   * selectName returns positions in this list, so the when branches 0 to 5 in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "slug", "order", "color", "virtual")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "color")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "virtual")

  @Volatile
  private var constructorRef: Constructor<RecruitmentStage>? = null

  override fun fromJson(reader: JsonReader): RecruitmentStage {
    var id: Long? = null
    var name: String? = null
    var slug: String? = null
    var order: Int? = null
    var color: String? = null
    var virtual: Boolean? = null
    // All bits start set, and a set bit tells the default-argument constructor to use the
    // parameter's default. Bit 0x10 is color (parameter index 4) and 0x20 is virtual (index 5).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names yield -1; their name and value are both skipped so reading stays aligned.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails here; a key that never appears fails later through
        // missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> slug = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("slug", "slug", reader)
        3 -> order = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("order", "order", reader)
        4 -> {
          // Null is accepted, and clearing the bit records presence, so an explicit null replaces
          // any default.
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          virtual = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // -1 with 0x10 and 0x20 cleared is 0xffffffcf, so this holds only when both color and virtual
    // appeared. If only color appeared, mask0 is 0xffffffdf and the reflective branch runs.
    if (mask0 == 0xffffffcf.toInt()) {
      return RecruitmentStage(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
          order = order ?: throw Util.missingProperty("order", "order", reader),
          color = color,
          virtual = virtual
      )
    } else {
      // The parameter list has the six fields, then the int mask, then the marker type, for which
      // null is passed.
      val localConstructor: Constructor<RecruitmentStage> = this.constructorRef ?:
          RecruitmentStage::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          slug ?: throw Util.missingProperty("slug", "slug", reader),
          order ?: throw Util.missingProperty("order", "order", reader),
          color,
          virtual,
          mask0,
          null
      )
    }
  }

  /**
   * Null is rejected; wrapping this adapter with nullSafe() handles null before this method is
   * called.
   */
  override fun toJson(writer: JsonWriter, value_: RecruitmentStage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("virtual")
    nullableBooleanAdapter.toJson(writer, value_.virtual)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RecruitmentStage").append(')') }
}
