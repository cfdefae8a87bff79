// Stands in for the online payment gateway: it answers unpaid unless a test has set it to pay.
package com.taldatra.payment;

import android.os.Handler;
import android.os.Looper;

/**
 * Takes a payment of an amount with a description; the screen receives the outcome on the main
 * looper through {@link Result}.
 */
public final class PaymentGateway {

    public interface Result {
        /** paid with the gateway's payment id, or not paid with "". */
        void onPaymentResult(boolean paid, String paymentId);
    }

    private static boolean pays;
    private static int count;

    private PaymentGateway() {
    }

    /** Tests only: whether the next payments succeed. */
    public static void setPays(boolean value) {
        pays = value;
    }

    public static void pay(String amount, String description, Result result) {
        boolean paid = pays;
        String paymentId = paid ? "pay_" + (++count) : "";
        new Handler(Looper.getMainLooper()).post(() -> result.onPaymentResult(paid, paymentId));
    }
}
