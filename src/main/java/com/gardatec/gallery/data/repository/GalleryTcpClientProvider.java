/*
 * Sets the server address, falling back to ServerConfig's default when given null. It then returns
 * the single shared TcpManager, creating it on the first call.
 */
package com.gardatec.gallery.data.repository;

import com.gardatec.gallery.data.tcp.ServerConfig;

public final class GalleryTcpClientProvider {

    public final TcpManager getClient(String address) {
        if (address == null) {
            address = ServerConfig.defaultAddress();
        }
        ServerConfig.setServerAddress(address);
        TcpManager instance;
        // Checking and creating happen under this provider's lock, so two callers cannot both
        // create a manager. The address is set earlier, outside the lock.
        synchronized (this) {
            instance = TcpManager.getInstance();
            if (instance == null) {
                instance = new TcpManager();
                TcpManager.setInstance(instance);
            }
        }
        return instance;
    }
}
