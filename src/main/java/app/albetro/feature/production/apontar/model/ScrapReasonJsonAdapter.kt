/*
 * Converts ScrapReason to and from JSON, handing each field to a Moshi adapter for its type.
 * fromJson records in a bitmask which defaulted parameters appeared in the input. When all three
 * appeared, it calls the primary constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor by reflection, so omitted fields take their declared defaults. That constructor is
 * looked up once and cached in a volatile field for later calls, and toJson writes the six keys in
 * a fixed order.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScrapReasonJsonAdapter(moshi: Moshi) : JsonAdapter<ScrapReason>() {

    @Volatile
    private var constructorRef: Constructor<ScrapReason>? = null

    /**
     * Key table for selectName; each index matches a branch number in fromJson, so the order must
     * stay in step with it.
     */
    private val options = JsonReader.Options.of(
        "id",
        "code",
        "label",
        "category",
        "isActive",
        "sortOrder",
    )

    /**
     * Primitive Long adapter for id; a JSON null is turned into an unexpectedNull error at the
     * call site.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "category")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sortOrder")

    override fun fromJson(reader: JsonReader): ScrapReason {
        var id: Long? = null
        var code: String? = null
        var label: String? = null
        var category: String? = null
        var isActive: Boolean? = null
        var sortOrder: Int? = null
        // Bits limpos marcam os parâmetros com valor padrão que foram lidos do JSON.
        var mask0 = -1

        // mask0 starts at -1 with every bit set; bits 3, 4 and 5 (0x8, 0x10, 0x20) stand for
        // category, isActive and sortOrder, which are constructor parameters 3 to 5.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )

                1 -> code =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader,
                    )

                2 -> label =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "label",
                        "label",
                        reader,
                    )

                3 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit value,
                    // null included, replaces the default.
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    sortOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                -1 -> {
                    // Campo desconhecido: ignora.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Todos os campos opcionais presentes: usa o construtor principal.
        if (mask0 == 0x38.inv()) {
            // 0x38.inv() is -1 with bits 3 to 5 cleared, meaning all three optional keys were
            // read; input with only category gives mask0 = -9, so it takes the reflective path
            // instead.
            val result = ScrapReason(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                category = category,
                isActive = isActive,
                sortOrder = sortOrder,
            )
            return result
        }

        // Senão, usa o construtor sintético de valores padrão com a máscara.
        val localConstructor: Constructor<ScrapReason> = this.constructorRef
            ?: ScrapReason::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Arguments follow the looked-up signature: six fields, then mask0, whose set bits tell
        // the constructor which parameters take defaults, then null for the marker; id unboxes to
        // a primitive long, and missing required fields throw before the call.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            code ?: throw Util.missingProperty("code", "code", reader),
            label ?: throw Util.missingProperty("label", "label", reader),
            category,
            isActive,
            sortOrder,
            mask0,
            null,
        )
    }

    /**
     * Null is rejected; wrap with nullSafe to write a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ScrapReason?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow declaration order; null optional fields appear as JSON null or are dropped,
        // depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)

        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)

        writer.name("sortOrder")
        nullableIntAdapter.toJson(writer, value.sortOrder)
        writer.endObject()
    }

    /**
     * Capacity 33 equals the built text's length: 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ScrapReason").append(')')
    }
}
