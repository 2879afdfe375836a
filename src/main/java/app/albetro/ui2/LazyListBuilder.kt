/*
 * Turns the state of one of three screens into a sequence of list sections. Each constructor
 * stores its arguments in the same untyped slots, fills enabled, and fixes caseIndex. invoke then
 * casts those slots back to the types that constructor stored. Single sections are handed to
 * h0.f_2.n with the receiver fVar, and whole lists of rows go through fVar.o with their size, key
 * range, indexer and row content. Which sections are added depends on the state values read at the
 * moment invoke runs.
 */
package app.albetro.ui2

import app.access.screen.ListItemContent
import app.albetro.callbacks.AvisoItens
import app.albetro.callbacks.LambdaDispatcher
import app.albetro.callbacks.PegarMaterialUiState
import app.albetro.callbacks.PostoViewModel
import app.albetro.callbacks.RequisicaoActionContent
import app.albetro.callbacks.RequisicaoComposables
import app.albetro.callbacks.RequisicaoItemContent
import app.albetro.callbacks.statusAbertos
import composables.ComposeContentLambda
import app.albetro.feature.requisicao.DetalheDaRequisicao
import app.albetro.items.ItemsIndexer
import app.albetro.lists.LazyItemsRange
import wms.SyteNoSettingsItem
import app.syteno.ui.ActionButtonContent
import app.syteno.ui.SyteNoComposables
import app.syteno.ui.SyteNoUiState
import app.syteno.ui.SyteNoViewModel
import app.syteno.ui.CartSessionItem
import app.syteno.ui.StatsRowsContent
import app.pipeline.RequisicaoNoteItem
import app.questions.state.ItemKeyLambda
import inventory.ui.TitleItem

/**
 * The slots are private and only invoke reads them, so an instance does nothing until it is
 * invoked.
 */
internal class LazyListBuilder : Function1<h0.f_2, Unit>
{
	// Selects which LazyColumn content this instance builds:
	// 0 = marketing audience, 1 = material request detail, else = cart recovery.
	private val caseIndex: Int
	/**
	 * Per case this slot holds a String in cases 0 and 1, but a SyteNoViewModel in case 2.
	 */
	private val payload: Any?
	private val secondary: Any?
	private val stateHolder: Any?
	private val tertiary: Any?
	private val enabled: Boolean

	/**
	 * Case 0: listId goes to payload, the view model to secondary, the state holder to stateHolder
	 * and the callback to tertiary; isBusy becomes enabled and is later forwarded to the footer.
	 */
	constructor(
		listId: String,
		viewModel: MarketingViewModel2,
		listId2: C0.e0_2<SyncUiState>,
		isBusy: Boolean,
		onDispatcher: () -> Unit)
	{
		this.payload = listId
		this.secondary = viewModel
		this.stateHolder = listId2
		this.enabled = isBusy
		this.tertiary = onDispatcher
		this.caseIndex = 0
	}

	/**
	 * Case 1 fills the slots in a different order from case 0: label goes to payload and the
	 * nullable detail to secondary; onStateUpdate becomes enabled, which gates the last action of
	 * case 1.
	 */
	constructor(
		detailData: DetalheDaRequisicao?,
		requisicaoUiState: PegarMaterialUiState,
		onStateUpdate: Boolean,
		viewModel2: PostoViewModel,
		label: String)
	{
		this.payload = label
		this.secondary = detailData
		this.stateHolder = requisicaoUiState
		this.enabled = onStateUpdate
		this.tertiary = viewModel2
		this.caseIndex = 1
	}

	/**
	 * Case 2 swaps roles: the UI state holder sits in stateHolder and the view model in payload,
	 * while secondary and tertiary are passed unchanged to every session row.
	 */
	constructor(
		viewModel: C0.e0_2<SyteNoUiState>,
		isLazy: SyteNoViewModel,
		isLoaded: Boolean,
		onMeasurementsCommitted: C0.e0_2<*>,
		onAdjustRequested: C0.e0_2<*>)
	{
		this.stateHolder = viewModel
		this.payload = isLazy
		this.enabled = isLoaded
		this.secondary = onMeasurementsCommitted
		this.tertiary = onAdjustRequested
		this.caseIndex = 2
	}

