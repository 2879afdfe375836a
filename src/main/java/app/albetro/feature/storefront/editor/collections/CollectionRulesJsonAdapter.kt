/*
 * Reads and writes CollectionRules as a JSON object with five optional keys. Each key is decoded
 * by a nullable adapter, and the two string lists share one adapter. Reading clears one mask bit
 * per key present. The mask decides whether the plain constructor can be used (all five keys seen)
 * or whether Kotlin's defaults constructor must fill the rest. That constructor is found by
 * reflection on the first partial input and cached for later calls. Writing always emits all five
 * keys in declaration order, nulls included.
 */
package app.albetro.feature.storefront.editor.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CollectionRulesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionRules>() {
    /**
     * selectName returns 0 to 4 in this order and -1 for unknown keys, which are skipped with
     * their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "matchAll", "conditions",
            "customSort", "excludeSkus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null is allowed and yields null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "matchAll")

    private val nullableListOfCollectionConditionAdapter:
            JsonAdapter<List<CollectionCondition>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CollectionCondition::class.java),
            emptySet(), "conditions")

    /**
     * Also decodes excludeSkus, since both fields have the type List<String>.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "customSort")

    /**
     * Cached after the first input that lacks a key. Volatile publishes it to other threads, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CollectionRules>? = null

    public override fun fromJson(reader: JsonReader): CollectionRules {
        var type: String? = null
        var matchAll: Boolean? = null
        var conditions: List<CollectionCondition>? = null
        var customSort: List<String>? = null
        var excludeSkus: List<String>? = null
        // Bit n (0 to 4) is cleared when the key at option index n is read, whatever its value,
        // including JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // Bit 0 (value 1) marks type as present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    matchAll = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    conditions = nullableListOfCollectionConditionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    customSort = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    excludeSkus = nullableListOfStringAdapter.fromJson(reader)
                    // Bit 4 (value 16) marks excludeSkus as present, the last of the five bits.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> { 
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when all five low bits are cleared does the mask equal 0xffffffe0. For input
        // holding only type and conditions it is 0xfffffffa, so bits 1, 3 and 4 remain set and
        // those fields take their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            return CollectionRules(
                type = type,
                matchAll = matchAll,
                conditions = conditions,
                customSort = customSort,
                excludeSkus = excludeSkus
            )
        } else {
            val localConstructor: Constructor<CollectionRules>? = this.constructorRef
            val constructor: Constructor<CollectionRules> =
                if (localConstructor == null) {
                    // Types follow the declaration order: String, boxed Boolean, three List types,
                    // then the Int mask and the marker. Any change to the data class's parameters
                    // must be mirrored here.
                    val newConstructor = CollectionRules::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    this.constructorRef = newConstructor
                    newConstructor
                } else {
                    localConstructor
                }

            // The trailing null fills the marker parameter. Fields whose bits are still set get
            // their declared default of null.
            return constructor.newInstance(
                type,
                matchAll,
                conditions,
                customSort,
                excludeSkus,
                mask0,
                null
            )
        }
    }

    /**
     * A null body throws; callers needing nullable output must wrap the adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, `value`: CollectionRules?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, `value`.type)
        writer.name("matchAll")
        nullableBooleanAdapter.toJson(writer, `value`.matchAll)
        writer.name("conditions")
        nullableListOfCollectionConditionAdapter.toJson(writer, `value`.conditions)
        writer.name("customSort")
        nullableListOfStringAdapter.toJson(writer, `value`.customSort)
        writer.name("excludeSkus")
        nullableListOfStringAdapter.toJson(writer, `value`.excludeSkus)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the label built below.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter").append('(').append("CollectionRules").append(')')
        }
}
