/*
 * Converts ContextoDaPeca to and from a JSON object with nine named fields, with one inner adapter
 * per value type shared by the fields of that type. fromJson walks the object's names, keeps each
 * value in a local and clears that field's bit in mask0. When all nine were read it calls the
 * constructor directly. Otherwise it passes the mask to Kotlin's synthetic default-argument
 * constructor, found by reflection once and cached in constructorRef. toJson writes every field in
 * declaration order, nulls included.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContextoDaPecaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContextoDaPeca>() {
    /**
     * The order here fixes the indices matched in fromJson, 0 for found through 8 for
     * sourceChatId; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("found", "personal",
        "lockdown", "runId", "prompt", "sourceEcommerceProductIds", "sourceProductNames",
        "sceneComplementProductIds", "sourceChatId")

    /**
     * Shared by found, personal and lockdown; the nullable long and string adapters below are
     * likewise reused by every field of their type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "found")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "runId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "prompt")

    /**
     * Serves both sourceEcommerceProductIds and sceneComplementProductIds; a JSON null for either
     * is turned into an unexpectedNull error in fromJson rather than stored.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Long::class.javaObjectType), emptySet(),
        "sourceEcommerceProductIds")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "sourceProductNames")

    /**
     * 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for "ContextoDaPeca" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ContextoDaPeca").append(')')
        }

    override fun fromJson(reader: JsonReader): ContextoDaPeca {
        // Typed nullable only so the locals can be handed to the reflective constructor unchanged;
        // when the field is absent, its set mask bit makes that constructor use the declared
        // default instead of this start value.
        var found: Boolean? = false
        var personal: Boolean? = false
        var lockdown: Boolean? = false
        var runId: Long? = null
        var prompt: String? = null
        var sourceEcommerceProductIds: List<Long>? = null
        var sourceProductNames: List<String>? = null
        var sceneComplementProductIds: List<Long>? = null
        var sourceChatId: Long? = null
        // Bit i, from 0 to 8, stays set while field i of options is missing; for example JSON
        // holding only found and runId leaves -1 and not 0x1 and not 0x8, which is 0xfffffff6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a non-null field throws through Util.unexpectedNull, which is
                // given the property name, the JSON name and the reader, instead of storing null.
                0 -> {
                    found = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("found",
                            "found", reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    personal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personal",
                            "personal", reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    lockdown = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockdown",
                            "lockdown", reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // A nullable field still clears its bit on an explicit JSON null, so the null
                    // read here is what gets passed to the constructor.
                    runId = nullableLongAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    prompt = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    sourceEcommerceProductIds = listOfLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sourceEcommerceProductIds",
                                    "sourceEcommerceProductIds", reader)
                    // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    sourceProductNames = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sourceProductNames", "sourceProductNames",
                            reader)
                    // $mask = $mask and (1 shl 6).inv()
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    sceneComplementProductIds = listOfLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sceneComplementProductIds",
                                    "sceneComplementProductIds", reader)
                    // $mask = $mask and (1 shl 7).inv()
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    sourceChatId = nullableLongAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 8).inv()
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to keep the reader positioned at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has exactly bits 0 to 8 clear, meaning all nine fields were read; non-null
        // fields only clear their bit after a non-null read, so the !! and casts below hold.
        if (mask0 == 0xfffffe00.toInt()) {
            return ContextoDaPeca(
                found = found!!,
                personal = personal!!,
                lockdown = lockdown!!,
                runId = runId,
                prompt = prompt,
                sourceEcommerceProductIds = sourceEcommerceProductIds as List<Long>,
                sourceProductNames = sourceProductNames as List<String>,
                sceneComplementProductIds = sceneComplementProductIds as List<Long>,
                sourceChatId = sourceChatId
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: the nine property
            // types in order, boxed Long for the nullable ids, then the Int mask and the
            // DefaultConstructorMarker.
            val localConstructor: Constructor<ContextoDaPeca> = this.constructorRef ?:
                ContextoDaPeca::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Long::class.javaObjectType, String::class.java, List::class.java,
                        List::class.java, List::class.java, Long::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Locals for absent fields arrive as null or false, but where a mask bit is set the
            // constructor ignores the argument and uses the declared default, e.g. emptyList() for
            // the three lists.
            return localConstructor.newInstance(
                found,
                personal,
                lockdown,
                runId,
                prompt,
                sourceEcommerceProductIds,
                sourceProductNames,
                sceneComplementProductIds,
                sourceChatId,
                mask0, // $mask
                null // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, peca: ContextoDaPeca?) {
        // Null is rejected here; writing a null needs this adapter wrapped in nullSafe().
        if (peca == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("found")
        booleanAdapter.toJson(writer, peca.found)
        writer.name("personal")
        booleanAdapter.toJson(writer, peca.personal)
        writer.name("lockdown")
        booleanAdapter.toJson(writer, peca.lockdown)
        writer.name("runId")
        nullableLongAdapter.toJson(writer, peca.runId)
        writer.name("prompt")
        nullableStringAdapter.toJson(writer, peca.prompt)
        writer.name("sourceEcommerceProductIds")
        listOfLongAdapter.toJson(writer, peca.sourceEcommerceProductIds)
        writer.name("sourceProductNames")
        listOfStringAdapter.toJson(writer, peca.sourceProductNames)
        writer.name("sceneComplementProductIds")
        listOfLongAdapter.toJson(writer, peca.sceneComplementProductIds)
        writer.name("sourceChatId")
        nullableLongAdapter.toJson(writer, peca.sourceChatId)
        writer.endObject()
    }

    /**
     * Volatile makes a constructor stored by one thread visible to the others; a race between
     * threads only repeats the reflective lookup.
     */
    @kotlin.OptIn(ExperimentalStdlibApi::class)
    @kotlin.concurrent.Volatile
    private var constructorRef: Constructor<ContextoDaPeca>? = null
}
