package app.chat.media;

import android.content.Intent;

import androidx.compose.runtime.MutableState;
import app.albetro.ui4.LegalScreens;
import app.pelverix.ui.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ContactPickerAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final g.h_2 launcher;

    /**
     * The first argument is not stored, and i becomes kind; any value other than 0 or 1 runs the
     * default branch.
     */
    public ContactPickerAction(g0.C_2 action, MutableState state, g.h_2 messages, int i) {
        this.kind = i;
        this.state = state;
        this.launcher = messages;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        g.h_2 resultLauncher = this.launcher;
        MutableState menuOpen = this.state;
        switch (this.kind) {
            case 0:
                // Pick any file
                List list = ChatComposablesKt.reactionEmojis;
                // The menu state is set to false before the launch, so it ends up closed even when
                // the launch throws.
                menuOpen.setValue(Boolean.FALSE);
                try {
                    resultLauncher.d("*/*");
                } catch (Throwable th) {
                    ResultUtils.createFailure(th);
                }
                return unit;
            case 1:
                // Pick a phone number from the contacts
                List list2 = ChatComposablesKt.reactionEmojis;
                menuOpen.setValue(Boolean.FALSE);
                try {
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("vnd.android.cursor.dir/phone_v2");
                    resultLauncher.d(intent);
                } catch (Throwable th2) {
                    ResultUtils.createFailure(th2);
                }
                return unit;
            default:
                // Unlike the other branches, this one sets the state to true and has no try block,
                // so an exception from d reaches the caller.
                menuOpen.setValue(Boolean.TRUE);
                resultLauncher.d(LegalScreens.createDefaultConfig());
                return unit;
        }
    }

    public ContactPickerAction(g.h_2 launcher, MutableState state) {
        this.kind = 2;
        this.launcher = launcher;
        this.state = state;
    }
}
