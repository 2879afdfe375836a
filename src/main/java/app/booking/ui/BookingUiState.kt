package app.booking.ui

import app.albetro.feature.booking.BookingService
import app.albetro.feature.booking.BookingStaffProfile

/** Estado da tela de agendamento exposto pelo BookingViewModel. */
data class BookingUiState(
    val services: List<BookingService>,
    val staff: List<BookingStaffProfile>,
    val isLoading: Boolean,
    /** Mensagem de erro de uma ação do usuário (ex.: excluir um serviço); null = sem erro. */
    val error: String?,
    /** Mensagem de erro do carregamento dos dados; null = sem erro. */
    val loadError: String?,
    /** Profissional cuja agenda está em edição; null = nenhum. */
    val editingStaff: BookingStaffProfile?,
    /** Indica que o salvamento da agenda do profissional está em curso. */
    val isSavingStaff: Boolean
)
