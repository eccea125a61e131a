/*
 * Abstract base holding one UUID fixed at construction, with a shared static AlexaEnabledProvider
 * instance named Companion.
 */
package bluetooth.session;

import dortavio.core.bt.model.AlexaEnabledProvider;
import java.util.UUID;

public abstract class EntityId {
    public static final AlexaEnabledProvider Companion = new AlexaEnabledProvider();
    private final UUID uuid;

    public EntityId(UUID uuid) {
        this.uuid = uuid;
    }

    public final UUID getUuid() {
        return uuid;
    }
}
