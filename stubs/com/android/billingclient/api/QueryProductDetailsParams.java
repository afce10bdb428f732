// Stand-in for the Play Billing library's QueryProductDetailsParams (not served by any registry).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    public final List<Product> productList;

    public QueryProductDetailsParams(Builder builder) {
        productList = new ArrayList<>(builder.productList);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> productList = new ArrayList<>();

        public Builder setProductList(List<Product> productList) {
            this.productList = productList;
            return this;
        }

        /**
         * An empty or unset product list builds here, while the library throws
         * IllegalArgumentException for it.
         */
        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(this);
        }
    }

    public static final class Product {
        public final String productId;
        public final String productType;

        private Product(Builder builder) {
            productId = builder.productId;
            productType = builder.productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            /**
             * A null id or type builds here, while the library's build() throws for either.
             */
            public Product build() {
                return new Product(this);
            }
        }
    }
}
