// Stand-in for Play Billing (a billing service): a product on sale.
package com.android.billingclient.api;

public class SkuDetails {
}
