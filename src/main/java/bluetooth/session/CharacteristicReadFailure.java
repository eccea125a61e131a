package bluetooth.session;

import java.util.UUID;

/**
 * A characteristic read or write that failed, or whose characteristic the device does not have.
 */
public final class CharacteristicReadFailure extends EntityId {
    public CharacteristicReadFailure(UUID uuid) {
        super(uuid);
    }
}
