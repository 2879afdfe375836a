/*
 * Converts UpdateIncomingWebhookBody to and from JSON with Moshi. fromJson walks the object key by
 * key and matches each name against the options table. It decodes each value with one of five
 * shared per-type adapters and clears a bit in mask0 for every key it sees. When all fourteen keys
 * appeared it calls the plain constructor. Otherwise it reflectively calls the constructor Kotlin
 * provides for default arguments, passing the mask so absent keys take their declared defaults.
 * toJson writes the fields back in the same fixed order.
 */
package app.albetro.feature.webhooks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateIncomingWebhookBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateIncomingWebhookBody>() {

    /**
     * The position of each name here is the index selectName returns, and both the when branches
     * and the mask bits below depend on it: index n clears bit 1 shl n. Reordering or inserting a
     * name without updating both would shift every field.
     */
    private val options = JsonReader.Options.of("name", "description", "sourceType", "sourceName", "useAiMapping", "autoCreateContact", "autoCreateDeal", "defaultPipelineId", "defaultColumnId", "valueMultiplier", "phonePrefix", "defaultSource", "autoTags", "isActive")

    /**
     * Shared by name, description, sourceType, sourceName, phonePrefix and defaultSource; the
     * property name passed in is used for error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * Shared by useAiMapping, autoCreateContact, autoCreateDeal and isActive; asking for the boxed
     * class lets a JSON null decode to null instead of failing.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "useAiMapping")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "defaultPipelineId")

    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "valueMultiplier")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "autoTags")

    @Volatile
    private var constructorRef: Constructor<UpdateIncomingWebhookBody>? = null

    override fun fromJson(reader: JsonReader): UpdateIncomingWebhookBody {
        var name: String? = null
        // Starts with all 32 bits set. Bit n stays set while the field at index n is absent, and
        // each set bit tells the default-arguments constructor to use that parameter's default.
        var mask0 = -1
        var description: String? = null
        var sourceType: String? = null
        var sourceName: String? = null
        var useAiMapping: Boolean? = null
        var autoCreateContact: Boolean? = null
        var autoCreateDeal: Boolean? = null
        var defaultPipelineId: Int? = null
        var defaultColumnId: Int? = null
        var valueMultiplier: Double? = null
        var phonePrefix: String? = null
        var defaultSource: String? = null
        var autoTags: List<String>? = null
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given with JSON null still clears its bit and leaves the field null; a
                // repeated key overwrites the earlier value.
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)         // name (index 0)
                    mask0 = mask0 and 0x0001.inv()
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)         // description (index 1)
                    mask0 = mask0 and 0x0002.inv()
                }

                2 -> {
                    sourceType = nullableStringAdapter.fromJson(reader)         // sourceType (index 2)
                    mask0 = mask0 and 0x0004.inv()
                }

                3 -> {
                    sourceName = nullableStringAdapter.fromJson(reader)         // sourceName (index 3)
                    mask0 = mask0 and 0x0008.inv()
                }

                4 -> {
                    useAiMapping = nullableBooleanAdapter.fromJson(reader)         // useAiMapping (index 4)
                    mask0 = mask0 and 0x0010.inv()
                }

                5 -> {
                    autoCreateContact = nullableBooleanAdapter.fromJson(reader)         // autoCreateContact (index 5)
                    mask0 = mask0 and 0x0020.inv()
                }

                6 -> {
                    autoCreateDeal = nullableBooleanAdapter.fromJson(reader)         // autoCreateDeal (index 6)
                    mask0 = mask0 and 0x0040.inv()
                }

                7 -> {
                    defaultPipelineId = nullableIntAdapter.fromJson(reader)         // defaultPipelineId (index 7)
                    mask0 = mask0 and 0x0080.inv()
                }

                8 -> {
                    defaultColumnId = nullableIntAdapter.fromJson(reader)         // defaultColumnId (index 8)
                    mask0 = mask0 and 0x0100.inv()
                }

                9 -> {
                    valueMultiplier = nullableDoubleAdapter.fromJson(reader)         // valueMultiplier (index 9)
                    mask0 = mask0 and 0x0200.inv()
                }

                10 -> {
                    phonePrefix = nullableStringAdapter.fromJson(reader)         // phonePrefix (index 10)
                    mask0 = mask0 and 0x0400.inv()
                }

                11 -> {
                    defaultSource = nullableStringAdapter.fromJson(reader)         // defaultSource (index 11)
                    mask0 = mask0 and 0x0800.inv()
                }

                12 -> {
                    autoTags = nullableListOfStringAdapter.fromJson(reader)         // autoTags (index 12)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)         // isActive (index 13)
                    mask0 = mask0 and 0x2000.inv()
                }

                -1 -> {
                    // Keys not listed in options are dropped: skipName consumes the name and
                    // skipValue the whole value, including nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All 14 properties present: no defaults needed
        if (mask0 == 0xffffc000.toInt()) {
            return UpdateIncomingWebhookBody(name, description, sourceType, sourceName, useAiMapping, autoCreateContact, autoCreateDeal, defaultPipelineId, defaultColumnId, valueMultiplier, phonePrefix, defaultSource, autoTags, isActive)
        }
        // The parameter list mirrors the fourteen properties, then an Int for the mask and the
        // DefaultConstructorMarker. It must stay in step with the data class declaration, or
        // getDeclaredConstructor throws NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: UpdateIncomingWebhookBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }!!
        // Arguments follow property order, then mask0, then null for the marker parameter;
        // newInstance wraps any exception thrown by the constructor in InvocationTargetException.
        return localConstructor.newInstance(// name (index 0)
            // description (index 1)
            // sourceType (index 2)
            // sourceName (index 3)
            // useAiMapping (index 4)
            // autoCreateContact (index 5)
            // autoCreateDeal (index 6)
            // defaultPipelineId (index 7)
            // defaultColumnId (index 8)
            // valueMultiplier (index 9)
            // phonePrefix (index 10)
            // defaultSource (index 11)
            // autoTags (index 12)
            // isActive (index 13)
            name, description, sourceType, sourceName, useAiMapping, autoCreateContact, autoCreateDeal, defaultPipelineId, defaultColumnId, valueMultiplier, phonePrefix, defaultSource, autoTags, isActive, mask0, null, // DefaultConstructorMarker
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateIncomingWebhookBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is handed to the writer in options order, null ones included. Under Moshi's
        // default writer settings a null value makes the writer drop that name; with
        // serializeNulls on it writes JSON null.
        writer.beginObject()
        with(value_) {
            writer.name("name")
            nullableStringAdapter.toJson(writer, name)
            writer.name("description")
            nullableStringAdapter.toJson(writer, description)
            writer.name("sourceType")
            nullableStringAdapter.toJson(writer, sourceType)
            writer.name("sourceName")
            nullableStringAdapter.toJson(writer, sourceName)
            writer.name("useAiMapping")
            nullableBooleanAdapter.toJson(writer, useAiMapping)
            writer.name("autoCreateContact")
            nullableBooleanAdapter.toJson(writer, autoCreateContact)
            writer.name("autoCreateDeal")
            nullableBooleanAdapter.toJson(writer, autoCreateDeal)
            writer.name("defaultPipelineId")
            nullableIntAdapter.toJson(writer, defaultPipelineId)
            writer.name("defaultColumnId")
            nullableIntAdapter.toJson(writer, defaultColumnId)
            writer.name("valueMultiplier")
            nullableDoubleAdapter.toJson(writer, valueMultiplier)
            writer.name("phonePrefix")
            nullableStringAdapter.toJson(writer, phonePrefix)
            writer.name("defaultSource")
            nullableStringAdapter.toJson(writer, defaultSource)
            writer.name("autoTags")
            nullableListOfStringAdapter.toJson(writer, autoTags)
            writer.name("isActive")
            nullableBooleanAdapter.toJson(writer, isActive)
        }
        writer.endObject()
    }

    /**
     * Only names the adapter; 47 is an initial buffer capacity, not a limit.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("UpdateIncomingWebhookBody").append(')') }
}
