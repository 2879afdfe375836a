/*
 * Coroutine body that handles the result of reading a picked file for the claim screen's refusal
 * state. With bytes, it needs a conversation id and a refusal state that is neither attaching nor
 * sending. It then stores a copy of that state with a flag set true and hands a
 * SendEvidenceCoroutine to H_2.v. Without bytes, it writes a read-error message into the refusal
 * state instead.
 */
package app.chat.media;

import B7.H_2;
import E7.c0_2;
import J5.W3_2;
import androidx.lifecycle.S_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReadFileJob extends SuspendLambda implements Function2 {
    public final String fileName;
    public final String mimeType;
    public final byte[] fileBytes;
    public final ImageChatViewModel viewModel;

    public ReadFileJob(ImageChatViewModel imageChatViewModel, Continuation continuation, String str, String str2, byte[] bArr) {
        super(2, continuation);
        this.fileBytes = bArr;
        this.viewModel = imageChatViewModel;
        this.fileName = str;
        this.mimeType = str2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReadFileJob(this.viewModel, completion, this.fileName, this.mimeType, this.fileBytes);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ReadFileJob job = (ReadFileJob) create((B7.E_2) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(result);
        ImageChatViewModel imageChatViewModel = this.viewModel;
        c0_2 mutableStateFlow = imageChatViewModel.uiState;
        // Null bytes mean the read failed; this is the only path that writes the error message.
        byte[] bArr = this.fileBytes;
        if (bArr != null) {
            String str = this.fileName;
            String str2 = this.mimeType;
            String str3 = imageChatViewModel.conversationId;
            // If there is no conversation id, no refusal state, or one already attaching or
            // sending, the bytes are dropped and the state is left untouched.
            if (str3 != null) {
                ClaimUiState claimUiState = (ClaimUiState) mutableStateFlow.getValue();
                ReturnRejectionUiState returnRejectionUiState = claimUiState.refusal;
                if (returnRejectionUiState != null && !returnRejectionUiState.attaching && !returnRejectionUiState.sending) {
                    // Only the refusal part of ClaimUiState is replaced, and the new value is
                    // stored before SendEvidenceCoroutine is handed off.
                    mutableStateFlow.f(null, ClaimUiState.copy$default((ClaimUiState) mutableStateFlow.getValue(), null, false, false, false, null, false, false, null, null, null, ReturnRejectionUiState.copy$default(returnRejectionUiState, null, null, null, null, true, false, null, 111), 1023));
                    H_2.v(S_2.i(imageChatViewModel), null, null, new SendEvidenceCoroutine(str3, bArr, str, str2, imageChatViewModel, null), 3);
                }
            }
        } else {
            ClaimUiState claimUiState2 = (ClaimUiState) mutableStateFlow.getValue();
            ReturnRejectionUiState returnRejectionUiState2 = ((ClaimUiState) mutableStateFlow.getValue()).refusal;
            // Only the error text "Não foi possível ler o arquivo escolhido." changes on the
            // refusal state; if there is no refusal state, it stays null and the message is not
            // shown anywhere.
            mutableStateFlow.f(null, ClaimUiState.copy$default(claimUiState2, null, false, false, false, null, false, false, null, null, null, returnRejectionUiState2 != null ? ReturnRejectionUiState.copy$default(returnRejectionUiState2, null, null, null, null, false, false, "Não foi possível ler o arquivo escolhido.", 63) : null, 1023));
        }
        return Unit.INSTANCE;
    }
}
