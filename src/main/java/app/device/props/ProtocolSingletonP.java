/*
 * Exposes a shared instance of this class, which has no other members, through INSTANCE.
 */
package app.device.props;

public final class ProtocolSingletonP {
    public static final ProtocolSingletonP INSTANCE = new ProtocolSingletonP();
}
