/*
 * Converts AdPlaybook to and from a JSON object with the keys id, name, scopeKind, variant,
 * enabled and steps. Each value goes to a Moshi adapter for Int, String, nullable String, nullable
 * Boolean or List of AdPlaybookStep. fromJson keeps one local per key and clears mask bits 1 to 5
 * as the defaulted keys arrive; id has no bit and must be present. If every defaulted key was
 * seen, the constructor is called directly. Otherwise a reflective defaults constructor, cached
 * after first use, fills in the absent ones. toJson writes all six keys in declaration order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdPlaybookJsonAdapter(moshi: Moshi) : JsonAdapter<AdPlaybook>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "scopeKind",
        "variant", "enabled", "steps")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * One nullable String adapter serves both scopeKind and variant.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "scopeKind")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val listOfAdPlaybookStepAdapter: JsonAdapter<List<AdPlaybookStep>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdPlaybookStep::class.java),
            emptySet(), "steps")

    @Volatile
    private var constructorRef: Constructor<AdPlaybook>? = null

    override fun fromJson(reader: JsonReader): AdPlaybook {
        var id: Int? = null
        var name: String? = null
        var scopeKind: String? = null
        var variant: String? = null
        var enabled: Boolean? = null
        var steps: List<AdPlaybookStep>? = null
        // Bit n maps to constructor parameter n: 1 is name, 2 scopeKind, 3 variant, 4 enabled and
        // 5 steps. Bit 0, for id, is never cleared because id has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // A JSON null for name or steps throws rather than falling back to the
                    // default; only an absent key uses the default.
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    scopeKind = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    variant = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    enabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    steps = this.listOfAdPlaybookStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps",
                        "steps", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 to 5 cleared, meaning all five defaulted keys were present.
        // For example, {"id":3,"name":"a"} leaves the mask at 0xfffffffd, so the reflective path
        // supplies null, null, null and emptyList() for the rest.
        if (mask == 0xffffffc1.toInt()) {
            // The casts hold because name and steps are assigned non-null values before their bits
            // are cleared.
            @Suppress("UNCHECKED_CAST")
            return AdPlaybook(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name as String,
                scopeKind = scopeKind,
                variant = variant,
                enabled = enabled,
                steps = steps as List<AdPlaybookStep>
            )
        } else {
            // The parameter types mirror the six fields, followed by the Int mask and the marker.
            // enabled uses the boxed Boolean because it is nullable, and List::class.java is the
            // raw class of steps.
            val localConstructor: Constructor<AdPlaybook> = this.constructorRef ?:
                AdPlaybook::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // id is checked here as well, since the mask says nothing about required keys.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                scopeKind,
                variant,
                enabled,
                steps,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdPlaybook?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("scopeKind")
        this.nullableStringAdapter.toJson(writer, value_.scopeKind)
        writer.name("variant")
        this.nullableStringAdapter.toJson(writer, value_.variant)
        writer.name("enabled")
        this.nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("steps")
        this.listOfAdPlaybookStepAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("AdPlaybook").append(')') }
}
