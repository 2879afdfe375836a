/*
 * Holds the shared ViewRegistry that every FontRepository constructor assigns as its result cache.
 */
package font;

import app.collection.KeyValueCache;
import app.config.ConfigBuilder;
import app.config.ConfigDefaults;
import app.registry.ViewRegistry;

public abstract class FontCache {

    /**
     * Shared across repositories; loadFont locks on its lock field around each read and write.
     */
    public static final ViewRegistry sharedCache = new ViewRegistry(2);

    static {
        new KeyValueCache();
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.primary = ConfigDefaults.PRIMARY;
        configBuilder.secondary = ConfigDefaults.SECONDARY;
        configBuilder.flags = 0;
    }
}
