/*
 * Resolves the version of one DSDevice and offers it to a producer channel. sendDeviceInfo fetches
 * the DeviceVersionResolver through a static accessor on g, then calls trySend, which returns at
 * once rather than suspending.
 */
package com.gardatec.dortavio.viewmodel;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import bluetooth.session.StatusListener;
import dortavio.core.bt.model.DSDevice;
import dortavio.core.bt.usecase.DeviceVersionResolver;

public final class DeviceInfoChannelSender implements StatusListener {
    final DSDevice deviceInfo;
    final ProducerScope<String> scope;
    final g viewModel;

    public DeviceInfoChannelSender(ProducerScope scope, g viewModel, DSDevice device) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.deviceInfo = device;
    }

    public final void sendDeviceInfo() {
        SendChannel channel = this.scope;
        DeviceVersionResolver fwVersionUseCase = g.getFwVersionUseCase(this.viewModel);
        DSDevice dssBtDevice = this.deviceInfo;
        // getClass throws NullPointerException if the accessor returned null, before the static
        // resolve runs.
        fwVersionUseCase.getClass();
        channel.trySend_JP2dKIU(DeviceVersionResolver.resolveDeviceVersion(dssBtDevice));
    }
}
