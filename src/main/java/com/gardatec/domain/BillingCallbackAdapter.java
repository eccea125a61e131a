package com.gardatec.domain;

import com.android.billingclient.api.a0_2;
import com.android.billingclient.api.b0_2;
import com.android.billingclient.api.c0_2;
import com.android.billingclient.api.l_2;

import java.util.List;

/**
 * Implements three billing client interfaces and keeps no state apart from the BillingManager it
 * forwards to.
 */
public final class BillingCallbackAdapter implements c0_2, b0_2, a0_2 {

    public final BillingManager handler;

    public BillingCallbackAdapter(BillingManager billingManager) {
        this.handler = billingManager;
    }

    @Override
    public void a(l_2 billingResult, List purchases) {
        // Passes the result and purchase list unchanged to BillingManager.updatePurchases.
        BillingManager.updatePurchases(handler, billingResult, purchases);
    }
}
