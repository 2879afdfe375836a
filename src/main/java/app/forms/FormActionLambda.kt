/*
 * Runs one of four form submissions chosen by kind, taking untyped state holders and passing the
 * outcome to onResult or to a launched coroutine block. Kind 1 compares an edited product form
 * with the original product and emits a map holding only the changed fields. The last kind copies
 * settings with the edited values. Kind 0 hands every holder, along with onResult, to a launched
 * block. Kind 2 starts coupon generation only when a day count is present.
 */
package app.forms

import androidx.compose.runtime.MutableState

class FormActionLambda(val kind: Int, val onResult: (Any?) -> Unit, val nameState: Any?, val skuState: Any?, val priceState: Any?, val promoState: Any?, val stockState: Any?, val sourceBody: Any?, val connector: Any?, val subject: Any?) : Function0<Unit> {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                val name = nameState as MutableState<Any?>
                val sku = skuState as MutableState<Any?>
                val price = priceState as MutableState<Any?>
                val promo = promoState as MutableState<Any?>
                val stock = stockState as MutableState<Any?>
                val category = sourceBody as MutableState<Any?>
                val brand = connector as MutableState<Any?>
                val handle = subject as kotlinx.coroutines.CoroutineScope
                // The seven holders are passed to the block in the same order as the fields, and
                // onResult is passed along for the block to report through.
                app.albetro.bridge.CoroutineLauncher.launch(handle, block = app.albetro.feature.automations.AutomationListState(name, sku, price, promo, stock, category, brand, onResult, null))
            }
            1 -> {
                val name = nameState as MutableState<Any?>
                val sku = skuState as MutableState<Any?>
                val price = priceState as MutableState<Any?>
                val promo = promoState as MutableState<Any?>
                val stock = stockState as MutableState<Any?>
                val category = sourceBody as MutableState<Any?>
                val brand = connector as MutableState<Any?>
                val initial = subject as app.albetro.feature.products.BoomProduct

                // Each holder must contain a non-null String, or the cast throws before any
                // comparison runs.
                val nameValue = name.value as String
                val skuValue = sku.value as String
                val priceValue = price.value as String
                val promoValue = promo.value as String
                val stockValue = stock.value as String
                val categoryValue = category.value as String
                val brandValue = brand.value as String

                // LinkedHashMap keeps insertion order, so the patch lists keys in the order they
                // are checked here.
                val patch = LinkedHashMap<String, Any?>()

                val trimmedName = nameValue.trim()
                val originalName = initial.name?.let { it.trim() }
                // The name is sent only if the trimmed text is non-empty and differs from the
                // trimmed original. A blank field therefore never clears the name, and a null
                // original counts as different from any non-empty name.
                if (trimmedName.length > 0 && trimmedName != originalName) {
                    patch["name"] = trimmedName
                }
                app.albetro.ui6.InventoryComposables.putIfChanged(patch, "sku", skuValue, initial.sku)
                app.albetro.ui6.InventoryComposables.putIfChanged(patch, "category", categoryValue, initial.category)
                app.albetro.ui6.InventoryComposables.putIfChanged(patch, "brand", brandValue, initial.brand)

                val priceCents = app.format.MoneyFormatter.parseCents(priceValue)
                // The original price is formatted and parsed back, so both sides of the comparison
                // go through parseCents and share one representation.
                val initialPriceCents = app.format.MoneyFormatter.parseCents(
                    app.format.MoneyFormatter.formatCents(initial.price)
                )
                // A price that does not parse to non-null is left out of the patch instead of
                // being sent.
                if (priceCents != null && priceCents != initialPriceCents) {
                    patch["price"] = priceCents
                }

                val promoCents = app.format.MoneyFormatter.parseCents(promoValue)
                val initialPromoCents = app.format.MoneyFormatter.parseCents(
                    app.format.MoneyFormatter.formatCents(initial.promotionalPrice)
                )
                // Unlike price, a null parse is still written when it differs from the original,
                // so the patch can carry a null promotionalPrice.
                if (promoCents != initialPromoCents) {
                    patch["promotionalPrice"] = promoCents
                }

                val stockNum = app.format.MoneyFormatter.parseDecimal(stockValue)
                val initialStockNum = app.format.MoneyFormatter.parseDecimal(
                    initial.stockQuantity?.let { app.format.MoneyFormatter.formatOrDefault("0", it) } ?: ""
                )
                // Stock is sent when it parses and either the original did not parse or the two
                // differ. Example: original null, field "5" gives stockQuantity 5.
                if (stockNum != null && (initialStockNum == null || stockNum != initialStockNum)) {
                    patch["stockQuantity"] = stockNum
                }

                // An empty map is still delivered when nothing changed.
                onResult(patch)
            }
            2 -> {
                val days = nameState as MutableState<Any?>
                val isLoading = skuState as MutableState<Any?>
                val error = priceState as MutableState<Any?>
                val couponState = promoState as MutableState<Any?>
                val isSuccess = stockState as MutableState<Any?>
                val source = sourceBody as app.albetro.feature.cart.CartSourceBody
                val scope = connector as kotlinx.coroutines.CoroutineScope
                val period = subject as Int?

                val dayCount = days.value as Int?
                if (dayCount != null) {
                    // The body is built only when dayCount is non-null, and otherwise the branch
                    // does nothing, not even touching the loading or error holders.
                    val body = app.albetro.feature.cart.CouponCreateBody(
                        "percentage", 0.0, null, 0, null, period, dayCount, source, "promocao_da_loja"
                    )
                    // isLoading is set true and error cleared before the launch, so the UI
                    // reflects the request before the block runs.
                    isLoading.value = true
                    error.value = null
                    app.albetro.bridge.CoroutineLauncher.launch(
                        scope,
                        block = app.cart.GenerateCoupon(
                            onResult,
                            body,
                            isLoading, error, couponState, isSuccess, null
                        )
                    )
                }
            }
            else -> {
                val enabled = nameState as MutableState<Any?>
                val minutesText = skuState as MutableState<Any?>
                val windowText = priceState as MutableState<Any?>
                val sendEmail = promoState as MutableState<Any?>
                val senderName = stockState as MutableState<Any?>
                val senderEmail = sourceBody as MutableState<Any?>
                val templates = connector as MutableState<Map<String, String>>
                val currentSettings = subject as app.albetro.feature.syteno.SyteNoSettings

                // copy takes positional arguments, so they must stay in copy's parameter order.
                // Text that fails toIntOrNull keeps the current value. Example: minutes "abc"
                // keeps abandonmentMinutes, and "15" gives 15.
                val result = currentSettings.copy(
                    enabled.value as Boolean,
                    (minutesText.value as String).toIntOrNull() ?: currentSettings.abandonmentMinutes,
                    (windowText.value as String).toIntOrNull() ?: currentSettings.recoveryWindowDays,
                    sendEmail.value as Boolean,
                    senderName.value as String,
                    senderEmail.value as String,
                    templates.value
                )
                onResult(result)
            }
        }
    }
}
