/*
 * Converts AiImageProvider to and from a JSON object with seven keys. fromJson reads keys in any
 * order into locals and skips unknown ones. It clears one mask0 bit for each of the five defaulted
 * properties it meets. If all five arrived, the primary constructor runs. Otherwise the Kotlin
 * default-arguments constructor is invoked reflectively with the mask, so the missing ones take
 * their defaults; that constructor is cached in constructorRef. toJson writes all seven keys in
 * declaration order.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AiImageProviderJsonAdapter(moshi: Moshi) : JsonAdapter<AiImageProvider>() {
    /**
     * Key order fixes the indices selectName returns, and the when branches in fromJson depend on
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label",
            "supportsEditing", "uses", "preco", "padrao", "ajustes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "supportsEditing")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "uses")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "preco")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.java, emptySet(), "padrao")

    /**
     * Built from a parameterized List<String> type so the element type is known when reading
     * ajustes.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "ajustes")

    /**
     * Resolved the first time an object lacks any defaulted key, then reused. Volatile for
     * visibility across threads.
     */
    @Volatile
    private var constructorRef: Constructor<AiImageProvider>? = null

    /**
     * Capacity 37 equals the 21 + 15 + 1 characters of the resulting text.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AiImageProvider").append(')')
    }

    public override fun fromJson(reader: JsonReader): AiImageProvider {
        var id: String? = null
        var label: String? = null
        // Seeded with the declared defaults rather than null, so the reflective call passes
        // non-null values for the primitive Boolean and Int parameters. When a key is absent, the
        // mask tells the constructor to replace that value.
        var supportsEditing: Boolean? = false
        var uses: Int? = 0
        var preco: String? = null
        var padrao: Boolean? = null
        var ajustes: List<String>? = null
        // Bits 2 through 6 stand for supportsEditing, uses, preco, padrao and ajustes, the
        // constructor positions that have defaults. Bits 0 and 1 never change because id and label
        // are required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    // label
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                }
                2 -> {
                    // supportsEditing
                    supportsEditing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportsEditing",
                            "supportsEditing", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // uses
                    uses = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uses", "uses",
                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // preco
                    preco = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // padrao
                    padrao = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // ajustes
                    ajustes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is -1 with bits 2 to 6 (0x7C) cleared. For example,
        // {"id":"a","label":"b","uses":3} clears only bit 3, giving 0xfffffff7. The else branch
        // then runs: supportsEditing, preco, padrao and ajustes get their defaults, while uses is
        // 3.
        if (mask0 == 0xffffff83.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AiImageProvider(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                supportsEditing = supportsEditing!!,
                uses = uses!!,
                preco = preco,
                padrao = padrao,
                ajustes = ajustes
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AiImageProvider> = this.constructorRef ?:
                AiImageProvider::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, Boolean::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                supportsEditing,
                uses,
                preco,
                padrao,
                ajustes,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AiImageProvider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null preco, padrao or ajustes values go to the nullable adapters. Whether their names
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("supportsEditing")
        booleanAdapter.toJson(writer, value_.supportsEditing)
        writer.name("uses")
        intAdapter.toJson(writer, value_.uses)
        writer.name("preco")
        nullableStringAdapter.toJson(writer, value_.preco)
        writer.name("padrao")
        nullableBooleanAdapter.toJson(writer, value_.padrao)
        writer.name("ajustes")
        nullableListOfStringAdapter.toJson(writer, value_.ajustes)
        writer.endObject()
    }
}