	/**
	 * The casts in each branch hold because caseIndex is set by the same constructor that filled
	 * the slots.
	 */
	override fun invoke(p1: h0.f_2)
	{
		val holder = stateHolder
		val selection = payload
		val onStateUpdate = secondary
		val result = tertiary
		val fVar = p1

		when (caseIndex)
		{
			0 ->
				{
                val listId = selection as String
                val viewModel = onStateUpdate as MarketingViewModel2
                val dispatcher = result as () -> Unit
                val composeState = holder as C0.e0_2<SyncUiState>
                
                h0.f_2.n(fVar, null, MarketingComposables.headerItem, 3)
                h0.f_2.n(
					fVar, null, K0.e_2(
						TitleItem(
							listId,
							23
						), true, -1717485848
					), 3
				)
                h0.f_2.n(
					fVar, null, 
					 K0.e_2(
						SegmentListItem(viewModel, composeState), true, -207464023
					), 3
				)
                h0.f_2.n(
					fVar, null, 
					 K0.e_2(
						SegmentListItem(1, composeState, viewModel), true, 1302557802
					), 3
				)
                // The index-2 SegmentListItem appears only while the current state has agendar
                // set; the unindexed and index-1 forms are always added.
                if (composeState.value.agendar)
                {
                    h0.f_2.n(
						fVar, null, 
						 K0.e_2(
							SegmentListItem(2, composeState, viewModel), true, -2077905908
						), 3
					)
                }
                // erro takes precedence over desfecho, so when both are set only erro is shown,
                // and when neither is set no message section is added.
                val message = composeState.value.erro ?: composeState.value.desfecho

				message
					?.let {
						h0.f_2.n(
						fVar, null, K0.e_2(
							ErrorMessageItem(
								it, composeState, 1
							), true, 2135281489
						), 3
					)
					}

                // The footer is always added in case 0, even when an error or outcome message is
                // present.
                h0.f_2.n(
					fVar, null, K0.e_2(
						AudienceFooterItem(
							viewModel, listId, enabled, dispatcher, composeState, 0
						), true, -1482387669
					), 3
				)
					
			}
			
			1 ->
			{
                val handler = result as PostoViewModel
                val label = selection as String
                // AvisoItens built from the handler and label comes first and is added
                // unconditionally.
                h0.f_2.n(
					fVar, null,
                    K0.e_2(
							AvisoItens(
								handler, label
							), true, -628151797
					), 3
				)
                val info = onStateUpdate as DetalheDaRequisicao?
                val uiState = holder as PegarMaterialUiState
                // There are three outcomes: with no detail and an error, the error content (index
                // 1) is shown; with no detail and no error, the fixed slot is shown; with a loaded
                // detail, the full layout below is shown.
                if (info == null &&  uiState.detalheErro != null)
                {
                    h0.f_2.n(
						fVar, null, 
						 K0.e_2(
							RequisicaoItemContent(
								uiState, handler, 1
							), true, 202926083
						), 3
					)
                } else if (info == null)
                {
                   h0.f_2.n(fVar, null, RequisicaoComposables.requisicaoSlot28, 3)
                } else {
					// Unlike the top AvisoItens, this one is built from the state's aviso and
					// appears only when aviso is non-null.
					uiState.aviso?.let {
						h0.f_2.n(
						fVar, null, K0.e_2(
							AvisoItens(
								it, handler, 1
							), true, -2127350740
						), 3
					)
					}

					
                    // With a detail present, detalheErro becomes a note above the content instead
                    // of replacing it.
                    uiState.detalheErro?.let { message ->
                        h0.f_2.n(
							fVar, null,
							K0.e_2(
								RequisicaoNoteItem(
									message, 21
								), true, 1773652067
							), 3
						)
					}
					
					h0.f_2.n(
						fVar,
						null,
						K0.e_2(
							ComposeContentLambda(
								5,
								info
							),
							true,
							179425612
						),
						3
					)
                    val itens = info.itens
                    // One row is added per item: the count is itens.size, and the same list feeds
                    // the key range, the indexer and the row content.
                    fVar.o(
						itens.size, 
						 LazyItemsRange(
							ItemKeyLambda(9), 3, itens
						),  ItemsIndexer(itens, 3), 
						 K0.e_2(
							ListItemContent(itens, 12), true, -632812321
						)
					)
                    // podeDecidir must be exactly true, so null counts as false, and postoFixo()
                    // must return null.
                    if (info.podeDecidir == true &&  uiState.postoFixo() == null)
                    {
                        h0.f_2.n(
							fVar, null, 
							 K0.e_2(
								RequisicaoItemContent(
									uiState, handler, 2
								), true, -196541529
							), 3
						)
                    }
					if (info.podeRetirar == true) {
						h0.f_2.n(
							fVar,null,
							K0.e_2(
								RequisicaoActionContent(
									handler,
									2
								),
								true,
								1855431966
							),
							3
						)
					}
					
                    val abertos = statusAbertos
                    val status = info.status
                    // Counting needs all three conditions: podeContar(), a status contained in
                    // statusAbertos, and postoFixo() returning null.
                    if ( uiState.podeContar() && statusAbertos
							.contains(status) && uiState.postoFixo() == null
                    ) {
						h0.f_2.n(
							fVar,
							null,
							K0.e_2(
								RequisicaoItemContent(
									handler, uiState
								), true,
								-1275954145
							),
							3
						)
					}

					// Status is compared as an exact string, so for example "Recusada" would not
					// match, and an empty item list also hides this action.
					if ((info.status == "recusada" || info.status == "cancelada") && info.itens.isNotEmpty()) {
						h0.f_2.n(
							fVar,
							null,
							K0.e_2(
								RequisicaoActionContent(
									handler, 0
								), true,
								-112372960
							),
							3
						)
					}

					// This uses the flag from the constructor's onStateUpdate argument; when the
					// status is outside statusAbertos, this action is never added.
					if (enabled && statusAbertos.contains(info.status)) {
						h0.f_2.n(
							fVar, null, K0.e_2(
								RequisicaoActionContent(
									handler, 1
								), true, 1051208225
							), 3
						)
					}
                }
            }
			else ->
			{
                val viewModel = holder as C0.e0_2<SyteNoUiState>
                val composableScope = selection as SyteNoViewModel
				
                // Each of the four error fields adds its own ActionButtonContent, with indexes 0
                // to 3, whether or not the matching data is also present.
                val statsErro = viewModel.value.statsErro
                if (statsErro != null) {
					h0.f_2.n(
						fVar,
						null,
						 K0.e_2(
							ActionButtonContent(
								statsErro, composableScope, 0
							), true,
							207653428
						),
						3
							)
				}

                // Settings are added only when toSettings() returns non-null, and they receive the
                // enabled flag.
                val reguaSettings = viewModel.value.toSettings()
                if (reguaSettings != null)
                {
                    h0.f_2.n(
						fVar, null, 
						 K0.e_2(
							SyteNoSettingsItem(
								enabled,
								reguaSettings,
								composableScope, 
							   4
							), true, -746039889
						), 3
					)
                }
				 
                val sessionsList = viewModel.value.reguaErro
                if (sessionsList != null)
                {
                    h0.f_2.n(
						fVar, null, 
						 K0.e_2(
							ActionButtonContent(
								sessionsList, composableScope, 1
							), true, -279885205
						), 3
					)
                }
                // The regua content is added only when regua is non-null; reguaErro above does not
                // prevent it.
                viewModel.value.regua?.let {
					h0.f_2.n(
						fVar,
						null,
						 K0.e_2(
							ComposeContentLambda(8, it), true, -701492708
						),
						3
					)
                }
                
                // Both stats sections are built from the same stats object, so they are added
                // together or not at all.
                viewModel.value.stats?.let { stats ->
					h0.f_2.n(
						fVar, null, 
						 K0.e_2(
							StatsRowsContent(
								stats, 0
							), true, -827310990
						), 3
					)
					h0.f_2.n(
						fVar,
						null,
						K0.e_2(
							StatsRowsContent(
								stats, 1
							),
							true,
							1862388457
						),
						3
					)
				}
				
                // The sessions header is always added, after stats and before any session or state
                // error.
                h0.f_2.n(
					fVar, null, 
					SyteNoComposables.sessionsHeader, 3
				)
				
                val sessionsErro = viewModel.value.sessionsErro
                if (sessionsErro != null)
                {
                    h0.f_2.n(
						fVar,
						null,
						 K0.e_2(
							ActionButtonContent(
								sessionsErro, composableScope, 2
							), true, -1131713682
						),
						3
					)
                }
                val estadosErro = viewModel.value.estadosErro
                if (estadosErro != null)
                {
                    h0.f_2.n(
						fVar, null, 
						 K0.e_2(
							ActionButtonContent(
								estadosErro, composableScope, 3
							), true, 1447655023
						), 3
					)
                }
                // With no sessions and sessionsErro set, only the error button above is shown; the
                // empty placeholder appears only when there is no session error either.
                if (viewModel.value.sessions.isEmpty())
                {
                    if (viewModel.value.sessionsErro == null)
                    {
                        h0.f_2.n(
							fVar,
							null,
							SyteNoComposables.emptySessions,
							3
						)
                    }
                } else {
                    val lista = viewModel.value.sessions
                    // Each row gets the whole list plus enabled, the view model, the state holder,
                    // and the two holders taken from secondary and tertiary.
                    fVar.o(
						lista.size, 
						 LazyItemsRange(LambdaDispatcher(12), 13,  lista), 
						 ItemsIndexer(lista, 9), 
						 K0.e_2(
							CartSessionItem(
								lista,
								enabled, composableScope, viewModel,  onStateUpdate as C0.e0_2<*>, result as C0.e0_2<*>
							), true, -632812321
						)
					)
                }
            }
		}
	}

}
