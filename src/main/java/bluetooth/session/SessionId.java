/*
 * Abstract base for session identifiers, storing one UUID fixed at construction.
 */
package bluetooth.session;

import java.util.UUID;

public abstract class SessionId {
    private final UUID uuid;

    public SessionId(UUID uuid) {
        this.uuid = uuid;
    }

    public final UUID getUuid() {
        return uuid;
    }
}
