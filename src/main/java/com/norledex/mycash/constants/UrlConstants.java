package com.norledex.mycash.constants;

public class UrlConstants {
    /**
     * The backend's base URL: this machine's backend unless the system property mycash.baseUrl
     * names another. The agent photos are served from the same host.
     */
    public static final String BASE_URL = System.getProperty("mycash.baseUrl", "http://127.0.0.1:8094/");

    /**
     * Store listing for a separate app, selected by the id query parameter.
     */
    public static final String MYCASH_AGENT_PLAYSTOR_URL = "https://play.google.com/store/apps/details?id=com.ewallet.agent";
}
