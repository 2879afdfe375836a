/*
 * Keeps the values an approval flow works with: the entered username, password and device name, a
 * pending AuthPayload, and a UI state flow that starts from a default AprovacaoUiState and is also
 * wrapped in J_2. closeSession acts on the request held as pending in ApprovalRequests.
 * currentUserId reads the user id from SessionManager's current session state. The DeviceApi
 * service is created only when lazyService is first used.
 */
package app.albetro.aprovacao;

import E7.J_2;

import androidx.lifecycle.ViewModel;

import app.albetro.core.net.AuthUser;

import app.boom.auth.DeAcesso;
import app.boom.auth.DeviceApi;
import approval.ApprovalStatus;
import approval.ApprovalRequests;
import app.boom.auth.AuthPayload;

import app.albetro.core.net.ApiClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.albetro.auth.SessionManager;
import app.albetro.auth.SessionState;

import java.util.Map;

public final class AuthViewModel extends ViewModel {
    public String deviceName;
    public Map devicesById = kotlin.collections.MapsKt.emptyMap();
    public final Lazy<DeviceApi> lazyService;
    public String password;
    /**
     * SessionAction kind 1 submits only while this is non-null, and it reads it once per call.
     */
    public AuthPayload pendingSession;
    public final MutableStateFlow<AprovacaoUiState> uiState;
    public final J_2 uiStateFlow;
    public String username;

    public AuthViewModel() {
        // ApiClient.criar runs on the first access to lazyService's value, not when the view model
        // is built.
        this.lazyService = LazyKt.lazy(() -> ApiClient.INSTANCE.criar(DeviceApi.class));
        this.uiState = StateFlowKt.MutableStateFlow(new AprovacaoUiState());
        this.uiStateFlow = new J_2(this.uiState);
    }

    public final void closeSession() {
        MutableStateFlow<AuthPayload> mutableStateFlow = ApprovalRequests.INSTANCE.getPending();
        // Read once, so the status update and the clearing below both act on this one snapshot.
        Object objCompareAndSet = mutableStateFlow.getValue();
        DeAcesso approvalRequest = null;
        if (objCompareAndSet instanceof DeAcesso) {
            approvalRequest = (DeAcesso) objCompareAndSet;
        }
        if (approvalRequest != null) {
            ApprovalStatus approvalStatus = ApprovalStatus.FECHADA;
            ApprovalRequests.INSTANCE.updateStatus(approvalRequest.getApprovalId(), approvalStatus);
        }
        // The pending slot is cleared whatever it held, including a payload that is not a DeAcesso
        // or a value that was already null.
        mutableStateFlow.setValue(null);
    }

    /**
     * Returns null when there is no user, when the id is null, or when isBlank holds for the id.
     * Otherwise it returns the id unchanged.
     */
    public static final String currentUserId() {
        AuthUser user;
        String id;
        SessionState sessionState = SessionManager.sessionStateFlow.getValue();
        if ((user = sessionState.getUser()) == null || (id = user.getId()) == null || kotlin.text.StringsKt.isBlank(id)) {
            return null;
        }
        return id;
    }
}
