package d.c.b.a.g.a;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the lite protocol-buffer runtime's message base, which can't be had here: keeps
 * each message class's default instance, and leaves the message's own work to u().
 */
public abstract class cy2<M extends cy2<M, B>, B extends ak> {
    private static final Map<Class<?>, cy2<?, ?>> DEFAULTS = new ConcurrentHashMap<>();

    /** Registers the default instance of a message class. */
    public static <T extends cy2<?, ?>> void t(Class<T> type, T defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    /** Does the message's work for the given mode (1-based), e.g. its schema or a new instance. */
    public abstract Object u(int mode, Object arg0, Object arg1);
}
