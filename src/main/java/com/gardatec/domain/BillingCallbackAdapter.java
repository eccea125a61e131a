/*
 * Receives three Play Billing callbacks and hands each one straight to a single BillingManager:
 * purchase updates, purchase query results and product detail results. All billing handling
 * therefore lives in that manager.
 */
package com.gardatec.domain;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.ProductDetailsResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class BillingCallbackAdapter implements PurchasesUpdatedListener, PurchasesResponseListener, ProductDetailsResponseListener {

    public final BillingManager handler;

    public BillingCallbackAdapter(BillingManager billingManager) {
        this.handler = billingManager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Fresh purchase updates go to verifyPurchase, while queried purchases go to
        // updatePurchases, so the two reach different manager paths.
        handler.verifyPurchase(billingResult, purchases);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        handler.updatePurchases(billingResult, purchases);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetails) {
        // Packs the result and the list into a ProductDetailsResult, and also passes the raw
        // BillingResult on its own.
        handler.updateProductDetails(billingResult, new ProductDetailsResult(billingResult, productDetails));
    }
}
