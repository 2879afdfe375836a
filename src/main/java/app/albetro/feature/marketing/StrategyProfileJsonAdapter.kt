/*
 * Reads and writes StrategyProfile as a JSON object with the keys identity, offer, presence,
 * commerce and gaps. Each section goes through a nested delegate adapter, so the presence value is
 * handled by whatever adapter Moshi returns for StrategyPresence. fromJson clears one mask bit per
 * key it sees. It then builds the profile directly when all five were present, or through the
 * cached reflective defaults constructor otherwise. toJson emits all five names in declaration
 * order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StrategyProfileJsonAdapter(moshi: Moshi) : JsonAdapter<StrategyProfile>() {
    /**
     * The position of each name sets both its when branch index and its mask bit, so this list,
     * the branches and the masks have to change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("identity", "offer", "presence", "commerce", "gaps")
    private val nullableStrategyIdentityAdapter: JsonAdapter<StrategyIdentity?> =
        moshi.adapter(StrategyIdentity::class.java, emptySet(), "identity")
    private val nullableStrategyOfferAdapter: JsonAdapter<StrategyOffer?> =
        moshi.adapter(StrategyOffer::class.java, emptySet(), "offer")
    private val nullableStrategyPresenceAdapter: JsonAdapter<StrategyPresence?> =
        moshi.adapter(StrategyPresence::class.java, emptySet(), "presence")
    private val nullableStrategyCommerceAdapter: JsonAdapter<StrategyCommerce?> =
        moshi.adapter(StrategyCommerce::class.java, emptySet(), "commerce")
    /**
     * Decodes gaps as a List<String> built from a parameterized type, since List::class alone
     * would lose the element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "gaps")
    override fun toString(): String = "GeneratedJsonAdapter(StrategyProfile)"
    /**
     * Cached on the first decode with a missing key. A concurrent first use may look it up twice,
     * which does no harm beyond the repeated lookup.
     */
    @Volatile private var constructorRef: java.lang.reflect.Constructor<StrategyProfile>? = null

    override fun fromJson(reader: JsonReader): StrategyProfile? {
        var identity: StrategyIdentity? = null
        var offer: StrategyOffer? = null
        var presence: StrategyPresence? = null
        var commerce: StrategyCommerce? = null
        var gaps: List<String>? = null
        // Starts with all bits set, and each key read clears its bit. An explicit JSON null clears
        // the bit just as a real value does.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names come back as -1, and the name and value are skipped. A duplicate key
            // keeps the last value read.
            when (reader.selectName(options)) {
                0 -> { identity = nullableStrategyIdentityAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { offer = nullableStrategyOfferAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { presence = nullableStrategyPresenceAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { commerce = nullableStrategyCommerceAdapter.fromJson(reader); mask = mask and 8.inv() }
                // 0x10 is bit 4, the fifth key.
                4 -> { gaps = nullableListOfStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared. With a body holding only identity and gaps, -1 and
        // ~1 and ~16 gives -18, so the reflective path runs.
        if (mask == -32) {
            return StrategyProfile(
                identity = identity,
                offer = offer,
                presence = presence,
                commerce = commerce,
                gaps = gaps,
            )
        }
        // The parameter list is the five field types, then a primitive int mask, then the marker
        // type. It must match the constructor Kotlin emits for default arguments, otherwise
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor = constructorRef
            ?: StrategyProfile::class.java.getDeclaredConstructor(
                StrategyIdentity::class.java,
                StrategyOffer::class.java,
                StrategyPresence::class.java,
                StrategyCommerce::class.java,
                List::class.java,
                Integer::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Every StrategyProfile default is null, so absent keys end up null here, the same as in
        // the direct branch. The mask only makes a difference if a default changes.
        return localConstructor.newInstance(identity, offer, presence, commerce, gaps, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: StrategyProfile?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identity"); nullableStrategyIdentityAdapter.toJson(writer, value_.identity)
        writer.name("offer"); nullableStrategyOfferAdapter.toJson(writer, value_.offer)
        writer.name("presence"); nullableStrategyPresenceAdapter.toJson(writer, value_.presence)
        writer.name("commerce"); nullableStrategyCommerceAdapter.toJson(writer, value_.commerce)
        writer.name("gaps"); nullableListOfStringAdapter.toJson(writer, value_.gaps)
        writer.endObject()
    }
}
