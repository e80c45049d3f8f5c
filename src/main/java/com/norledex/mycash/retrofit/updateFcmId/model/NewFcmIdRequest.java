/*
 * Request body for the token update. The builder fills userType and deviceType with fixed defaults
 * unless a caller sets them.
 */
package com.norledex.mycash.retrofit.updateFcmId.model;

import lombok.Builder;

@Builder
public class NewFcmIdRequest {

    private Integer userId;

    @Builder.Default
    private String userType = "AGENT";

    @Builder.Default
    private String deviceType = "ANDROID";

    private String deviceId;
    private String notificationToken;
}
