/*
 * Converts PkItem objects to and from JSON objects with Moshi. fromJson reads the object's keys
 * once, matches each against the options table and decodes it with a delegate adapter for its
 * type. A bit mask records which of the nine nullable properties appeared. The mask then decides
 * between calling the constructor directly and a reflective call that fills absent properties with
 * their defaults. toJson names all ten keys in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PkItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PkItem>() {
    /**
     * Key order here fixes the index selectName returns, and so the when branch and mask bit for
     * each key; reordering keys without renumbering both would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "kind", "title", "content", "rebuttal", "confidence", "members",
        "bulkApprovable", "suggestedFact", "reoccurrences"
    )

    /**
     * id is the only property read through a non-null adapter; kind, title, content and rebuttal
     * share one nullable String adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "kind")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "confidence")

    /**
     * members holds nested PkItem objects, so a tree of items is read recursively through the List
     * adapter Moshi resolves for this element type.
     */
    private val nullableListOfPkItemAdapter: JsonAdapter<List<PkItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PkItem::class.java), emptySet(),
            "members")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "bulkApprovable")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "reoccurrences")

    @Volatile
    private var constructorRef: Constructor<PkItem>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("PkItem").append(')')
    }

    override fun fromJson(reader: JsonReader): PkItem {
        // All bits start set; reading key i clears bit i even when its value is JSON null, so a
        // set bit means the key was absent and its default applies. Bit 0, for id, is never
        // cleared.
        var mask0: Int = -1
        var id: Int? = null
        var kind: String? = null
        var title: String? = null
        var content: String? = null
        var rebuttal: String? = null
        var confidence: Double? = null
        var members: List<PkItem>? = null
        var bulkApprovable: Boolean? = null
        var suggestedFact: Boolean? = null
        var reoccurrences: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their whole value, nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null id throws unexpectedNull here; an absent id is reported later
                // as missingProperty.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    kind = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    rebuttal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    confidence = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    members = nullableListOfPkItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    bulkApprovable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    suggestedFact = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    reoccurrences = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Every defaulted parameter was present: the primary constructor can be called directly
        if (mask0 == 0xfffffc01.toInt()) {
            // 0xfffffc01 is -1 with bits 1 through 9 cleared, so this path runs only when all nine
            // nullable keys appeared. Example: a body with only id and title leaves mask0 at
            // 0xfffffffb, which fails the test and takes the reflective branch.
            return PkItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                kind = kind,
                title = title,
                content = content,
                rebuttal = rebuttal,
                confidence = confidence,
                members = members,
                bulkApprovable = bulkApprovable,
                suggestedFact = suggestedFact,
                reoccurrences = reoccurrences
            )
        } else {
            // Looks up the constructor that takes the ten properties, then an int mask and a
            // marker, the form Kotlin uses to apply default arguments; any mismatch in this type
            // list makes getDeclaredConstructor throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PkItem> = this.constructorRef ?: PkItem::class.java.getDeclaredConstructor(
                java.lang.Integer.TYPE,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Double::class.java,
                List::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which arguments to replace with their
            // defaults; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                kind,
                title,
                content,
                rebuttal,
                confidence,
                members,
                bulkApprovable,
                suggestedFact,
                reoccurrences,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PkItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // With Moshi's JsonWriter, a null value drops its key unless serializeNulls is on, so the
        // output can hold fewer than ten keys.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value_.kind)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("rebuttal")
        nullableStringAdapter.toJson(writer, value_.rebuttal)
        writer.name("confidence")
        nullableDoubleAdapter.toJson(writer, value_.confidence)
        writer.name("members")
        nullableListOfPkItemAdapter.toJson(writer, value_.members)
        writer.name("bulkApprovable")
        nullableBooleanAdapter.toJson(writer, value_.bulkApprovable)
        writer.name("suggestedFact")
        nullableBooleanAdapter.toJson(writer, value_.suggestedFact)
        writer.name("reoccurrences")
        nullableIntAdapter.toJson(writer, value_.reoccurrences)
        writer.endObject()
    }
}
