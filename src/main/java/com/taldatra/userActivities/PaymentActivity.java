/*
 * Collects the checkout choices for a cart or a quotation order and places the order on the
 * backend. onCreate fetches the totals once, with any promo code from the intent; the promo button
 * fetches them again, and each success stores the totals in mSummary and the code in promoCode,
 * which the final order request sends. The pincode button records a pincode only when the server
 * accepts it, and the place-order button requires the field to still match it. Cash on delivery
 * confirms at once, while the gateway path confirms only after the payment callback reports
 * success, passing on its payment id.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.Dashboard;
import com.taldatra.R;
import com.taldatra.databinding.ActivityPaymentBinding;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.ReducePointValue;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.OrderPlaceInfo;
import com.taldatra.models.orderDetails.OrderDetailsInfo;
import com.taldatra.payment.PaymentGateway;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import okhttp3.ResponseBody;

/**
 * Checkout of the cart (from the upload screen) or of a confirmed quotation (extra "order_id"):
 * pincode check, promo code, totals from the backend, then cash on delivery or the online gateway.
 */
public class PaymentActivity extends CustomAppCompatActivity implements View.OnClickListener {
    private Context mContext;
    private ActivityPaymentBinding binding;
    /**
     * Latest totals from the backend. It is null until the first summary call succeeds, and the
     * place-order button does nothing while it is null.
     */
    private OrderDetailsInfo mSummary;
    /**
     * orderId stays empty for a cart checkout and holds the quotation's id otherwise. promoCode is
     * the code the current totals were computed with. checkedPincode is the last pincode the
     * server accepted, or null.
     */
    private String orderId = "", promoCode = "", checkedPincode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.payment));
        // A quotation checkout is marked by an extra whose value equals its key. Otherwise orderId
        // stays empty, which the summary and confirm requests send as is and which later decides
        // whether the cart count is reset.
        if ("is_from_quotation".equals(getIntent().getStringExtra("is_from_quotation"))) {
            orderId = getIntent().getStringExtra("order_id");
        }
        binding.btnVerifyPincode.setOnClickListener(this);
        binding.btnVerifyPromocode.setOnClickListener(this);
        binding.txtConfirmPlaceOrder.setOnClickListener(this);
        String promo = getIntent().getStringExtra("promocode");
        // A missing promo extra becomes an empty string, so the first summary is requested without
        // a code and its failure is shown as a dialog rather than as a coupon status.
        requestToGetSummary(promo == null ? "" : promo);
    }

    @Override
    public void onResumeCalled() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnVerifyPincode:
                String pincode = binding.etPincode.getText().toString().trim();
                // An empty field is reported locally and no request is made.
                if (pincode.isEmpty()) {
                    showStatus(binding.errorPinCode, getString(R.string.please_enter_pincode), false);
                } else {
                    requestToCheckPincode(pincode);
                }
                break;
            case R.id.btnVerifyPromocode:
                requestToGetSummary(binding.etPromocode.getText().toString().trim());
                break;
            case R.id.txtConfirmPlaceOrder:
                if (mSummary == null) {
                    return;
                }
                // The field is compared with the last accepted pincode, so editing it after a good
                // check, or a failed check (which nulls checkedPincode), forces a new check. For
                // example, checking 110001 and then typing 110002 shows the check-pincode error.
                if (!binding.etPincode.getText().toString().trim().equals(checkedPincode)) {
                    showStatus(binding.errorPinCode, getString(R.string.please_check_pincode), false);
                } else if (binding.rbCOD.isChecked()) {
                    requestToConfirmOrder("COD", "");
                } else if (binding.rbPaymentGateway.isChecked()) {
                    // The amount comes from the latest summary, so it already reflects the
                    // accepted promo, wallet and shipping. The order is confirmed only when the
                    // callback reports the payment as made.
                    PaymentGateway.pay(mSummary.getPayAmount(), getString(R.string.app_name), (paid, paymentId) -> {
                        if (paid) {
                            requestToConfirmOrder("Online", paymentId);
                        } else {
                            DialogUtil.showMessageDialog(mContext, getString(R.string.payment_not_completed));
                        }
                    });
                } else {
                    DialogUtil.showMessageDialog(mContext, getString(R.string.please_select_payment_method));
                }
                break;
        }
    }

    /**
     * Makes the message visible in green when isOk is true and in red otherwise; both the pincode
     * and coupon messages use it.
     */
    private void showStatus(TextView textView, String message, boolean isOk) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(message);
        textView.setTextColor(ContextCompat.getColor(mContext, isOk ? R.color.colorGreen : R.color.colorRed));
    }

    private String money(String amount) {
        // Currency symbol, a space, then the amount as formatted by ReducePointValue.pointValue.
        return getString(R.string.currency_symbol) + " " + ReducePointValue.pointValue(amount);
    }

    private void requestToCheckPincode(String pincode) {
        showProgress(getString(R.string.requesting), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).checkPincode(pincode).enqueue(new RetrofitCallback<ResponseBody>(mContext) {
            @Override
            public void onSuccess(ResponseBody data) {
                dismissProgress();
                // Kept only on success; the place-order check compares the field against it.
                checkedPincode = pincode;
                showStatus(binding.errorPinCode, getString(R.string.delivery_available), true);
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                // A rejected pincode clears the stored one, so ordering stays blocked until a
                // check succeeds.
                checkedPincode = null;
                showStatus(binding.errorPinCode, message, false);
            }
        });
    }

    /** Totals with the given promo code; a refused code keeps the totals as they were. */
    private void requestToGetSummary(String promo) {
        showProgress(getString(R.string.requesting), false);
        // Sends the user id, orderId (empty for a cart) and the promo. The displayed totals change
        // only when this call succeeds.
        RetrofitBuilder.getInstance().getRetrofit(mContext).paymentSummary(SP.getPreferences(mContext, "USER_ID"), orderId, promo)
                .enqueue(new RetrofitCallback<OrderDetailsInfo>(mContext) {
                    @Override
                    public void onSuccess(OrderDetailsInfo info) {
                        dismissProgress();
                        mSummary = info;
                        // promoCode is set only here, so a refused code leaves the previously
                        // accepted one in place, and that one is still sent with the order.
                        promoCode = promo;
                        if (!promo.isEmpty()) {
                            showStatus(binding.txtCouponStatus, getString(R.string.promo_code_applied), true);
                        }
                        binding.txtPrice.setText(money(info.getCartAmount()));
                        binding.txtCouponDiscount.setText("- " + money(info.getPromocode_discount_price()));
                        binding.txtWallet.setText("- " + money(info.getWallet()));
                        // The wallet row is shown only for a positive wallet amount.
                        binding.llwallet.setVisibility(Double.parseDouble(info.getWallet()) > 0 ? View.VISIBLE : View.GONE);
                        binding.txtShippingCharge.setText(money(info.getShippingCharge()));
                        binding.txtGrandTotal.setText(money(info.getPayAmount()));
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        // With no code, the failure concerns the totals themselves and goes to a
                        // dialog. With a code, it appears as the coupon status and the earlier
                        // totals stay.
                        if (promo.isEmpty()) {
                            DialogUtil.showMessageDialog(mContext, message);
                        } else {
                            showStatus(binding.txtCouponStatus, message, false);
                        }
                    }
                });
    }

    private void requestToConfirmOrder(String paymentType, String paymentId) {
        showProgress(getString(R.string.requesting), false);
        // Sends the user id, orderId, the shipping address from extra "ship_add", the stored
        // billing address id, promoCode, the remark, the type "COD" or "Online" and the payment id
        // (empty for COD).
        RetrofitBuilder.getInstance().getRetrofit(mContext).confirmOrder(SP.getPreferences(mContext, "USER_ID"), orderId,
                getIntent().getStringExtra("ship_add"), SP.getPreferences(mContext, "USER_BILLING_ADDRESS_ID"), promoCode,
                getIntent().getStringExtra("order_remark"), paymentType, paymentId)
                .enqueue(new RetrofitCallback<OrderPlaceInfo>(mContext) {
                    @Override
                    public void onSuccess(OrderPlaceInfo info) {
                        dismissProgress();
                        // Only a cart checkout resets the stored cart count to zero; a quotation
                        // order leaves it alone.
                        if (orderId.isEmpty()) {
                            SP.savePreferences(mContext, "CART_TOTAL", "0");
                        }
                        L.showToast(mContext, getString(R.string.your_order_has_been_placed, info.getOrderNo()));
                        // Dashboard starts in a cleared task, the order list is opened after it,
                        // and finish closes this screen.
                        startActivity(new Intent(mContext, Dashboard.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        startActivity(new Intent(mContext, OrderListActivity.class));
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        DialogUtil.showMessageDialog(mContext, message);
                    }
                });
    }
}
