package com.gardatec.dortavio.viewmodel.ota;

/**
 * User actions in the OTA screen.
 */
public abstract class OtaAction {
    /**
     * Both actions shown are shared singletons compared by identity.
     */
    public static final int $stable = 0;
}
