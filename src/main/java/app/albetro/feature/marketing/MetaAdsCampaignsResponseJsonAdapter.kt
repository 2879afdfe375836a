/*
 * Converts MetaAdsCampaignsResponse to and from JSON with the four keys in options. fromJson reads
 * each known key into a local and clears that key's bit in a mask. It builds the object directly
 * when all four keys appeared, and otherwise through a cached reflective defaults constructor.
 * toJson writes all four keys in order, handing the list and retrato to their own adapters.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetaAdsCampaignsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetaAdsCampaignsResponse>() {
    /**
     * Each index equals the bit that the matching branch in fromJson clears, so the order must
     * stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "success",
            "campaigns",
            "error",
            "retrato",
        )

    /**
     * The boxed Boolean type lets a missing key or a JSON null stay null instead of becoming
     * false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    /**
     * Each element is read by the adapter moshi returns for MetaAdsCampaign, so an element without
     * id makes the whole response fail.
     */
    private val nullableListOfMetaAdsCampaignAdapter: JsonAdapter<List<MetaAdsCampaign>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MetaAdsCampaign::class.java),
            emptySet(),
            "campaigns",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    private val nullableRetratoDaMesaAdapter: JsonAdapter<RetratoDaMesa?> =
        moshi.adapter(RetratoDaMesa::class.java, emptySet(), "retrato")

    @Volatile
    private var constructorRef: Constructor<MetaAdsCampaignsResponse>? = null

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("MetaAdsCampaignsResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): MetaAdsCampaignsResponse {
        var success: Boolean? = null
        var campaigns: List<MetaAdsCampaign>? = null
        var error: String? = null
        var retrato: RetratoDaMesa? = null

        // Bits 0 to 3 stand for success, campaigns, error and retrato. None of these has a
        // required field, so no missing-property check follows.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0. An explicit null also clears it, so that null is
                    // passed as given.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    campaigns = nullableListOfMetaAdsCampaignAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    retrato = nullableRetratoDaMesaAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // The unread name must be skipped before its value, or the next hasNext and
                    // selectName would be out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four keys were seen. For example, {"success":true} leaves
        // 0xfffffffe, so it takes the else branch.
        if (mask == 0xfffffff0.toInt()) {
            return MetaAdsCampaignsResponse(
                success = success,
                campaigns = campaigns,
                error = error,
                retrato = retrato,
            )
        } else {
            // The boxed Boolean and the raw List class must match the synthetic constructor's
            // parameter types, or the lookup throws NoSuchMethodException.
            val localConstructor: Constructor<MetaAdsCampaignsResponse> = this.constructorRef
                ?: MetaAdsCampaignsResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    RetratoDaMesa::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                success,
                campaigns,
                error,
                retrato,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: MetaAdsCampaignsResponse?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // A null campaigns or retrato is written as a JSON null, and the writer's serializeNulls
        // setting decides whether it is emitted.
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)

        writer.name("campaigns")
        nullableListOfMetaAdsCampaignAdapter.toJson(writer, value.campaigns)

        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)

        writer.name("retrato")
        nullableRetratoDaMesaAdapter.toJson(writer, value.retrato)

        writer.endObject()
    }
}
