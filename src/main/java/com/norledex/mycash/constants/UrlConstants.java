package com.norledex.mycash.constants;

public class UrlConstants {
    /**
     * Store listing for a separate app, selected by the id query parameter.
     */
    public static final String MYCASH_AGENT_PLAYSTOR_URL = "https://play.google.com/store/apps/details?id=com.ewallet.agent";
}
