/*
 * Renders the items of a dropdown column as a composable function object, and variant chooses
 * which kind of list is shown: crossdock WmsWarehouse elements, LocationsWarehouse elements or
 * WhatsappInstance elements. For every element it builds a content value and a click handler,
 * keeps the handler in the composer's remembered slots, and passes both to y0.t_2.b. Each handler
 * is built from onAction, the element and the shared state object. Branches differ in whether
 * selectedId feeds the item content or a second content value. Only variant 0 adds a leading item
 * with its own handler.
 */
package calrero

import C0.e0_2
import actions.WhatsappAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.albetro.feature.wmscrossdock.WmsWarehouse
import app.albetro.feature.wmslocations.WmsWarehouse as LocationsWarehouse
import labels.WmsWarehouseLabel
import menus.ClickHandler
import menus.InboxViewModel
import sectionbodies.ComposeSectionBody
import mail.state.ComposeSectionContent
import inbox.WhatsappInstance

/**
 * The element type of warehouses must match variant: 0 needs crossdock WmsWarehouse, 1 needs
 * LocationsWarehouse, and any other value needs WhatsappInstance, because each branch casts the
 * list before looping over it.
 */
internal class DropdownMenuContent(
    val warehouses: List<Any?>,
    val onAction: (Any?) -> Unit,
    val state: e0_2,
    val selectedId: Long?,
    val variant: Int,
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Builds the variant 0 form, taking onAction first and fixing variant to 0.
     */
    constructor(
        onAction: (Any?) -> Unit,
        warehouses: List<Any?>,
        selectedId: Long?,
        state: e0_2
    ) : this(warehouses, onAction, state, selectedId, 0)

    override fun invoke(
        column: ColumnScope,
        composer: Composer,
        flags: Int
    ) {
        when (variant) {
            0 -> {
                // When the flags test passes and the composer reports that it is skipping, the
                // previous output is kept and nothing below runs, so no handlers are rebuilt.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Primeiro item sem galpão; depois um item por galpão.
                    val opcao = K0.f_2.b(
                        -180738522,
                        InboxViewModel(4, selectedId),
                        composer,
                    )
                    // The replace group ties the remembered slot to this spot. The stored
                    // ActionLambda is reused across recompositions and is rebuilt only when
                    // onAction changed or nothing is stored yet, which Composer.Empty signals.
                    composer.startReplaceGroup(1293119898)
                    val seguranca = composer.changed(onAction)
                    var onClickAll = composer.rememberedValue()
                    if (seguranca || onClickAll === Composer.Empty) {
                        onClickAll = ActionLambda(
                            onAction,
                            state,
                            2,
                        )
                        composer.updateRememberedValue(onClickAll)
                    }
                    composer.endReplaceGroup()
                    // The leading item gets only its content and the shared handler, and the
                    // remaining slots are left null or false.
                    y0.t_2.b(
                        opcao,
                        onClickAll as () -> Unit,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        6,
                        508,
                    )
                    // With an empty list, only the leading item is shown.
                    for (nextStage in warehouses as List<WmsWarehouse>) {
                        val startTrailingLambda = K0.f_2.b(
                            737525611,
                            WmsWarehouseLabel(selectedId, 2, nextStage),
                            composer,
                        )
                        composer.startReplaceGroup(1492464602)
                        // Checking nextStage as well means a replaced warehouse gets a fresh
                        // ClickHandler, while an equal one keeps its remembered handler.
                        val changed = composer.changed(onAction) or
                                composer.changed(nextStage)
                        var onClickItem = composer.rememberedValue()
                        if (changed || onClickItem === Composer.Empty) {
                            onClickItem = ClickHandler(
                                onAction,
                                nextStage,
                                state,
                                9,
                            )
                            composer.updateRememberedValue(onClickItem)
                        }
                        composer.endReplaceGroup()
                        y0.t_2.b(
                            startTrailingLambda,
                            onClickItem as () -> Unit,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer,
                            6,
                            508,
                        )
                    }
                }
            }

            1 -> {
                // Skipped on the same flags test as variant 0.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike variant 0, there is no leading item, so an empty list renders
                    // nothing.
                    for (nextStage2 in warehouses as List<LocationsWarehouse>) {
                        val text = K0.f_2.b(
                            -516453732,
                            InboxViewModel(10, nextStage2),
                            composer,
                        )
                        composer.startReplaceGroup(535578758)
                        val seguranca2 = composer.changed(onAction) or
                                composer.changed(nextStage2)
                        var onClickItem = composer.rememberedValue()
                        if (seguranca2 || onClickItem === Composer.Empty) {
                            onClickItem = ClickHandler(
                                onAction,
                                nextStage2,
                                state,
                                11,
                            )
                            composer.updateRememberedValue(onClickItem)
                        }
                        composer.endReplaceGroup()
                        // This branch also fills the fourth argument with a second content built
                        // from the element and selectedId, which variant 0 leaves null.
                        y0.t_2.b(
                            text,
                            onClickItem as () -> Unit,
                            null,
                            K0.f_2.b(
                                -1932445959,
                                WmsWarehouseLabel(nextStage2, 6, selectedId),
                                composer,
                            ),
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer,
                            3078,
                            500,
                        )
                    }
                }
            }

            else -> {
                // Reached for every variant other than 0 and 1, negatives included.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (nextStage3 in warehouses as List<WhatsappInstance>) {
                        val startTrailingLambda2 = K0.f_2.b(
                            -1618278156,
                            ComposeSectionContent(12, nextStage3),
                            composer,
                        )
                        // Same remember rule as above: the WhatsappAction is rebuilt only when
                        // onAction or this instance changed.
                        composer.startReplaceGroup(-1971456774)
                        val changed = composer.changed(onAction) or
                                composer.changed(nextStage3)
                        var onClickItem = composer.rememberedValue()
                        if (changed || onClickItem === Composer.Empty) {
                            onClickItem = WhatsappAction(
                                onAction,
                                nextStage3,
                                state,
                                23,
                            )
                            composer.updateRememberedValue(onClickItem)
                        }
                        composer.endReplaceGroup()
                        // As in variant 1, the fourth argument carries a second content that gets
                        // selectedId, built here from ComposeSectionBody.
                        y0.t_2.b(
                            startTrailingLambda2,
                            onClickItem as () -> Unit,
                            null,
                            K0.f_2.b(
                                -1581282953,
                                ComposeSectionBody(
                                    nextStage3,
                                    19,
                                    selectedId,
                                ),
                                composer,
                            ),
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer,
                            3078,
                            500,
                        )
                    }
                }
            }
        }
    }
}
