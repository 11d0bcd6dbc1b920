// Stand-in for the in-app billing helper where nothing can be paid: every purchase fails; only a test can mark an item owned.
package com.dorderex.TinyHappyRotate.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IabHelper {
    private static final int BILLING_UNAVAILABLE = 3;
    /** Items owned by this device's account; only tests add to it, through markOwnedForTest. */
    private static final Set<String> ownedSkus = new HashSet<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean debugLog;
    private boolean setupDone;
    private boolean asyncInProgress;

    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    /** The key would check purchase signatures; no purchase is ever made here, so it is not kept. */
    public IabHelper(Context context, String base64PublicKey) {
    }

    /** For tests only: marks an item as owned by this device's account. No main code calls it. */
    public static void markOwnedForTest(String sku) {
        ownedSkus.add(sku);
    }

    public void enableDebugLogging(boolean enable) {
        debugLog = enable;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        setupDone = true;
        logDebug("setup done");
        // The listener runs at once, inside startSetup; the real helper answers only after the
        // billing service connects.
        listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
    }

    public boolean isSetupDone() {
        return setupDone;
    }

    public boolean isAsyncInProgress() {
        return asyncInProgress;
    }

    public void dispose() throws IabAsyncInProgressException {
        if (asyncInProgress) {
            throw new IabAsyncInProgressException("cannot dispose while an operation is in progress");
        }
        setupDone = false;
    }

    /** No purchase screen is ever started, so no result is this helper's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Nothing checks that setup finished; the real helper throws IllegalStateException when it has
     * not.
     */
    public void launchPurchaseFlow(Activity activity, final String sku, int requestCode,
            final OnIabPurchaseFinishedListener listener) throws IabAsyncInProgressException {
        answerLater("purchase " + sku, new Runnable() {
            @Override
            public void run() {
                listener.onIabPurchaseFinished(new IabResult(BILLING_UNAVAILABLE,
                        "No purchase can be made on this device: " + sku), null);
            }
        });
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreItemSkus, List<String> moreSubsSkus,
            final QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
        answerLater("inventory query", new Runnable() {
            @Override
            public void run() {
                listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."),
                        new Inventory(ownedSkus));
            }
        });
    }

    /** Runs one operation's answer on the main looper; only one operation may be in progress at a time. */
    private void answerLater(String operation, final Runnable answer) throws IabAsyncInProgressException {
        if (asyncInProgress) {
            throw new IabAsyncInProgressException("cannot start " + operation + ": another operation is in progress");
        }
        asyncInProgress = true;
        logDebug(operation + " started");
        handler.post(new Runnable() {
            @Override
            public void run() {
                asyncInProgress = false;
                answer.run();
            }
        });
    }

    private void logDebug(String message) {
        if (debugLog) {
            Log.d("IabHelper", message);
        }
    }
}
