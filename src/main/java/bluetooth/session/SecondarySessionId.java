/*
 * SessionId variant that hands its UUID straight to the base class.
 */
package bluetooth.session;

import java.util.UUID;

public final class SecondarySessionId extends SessionId {

        public SecondarySessionId(UUID uuid) {
            super(uuid);
        }
    }
