/*
 * An OtaEvent that carries one flag telling whether a connection is a reconnection; equality,
 * hashing and text all come from that flag alone.
 */
package app.state;

import app.util.Helpers;

public final class ConnectedState extends OtaEvent {
    private final boolean isReconnection;

    public ConnectedState(boolean isReconnection) {
        super();
        this.isReconnection = isReconnection;
    }

    public final boolean isReconnection() {
        return isReconnection;
    }

    @Override
    public final boolean equals(Object it) {
        if(this == it) return true;
        if(!(it instanceof ConnectedState)) return false;
        ConnectedState other = (ConnectedState)it;
        // Any two instances with the same flag are equal, so there are only two distinct values,
        // hashing to 1231 for true and 1237 for false.
        return isReconnection == other.isReconnection;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isReconnection);
    }

    @Override
    public final String toString() {
        return Helpers.concatBoolean("Connected(isReconnection=", ")", isReconnection);
    }
}
