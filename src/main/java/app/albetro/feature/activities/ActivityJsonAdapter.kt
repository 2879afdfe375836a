/*
 * Converts Activity to and from JSON with Moshi. fromJson reads the eleven named properties in any
 * order into locals and records in a bitmask which defaulted ones appeared. It then builds the
 * object through the primary constructor when all of them appeared, or else through Kotlin's
 * synthetic defaults constructor, found by reflection and cached. toJson writes every property
 * back in declaration order. The delegate adapters are fetched once from the Moshi instance at
 * construction and shared by both directions.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Activity>() {
    /**
     * The index order here is what the when branches in fromJson rely on: selectName returns 0 for
     * "id" through 10 for "outcome", and -1 for any name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "dealId",
        "type",
        "title",
        "description",
        "dueDate",
        "completedAt",
        "isCompleted",
        "priority",
        "createdAt",
        "outcome")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
        "id")

    /**
     * dealId uses the boxed Long type so that a JSON null is accepted, while id goes through the
     * primitive adapter and has its null rejected in fromJson.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "dealId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "description")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "isCompleted")

    @Volatile
    private var constructorRef: Constructor<Activity>? = null

    /**
     * The capacity 30 is exactly the length of "GeneratedJsonAdapter(Activity)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Activity").append(')')
    }

    override fun fromJson(reader: JsonReader): Activity {
        var id: Long? = null
        var dealId: Long? = null
        var type: String? = null
        var title: String? = null
        var description: String? = null
        var dueDate: String? = null
        var completedAt: String? = null
        var isCompleted: Boolean? = null
        var priority: String? = null
        var createdAt: String? = null
        var outcome: String? = null
        // Bit i of mask0 stands for constructor parameter i. All bits start set, and each branch
        // for a parameter with a default clears its bit once a value has been read. Bit 0 (id) is
        // never cleared because id has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws here, while a missing id is caught only after the
                // object ends. If a key repeats, the later value overwrites the earlier one for
                // every property.
                0 -> {
                    // id was not nullable
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    dealId = nullableLongAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // instead of the default; for dealId both are null anyway.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // type was not nullable
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    // title was not nullable
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    dueDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    completedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    isCompleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    priority = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    outcome = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are discarded so the loop stays aligned on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff801 is -1 with bits 1 through 10 cleared, meaning every defaulted parameter was
        // present, so the casts of type and title below cannot fail. For example, a body with only
        // id and title leaves mask0 at 0xfffffff7, so the reflective branch runs and the other
        // nine parameters take their declared defaults.
        if (mask0 == 0xfffff801.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Activity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                dealId = dealId,
                type = type as String,
                title = title as String,
                description = description,
                dueDate = dueDate,
                completedAt = completedAt,
                isCompleted = isCompleted,
                priority = priority,
                createdAt = createdAt,
                outcome = outcome
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress(names = ["UNCHECKED_CAST"])
            val localConstructor = this.constructorRef ?: Activity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the constructor whose signature is Activity's eleven property types
                // followed by Int for the mask and the DefaultConstructorMarker, so later calls
                // skip getDeclaredConstructor.
                this.constructorRef = it
            }
            // Passing mask0 makes the synthetic constructor use the declared default for each
            // parameter whose bit is still set, ignoring the null passed in that slot. id is
            // checked first, so a body without id throws missingProperty on this path too.
            return localConstructor.newInstance(
                /* id = */ id ?: throw Util.missingProperty("id", "id", reader),
                /* dealId = */ dealId,
                /* type = */ type,
                /* title = */ title,
                /* description = */ description,
                /* dueDate = */ dueDate,
                /* completedAt = */ completedAt,
                /* isCompleted = */ isCompleted,
                /* priority = */ priority,
                /* createdAt = */ createdAt,
                /* outcome = */ outcome,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * Null properties are handed to the writer as null, and the writer's serializeNulls setting
     * decides whether they appear. A null Activity throws unless this adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Activity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("dealId")
        nullableLongAdapter.toJson(writer, value.dealId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value.dueDate)
        writer.name("completedAt")
        nullableStringAdapter.toJson(writer, value.completedAt)
        writer.name("isCompleted")
        nullableBooleanAdapter.toJson(writer, value.isCompleted)
        writer.name("priority")
        nullableStringAdapter.toJson(writer, value.priority)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("outcome")
        nullableStringAdapter.toJson(writer, value.outcome)
        writer.endObject()
    }
}
