/*
 * Lazily created singleton that discovers initializer classes named in a metadata bundle and
 * creates each one after its dependencies. initializeComponent recurses depth-first through
 * dependencies, keeps an in-progress set to detect cycles, and stores each created object so later
 * requests return it. discoverComponents must run with a bundle for any component to be found.
 */
package initializer;

import app.albetro.ui4.IconLibrary;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * Initializer classes accumulated across every discoverComponents call.
     */
    public final HashSet discoveredComponents;
    /**
     * Maps an initializer class to the object its create returned; once filled, that class is not
     * created again.
     */
    public final HashMap initializedComponents;
    /**
     * Volatile, so a thread that sees a non-null instance also sees its fully built fields.
     */
    public static volatile AppInitializer instance;
    public final Context context;

    public AppInitializer(Context context) {
        // Keeps the application context rather than the given one, because the singleton outlives
        // any caller.
        this.context = context.getApplicationContext();
        this.discoveredComponents = new HashSet();
        this.initializedComponents = new HashMap();
    }

    /**
     * Double-checked creation: the first caller's context is used, and contexts passed later are
     * ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle bundle) {
        // Only bundle entries whose value equals this string resource are treated as initializer
        // class names.
        String string = this.context.getString(R.string.androidx_startup);
        // A null bundle discovers and initializes nothing.
        if (bundle != null) {
            try {
                // One in-progress set is shared by every top-level initialization. Each success
                // removes its class, so the set is empty between them.
                HashSet hashSet = new HashSet();
                for (String next : bundle.keySet()) {
                    if (string.equals(bundle.getString(next, null))) {
                        // The key itself is the class name. A missing class surfaces as an
                        // InitializationException at the catch below.
                        Class<?> cls = Class.forName(next);
                        // Classes that do not implement ComponentInitializer are skipped without
                        // error.
                        if (ComponentInitializer.class.isAssignableFrom(cls)) {
                            this.discoveredComponents.add(cls);
                        }
                    }
                }
                // Runs over all discovered classes, including those from earlier calls.
                // Already-created ones are returned from the map instead of being rebuilt.
                for (Class component : (HashSet<Class>) this.discoveredComponents) {
                    initializeComponent(component, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }

    /**
     * Returns the created object for cls, creating its dependencies first. Example: if A lists B
     * and B lists A, A enters the set, then B enters it, then B's request for A finds A already
     * present and throws the cycle error.
     */
    public final Object initializeComponent(Class cls, HashSet<Class> hashSet) {
        boolean tracing = IconLibrary.isTraceEnabled();
        try {
            if (tracing) {
                Trace.beginSection(IconLibrary.sectionName(cls.getSimpleName()));
            }
            // A class already in the in-progress set means the dependency chain has looped back to
            // it.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            } else if (!this.initializedComponents.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Needs a no-argument constructor. Any reflection or creation failure is
                    // wrapped below.
                    ComponentInitializer componentInitializer = (ComponentInitializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = componentInitializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class cls2 = (Class) it.next();
                            // Dependencies are created before this component's own create runs, so
                            // they already exist in the map when create runs.
                            if (!this.initializedComponents.containsKey(cls2)) {
                                initializeComponent(cls2, hashSet);
                            }
                        }
                    }
                    Object create = componentInitializer.create(this.context);
                    // The class leaves the in-progress set only after create succeeds. It is
                    // recorded in the map after that.
                    hashSet.remove(cls);
                    this.initializedComponents.put(cls, create);
                    Trace.endSection();
                    return create;
                } catch (Throwable th) {
                    throw new InitializationException(th);
                }
            } else {
                // Already created: the stored object is returned without calling create again.
                Object obj = this.initializedComponents.get(cls);
                Trace.endSection();
                return obj;
            }
        } catch (Throwable th2) {
            Trace.endSection();
            throw th2;
        }
    }
}
