/*
 * Supplies one of three objects to SplashActivity on each invoke(), chosen by the kind fixed at
 * construction.
 */
package com.gardatec.dortavio.view.screens;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gardatec.dortavio.R;
import com.gardatec.dortavio.utility.NetworkStateReceiver;

import kotlin.jvm.functions.Function0;

public final class SplashViewFactory implements Function0 {
    public final SplashActivity host;
    // selects which object this factory creates
    public final int kind;

    public SplashViewFactory(SplashActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AppCompatActivity host = this.host;
        // Kind 0 returns the network status text view and kind 1 the version text view;
        // findViewById yields null when the view is not in the current layout.
        switch (kind) {
            case 0:
                {
                    return (TextView)host.findViewById(R.id.txtNetStatus);
                }
            case 1:
                {
                    return (TextView)host.findViewById(R.id.txtVersion);
                }
            // Any other kind builds a fresh NetworkStateReceiver on every call, its listener
            // forwarding state changes to the host's onNetworkStateChanged.
            default:
                {
                    NetworkStateReceiver receiver = new NetworkStateReceiver();
                    receiver.setListener(this.host::onNetworkStateChanged);
                    return receiver;
                }
        }
    }
}
