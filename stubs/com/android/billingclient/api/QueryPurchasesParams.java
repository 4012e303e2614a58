package com.android.billingclient.api;

// Stand-in for Play Billing's QueryPurchasesParams.
public class QueryPurchasesParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }
}
