/*
 * Calls reload on the ScreenViewModel when invoked. Every mode, whether 0, 1 or any other, makes
 * the same call and returns d7.B_2.a.
 */
package app.checklist.ui;

public final class ResetAction implements r7.a_2 {
    public final int mode;
    public final ScreenViewModel owner;

    public ResetAction(ScreenViewModel owner, int i10) {
        this.mode = i10;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.owner.reload();
                return d7.B_2.a;
            case 1:
                this.owner.reload();
                return d7.B_2.a;
            default:
                this.owner.reload();
                return d7.B_2.a;
        }
    }
}
