// Stand-in for Play Billing's Purchase: one paid product.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Always reports PURCHASED, unlike Play Billing, which can also report pending purchases.
 */
public class Purchase {
    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String product;
    private final String orderId;
    private final String purchaseToken;

    Purchase(String product, String orderId, String purchaseToken) {
        this.product = product;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public List<String> getProducts() {
        return Collections.singletonList(product);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
