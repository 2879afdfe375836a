/*
 * Converts EntityField objects to and from JSON objects with Moshi, with one JSON key for each of
 * its eight properties. Reading walks the object key by key, delegates each value to a per-type
 * adapter, and records in a bitmask which defaultable properties were present. That mask decides
 * whether EntityField is built directly or through the Kotlin default-arguments constructor, which
 * is looked up by reflection once and then reused. Writing emits the same eight keys in a fixed
 * order.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class EntityFieldJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntityField>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must keep this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "entityType", "name",
      "label", "type", "isRequired", "isSystem", "order")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")
  /**
   * The id is a non-null Long, so a JSON null for it is rejected in fromJson instead of being
   * stored.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "entityType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRequired")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order")

  /**
   * Volatile so that a constructor stored by one thread is visible to others; until the first read
   * that needs defaults, it stays null.
   */
  @Volatile
  private var constructorRef: Constructor<EntityField>? = null

  /**
   * Unknown keys are skipped, and keys may arrive in any order.
   */
  public override fun fromJson(reader: JsonReader): EntityField {
    var id: Long? = null
    var entityType: String? = null
    var name: String? = null
    var label: String? = null
    var type: String? = null
    var isRequired: Boolean? = null
    var isSystem: Boolean? = null
    var order: Int? = null
    // All bits start set, and reading property n clears bit n for entityType (1) through order
    // (7). For {"id":5,"name":"a"}, only bit 2 is cleared, giving 0xfffffffb.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Selecting the index -1 means the key is not one of the eight options, so both the key
          // and its value are discarded.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails here as an unexpected null, while an absent id fails after the
          // loop as a missing property.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // An explicit JSON null still clears the bit, so for {"id":1,"entityType":null} a null
          // is passed and the constructor default is not used.
          entityType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isRequired = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isSystem = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          order = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffff01 leaves only bit 0 set, which is the state after all seven defaultable properties
    // were read.
    if (mask0 == 0xffffff01.toInt()) {
      // Every property with a default was read, so no default is needed
      return EntityField(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        entityType = entityType,
        name = name,
        label = label,
        type = type,
        isRequired = isRequired,
        isSystem = isSystem,
        order = order
      )
    } else {
      // Call the constructor used by Kotlin for default parameters
      val localConstructor = this.constructorRef ?:
          EntityField::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's default constructor reads each set bit in mask0 as "use the default" for that
      // parameter. With 0xfffffffb, name takes the value that was read and every other defaultable
      // parameter takes its default.
      @Suppress("UNCHECKED_CAST") return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          entityType,
          name,
          label,
          type,
          isRequired,
          isSystem,
          order,
          mask0,
          null as Void?
      )
    }
  }

  /**
   * Every key is written even when its value is null; whether null entries reach the output then
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: EntityField?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("entityType")
    nullableStringAdapter.toJson(writer, value.entityType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("isRequired")
    nullableBooleanAdapter.toJson(writer, value.isRequired)
    writer.name("isSystem")
    nullableBooleanAdapter.toJson(writer, value.isSystem)
    writer.name("order")
    nullableIntAdapter.toJson(writer, value.order)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("EntityField").append(')') }
}
