package bluetooth.session;

import java.util.UUID;

/**
 * A characteristic read that succeeded, with the value the device returned.
 */
public final class BtReadSuccess extends EntityId {
    private final byte[] data;

    public BtReadSuccess(UUID uuid, byte[] data) {
        super(uuid);
        this.data = data;
    }

    public final byte[] getData() {
        return data;
    }
}
