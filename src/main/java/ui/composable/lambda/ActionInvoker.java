/*
 * Zero-argument callback that hands a stored string to a stored Function1 when invoked, with the
 * integer kind choosing how. Kind 4 wraps the string in an OpenLinkAction labelled "Rastrear"
 * before passing it on. Kind 5 passes it only when it is non-null. Every other kind, listed or
 * falling to default, passes the string unchanged, even when it is null. Each case ends with
 * break, so the order of the cases does not matter, and invoke always returns Unit.
 */
package ui.composable.lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import app.checklist.ui.OpenLinkAction;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String argument;

    public ActionInvoker(int kind, String argument, Function1 callback) {
        super();
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    /**
     * Shorthand for kind 5, so the callback is skipped when argument is null.
     */
    public ActionInvoker(String argument, Function1 callback) {
        super();
        this.kind = 5;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            // Covers any kind with no case of its own, using the same pass-through as most listed
            // kinds.
            default: {
                this.callback.invoke(this.argument);
                break;
            }
            case 3: {
                this.callback.invoke(this.argument);
                break;
            }
            case 1: {
                this.callback.invoke(this.argument);
                break;
            }
            case 18: {
                this.callback.invoke(this.argument);
                break;
            }
            case 4: {
                // With argument "ABC" the callback receives new OpenLinkAction("Rastrear", "ABC")
                // rather than the raw string; a null argument is still wrapped.
                final OpenLinkAction a = new OpenLinkAction("Rastrear", this.argument);
                this.callback.invoke(a);
                break;
            }
            case 5: {
                final String argument5 = this.argument;
                // Example: new ActionInvoker(null, f).invoke() calls nothing and just returns
                // Unit, while a non-null string reaches f.
                if (argument5 != null) {
                    this.callback.invoke(argument5);
                }
                break;
            }
            case 6: {
                this.callback.invoke(this.argument);
                break;
            }
            case 7: {
                this.callback.invoke(this.argument);
                break;
            }
            case 8: {
                this.callback.invoke(this.argument);
                break;
            }
            case 10: {
                this.callback.invoke(this.argument);
                break;
            }
            case 11: {
                this.callback.invoke(this.argument);
                break;
            }
            case 12: {
                this.callback.invoke(this.argument);
                break;
            }
            case 13: {
                this.callback.invoke(this.argument);
                break;
            }
            case 14: {
                this.callback.invoke(this.argument);
                break;
            }
            case 15: {
                this.callback.invoke(this.argument);
                break;
            }
            case 9: {
                this.callback.invoke(this.argument);
                break;
            }
            case 16: {
                this.callback.invoke(this.argument);
                break;
            }
            case 17: {
                this.callback.invoke(this.argument);
                break;
            }
            case 0: {
                this.callback.invoke(this.argument);
                break;
            }
            case 2: {
                this.callback.invoke(this.argument);
                break;
            }
            case 19: {
                this.callback.invoke(this.argument);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
