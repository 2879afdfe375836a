/*
 * Converts BatchPickList to and from a JSON object with Moshi. fromJson collects values in locals
 * and marks in mask0 which of the five defaulted properties appeared. It then builds the object
 * directly, or through the reflective defaults constructor cached in constructorRef. toJson writes
 * each property in declaration order.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchPickListJsonAdapter(moshi: Moshi) : JsonAdapter<BatchPickList>() {
    /**
     * The when branches 0 to 5 in fromJson depend on this name order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("batchId", "batchNumber",
        "totalOrders", "totalSkus", "totalItems", "pickList")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "batchId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "batchNumber")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "totalOrders")

    /**
     * Primitive adapters are used for totalSkus and totalItems because these properties are
     * non-null with numeric defaults.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "totalSkus")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "totalItems")

    private val listOfPickListItemAdapter: JsonAdapter<List<PickListItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PickListItem::class.java),
        emptySet(), "pickList")

    public override fun toString(): String = "GeneratedJsonAdapter(BatchPickList)"

    public override fun fromJson(reader: JsonReader): BatchPickList {
        var batchId: Long? = null
        var batchNumber: String? = null
        var totalOrders: Int? = null
        // The 0 and 0.0 here are placeholders. When the bit stays set, the defaults constructor
        // ignores them and applies the class defaults, which happen to be equal.
        var totalSkus: Int? = 0
        var totalItems: Double? = 0.0
        var pickList: List<PickListItem>? = null
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // batchId has no default, so a null value throws here and a missing one throws at
                // construction.
                0 -> batchId = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("batchId", "batchId", reader)
                1 -> {
                    batchNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    totalOrders = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // Unlike totalOrders, a null totalSkus is rejected rather than stored, because
                    // the property type is a non-null Int.
                    totalSkus = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalSkus", "totalSkus", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // The same rule applies to totalItems, a non-null Double.
                    totalItems = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalItems", "totalItems", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    pickList = listOfPickListItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pickList", "pickList", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value is -1 with bits 1 to 5 cleared, so every defaulted property was read, and
        // totalSkus, totalItems and pickList were assigned non-null values; that is what makes the
        // !! and the cast below hold. Example: JSON with only batchId and totalSkus leaves mask0
        // at 0xfffffff7 and takes the reflective path.
        if (mask0 == 0xffffffc1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BatchPickList(
                batchId = batchId ?: throw Util.missingProperty("batchId", "batchId", reader),
                batchNumber = batchNumber,
                totalOrders = totalOrders,
                totalSkus = totalSkus!!,
                totalItems = totalItems!!,
                pickList = pickList as List<PickListItem>
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<BatchPickList> = this.constructorRef
            ?: BatchPickList::class.java.getDeclaredConstructor(
                kotlin.Long::class.javaPrimitiveType, String::class.java, kotlin.Int::class.javaObjectType, Integer.TYPE, java.lang.Double.TYPE, List::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Integer.TYPE and Double.TYPE in the lookup mean totalSkus and totalItems are unboxed
        // here. mask0 then selects defaults for absent properties, and the final null fills the
        // marker parameter.
        return localConstructor.newInstance(
            batchId ?: throw Util.missingProperty("batchId", "batchId", reader),
            batchNumber,
            totalOrders,
            totalSkus,
            totalItems,
            pickList,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BatchPickList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six properties are written regardless of value; a null batchNumber or totalOrders is
        // handed to the nullable adapter and the writer.
        writer.beginObject()
        writer.name("batchId")
        longAdapter.toJson(writer, value_.batchId)
        writer.name("batchNumber")
        nullableStringAdapter.toJson(writer, value_.batchNumber)
        writer.name("totalOrders")
        nullableIntAdapter.toJson(writer, value_.totalOrders)
        writer.name("totalSkus")
        intAdapter.toJson(writer, value_.totalSkus)
        writer.name("totalItems")
        doubleAdapter.toJson(writer, value_.totalItems)
        writer.name("pickList")
        listOfPickListItemAdapter.toJson(writer, value_.pickList)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<BatchPickList>? = null
}
