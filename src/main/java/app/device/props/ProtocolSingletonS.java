/*
 * Exposes a shared instance of this class, which has no other members, through INSTANCE.
 */
package app.device.props;

public final class ProtocolSingletonS {

    public static final ProtocolSingletonS INSTANCE = new ProtocolSingletonS();

}
