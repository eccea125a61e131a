/*
 * Exposes a shared instance of this class, which has no other members, through INSTANCE.
 */
package app.device.props;

public final class ProtocolSingletonC {

    public static final ProtocolSingletonC INSTANCE = new ProtocolSingletonC();

}
