package com.taldatra.models.orderDetails;

/**
 * The pharmacy that serves an order. No first-commit code reads its fields yet; the screens that
 * show it add them.
 */
public class PharmacyDetails {
}
