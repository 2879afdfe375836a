/*
 * Converts TrackingVisitor objects to and from JSON objects with Moshi. Reading matches each key
 * against a fixed list of names and fills one local variable per property. An int bitmask records
 * which optional keys appeared. If every optional key appeared, the primary constructor is called
 * directly. Otherwise the adapter looks up the Kotlin default-argument constructor by reflection
 * and caches it, so that absent keys take their declared defaults. Writing emits all seventeen
 * properties in a fixed order, with no bitmask involved.
 */
package app.albetro.feature.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds one delegate adapter per value type, all taken from the Moshi instance passed in. The
 * cached constructor is its only mutable state.
 */
@Suppress("unused")
class TrackingVisitorJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingVisitor>() {

    /**
     * selectName returns the position in this list. Positions 0 to 16 must stay in step with the
     * branch numbers in fromJson and with the bit each branch clears in mask0, so reordering names
     * here silently mismatches fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "visitorId",
        "email",
        "phone",
        "dealId",
        "dealName",
        "contactDealId",
        "contactName",
        "hasContact",
        "totalEvents",
        "lastPageUrl",
        "lastPageTitle",
        "firstSeen",
        "lastSeen",
        "totalPoints",
        "pageViews",
        "isIdentified",
        "heatLevel"
    )

    /**
     * Serves visitorId only; because that property is non-nullable, a JSON null read through this
     * adapter is rejected in branch 0.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "visitorId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * Int is used for the counters totalEvents, totalPoints and pageViews, while dealId and
     * contactDealId go through the Long adapter below.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "dealId")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "dealId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasContact")

    /**
     * Caches the reflectively found default-argument constructor after its first lookup. It is
     * volatile so a value stored by one thread is visible to others; two threads racing on the
     * first lookup just both resolve it, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<TrackingVisitor>? = null

    override fun fromJson(reader: JsonReader): TrackingVisitor = when {
        else -> {
            var visitorId: String? = null
            var email: String? = null
            var phone: String? = null
            var dealId: Long? = null
            var dealName: String? = null
            var contactDealId: Long? = null
            var contactName: String? = null
            var hasContact: Boolean? = null
            var totalEvents: Int? = null
            var lastPageUrl: String? = null
            var lastPageTitle: String? = null
            var firstSeen: String? = null
            var lastSeen: String? = null
            var totalPoints: Int? = null
            var pageViews: Int? = null
            var isIdentified: Boolean? = null
            var heatLevel: String? = null
            // Starts with all 32 bits set; reading optional key n (positions 1 to 16) clears bit
            // n. Example: input with only visitorId and email clears bit 1, giving 0xFFFFFFFD
            // (-3), so every other optional parameter is still marked to use its default.
            var mask0 = -1
            reader.beginObject()

            while (reader.hasNext()) {
                // Returns -1 for any name not in options, otherwise its index; a duplicated key
                // runs its branch again, so the later value wins.
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown keys are dropped together with their whole value, nested objects
                        // included, so extra server fields do not fail parsing.
                        reader.skipName()
                        reader.skipValue()
                        continue
                    }

                    0 -> {
                        // An explicit JSON null for visitorId fails here with unexpectedNull,
                        // while a missing key fails later with missingProperty.
                        visitorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "visitorId", "visitorId", reader
                        )
                        continue
                    }

                    1 -> {
                        email = nullableStringAdapter.fromJson(reader)
                        // The bit is cleared even when the value read is JSON null, so an explicit
                        // null reaches the constructor as null instead of falling back to the
                        // property's default.
                        mask0 = mask0 and 0xfffffffd.toInt()
                        continue
                    }

                    2 -> {
                        phone = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                        continue
                    }

                    3 -> {
                        dealId = nullableLongAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffff7.toInt()
                        continue
                    }

                    4 -> {
                        dealName = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffef.toInt()
                        continue
                    }

                    5 -> {
                        contactDealId = nullableLongAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffdf.toInt()
                        continue
                    }

                    6 -> {
                        contactName = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffbf.toInt()
                        continue
                    }

                    7 -> {
                        hasContact = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffff7f.toInt()
                        continue
                    }

                    8 -> {
                        totalEvents = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffeff.toInt()
                        continue
                    }

                    9 -> {
                        lastPageUrl = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffdff.toInt()
                        continue
                    }

                    10 -> {
                        lastPageTitle = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffbff.toInt()
                        continue
                    }

                    11 -> {
                        firstSeen = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffff7ff.toInt()
                        continue
                    }

                    12 -> {
                        lastSeen = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffefff.toInt()
                        continue
                    }

                    13 -> {
                        totalPoints = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffdfff.toInt()
                        continue
                    }

                    14 -> {
                        pageViews = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffbfff.toInt()
                        continue
                    }

                    15 -> {
                        isIdentified = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffff7fff.toInt()
                        continue
                    }

                    16 -> {
                        heatLevel = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffeffff.toInt()
                        continue
                    }
                }
            }
            // Consumes the closing brace, so the reader stays positioned correctly for whatever
            // encloses this object.
            reader.endObject()
            when {
                // -131071 is 0xFFFE0001, which means bits 1 to 16 are all cleared and every
                // optional key was present. Only bit 0 remains set, since visitorId never clears a
                // bit. In that case no defaults are needed and no reflection is used.
                mask0 == -131071 -> TrackingVisitor(
                    visitorId = visitorId ?: throw Util.missingProperty("visitorId", "visitorId", reader),
                    email = email,
                    phone = phone,
                    dealId = dealId,
                    dealName = dealName,
                    contactDealId = contactDealId,
                    contactName = contactName,
                    hasContact = hasContact,
                    totalEvents = totalEvents,
                    lastPageUrl = lastPageUrl,
                    lastPageTitle = lastPageTitle,
                    firstSeen = firstSeen,
                    lastSeen = lastSeen,
                    totalPoints = totalPoints,
                    pageViews = pageViews,
                    isIdentified = isIdentified,
                    heatLevel = heatLevel
                )

                else -> {
                    // Reads the volatile field once into a local, so the null check and the call
                    // use the same reference.
                    val localConstructorRef = constructorRef
                    when {
                        localConstructorRef != null -> localConstructorRef.newInstance(
                            visitorId ?: throw Util.missingProperty("visitorId", "visitorId", reader),
                            email,
                            phone,
                            dealId,
                            dealName,
                            contactDealId,
                            contactName,
                            hasContact,
                            totalEvents,
                            lastPageUrl,
                            lastPageTitle,
                            firstSeen,
                            lastSeen,
                            totalPoints,
                            pageViews,
                            isIdentified,
                            heatLevel,
                            mask0,
                            null
                        )

                        else -> {
                            // Parameter list of the default-argument constructor: the 17 property
                            // types with boxed primitives, then the int mask, then the marker
                            // type. The types must match the property order exactly, or the lookup
                            // throws NoSuchMethodException.
                            val localConstructor: Constructor<TrackingVisitor> =
                                TrackingVisitor::class.java.getDeclaredConstructor(
                                    String::class.java,
                                    String::class.java,
                                    String::class.java,
                                    Long::class.javaObjectType,
                                    String::class.java,
                                    Long::class.javaObjectType,
                                    String::class.java,
                                    Boolean::class.javaObjectType,
                                    Int::class.javaObjectType,
                                    String::class.java,
                                    String::class.java,
                                    String::class.java,
                                    String::class.java,
                                    Int::class.javaObjectType,
                                    Int::class.javaObjectType,
                                    Boolean::class.javaObjectType,
                                    String::class.java,
                                    Int::class.javaPrimitiveType!!,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER
                                )
                                    .also { constructorRef = it }
                            // Passes mask0 so that set bits select defaults; the trailing null
                            // fills the marker slot. Example: with only visitorId and email read,
                            // mask -3 leaves phone through heatLevel to their defaults.
                            localConstructor.newInstance(
                                visitorId ?: throw Util.missingProperty("visitorId", "visitorId", reader),
                                email,
                                phone,
                                dealId,
                                dealName,
                                contactDealId,
                                contactName,
                                hasContact,
                                totalEvents,
                                lastPageUrl,
                                lastPageTitle,
                                firstSeen,
                                lastSeen,
                                totalPoints,
                                pageViews,
                                isIdentified,
                                heatLevel,
                                mask0,
                                null
                            )
                        }
                    }
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: TrackingVisitor?) {
        // Only non-null values can be written; callers needing null support wrap this adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property name even when its value is null; whether a null pair actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("visitorId")
        stringAdapter.toJson(writer, value_.visitorId)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("dealId")
        nullableLongAdapter.toJson(writer, value_.dealId)
        writer.name("dealName")
        nullableStringAdapter.toJson(writer, value_.dealName)
        writer.name("contactDealId")
        nullableLongAdapter.toJson(writer, value_.contactDealId)
        writer.name("contactName")
        nullableStringAdapter.toJson(writer, value_.contactName)
        writer.name("hasContact")
        nullableBooleanAdapter.toJson(writer, value_.hasContact)
        writer.name("totalEvents")
        nullableIntAdapter.toJson(writer, value_.totalEvents)
        writer.name("lastPageUrl")
        nullableStringAdapter.toJson(writer, value_.lastPageUrl)
        writer.name("lastPageTitle")
        nullableStringAdapter.toJson(writer, value_.lastPageTitle)
        writer.name("firstSeen")
        nullableStringAdapter.toJson(writer, value_.firstSeen)
        writer.name("lastSeen")
        nullableStringAdapter.toJson(writer, value_.lastSeen)
        writer.name("totalPoints")
        nullableIntAdapter.toJson(writer, value_.totalPoints)
        writer.name("pageViews")
        nullableIntAdapter.toJson(writer, value_.pageViews)
        writer.name("isIdentified")
        nullableBooleanAdapter.toJson(writer, value_.isIdentified)
        writer.name("heatLevel")
        nullableStringAdapter.toJson(writer, value_.heatLevel)
        writer.endObject()
    }

    /**
     * Gives a readable name when the adapter shows up in Moshi error messages or logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TrackingVisitor)"
}
