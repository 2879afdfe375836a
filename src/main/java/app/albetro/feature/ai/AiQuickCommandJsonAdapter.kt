/*
 * Reads and writes AiQuickCommand objects as JSON through Moshi. It maps each of the eleven JSON
 * keys to a property through per-type delegate adapters built once in the constructor. fromJson
 * takes the keys in any order and records which optional keys it saw in a bit mask. It then builds
 * the object with the plain constructor when every optional key appeared, or otherwise with a
 * reflected defaults constructor cached in constructorRef. toJson writes all eleven keys back in a
 * fixed order, with contextTypeBruto under contextType and autoSendBruto under autoSend.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class AiQuickCommandJsonAdapter(moshi: Moshi) : JsonAdapter<AiQuickCommand>() {
    /**
     * The order of these names fixes the indexes returned by selectName in fromJson: index 0 is id
     * and 10 is children. Inserting a name shifts every later branch and mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "description", "icon",
        "missionType", "promptTemplate", "contextType", "parentId",
        "autoSend", "providerKey", "children"
    )

    /**
     * Non-null Long adapter for id; the last argument only names the property for Moshi's lookup
     * errors.
     */
    private val intAdapter = moshi.adapter<Long>(
        Long::class.java,
        emptySet(), "id"
    )


    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * Shared by description, icon, missionType, promptTemplate, contextType and providerKey; a
     * JSON null yields a null string instead of an error.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "description"


    )

    private val nullableIntAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(), "parentId"
    )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(), "autoSendBruto"
    )

    /**
     * Reads children as a list of AiQuickCommand, so nested commands are decoded through whatever
     * adapter Moshi holds for AiQuickCommand.
     */
    private val nullableListOfAiQuickCommandAdapter = moshi.adapter<List<AiQuickCommand>?>(
        Types.newParameterizedType(
            MutableList::class.java,
            AiQuickCommand::class.java
        ),
        emptySet(), "children"
    )

    /**
     * Volatile so a constructor stored by one thread is seen by others. A race only makes two
     * threads both look it up and store equivalent results.
     */
    @Volatile
    private var constructorRef: Constructor<AiQuickCommand>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(AiQuickCommand)"

    }

    override fun fromJson(reader: JsonReader): AiQuickCommand {
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var icon: String? = null
        var missionType: String? = null
        var promptTemplate: String? = null
        var contextTypeBruto: String? = null
        var parentId: Long? = null
        var autoSendBruto: Boolean? = null
        var providerKey: String? = null
        var children: List<AiQuickCommand>? = null
        // Starts with all bits set, and each optional key read clears its own bit, from bit 2 for
        // description up to bit 10 for children. Bits 0 and 1, for id and name, are never cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A present but null id is rejected here, while an absent id is caught after
                    // the loop. A repeated key simply overwrites the earlier value.
                    id = this.intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // reaches the object as null rather than as the property's default.
                    mask = 0xfffffffb.toInt() and mask
                }
                3 -> {
                    icon = this.nullableStringAdapter.fromJson(reader)
                    mask = 0xfffffff7.toInt() and mask
                }
                4 -> {
                    missionType = this.nullableStringAdapter.fromJson(reader)
                    mask = 0xffffffef.toInt() and mask
                }
                5 -> {
                    promptTemplate = this.nullableStringAdapter.fromJson(reader)
                    mask = 0xffffffdf.toInt() and mask
                }
                6 -> {
                    contextTypeBruto = this.nullableStringAdapter.fromJson(reader)
                    mask = 0xffffffbf.toInt() and mask
                }
                7 -> {
                    parentId = this.nullableIntAdapter.fromJson(reader)
                    mask = 0xffffff7f.toInt() and mask
                }
                8 -> {
                    autoSendBruto = this.nullableBooleanAdapter.fromJson(reader)
                    mask = 0xfffffeff.toInt() and mask
                }
                9 -> {
                    providerKey = this.nullableStringAdapter.fromJson(reader)
                    mask = 0xfffffdff.toInt() and mask
                }
                10 -> {
                    children = this.nullableListOfAiQuickCommandAdapter.fromJson(reader)
                    mask = 0xfffffbff.toInt() and mask
                }
                -1 -> {
                    // Keys not in options are skipped together with their values, so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // 0xfffff803 is the mask with bits 2 through 10 all cleared, meaning every optional key
        // was seen and no defaults are needed. If only icon was missing, the mask is 0xfffff80b,
        // with bit 3 still set, and the else branch runs.
        if (mask == 0xfffff803.toInt()) {
            return if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            } else {
                AiQuickCommand(id, name, description, icon, missionType, promptTemplate, contextTypeBruto, parentId, autoSendBruto, providerKey, children)
            }
        } else {
            // Some optional fields are missing: use the synthetic defaults constructor with the mask
            var localConstructor: Constructor<AiQuickCommand>? = this.constructorRef
            // The reflective lookup normally runs only on the first call that needs defaults;
            // later calls reuse the cached constructor.
            if (localConstructor == null) {
                // This must match the Kotlin defaults constructor exactly: a primitive long id, the
                // ten other properties, the Int mask, then the marker. Adding or reordering a
                // property means updating this list, the options and the mask bits together.
                localConstructor = AiQuickCommand::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }

            return if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            } else {
                // Each set bit in mask makes the constructor ignore the null passed for that
                // parameter and use the property's default instead; the trailing null fills the
                // marker parameter.
                localConstructor.newInstance(id, name, description, icon, missionType, promptTemplate, contextTypeBruto, parentId, autoSendBruto, providerKey, children, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: AiQuickCommand?) {
        // Null input is refused rather than written as JSON null; callers needing nulls must wrap
        // this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every property is handed to its adapter, including null ones, in the same order as
            // the options list, so output read back by fromJson takes the plain-constructor path.
            writer.beginObject()
            writer.name("id")
            this.intAdapter.toJson(writer, value_.id)
            writer.name("name")
            this.stringAdapter.toJson(writer, value_.name)
            writer.name("description")
            this.nullableStringAdapter.toJson(writer, value_.description)
            writer.name("icon")
            this.nullableStringAdapter.toJson(writer, value_.icon)
            writer.name("missionType")
            this.nullableStringAdapter.toJson(writer, value_.missionType)
            writer.name("promptTemplate")
            this.nullableStringAdapter.toJson(writer, value_.promptTemplate)
            writer.name("contextType")
            this.nullableStringAdapter.toJson(writer, value_.contextTypeBruto)
            writer.name("parentId")
            this.nullableIntAdapter.toJson(writer, value_.parentId)
            writer.name("autoSend")
            this.nullableBooleanAdapter.toJson(writer, value_.autoSendBruto)
            writer.name("providerKey")
            this.nullableStringAdapter.toJson(writer, value_.providerKey)
            writer.name("children")
            // Children are written recursively through the list adapter, so a deep command tree
            // produces equally deep nested JSON.
            this.nullableListOfAiQuickCommandAdapter.toJson(writer, value_.children)
            writer.endObject()
        }
    }
}
