/*
 * A lazily created singleton whose toMarket builds a market details link for the app's own
 * package. It starts that link only when some installed activity can handle it.
 */
package com.garvoro.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in whatever app market the phone has.
 */
public class AppStore {

    private static volatile AppStore mAppStore;

    public static AppStore getInstance() {
        if (mAppStore == null) {
            synchronized (AppStore.class) {
                if (mAppStore == null) {
                    mAppStore = new AppStore();
                }
            }
        }
        return mAppStore;
    }

    /**
     * @return false when no market can open the page
     */
    public boolean toMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Checking first makes a missing market return false instead of throwing. The catch still
        // covers a handler that goes away between the check and the start.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
