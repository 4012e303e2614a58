// Stand-in for Play Billing's BillingClient: a store that connects but sells nothing, unless a test gives it a product and approves a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }

    /**
     * Static, so one setting serves every client in the process.
     */
    private static ProductDetails testProduct = null;
    private static String testOrderId = null;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready = false;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Only tests call this: the store offers productId at formattedPrice from now on (null: no product). */
    public static void setTestProduct(String productId, String formattedPrice) {
        testProduct = (productId == null) ? null : new ProductDetails(productId, formattedPrice);
    }

    /** Only tests call this: the next launchBillingFlow is paid, its purchase carries orderId (null: not paid). */
    public static void approveNextPurchase(String orderId) {
        testOrderId = orderId;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams pendingPurchasesParams) {
            return this;
        }

        public Builder enableAutoServiceReconnection() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Always reports OK and never calls onBillingServiceDisconnected, while the library's client
     * can fail setup or lose the connection.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> productDetailsList = new ArrayList<>();
        ProductDetails product = testProduct;
        for (QueryProductDetailsParams.Product p : params.productList) {
            if (product != null && product.getProductId().equals(p.productId)) productDetailsList.add(product);
        }
        handler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK),
                new QueryProductDetailsResult(productDetailsList)));
    }

    /**
     * Always gives an empty list, so no earlier purchase is ever found, unlike the library, which
     * returns the purchases the user owns.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        handler.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>()));
    }

    /**
     * Shows no purchase screen. The approval is used up by this call, and without one the listener
     * gets USER_CANCELED.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String orderId = testOrderId;
        testOrderId = null;
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        handler.post(() -> {
            if (orderId != null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                        Collections.singletonList(new Purchase(productId, orderId, "token-" + orderId)));
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        handler.post(() -> responseListener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.purchaseToken));
    }
}
