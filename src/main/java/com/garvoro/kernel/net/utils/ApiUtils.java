/*
 * Picks the server base URL for a build. The system property garvoro.api.baseUrl wins when it is
 * set and non-empty; otherwise the debug flag and the app package choose between fixed hosts.
 * Debug always maps to the test host, and only the com.mgc.mgcfit release build gets its own host.
 */
package com.garvoro.kernel.net.utils;

public class ApiUtils {

    private static final String BASE_URL_DEV = "http://test.vendor-one.example";
    private static final String BASE_URL_PRO = "https://api.vendor-one.example";
    private static final String MGCFIT_BASE_URL = "https://api.vendor-two.example";

    public static String getBaseUrl(boolean isDebug, String packageName) {
        // Runs and tests point the app at another server (e.g. the local stand-in) with this setting.
        String override = System.getProperty("garvoro.api.baseUrl");
        if (override != null && !override.isEmpty()) {
            return override;
        }
        // Switching on a null packageName throws NullPointerException. An unlisted package yields
        // an empty string rather than a fallback host.
        switch (packageName) {
            case "com.garvoro.matuofit":
                return getGarvoroFitUrl(isDebug);
            case "com.mgc.mgcfit":
                return getMgcFitUrl(isDebug);
            case "com.matuoo.watchfit":
                return getWachFitProUrl(isDebug);
            default:
                return "";
        }
    }

    /**
     * Unlike the two-argument form, this skips both the system-property override and any choice by
     * package.
     */
    public static String getBaseUrl(boolean isDebug) {
        if (isDebug) {
            return BASE_URL_DEV;
        } else {
            return BASE_URL_PRO;
        }
    }

    private static String getGarvoroFitUrl(boolean isDebug) {
        if (isDebug) {
            return BASE_URL_DEV;
        } else {
            return BASE_URL_PRO;
        }
    }

    private static String getMgcFitUrl(boolean isDebug) {
        if (isDebug) {
            return BASE_URL_DEV;
        } else {
            return MGCFIT_BASE_URL;
        }
    }

    private static String getWachFitProUrl(boolean isDebug) {
        if (isDebug) {
            return BASE_URL_DEV;
        } else {
            return BASE_URL_PRO;
        }
    }
}
