/*
 * Bundles one UI callback into an object that stores a receiver, a branch number and an argument,
 * so one class can stand in for many zero-argument lambdas. invoke switches on branch and casts
 * receiver and argument to the types that branch expects. It then either forwards the argument to
 * a callback, writes a value into a MutableState, or updates a view model's state and launches a
 * coroutine job in its viewModelScope. Branches that guard a launch read state.value and then
 * write a copy, with no lock between the check and the write. Branch 18 is different: it drives an
 * HTTP/2 reader until its stream ends.
 */
package app.pipeline

import actions.IdAction

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import app.albetro.feature.ai.AiImageProvider
import app.albetro.feature.ai.AiQuickCommand
import app.albetro.feature.armazenar.TarefaDeZenbetix
import app.albetro.feature.cadences.SalesCadenceStep
import app.albetro.feature.cameras.Camera
import app.albetro.feature.carriers.ShippingCarrier
import app.albetro.feature.chat.TemplateAprovado
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.Marcacao
import app.albetro.feature.ponto.MinhaMarcacao
import app.albetro.feature.ponto.PessoaDoQuiosque
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.products.ProductMediaItem
import app.albetro.feature.prospecting.DataSocioCompany
import app.albetro.feature.prospecting.InstagramDiscoveryProfile
import app.albetro.feature.prospecting.UniversalCompany
import app.albetro.feature.receiving.ReceivingListItem
import app.albetro.feature.recruitment.JobOpening
import app.albetro.feature.requisicao.AchadoDaBusca
import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.requisicao.QuemNoPosto
import app.albetro.feature.requisicao.ResumoDaRequisicao
import app.albetro.feature.returns.ReturnItem
import app.albetro.feature.storefront.StorefrontSite

import app.cadences.jobs.CadenceViewModel
import app.cadences.jobs.DeleteCadenceStepJob

import kotlinx.coroutines.launch

import products.MediaRoleUpdate
import products.ProductListViewModel
import products.ProductMediaViewModel
import products.SaveMediaRolesJob

import prospecting.AddDataSocioCompanyJob
import prospecting.AddInstagramProfileJob
import prospecting.AddUniversalCompanyJob
import composables.ProspectingViewModel

import recruitment.ChangeOpeningJob
import recruitment.RecruitmentViewModel

import requisition.CatalogSelection
import requisition.RequisitionViewModel
import requisition.productIdsOf

import app.returns.ReturnsViewModel

import storage.StorageForm
import storage.StorageStep
import storage.StorageViewModel

import storefront.CheckDomainJob
import storefront.LoadSiteJob
import app.storefront.StorefrontViewModel

import timeclock.KioskViewModel
import timeclock.PendingPunch
import timeclock.PunchJob
import timeclock.TimeClockViewModel
import timeclock.formatDirection
import timeclock.formatPunchTime

import java.io.IOException
import okhttp3.internal.closeQuietly

/**
 * Receiver and argument are untyped, so pairing either one with the wrong branch is not caught at
 * construction; it only fails as a ClassCastException when invoke runs. Any branch number not in
 * 0..27, negatives included, falls to the else case, which treats receiver as a contact item and
 * argument as its state holder.
 */
