package com.android.billingclient.api;

import java.util.Collections;

/** Among the tests alone: the Play Store's answers to a purchase flow that the billing stand-in never gives. */
public class PlayBilling {
    public static void purchased(BillingClient client) {
        client.listener.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(new Purchase(Purchase.PurchaseState.PURCHASED, "test-token")));
    }

    public static void alreadyOwned(BillingClient client) {
        client.listener.onPurchasesUpdated(new BillingResult(7), null);
    }
}
