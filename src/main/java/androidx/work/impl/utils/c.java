/*
 * Packs a target object and a kind code into a Callable, so a single class can defer any of five
 * unrelated calls until an executor or caller runs it.
 */
package androidx.work.impl.utils;

import com.amazonaws.kinesisvideo.signaling.tyrus.WebSocketClient;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

// Runs one of several tasks on the target b, chosen by the kind a.
public final class c implements Callable {
    public final int a;
    /**
     * The target's runtime type must match the kind, because each branch casts it; a mismatch
     * throws ClassCastException only when call runs.
     */
    public final Object b;

    public c(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object call() throws IOException {
        // Kinds 0 to 3 pass the target to a static method of its own class; every other kind,
        // negative ones included, reads through the target as a ConfigStorageClient.
        return switch(this.a) {
            case 0 -> IdGenerator.b((IdGenerator) this.b);
            case 1 -> WebSocketClient.a((WebSocketClient) this.b);
            case 2 -> CrashlyticsCore.b((CrashlyticsCore) this.b);
            case 3 -> FirebaseInstallations.a((FirebaseInstallations) this.b);
            default -> ((ConfigStorageClient) this.b).read();
        };
    }
}
