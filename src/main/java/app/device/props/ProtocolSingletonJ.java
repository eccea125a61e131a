/*
 * Exposes a shared instance of this class, which has no other members, through INSTANCE.
 */
package app.device.props;

public final class ProtocolSingletonJ {

    public static final ProtocolSingletonJ INSTANCE = new ProtocolSingletonJ();

}
