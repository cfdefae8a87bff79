/*
 * Order summary decoded by Gson: wallet, cart, shipping, payable and promo-code discount amounts,
 * an address id, remarks and comments, shipping and billing addresses, payment fields, and two
 * lists of cart lines and prescriptions. Every amount is kept as text, so any arithmetic must
 * parse it first, and nothing in this class relates the amounts to one another. The prescription
 * list reuses QuotationPrescription from the quotation models. The accessors only get and set
 * references, and a key absent from the response leaves its field null.
 */
package com.taldatra.models.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldatra.models.orderQuotation.QuotationPrescription;

import java.util.List;

public class OrderDetailsInfo {

    @SerializedName("wallet")
    @Expose
    private String wallet;

    /**
     * Cart total as text; pay_amount and shipping_charge are separate keys, so no figure here is
     * derived from the others.
     */
    @SerializedName("cart_amount")
    @Expose
    private String cartAmount;

    @SerializedName("shipping_charge")
    @Expose
    private String shippingCharge;

    @SerializedName("pay_amount")
    @Expose
    private String payAmount;

    @SerializedName("address_id")
    @Expose
    private String address_id;

    /**
     * Read from the key result_cart; null, not empty, when the key is missing.
     */
    @SerializedName("result_cart")
    @Expose
    private List<OrderCartList> orderCartList = null;

    /**
     * The key "prescription" is decoded with the quotation model's prescription type, so changes
     * to that class also change how this list is parsed.
     */
    @SerializedName("prescription")
    @Expose
    private List<QuotationPrescription> orderPrescription = null;


    @SerializedName("order_remarks")
    @Expose
    private String orderRemarks;

    @SerializedName("order_comment")
    @Expose
    private String orderComment;

    /**
     * Discount from a promo code, kept as text like the other amounts.
     */
    @SerializedName("promocode_discount_price")
    @Expose
    private String promocode_discount_price;

    /**
     * The shipping and billing addresses have getters but no setters, so only Gson, which writes
     * fields directly by reflection, fills them.
     */
    @SerializedName("shipping_address")
    @Expose
    private String shippingAddress;

    @SerializedName("billing_address")
    @Expose
    private String billingAddress;

    /**
     * The payment id, type and status are opaque strings; no values are checked or limited here.
     */
    @SerializedName("payment_id")
    @Expose
    private String paymentId;

    @SerializedName("payment_type")
    @Expose
    private String paymentType;

    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;

    public String getPromocode_discount_price() {
        return promocode_discount_price;
    }

    public void setPromocode_discount_price(String promocode_discount_price) {
        this.promocode_discount_price = promocode_discount_price;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    public void setShippingCharge(String shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public String getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(String cartAmount) {
        this.cartAmount = cartAmount;
    }

    public List<OrderCartList> getOrderCartList() {
        return orderCartList;
    }

    public void setOrderCartList(List<OrderCartList> orderCartList) {
        this.orderCartList = orderCartList;
    }

    public List<QuotationPrescription> getOrderPrescription() {
        return orderPrescription;
    }

    public void setOrderPrescription(List<QuotationPrescription> orderPrescription) {
        this.orderPrescription = orderPrescription;
    }

    public String getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(String orderRemarks) {
        this.orderRemarks = orderRemarks;
    }

    public String getOrderComment() {
        return orderComment;
    }

    public void setOrderComment(String orderComment) {
        this.orderComment = orderComment;
    }

    /**
     * Returns whatever Gson stored, or null if the response had no shipping_address key.
     */
    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
}
