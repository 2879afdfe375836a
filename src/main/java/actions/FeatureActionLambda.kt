/*
 * A single callable object that acts in one of three ways, chosen by the constructor that built
 * it. One way builds an outbound rule from form state. Another builds a JSON confirmation payload
 * for AI image generation, either as a single prompt or as a batch. The third starts coupon
 * creation in a coroutine. Each constructor fixes mode and stores its arguments in shared untyped
 * fields, and invoke casts those fields back to the types that constructor accepted. Results leave
 * only through callback, as an OutboundRule or a prefixed JSON string, or by handing callback and
 * states to CouponCreator.
 */
package actions

import androidx.compose.runtime.MutableState
import app.ai.ApiScopes
import app.ai.ImageGenerationRequest
import app.ai.NichePromptItem
import app.albetro.feature.ai.AiPreparationProduct
import app.albetro.feature.cart.CartSourceBody
import app.albetro.feature.cart.CouponCreateBody
import app.albetro.feature.logisticsnotifications.OutboundRule
import app.albetro.feature.logisticsnotifications.OutboundRuleConditions
import app.albetro.support2.AiImageConfigJson
import app.cart.checkout.CouponCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class FeatureActionLambda : () -> Unit {
    /**
     * 0 selects the rule branch, 1 the image branch, and any other value the coupon branch; only
     * the constructors set it.
     */
    val mode: Int
    val callback: (Any?) -> Unit
    val selection: MutableState<Any?>
    val valueState: MutableState<Any?>
    val secondState: MutableState<Any?>
    val sharedState: MutableState<Any?>
    val textState: MutableState<Any?>
    /**
     * Its type depends on mode: a MutableState in modes 0 and 1, a nullable Long customer id in
     * mode 2, so casts in invoke must match the constructor used.
     */
    val option: Any?
    val source: Any?
    val target: Any?
    val extra: Any?

    constructor(
        target: Double?,
        option: Long?,
        source: CartSourceBody,
        selection: MutableState<Any?>,
        extra: CoroutineScope,
        valueState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        callback: (Any?) -> Unit,
        sharedState: MutableState<Any?>,
        textState: MutableState<Any?>
    ) {
        // Coupon mode, which runs in the else branch; extra holds the CoroutineScope that launches
        // the request.
        this.mode = 2
        this.target = target
        this.option = option
        this.source = source
        this.selection = selection
        this.extra = extra
        this.valueState = valueState
        this.secondState = secondState
        this.callback = callback
        this.sharedState = sharedState
        this.textState = textState
    }

    constructor(
        callback: (Any?) -> Unit,
        target: ImageGenerationRequest,
        extra: List<*>,
        selection: MutableState<Any?>,
        valueState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        sharedState: MutableState<Any?>,
        textState: MutableState<Any?>,
        option: MutableState<Any?>,
        source: MutableState<Any?>
    ) {
        // Image mode: target is the request, extra the niche prompt list, and option and source
        // hold the strings passed to buildImageConfig.
        this.mode = 1
        this.callback = callback
        this.target = target
        this.extra = extra
        this.selection = selection
        this.valueState = valueState
        this.secondState = secondState
        this.sharedState = sharedState
        this.textState = textState
        this.option = option
        this.source = source
    }

    constructor(
        callback: (Any?) -> Unit,
        target: OutboundRule?,
        selection: MutableState<Any?>,
        valueState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        sharedState: MutableState<Any?>,
        textState: MutableState<Any?>,
        option: MutableState<Any?>,
        source: MutableState<Any?>,
        extra: MutableState<Any?>
    ) {
        // Rule mode: a null target makes invoke generate a fresh id, while a non-null target keeps
        // its id.
        this.mode = 0
        this.callback = callback
        this.target = target
        this.selection = selection
        this.valueState = valueState
        this.secondState = secondState
        this.sharedState = sharedState
        this.textState = textState
        this.option = option
        this.source = source
        this.extra = extra
    }

    override fun invoke() {
        when (this.mode) {
            0 -> {
                // Builds an outbound rule from the form state; empty selections become null conditions
                val selectionValues = (this.selection.value as Set<String>).let { values -> if (values.isEmpty()) null else values.sorted() }
                val valueStateValues = (this.valueState.value as Set<String>).let { values -> if (values.isEmpty()) null else values.sorted() }
                val secondStateValues = (this.secondState.value as Set<String>).let { values -> if (values.isEmpty()) null else values.sorted() }
                // Sorting makes the lists independent of set order, so {"b","a"} becomes
                // ["a","b"], and an empty set becomes null.
                val conditions = OutboundRuleConditions(selectionValues, valueStateValues, secondStateValues)
                val rule = this.target as OutboundRule?
                val id = rule?.id ?: run {
                    // New id: current time in seconds (base 36) plus a random 16-bit hex suffix
                    val seconds = (System.currentTimeMillis() / 1000L).toString(36)
                    // A suffix of 255 becomes "ff", then "00ff" after padding, so the suffix is
                    // always four hex digits.
                    val suffix = (0..65535).random().toString(16).padStart(4, '0')
                    "r_" + seconds + "_" + suffix
                }
                // sharedState must hold a Number; toInt truncates, so 2.9 gives 2.
                val number = (this.sharedState.value as Number).toInt()
                val text = (this.textState.value as String).trim()
                val enabled = (this.option as MutableState<*>).value as Boolean
                val sourceState = this.source as MutableState<*>
                // Exactly one of extraText and flag is non-null: a true source gives (null, true),
                // and a false one gives (trimmed extra text, null).
                val extraText = if (sourceState.value as Boolean) null else ((this.extra as MutableState<*>).value as String).trim()
                val flag = if (sourceState.value as Boolean) true else null
                val outboundRule = OutboundRule(id, number, text, enabled, conditions, extraText, flag)
                this.callback(outboundRule)
            }
            1 -> {
                // The list follows the set's iteration order; the set itself is also read below
                // for membership tests.
                val imageUrls = (this.selection.value as Set<String>).toList()
                val products = this.valueState.value as List<AiPreparationProduct>
                val selectedImages = this.selection.value as Set<String>
                // Product ids whose variant images were selected, falling back to the first variant's id
                val productIds = ArrayList<Long>()
                for (product in products) {
                    val matchedIds = ArrayList<Long>()
                    // Taken before the loop, so it is null when there are no variants or the first
                    // variant has no id.
                    val fallbackId = product.variants.firstOrNull()?.ecommerceProductId
                    for (variant in product.variants) {
                        // Variants without an id can never be matched.
                        val ecommerceProductId = variant.ecommerceProductId ?: continue
                        // The gallery wins when it is non-empty; the single image counts only
                        // otherwise.
                        val images = if (!variant.gallery.isNullOrEmpty()) variant.gallery else listOfNotNull(variant.image)
                        if (images.any { selectedImages.contains(it) }) {
                            matchedIds.add(ecommerceProductId)
                        }
                    }
                    // Example: variant A (id 5, gallery [x]) and variant B (id 6, image y).
                    // Selecting {y} gives [6], and selecting nothing gives [5] via the fallback.
                    val ids = if (matchedIds.isEmpty()) listOfNotNull(fallbackId) else matchedIds
                    for (id in ids) {
                        // Deduplicates across products while keeping first-seen order.
                        if (!productIds.contains(id)) {
                            productIds.add(id)
                        }
                    }
                }
                val request = this.target as ImageGenerationRequest
                val nichePrompts = this.extra as List<NichePromptItem>
                val optionState = this.option as MutableState<*>
                val sourceState = this.source as MutableState<*>
                // secondState holds the indices of checked niche prompts; none checked means the
                // single-prompt payload.
                if ((this.secondState.value as Set<Int>).isEmpty()) {
                    // getOrNull turns an out-of-range selected index into a null id instead of an
                    // exception.
                    val nichePromptId = nichePrompts.getOrNull(ApiScopes.selectedIndex(this.textState))?.nichePromptId
                    val prompt = (this.sharedState.value as String).trim()
                    val savedArgs = AiImageConfigJson.buildImageConfig(request, optionState.value as String, sourceState.value as String, nichePromptId, productIds)
                    val payload = JSONObject()
                    payload.put("prompt", prompt)
                    payload.put("imageUrls", AiImageConfigJson.buildSourceProductIds(request, imageUrls))
                    payload.put("savedArgs", savedArgs)
                    // The return keeps the batch path from running after a single confirmation.
                    this.callback("__confirm_image:$payload")
                    return
                }
                // The free-text prompt comes first with the selected niche id, then the checked
                // niche prompts in ascending index order; indices past the list end are dropped.
                val items = buildList<Pair<String, Long?>> {
                    val prompt = (sharedState.value as String).trim()
                    add(Pair(prompt, nichePrompts.getOrNull(ApiScopes.selectedIndex(textState))?.nichePromptId))
                    for (index in (secondState.value as Set<Int>).sorted()) {
                        val item = nichePrompts.getOrNull(index)
                        if (item != null) {
                            add(Pair(item.prompt, item.nichePromptId))
                        }
                    }
                }
                // The shared niche id is null here because each batch item carries its own
                // nichePromptId.
                val savedArgs = AiImageConfigJson.buildImageConfig(request, optionState.value as String, sourceState.value as String, null, productIds)
                val prompts = JSONArray()
                val seenPrompts = HashSet<String>()
                for ((prompt, nichePromptId) in items) {
                    val trimmed = prompt.trim()
                    // A blank free-text prompt is skipped, and a niche prompt equal to an earlier
                    // one after trimming is skipped too.
                    if (trimmed.isEmpty() || seenPrompts.contains(trimmed)) continue
                    seenPrompts.add(trimmed)
                    // The untrimmed prompt is stored; the trimmed form serves only as the
                    // duplicate key.
                    val item = JSONObject().put("prompt", prompt)
                    if (nichePromptId != null) {
                        item.put("nichePromptId", nichePromptId)
                    }
                    prompts.put(item)
                    // At most 20 distinct prompts per batch
                    if (prompts.length() >= 20) {
                        break
                    }
                }
                val payload = JSONObject()
                payload.put("items", prompts)
                payload.put("imageUrls", AiImageConfigJson.buildSourceProductIds(request, imageUrls))
                payload.put("savedArgs", savedArgs)
                // The prefix differs from the single-prompt case, so the receiver can tell the two
                // payload shapes apart.
                this.callback("__confirm_image_batch:$payload")
            }
            else -> {
                val type = this.selection.value as String
                // free_shipping always sends 0.0; any other type with a null target also sends
                // 0.0.
                val amount = if (type == "free_shipping") 0.0 else (this.target as Double?) ?: 0.0
                val body = CouponCreateBody(type, amount, customerId = this.option as Long?, source = this.source as CartSourceBody)
                // Both states are set before launch, so they change before CouponCreator, which
                // receives the same states, starts running.
                this.valueState.value = true
                this.secondState.value = null
                (this.extra as CoroutineScope).launch(block = CouponCreator(this.callback, body, this.valueState, this.secondState, this.sharedState, this.textState))
            }
        }
    }
}
