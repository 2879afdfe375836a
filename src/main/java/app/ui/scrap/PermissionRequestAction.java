package app.ui.scrap;

import app.albetro.ui4.LegalScreens;
import app.pelverix.ui.ResultUtils;
import d7.Unit;
import r7.Function0;

public final class PermissionRequestAction implements Function0 {
    // Selects what this instance launches.
    public final int variant;
    /**
     * The launcher whose d method receives the input; either constructor sets it once.
     */
    public final g.h_2 $imagePickerLauncher;

    public PermissionRequestAction(g.h_2 launcher, int variant) {
        this.variant = variant;
        this.$imagePickerLauncher = launcher;
    }

    @Override // r7.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$imagePickerLauncher.d(LegalScreens.createDefaultConfig());
                return Unit.INSTANCE;
            case 1:
                this.$imagePickerLauncher.d(LegalScreens.createDefaultConfig());
                return Unit.INSTANCE;
            case 2:
                try {
                    this.$imagePickerLauncher.d("*/*");
                } catch (Throwable th) {
                    ResultUtils.createFailure(th);
                }
                return Unit.INSTANCE;
            case 3:
                this.$imagePickerLauncher.d(LegalScreens.createDefaultConfig());
                return Unit.INSTANCE;
            case 4:
                this.$imagePickerLauncher.d("*/*");
                return Unit.INSTANCE;
            case 5:
                this.$imagePickerLauncher.d(LegalScreens.createDefaultConfig());
                return Unit.INSTANCE;
            case 6:
                this.$imagePickerLauncher.d("android.permission.CAMERA");
                return Unit.INSTANCE;
            case 7:
                try {
                    this.$imagePickerLauncher.d("*/*");
                } catch (Throwable th2) {
                    ResultUtils.createFailure(th2);
                }
                return Unit.INSTANCE;
            case 8:
                try {
                    this.$imagePickerLauncher.d("*/*");
                } catch (Throwable th3) {
                    ResultUtils.createFailure(th3);
                }
                return Unit.INSTANCE;
            default:
                this.$imagePickerLauncher.d(LegalScreens.createDefaultConfig());
                return Unit.INSTANCE;
        }
    }

    public PermissionRequestAction(h0.f_2 owner, g.h_2 launcher) {
        this.variant = 2;
        this.$imagePickerLauncher = launcher;
    }
}
