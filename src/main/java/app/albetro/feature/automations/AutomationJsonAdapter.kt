/*
 * Reads and writes Automation as JSON through Moshi, with one delegate adapter per field type.
 * Reading stores each key's value in a local and clears that field's bit in a mask. It builds the
 * object directly when every defaulted field arrived. Otherwise it uses Kotlin's defaults
 * constructor, which reads the mask to decide which parameters get their declared defaults. That
 * constructor is found by reflection once and cached in constructorRef.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutomationJsonAdapter(moshi: Moshi) : JsonAdapter<Automation>() {
    /**
     * The key order here fixes the indices that selectName returns, and the when branches in
     * fromJson depend on those indices. Adding a field means changing both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "description",
            "isActive",
            "trigger",
            "action",
            "triggerCount",
            "lastTriggeredAt",
            "createdAt",
        )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType ?: Long::class.java, emptySet(), "id")
    /**
     * stringAdapter serves name, trigger and action. nullableStringAdapter serves description,
     * lastTriggeredAt and createdAt.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(java.lang.Boolean::class.java, emptySet(), "isActive")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(java.lang.Integer::class.java, emptySet(), "triggerCount")

    /**
     * Caches the defaults constructor. Concurrent first reads may each look it up and store it;
     * after that, the stored one is reused.
     */
    @Volatile private var constructorRef: Constructor<Automation>? = null

    override fun fromJson(reader: JsonReader): Automation {
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var isActive: Boolean? = null
        var trigger: String? = null
        var action: String? = null
        var triggerCount: Int? = null
        var lastTriggeredAt: String? = null
        var createdAt: String? = null
        // Every bit starts set. Each defaulted parameter at position k (name is 1, createdAt is 8)
        // owns bit k, and a bit still set tells the defaults constructor to use that parameter's
        // default. id, at position 0, has no default and never clears a bit.
        var mask = -1
        reader.beginObject()
        // A key that appears twice keeps its last value. Keys not in options are skipped together
        // with their value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id has no default, so an explicit null throws here. An absent id throws later,
                // when the object is built.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    trigger = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trigger", "trigger", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    action = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    triggerCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    lastTriggeredAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -1 with bits 2+4+...+256 = 510 removed gives -511. This means every defaulted field was
        // present, so name, trigger and action hold non-null values, which the casts below rely
        // on.
        if (mask == -511) {
            // Todos os campos com valor padrão estão presentes — chamada de construtor direta.
            return Automation(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name as String,
                description = description,
                isActive = isActive,
                trigger = trigger as String,
                action = action as String,
                triggerCount = triggerCount,
                lastTriggeredAt = lastTriggeredAt,
                createdAt = createdAt,
            )
        }
        // Algum campo ausente — construtor com valores padrão, obtido por reflexão.
        @Suppress("UNCHECKED_CAST")
        val ctor = constructorRef ?: run {
            // Lists the nine property types, then the Int mask and the default-constructor marker.
            // If these don't match Automation's parameters, getDeclaredConstructor throws.
            val types = arrayOf(
                Long::class.javaPrimitiveType ?: Long::class.java,
                String::class.java, String::class.java,
                java.lang.Boolean::class.java,
                String::class.java, String::class.java,
                java.lang.Integer::class.java,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType ?: Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            (Automation::class.java.getDeclaredConstructor(*types) as Constructor<Automation>)
                .also { constructorRef = it }
        }
        // Absent fields are passed as null and replaced by their defaults, because their bits are
        // still set. For JSON with only id and name, the mask is -1 without 2, which is -3, so
        // description through createdAt take their defaults.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            description,
            isActive,
            trigger,
            action,
            triggerCount,
            lastTriggeredAt,
            createdAt,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Automation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are always written. Whether null-valued fields actually appear depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("description"); nullableStringAdapter.toJson(writer, value.description)
        writer.name("isActive"); nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("trigger"); stringAdapter.toJson(writer, value.trigger)
        writer.name("action"); stringAdapter.toJson(writer, value.action)
        writer.name("triggerCount"); nullableIntAdapter.toJson(writer, value.triggerCount)
        writer.name("lastTriggeredAt"); nullableStringAdapter.toJson(writer, value.lastTriggeredAt)
        writer.name("createdAt"); nullableStringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Automation)"
}
