package com.taldatra.models.orderQuotation;

/**
 * A prescription attached to an order or quotation. No first-commit code reads its fields yet;
 * the screens that show it add them.
 */
public class QuotationPrescription {
}
