/*
 * Converts BulkArchiveResponse to and from a JSON object with the keys archived, archivedIds and
 * skipped. The three member adapters are built once from the Moshi instance and reused on every
 * call. Reading records in a bit mask which keys appeared. If all appeared, the primary
 * constructor is called; otherwise a reflective defaults constructor fills each absent field with
 * its class default. Writing always emits all three keys in a fixed order.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BulkArchiveResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BulkArchiveResponse>() {
    /**
     * Key order fixes the indices that selectName returns (0 archived, 1 archivedIds, 2 skipped),
     * so any reordering must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("archived", "archivedIds",
            "skipped")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "archived")

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "archivedIds")

    private val listOfBulkArchiveSkippedAdapter: JsonAdapter<List<BulkArchiveSkipped>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BulkArchiveSkipped::class.java), emptySet(), "skipped")

    /**
     * Caches the reflective lookup of the defaults constructor. Concurrent first reads may each do
     * the lookup, and each then stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BulkArchiveResponse>? = null

    override fun fromJson(reader: JsonReader): BulkArchiveResponse {
        // Starts at 0 rather than null because the defaults constructor takes a primitive int.
        // When the key is absent, bit 0 stays set and this value is ignored in favor of the class
        // default.
        var archived: Int? = 0
        var archivedIds: List<Long>? = null
        var skipped: List<BulkArchiveSkipped>? = null
        // All bits set means every field still takes its default. Reading archived, archivedIds or
        // skipped clears bit 0, 1 or 2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their whole value so the loop stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws rather than falling back to the default,
                    // because only a missing key uses the default. A repeated key overwrites the
                    // earlier value.
                    archived = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("archived",
                            "archived", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    archivedIds = listOfLongAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("archivedIds", "archivedIds", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    skipped = listOfBulkArchiveSkippedAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("skipped", "skipped", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // All three fields present: call the primary constructor directly.
        if (mask0 == -0x8) {
            return BulkArchiveResponse(
                    archived = archived as kotlin.Int,
                    archivedIds = archivedIds as kotlin.collections.List<kotlin.Long>,
                    skipped = skipped as kotlin.collections.List<app.albetro.feature.contacts.BulkArchiveSkipped>
            )
        } else {
            // Example: with only archived present the mask is -2. Bits 1 and 2 stay set, so this
            // constructor puts empty lists in archivedIds and skipped.
            val localConstructor: Constructor<BulkArchiveResponse> = this.constructorRef ?:
                    BulkArchiveResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(archived, archivedIds, skipped, mask0, null)
        }
    }

    /**
     * Null values are refused; callers must wrap the adapter with nullSafe to write a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BulkArchiveResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("archived")
        intAdapter.toJson(writer, value_.archived)
        writer.name("archivedIds")
        listOfLongAdapter.toJson(writer, value_.archivedIds)
        writer.name("skipped")
        listOfBulkArchiveSkippedAdapter.toJson(writer, value_.skipped)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of the result: 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("BulkArchiveResponse").append(')') }
}
