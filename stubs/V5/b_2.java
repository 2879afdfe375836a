// Stands for Firebase's Component (not served): a name, b provided interfaces, c dependencies,
// d instantiation, e type, f the factory, g published events; a plain holder like the real one.
package V5;

import java.util.Set;

public final class b_2 {
    public final String a;
    public final Set<?> b;
    public final Set<?> c;
    public final int d;
    public final int e;
    public final e_2 f;
    public final Set<?> g;

    public b_2(String name, Set<?> providedInterfaces, Set<?> dependencies, int instantiation, int type,
               e_2 factory, Set<?> publishedEvents) {
        this.a = name;
        this.b = providedInterfaces;
        this.c = dependencies;
        this.d = instantiation;
        this.e = type;
        this.f = factory;
        this.g = publishedEvents;
    }
}
