/*
 * Request body for the subscriber lookup, which Gson serializes under the keys subscriberId and
 * subscriberMsisdn. Callers create it either with the public constructor or through builder(). The
 * nested builder collects the two values and passes them to that constructor in build().
 */
package com.norledex.mycash.retrofit.subscriberInfo.model;

import com.google.gson.annotations.SerializedName;

public class SubscriberInfoRequest {
    @SerializedName("subscriberId")
    private int subscriberId;
    @SerializedName("subscriberMsisdn")
    private String subscriberMsisdn;

    public static SubscriberInfoRequest.SubscriberInfoRequestBuilder builder() {
        return new SubscriberInfoRequest.SubscriberInfoRequestBuilder();
    }

    public SubscriberInfoRequest(final int subscriberId, final String subscriberMsisdn) {
        this.subscriberId = subscriberId;
        this.subscriberMsisdn = subscriberMsisdn;
    }

    public static class SubscriberInfoRequestBuilder {
        /**
         * Primitive, so an id never set on the builder is sent as 0.
         */
        private int subscriberId;
        private String subscriberMsisdn;

        /**
         * Package-private, so code outside this package starts a builder through
         * SubscriberInfoRequest.builder().
         */
        SubscriberInfoRequestBuilder() {
        }

        public SubscriberInfoRequest build() {
            return new SubscriberInfoRequest(this.subscriberId, this.subscriberMsisdn);
        }

        public SubscriberInfoRequest.SubscriberInfoRequestBuilder subscriberId(final int subscriberId) {
            this.subscriberId = subscriberId;
            return this;
        }

        public SubscriberInfoRequest.SubscriberInfoRequestBuilder subscriberMsisdn(final String subscriberMsisdn) {
            this.subscriberMsisdn = subscriberMsisdn;
            return this;
        }

        public String toString() {
            return "SubscriberInfoRequest.SubscriberInfoRequestBuilder(subscriberId=" + this.subscriberId + ", subscriberMsisdn=" + this.subscriberMsisdn + ")";
        }
    }
}
