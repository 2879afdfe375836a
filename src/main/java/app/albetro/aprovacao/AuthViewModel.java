package app.albetro.aprovacao;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.ViewModel;

import app.albetro.core.net.AuthUser;

import app.boom.auth.ApprovalRequest;
import approval.ApprovalStatus;
import approval.ApprovalStore;
import app.boom.auth.AuthPayload;

import app.pelverix.ui.LazyFactory;

import app.albetro.ui6.IconProvider;

import app.albetro.auth.SessionManager;
import session.SessionState;

import java.util.Map;

public final class AuthViewModel extends ViewModel {
    public String deviceName;
    public Map devicesById = e7.y_2.Y;
    public final d7.p_2 lazyService;
    public String password;
    public AuthPayload pendingSession;
    public final c0_2 uiState;
    public final J_2 uiStateFlow;
    public String username;

    public AuthViewModel() {
        d7.p_2 lazyCreateUnsafeLazy;
        lazyCreateUnsafeLazy = LazyFactory.createUnsafeLazy(new IconProvider(24));
        this.lazyService = lazyCreateUnsafeLazy;
        this.uiState = O_2.b(new ApprovalState(false, 31));
        this.uiStateFlow = new J_2(this.uiState);
    }

    /**
     * The status update must come before pending is cleared, because clearing drops the request
     * that holds approvalId. Pending is cleared in every case, even when it holds no
     * ApprovalRequest.
     */
    public final void closeSession() {
        ApprovalStore approvalStore = ApprovalStore.INSTANCE;
        c0_2 mutableStateFlow = ApprovalStore.pending;
        Object objCompareAndSet = mutableStateFlow.getValue();
        ApprovalRequest approvalRequest = null;
        if (objCompareAndSet instanceof ApprovalRequest) {
            approvalRequest = (ApprovalRequest) objCompareAndSet;
        }
        if (approvalRequest != null) {
            ApprovalStatus approvalStatus = ApprovalStatus.FECHADA;
            ApprovalStore.updateStatus(approvalRequest.approvalId, approvalStatus);
        }
        mutableStateFlow.setValue(null);
    }

    /**
     * Returns null when there is no user, when the id is null, or when z7.j_2.J holds for the id.
     * Otherwise it returns the id unchanged.
     */
    public static final String currentUserId() {
        AuthUser user;
        String id;
        SessionState sessionState = (SessionState) SessionManager.sessionState.Y.getValue();
        if ((user = sessionState.user) == null || (id = user.getId()) == null || z7.j_2.J(id)) {
            return null;
        }
        return id;
    }
}
