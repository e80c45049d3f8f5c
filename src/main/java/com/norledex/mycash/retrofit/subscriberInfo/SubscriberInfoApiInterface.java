/*
 * Declares the Retrofit POST that sends a SubscriberInfoRequest as JSON and parses the reply into
 * SubscriberInfo. The leading slash makes Retrofit resolve the path from the base URL's host root.
 */
package com.norledex.mycash.retrofit.subscriberInfo;

import com.norledex.mycash.retrofit.subscriberInfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.subscriberInfo.model.SubscriberInfoRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SubscriberInfoApiInterface {
    @Headers("Content-Type: application/json")
    @POST("/user/get-subscriber-short-info")
    Call<SubscriberInfo> getSubscriberInfo(@Body SubscriberInfoRequest request);

}
