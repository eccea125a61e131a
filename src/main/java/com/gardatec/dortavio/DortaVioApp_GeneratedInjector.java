package com.gardatec.dortavio;

/**
 * Single entry point that injects dependencies into the given DortaVioApp instance.
 */
public interface DortaVioApp_GeneratedInjector {
    void injectDortaVioApp(DortaVioApp dortaVioApp);
}
