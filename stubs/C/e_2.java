// Stands for a Firebase component-factory lambda (the minifier merged several): kind 8 wraps a named
// component's factory (the component monitor's wrapper) and hands creation on to it.
package C;

public final class e_2 implements V5.e_2 {
    private final String name;
    private final int kind;
    private final Object target;

    public e_2(String name, int kind, Object target) {
        this.name = name;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object g(app.capture.h0_2 container) {
        if (kind == 8) {
            return ((V5.b_2) target).f.g(container);
        }
        throw new IllegalStateException("unknown factory kind " + kind + " for " + name);
    }
}
