/*
 * Lazy factory bound to one fragment. Each invoke builds a fresh object chosen by the variant
 * number: variant 0 gives a DeviceAdapter, and any other value gives a
 * RemoteSecurityDevicesDelegate for the same fragment.
 */
package com.gardatec.dortavio.remote;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class RemoteAdapterFactory implements Function0 {
    public final int variant;
    public final RemoteSecurityDevicesFragment2 fragment;

    public RemoteAdapterFactory(RemoteSecurityDevicesFragment2 remoteSecurityDevicesFragment, int i) {
        this.variant = i;
        this.fragment = remoteSecurityDevicesFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Starts with an empty list. It gets three callbacks that all point at the
                // fragment and differ only in their integer tags 5, 6 and 7.
                return new com.gardatec.dortavio.remote.adapter.DeviceAdapter(
                        CollectionsKt.emptyList(),
                        new com.gardatec.gallery.data.repository.ReceiverMethodReference(this.fragment, 5),
                        new com.gardatec.gallery.data.repository.ReceiverMethodReference(this.fragment, 6),
                        new com.gardatec.gallery.data.repository.ReceiverMethodReference(this.fragment, 7)
                );
            default:
                return new RemoteSecurityDevicesDelegate(this.fragment);
        }
    }
}
