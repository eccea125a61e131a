/*
 * SessionId variant that hands its UUID straight to the base class.
 */
package bluetooth.session;

import java.util.UUID;

public final class PrimarySessionId extends SessionId {
        public PrimarySessionId(UUID uuid) {
            super(uuid);
        }
    }
