/*
 * Converts BillingPlan to and from JSON objects with Moshi, passing each field to an adapter for
 * its type that is obtained once in the constructor. Reading walks the object's keys, keeps each
 * recognised value in a local, and records in a bitmask which defaulted parameters the JSON
 * supplied. When all of them were supplied, the primary constructor is called. Otherwise the
 * Kotlin defaults constructor is looked up once by reflection, cached, and given the mask so that
 * absent fields take their declared defaults. Writing emits all seventeen keys in a fixed order.
 */
package app.albetro.feature.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillingPlanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillingPlan>() {
  /**
   * A name's position in this list is the index selectName returns, so the list must stay in step
   * with the when branches in fromJson; reordering or inserting a name silently routes values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug", "description", "priceMonthly", "priceAnnual", "currency", "userLimit", "activeDealsLimit", "activeContactsLimit", "pipelinesLimit", "whatsappAccountsLimit", "emailAccountsLimit", "pabxLinesLimit", "aiCreditsMonthly", "storageGb", "features")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "name")

  /**
   * One adapter per value type is shared by every field of that type, so slug, description and
   * currency all use this one.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "slug")

  /**
   * The boxed Double type lets a JSON null come back as null; the Int adapter below is boxed for
   * the same reason.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "priceMonthly")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "userLimit")

  private val nullablePlanFeaturesAdapter: JsonAdapter<PlanFeatures?> =
      moshi.adapter<PlanFeatures?>(PlanFeatures::class.java, emptySet(), "features")

  /**
   * Caches the reflective constructor across calls; Volatile makes a lookup done on one thread
   * visible to the others, and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BillingPlan>? = null

  /**
   * A capacity of 33 is exactly the length of the text built, so the builder never grows.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BillingPlan").append(')')
  }

  override fun fromJson(reader: JsonReader): BillingPlan {
      reader.beginObject()
      var id: Long? = null
      var name: String? = null
      var slug: String? = null
      var description: String? = null
      var priceMonthly: Double? = null
      var priceAnnual: Double? = null
      var currency: String? = null
      var userLimit: Int? = null
      var activeDealsLimit: Int? = null
      var activeContactsLimit: Int? = null
      var pipelinesLimit: Int? = null
      var whatsappAccountsLimit: Int? = null
      var emailAccountsLimit: Int? = null
      var pabxLinesLimit: Int? = null
      var aiCreditsMonthly: Int? = null
      var storageGb: Int? = null
      var features: PlanFeatures? = null
      // Starts with every bit set, and bit i stands for constructor parameter i. Each optional
      // field clears its own bit when its key is read: for example, slug is parameter 2 and ANDs
      // with 0xfffffffb to clear bit 2. A key given as JSON null still clears its bit, so an
      // explicit null counts as supplied.
      var mask0 = -1
      while (reader.hasNext()) {
        // Unknown keys map to -1, and both their name and value are skipped, so extra fields in
        // the payload are ignored.
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          // A JSON null for id or name throws unexpectedNull inside the loop, while an absent key
          // throws missingProperty after it, so the two cases produce different errors.
          0 -> {
            // id: Long
            id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          }
          1 -> {
            // name: String
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
          }
          // If a key repeats, the later value overwrites the earlier one, and clearing the bit
          // again changes nothing.
          2 -> {
            // slug: String?
            slug = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
            // description: String?
            description = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          4 -> {
            // priceMonthly: Double?
            priceMonthly = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
          5 -> {
            // priceAnnual: Double?
            priceAnnual = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
          6 -> {
            // currency: String?
            currency = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
          }
          7 -> {
            // userLimit: Int?
            userLimit = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
          }
          8 -> {
            // activeDealsLimit: Int?
            activeDealsLimit = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
          }
          9 -> {
            // activeContactsLimit: Int?
            activeContactsLimit = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffdff.toInt()
          }
          10 -> {
            // pipelinesLimit: Int?
            pipelinesLimit = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffbff.toInt()
          }
          11 -> {
            // whatsappAccountsLimit: Int?
            whatsappAccountsLimit = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
          }
          12 -> {
            // emailAccountsLimit: Int?
            emailAccountsLimit = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffefff.toInt()
          }
          13 -> {
            // pabxLinesLimit: Int?
            pabxLinesLimit = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffdfff.toInt()
          }
          14 -> {
            // aiCreditsMonthly: Int?
            aiCreditsMonthly = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffbfff.toInt()
          }
          15 -> {
            // storageGb: Int?
            storageGb = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffff7fff.toInt()
          }
          16 -> {
            // features: PlanFeatures?
            features = nullablePlanFeaturesAdapter.fromJson(reader)
            // Bit 16 is the last bit cleared; bits 0 and 1 (id and name) and bits 17 and above are
            // never touched.
            mask0 = mask0 and 0xfffeffff.toInt()
          }
        }
      }
      reader.endObject()
      // 0xfffe0003 is the mask with bits 2 to 16 cleared and all other bits still set, meaning
      // every optional key appeared. A payload lacking only storageGb leaves bit 15 set, giving
      // 0xfffe8003, so it takes the reflective path.
      if (mask0 == 0xfffe0003.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return BillingPlan(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          slug = slug,
          description = description,
          priceMonthly = priceMonthly,
          priceAnnual = priceAnnual,
          currency = currency,
          userLimit = userLimit,
          activeDealsLimit = activeDealsLimit,
          activeContactsLimit = activeContactsLimit,
          pipelinesLimit = pipelinesLimit,
          whatsappAccountsLimit = whatsappAccountsLimit,
          emailAccountsLimit = emailAccountsLimit,
          pabxLinesLimit = pabxLinesLimit,
          aiCreditsMonthly = aiCreditsMonthly,
          storageGb = storageGb,
          features = features
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
          // The parameter list must match the Kotlin defaults constructor: the seventeen
          // properties in order with id as a primitive long, then an int mask and the marker type.
          // Any change to BillingPlan's parameters needs the same change here.
          localConstructor = BillingPlan::class.java.getDeclaredConstructor(
              Long::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              String::class.java,
              Double::class.javaObjectType,
              Double::class.javaObjectType,
              String::class.java,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              PlanFeatures::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          )
          this.constructorRef = localConstructor
        }
        // mask0 tells the defaults constructor which parameters to replace with their declared
        // defaults, and the trailing null fills the marker parameter. id and name are still
        // checked for presence before the call.
        return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          slug,
          description,
          priceMonthly,
          priceAnnual,
          currency,
          userLimit,
          activeDealsLimit,
          activeContactsLimit,
          pipelinesLimit,
          whatsappAccountsLimit,
          emailAccountsLimit,
          pabxLinesLimit,
          aiCreditsMonthly,
          storageGb,
          features,
          mask0,
          null
        )
      }
  }

  /**
   * Null is rejected rather than written; callers that need nullable output wrap the adapter in
   * nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, `value`: BillingPlan?) {
      if (`value` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Nullable fields go through the nullable adapters, and the writer's serializeNulls setting
      // decides whether a null is written as a JSON null or its key is dropped.
      writer.beginObject()
      // These key strings are the same as those in options, so output read back by fromJson maps
      // onto the same fields.
      writer.name("id")
      longAdapter.toJson(writer, `value`.id)
      writer.name("name")
      stringAdapter.toJson(writer, `value`.name)
      writer.name("slug")
      nullableStringAdapter.toJson(writer, `value`.slug)
      writer.name("description")
      nullableStringAdapter.toJson(writer, `value`.description)
      writer.name("priceMonthly")
      nullableDoubleAdapter.toJson(writer, `value`.priceMonthly)
      writer.name("priceAnnual")
      nullableDoubleAdapter.toJson(writer, `value`.priceAnnual)
      writer.name("currency")
      nullableStringAdapter.toJson(writer, `value`.currency)
      writer.name("userLimit")
      nullableIntAdapter.toJson(writer, `value`.userLimit)
      writer.name("activeDealsLimit")
      nullableIntAdapter.toJson(writer, `value`.activeDealsLimit)
      writer.name("activeContactsLimit")
      nullableIntAdapter.toJson(writer, `value`.activeContactsLimit)
      writer.name("pipelinesLimit")
      nullableIntAdapter.toJson(writer, `value`.pipelinesLimit)
      writer.name("whatsappAccountsLimit")
      nullableIntAdapter.toJson(writer, `value`.whatsappAccountsLimit)
      writer.name("emailAccountsLimit")
      nullableIntAdapter.toJson(writer, `value`.emailAccountsLimit)
      writer.name("pabxLinesLimit")
      nullableIntAdapter.toJson(writer, `value`.pabxLinesLimit)
      writer.name("aiCreditsMonthly")
      nullableIntAdapter.toJson(writer, `value`.aiCreditsMonthly)
      writer.name("storageGb")
      nullableIntAdapter.toJson(writer, `value`.storageGb)
      writer.name("features")
      nullablePlanFeaturesAdapter.toJson(writer, `value`.features)
      writer.endObject()
  }
}