class StateDispatchAction(
    @JvmField val receiver: Any?,
    @JvmField val branch: Int,
    @JvmField val argument: Any?,
) : () -> Any {
    /**
     * Stores the reader as receiver and the connection as argument, the reverse of this
     * constructor's parameter order, and fixes branch to 18.
     */
    constructor(connection: c8.o_2, reader: okhttp3.internal.http2.Http2Reader) : this(reader, 18, connection)

    /**
     * Returns Unit on every path that does not throw; the Any return type only satisfies the () ->
     * Any contract.
     */
    override fun invoke(): Any {
        when (branch) {
            // Branches 0, 7, 12, 25 and 27 only pass the argument to a callback held as receiver.
            0 -> (receiver as (PipelineAction) -> Unit)(argument as PipelineAction)

            1 -> {
                // Toggles the selection of every deal in the column
                val column = argument as PipelineColumn
                val mutableState = (receiver as PipelineViewModel).mutableState
                val currentState = mutableState.value
                // A column with no entry in dealsByColumn gives an empty set. containsAll on an
                // empty set is true, so the subtraction runs and the selection is left unchanged.
                val dealIds = currentState.dealsByColumn[column.id].orEmpty().map { it.id }.toSet()
                val selectedDealIds = currentState.selectedDealIds
                // Example: with column deals {1, 2} and a selection of {2, 5}, not every deal is
                // selected, so the result is {1, 2, 5}. A second tap finds all of them selected
                // and leaves {5}.
                mutableState.value =
                    currentState.copy(
                        selectedDealIds =
                            if (selectedDealIds.containsAll(dealIds)) {
                                selectedDealIds - dealIds
                            } else {
                                selectedDealIds + dealIds
                            },
                    )
            }

            2 -> {
                val viewModel = receiver as TimeClockViewModel
                val marcacao = argument as Marcacao
                val state = viewModel.state
                // Only one punch operation runs at a time
                if (state.value.pendingPunch == null) {
                    // A null or blank name falls back to a numbered label. For example, id 42
                    // gives "Colaborador #42", and a null id gives "Colaborador #?".
                    val employeeName =
                        marcacao.employeeName?.takeUnless { it.isBlank() }
                            ?: ("Colaborador #" + (marcacao.employeeId ?: "?"))
                    val label =
                        employeeName + " \u00b7 " + formatDirection(marcacao.direction) +
                            " \u00b7 " + formatPunchTime(marcacao.punchedAt)
                    // pendingPunch is set before the job launches, so a second tap that arrives
                    // before the job starts finds it non-null and does nothing.
                    state.value = state.value.copy(pendingPunch = PendingPunch(marcacao.id, label, null))
                    viewModel.viewModelScope.launch(block = PunchJob(viewModel, marcacao, null))
                }
            }

            3 -> (receiver as TimeClockViewModel).selectColaborador(argument as Colaborador)
            4 -> (receiver as TimeClockViewModel).selectMinhaMarcacao(argument as MinhaMarcacao)
            5 -> (receiver as KioskViewModel).selectPerson(argument as PessoaDoQuiosque)
            // Stores only the provider's id, not the provider itself.
            6 -> (argument as MutableState<String?>).value = (receiver as AiImageProvider).id
            7 -> (receiver as (AiQuickCommand) -> Unit)(argument as AiQuickCommand)

            8 -> {
                val viewModel = receiver as StorageViewModel
                val tarefa = argument as TarefaDeZenbetix
                val state = viewModel.state
                // Picking a task replaces the whole form with a new one at StorageStep.ITEM,
                // passes the task's qty, and clears any error.
                state.value =
                    state.value.copy(
                        form = StorageForm(tarefa, StorageStep.ITEM, null, "", tarefa.qty, false, null, false, ""),
                        error = null,
                    )
            }

            9 -> {
                val productId = (argument as BoomProduct).id
                val state = (receiver as ProductListViewModel).state
                // Taps are ignored while isBusy() is true. Each toggle also sets bulkMessage to
                // null.
                if (!state.value.isBusy()) {
                    val selectedIds = state.value.selectedIds
                    state.value =
                        state.value.copy(
                            selectedIds =
                                if (selectedIds.contains(productId)) {
                                    selectedIds - productId
                                } else {
                                    selectedIds + productId
                                },
                            bulkMessage = null,
                        )
                }
            }

            10 -> {
                val viewModel = receiver as ProductMediaViewModel
                val item = argument as ProductMediaItem
                val state = viewModel.state
                // Taps are ignored while isSaving is true. The item is looked up again by id in
                // the current list, so an item that is no longer present produces no updates.
                if (!state.value.isSaving) {
                    val items = state.value.items
                    val target = items.firstOrNull { it.id == item.id }
                    // Makes the tapped item the cover of its device target and demotes the current cover
                    val updates =
                        if (target != null && !target.ehCapa) {
                            // The current cover is searched for only among items with the same
                            // deviceTarget, excluding the target itself. If there is none, only
                            // the "primary" update is sent.
                            val currentCover =
                                items.firstOrNull {
                                    it.ehCapa && it.deviceTarget == target.deviceTarget && it.id != target.id
                                }
                            buildList {
                                if (currentCover != null) {
                                    add(MediaRoleUpdate(currentCover.id, "gallery"))
                                }
                                add(MediaRoleUpdate(target.id, "primary"))
                            }
                        } else {
                            emptyList()
                        }
                    // A tapped item that is already the cover, or is not found, launches no job.
                    if (updates.isEmpty()) {
                        return Unit
                    }
                    viewModel.viewModelScope.launch(block = SaveMediaRolesJob(viewModel, updates, null))
                    return Unit
                }
            }

            // Branches 11, 16 and 21 are reversed: receiver holds the value and argument holds the
            // state it is written into.
            11 -> (argument as MutableState<ProductMediaItem?>).value = receiver as ProductMediaItem
            12 -> (receiver as (BoomProduct) -> Unit)(argument as BoomProduct)

            13 -> {
                val viewModel = receiver as ProspectingViewModel
                val company = argument as DataSocioCompany
                // A company whose rowId is already in addingDataSocioRowIds launches nothing, so
                // repeated taps on one row start a single job.
                if (!viewModel.state.value.addingDataSocioRowIds.contains(company.rowId)) {
                    viewModel.viewModelScope.launch(block = AddDataSocioCompanyJob(viewModel, company, null))
                }
            }

            14 -> {
                val viewModel = receiver as ProspectingViewModel
                val profile = argument as InstagramDiscoveryProfile
                if (!viewModel.state.value.addingInstagramIds.contains(profile.id)) {
                    viewModel.viewModelScope.launch(block = AddInstagramProfileJob(viewModel, profile, null))
                }
            }

            15 -> {
                val viewModel = receiver as ProspectingViewModel
                val company = argument as UniversalCompany
                val state = viewModel.state.value
                // Universal adds also wait while universalInProgress is non-null, so from here a
                // new add starts only when none is in progress.
                if (!state.addingUniversalIds.contains(company.id) && state.universalInProgress == null) {
                    viewModel.viewModelScope.launch(block = AddUniversalCompanyJob(viewModel, company, null))
                }
            }

            16 -> (argument as MutableState<SalesCadenceStep?>).value = receiver as SalesCadenceStep

            17 -> {
                val viewModel = receiver as CadenceViewModel
                val step = argument as SalesCadenceStep
                val state = viewModel.state
                // The step disappears from the state before the job runs. previousSteps, the list
                // before filtering, is passed to the job together with the step.
                val previousSteps = state.value.steps
                val remaining = previousSteps.filter { it.id != step.id }
                state.value = state.value.copy(steps = remaining, error = null)
                viewModel.viewModelScope.launch(block = DeleteCadenceStepJob(viewModel, step, previousSteps, null))
            }

            18 -> {
                val connection = argument as c8.o_2
                val reader = receiver as okhttp3.internal.http2.Http2Reader
                // Reads frames until the stream ends, then closes the connection with the matching codes
                try {
                    // The first call passes true. If it returns false, the IOException thrown here
                    // is caught below like any other read failure.
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // The body is empty because all the work happens inside nextFrame; the loop
                    // stops when it returns false.
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (e: IOException) {
                    // An IOException ends the loop quietly with codes (2, 2) and the cause. Any
                    // other Throwable closes with (3, 3) and is rethrown. A normal end of stream
                    // closes with (1, 9). Every path calls connection.b before reader.closeQuietly().
                    connection.b(2, 2, e)
                    reader.closeQuietly()
                    return Unit
                } catch (e: Throwable) {
                    connection.b(3, 3, null)
                    reader.closeQuietly()
                    throw e
                }
                connection.b(1, 9, null)
                reader.closeQuietly()
                return Unit
            }

            // Stores only the item's id, not the item.
            19 -> (argument as MutableState<Long?>).value = (receiver as ReceivingListItem).id
            // Only the camera's id reaches the callback.
            20 -> (receiver as (Long?) -> Unit)((argument as Camera).id)
            21 -> (argument as MutableState<ShippingCarrier?>).value = receiver as ShippingCarrier

            22 -> {
                val openingId = (argument as JobOpening).id
                val viewModel = receiver as RecruitmentViewModel
                val state = viewModel.state
                // The previous pipeline id is read before selectedOpeningId is written, so it
                // belongs to the opening selected until now; it is null when selectedOpening()
                // returns null.
                val previousPipelineId = state.value.selectedOpening()?.pipelineId
                state.value = state.value.copy(selectedOpeningId = openingId)
                viewModel.viewModelScope.launch(
                    block = ChangeOpeningJob(viewModel, previousPipelineId, openingId, null),
                )
            }

            23 -> {
                val viewModel = receiver as RequisitionViewModel
                val found = argument as AchadoDaBusca
                val state = viewModel.state.value
                // canAdd is false when the product is already among the request's items. For
                // example, if the items already hold product 7, finding product 7 again shows it
                // but does not allow adding it.
                val addedProductIds = productIdsOf(state.items)
                val sku = found.sku
                val item =
                    ItemDoCatalogo(
                        found.productId,
                        found.name,
                        if (sku != null && !sku.isBlank()) sku else null,
                        found.imageUrl,
                        null,
                        canAdd = !addedProductIds.contains(found.productId),
                    )
                // The selection passes 0 as its second value. The search is closed only after the
                // update.
                viewModel.update(CatalogSelection(item, 0))
                viewModel.setSearchOpen(false)
            }

            24 -> {
                val requestId = (argument as ResumoDaRequisicao).id
                val viewModel = receiver as RequisitionViewModel
                // Sends an IdAction holding the request id and 5 before the detail view is shown.
                viewModel.update(IdAction(requestId, 5))
                viewModel.showDetail()
            }

            25 -> (receiver as (QuemNoPosto) -> Unit)(argument as QuemNoPosto)
            // Only the return's id reaches selectReturn.
            26 -> (receiver as ReturnsViewModel).selectReturn((argument as ReturnItem).id)
            27 -> (receiver as (TemplateAprovado) -> Unit)(argument as TemplateAprovado)

            28 -> {
                val viewModel = receiver as StorefrontViewModel
                val site = argument as StorefrontSite
                val state = viewModel.state
                // Choosing a site clears pages, domainCheck, publishResult, error and notice
                // first, so nothing from the previously selected site remains while LoadSiteJob
                // runs.
                state.value =
                    state.value.copy(
                        selectedSite = site,
                        pages = emptyList(),
                        domainCheck = null,
                        publishResult = null,
                        error = null,
                        notice = null,
                    )
                viewModel.viewModelScope.launch(block = LoadSiteJob(viewModel, site.id, null))
                val customDomain = site.customDomain
                // CheckDomainJob is launched only for a non-blank customDomain. It runs alongside
                // LoadSiteJob with no ordering between the two.
                if (customDomain != null && !customDomain.isBlank()) {
                    viewModel.viewModelScope.launch(block = CheckDomainJob(viewModel, site, null))
                }
            }

            else -> (argument as MutableState<ContactListItem?>).value = receiver as ContactListItem
        }
        // Reached by every branch that did not already return or throw.
        return Unit
    }
}
