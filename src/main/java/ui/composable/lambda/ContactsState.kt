/*
 * Builds one of three results from captured Compose state when invoked, then hands it to a
 * callback or a coroutine. Each secondary constructor rearranges its arguments into the generic
 * primary slots and fixes the branch code, so what `field`, `field2` and the other slots hold
 * depends entirely on `branch`. Every call reads the current state values afresh and caches
 * nothing. The casts in `invoke` assume each slot holds the type its constructor put there. A
 * value of any other type throws `ClassCastException`.
 */
package ui.composable.lambda

import ai.chat.AiImagePreparation
import ai.chat.AiPromptOption
import ai.chat.intValueOf
import androidx.compose.runtime.MutableState
import app.albetro.feature.ai.AiPreparationProduct
import app.albetro.feature.cart.CartSourceBody
import app.albetro.feature.cart.CouponCreateBody
import app.albetro.feature.logisticsnotifications.OutboundRule
import app.albetro.feature.logisticsnotifications.OutboundRuleConditions
import app.albetro.ui4.buildRequestConfig
import app.albetro.ui4.collectImageUrls
import app.cart.GenerateCoupon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

// Shared click handler: [branch] 0 saves an outbound rule, 1 confirms AI image generation, 2 creates a coupon.
class ContactsState private constructor(
    private val field: Any?,
    private val textState: Any?,
    private val asset: Any?,
    private val field2: MutableState<Any?>,
    private val field3: Any?,
    private val field4: MutableState<Any?>,
    private val field5: MutableState<Any?>,
    private val field6: (Any?) -> Any?,
    private val isarProductsState: MutableState<Any?>,
    private val showGraph: MutableState<Any?>,
    private val branch: Int
) : Function0<Unit> {

    /**
     * Coupon slots: amount→field, minOrder→textState, cartSource→asset, couponType→field2,
     * scope→field3, isSaving→field4, error→field5, onResult→field6, resultState→isarProductsState,
     * followUpState→showGraph.
     */
    constructor(
            amount: Double?,
            minOrder: Int?,
            cartSource: CartSourceBody?,
            couponType: MutableState<Any?>,
            scope: CoroutineScope,
            isSaving: MutableState<Any?>,
            error: MutableState<Any?>,
            onResult: (Any?) -> Any?,
            resultState: MutableState<Any?>,
            followUpState: MutableState<Any?>) : this(amount, minOrder, cartSource, couponType, scope, isSaving, error, onResult, resultState, followUpState,
            2
    )

    /**
     * Image slots: basePrompt→field, savedArgFirst→textState, savedArgSecond→asset,
     * selectedImageUrls→field2, promptOptions→field3, productsState→field4,
     * selectedPromptIndices→field5, callback→field6, promptText→isarProductsState,
     * basePromptIndex→showGraph.
     */
    constructor(
            field: (Any?) -> Any?,
            basePrompt: AiImagePreparation,
            promptOptions: List<AiPromptOption>,
            selectedImageUrls: MutableState<Any?>,
            productsState: MutableState<Any?>,
            selectedPromptIndices: MutableState<Any?>,
            promptText: MutableState<Any?>,
            basePromptIndex: MutableState<Any?>,
            savedArgFirst: MutableState<Any?>,
            savedArgSecond: MutableState<Any?>) : this(basePrompt, savedArgFirst, savedArgSecond, selectedImageUrls, promptOptions, productsState, selectedPromptIndices, field, promptText, basePromptIndex,
            1
    )

    /**
     * Rule slots: rule→field, enabled→textState, optIn→asset, the three condition
     * sets→field2/field4/field5, dateQuery→field3, callback→field6, priority→isarProductsState,
     * label→showGraph.
     */
    constructor(
            field: (Any?) -> Any?,
            rule: OutboundRule?,
            firstConditions: MutableState<Any?>,
            secondConditions: MutableState<Any?>,
            thirdConditions: MutableState<Any?>,
            priority: MutableState<Any?>,
            label: MutableState<Any?>,
            enabled: MutableState<Any?>,
            optIn: MutableState<Any?>,
            dateQuery: MutableState<Any?>) : this(rule, enabled, optIn, firstConditions, dateQuery, secondConditions, thirdConditions, field, priority, label,
            0
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (branch) {
            0 -> {
                // An empty set becomes null rather than an empty list. Sorting makes the tag order
                // independent of the set's iteration order.
                val includeTags = (field2.value as Set<String>).takeIf { it.isNotEmpty() }?.sorted()
                val excludeTags = (field4.value as Set<String>).takeIf { it.isNotEmpty() }?.sorted()
                val otherTags = (field5.value as Set<String>).takeIf { it.isNotEmpty() }?.sorted()
                val conditions = OutboundRuleConditions(includeTags, excludeTags, otherTags)
                // An edited rule keeps its id. A new one gets "r_", the epoch seconds in base 36,
                // "_", then four hex digits, e.g. a random 255 pads to "00ff".
                val ruleId = (field as OutboundRule?)?.id ?: run {
                    val seconds = (System.currentTimeMillis() / 1000L).toString(36)
                    val suffix = (0..65535).random().toString(16).padStart(4, '0')
                    "r_${seconds}_$suffix"
                }
                val priority = (isarProductsState.value as Number).toInt()
                val label = (showGraph.value as String).trim()
                val preset = (textState as MutableState<*>).value as Boolean
                val optInState = asset as MutableState<*>
                // When opt-in is on, dateQuery is null and isOptin is true. Otherwise the trimmed
                // query is sent and isOptin is null, never false.
                val dateQuery = if (optInState.value as Boolean) null else ((field3 as MutableState<*>).value as String).trim()
                val isOptin = if (optInState.value as Boolean) true else null
                field6.invoke(OutboundRule(ruleId, priority, label, preset, conditions, dateQuery, isOptin))
            }

            1 -> {
                val imageUrls = (field2.value as Set<String>).toList()
                val products = field4.value as List<AiPreparationProduct>
                val unlockedImages = field2.value as Set<String>
                val refs = ArrayList<Int>()
                // For each product, collects the ids of variants showing any selected image. If
                // none match, it uses the first variant's id, which adds nothing when that id is
                // null. Example: variants A(id 5, gallery [u1]) and B(id 7, image u2) with {u2}
                // selected give [7]; with nothing selected they give [5].
                for (product in products) {
                    val matchedIds = ArrayList<Int>()
                    val fallbackId = product.variants.firstOrNull()?.ecommerceProductId
                    for (variant in product.variants) {
                        // Variants without an ecommerce id can never match.
                        val productId = variant.ecommerceProductId ?: continue
                        val gallery = variant.gallery
                        // Prefer the gallery; fall back to the single variant image
                        val variantImages = if (!gallery.isNullOrEmpty()) gallery else variant.image?.let { listOf(it) } ?: emptyList()
                        if (variantImages.any { it in unlockedImages }) {
                            matchedIds.add(productId)
                        }
                    }
                    val productIds = if (matchedIds.isEmpty()) fallbackId?.let { listOf(it) } ?: emptyList() else matchedIds
                    for (productId in productIds) {
                        // Removes duplicates across products while keeping first-seen order.
                        if (!refs.contains(productId)) refs.add(productId)
                    }
                }
                val preparation = field as AiImagePreparation
                val promptOptions = field3 as List<AiPromptOption>
                val firstArgState = textState as MutableState<*>
                val secondArgState = asset as MutableState<*>
                // Any selected extra prompt switches to batch mode. Otherwise a single prompt is
                // confirmed.
                if ((field5.value as Set<Int>).isNotEmpty()) {
                    val promptItems = buildList<Pair<String, Int?>> {
                        // The typed base text always comes first, tagged with the nichePromptId of
                        // the option at the base index, if that index is in range.
                        add((isarProductsState.value as String).trim() to promptOptions.getOrNull(intValueOf(showGraph))?.nichePromptId)
                        for (promptId in (field5.value as Set<Int>).sorted()) {
                            // Selected indices outside the options list are skipped silently.
                            val option = promptOptions.getOrNull(promptId)
                            if (option != null) add(option.text to option.nichePromptId)
                        }
                    }
                    // The niche id is null here because each batch item carries its own.
                    val savedArgs = buildRequestConfig(preparation, firstArgState.value as String, secondArgState.value as String, null, refs)
                    val items = JSONArray()
                    val seen = HashSet<String>()
                    for ((text, promptId) in promptItems) {
                        val clean = text.trim()
                        // Deduplication and the emptiness check use trimmed text, but the stored
                        // "prompt" keeps the untrimmed text. At most 20 items are sent.
                        if (clean.isEmpty() || seen.contains(clean)) continue
                        seen.add(clean)
                        val item = JSONObject().put("prompt", text)
                        if (promptId != null) item.put("nichePromptId", promptId)
                        items.put(item)
                        if (items.length() >= 20) break
                    }
                    val payload = JSONObject().apply {
                        put("items", items)
                        put("imageUrls", collectImageUrls(preparation, imageUrls))
                        put("savedArgs", savedArgs)
                    }
                    // The JSON payload is sent as a string after a marker prefix, so the receiver
                    // must strip the prefix before parsing.
                    field6.invoke("__confirm_image_batch:$payload")
                } else {
                    val basePrompt = promptOptions.getOrNull(intValueOf(showGraph))
                    val baseText = (isarProductsState.value as String).trim()
                    // In single mode, the base option's nichePromptId goes into the request config
                    // instead of into an item.
                    val args = buildRequestConfig(preparation, firstArgState.value as String, secondArgState.value as String, basePrompt?.nichePromptId, refs)
                    val payload = JSONObject().apply {
                        put("prompt", baseText)
                        put("imageUrls", collectImageUrls(preparation, imageUrls))
                        put("savedArgs", args)
                    }
                    field6.invoke("__confirm_image:$payload")
                }
            }

            else -> {
                val couponType: String = field2.value as String
                // A "free_shipping" coupon always has amount 0.0. Any other type with a null
                // amount also falls back to 0.0.
                val amount: Double = if (couponType == "free_shipping") 0.0 else (field as Double?) ?: 0.0
                val minOrder: Int? = textState as Int?
                val maxUsage: CartSourceBody? = asset as CartSourceBody?
                val prompt: CouponCreateBody = CouponCreateBody(type = couponType, amount = amount, minOrder = minOrder, bundle = maxUsage)
                // The saving flag is set and any previous error cleared before the coroutine
                // starts, so the UI reflects the pending request immediately.
                field4.value = true
                field5.value = null
                (field3 as CoroutineScope).launch(block = GenerateCoupon(field6, prompt, field4, field5, isarProductsState, showGraph))
            }
        }
    }
}
