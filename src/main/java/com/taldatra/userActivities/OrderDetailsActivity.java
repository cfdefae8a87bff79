/*
 * Shows one order. The header comes from intent extras, and the fetched details fill the item and
 * prescription lists, the price block and both addresses. The cancel button appears only for
 * status "Pending" (case-insensitive) and asks for confirmation before calling the cancel
 * endpoint. A successful cancel returns RESULT_OK and closes the screen. A failed fetch shows an
 * error panel whose button retries.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.adapters.OrderCartAdapter;
import com.taldatra.adapters.OrderPrescriptionAdapter;
import com.taldatra.databinding.ActivityOrderDetailsBinding;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.ManageOrder;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.ReducePointValue;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.OrderPlaceInfo;
import com.taldatra.models.orderDetails.OrderDetailsInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

/**
 * One order (extras "order_status", "order_id", "order_no", "order_date"): items, prescriptions,
 * price block and addresses; a pending order can be cancelled.
 */
public class OrderDetailsActivity extends CustomAppCompatActivity {
    private Context mContext;
    private ActivityOrderDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.order_details));
        // The caller must supply "order_status"; the visibility check below calls equalsIgnoreCase
        // on it.
        String status = getIntent().getStringExtra("order_status");
        binding.txtOrderID.setText(getString(R.string.order_no) + " " + getIntent().getStringExtra("order_no"));
        binding.txtOrderDate.setText(getIntent().getStringExtra("order_date"));
        ManageOrder.setOrderStatus(mContext, binding.txtStatus, binding.imgStatus, status);
        binding.btnCancelOrder.setVisibility(status.equalsIgnoreCase("Pending") ? View.VISIBLE : View.GONE);
        // Pay and invoice are always hidden on this screen, whatever the status.
        binding.btnPay.setVisibility(View.GONE);
        binding.txtInvoice.setVisibility(View.GONE);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvOrderCartList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPrescriptionList);
        binding.btnCancelOrder.setOnClickListener(v -> DialogUtil.showAlertDialogForEvent(getString(R.string.cancel_order),
                getString(R.string.are_you_sure_you_want_to_cancel_this_order), getString(R.string.yes), getString(R.string.no),
                mContext, isOk -> {
                    if (isOk) {
                        requestToCancelOrder();
                    }
                }));
        // The error panel's button re-runs the same fetch.
        binding.includedError.btnError.setOnClickListener(v -> requestToGetOrderDetails());
        requestToGetOrderDetails();
    }

    @Override
    public void onResumeCalled() {
    }

    /**
     * On success the error panel is hidden and the views are filled. On failure the panel is shown
     * with the message, leaving the earlier content underneath.
     */
    private void requestToGetOrderDetails() {
        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).orderDetails(SP.getPreferences(mContext, "USER_ID"), getIntent().getStringExtra("order_id"))
                .enqueue(new RetrofitCallback<OrderDetailsInfo>(mContext) {
                    @Override
                    public void onSuccess(OrderDetailsInfo info) {
                        dismissProgress();
                        binding.includedError.llError.setVisibility(View.GONE);
                        setOrderDetails(info);
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        binding.includedError.llError.setVisibility(View.VISIBLE);
                        binding.includedError.txtError.setText(message);
                    }
                });
    }

    private void setOrderDetails(OrderDetailsInfo info) {
        binding.rvOrderCartList.setAdapter(new OrderCartAdapter(mContext, info.getOrderCartList()));
        // Each section is hidden when its list is empty. Both lists are read directly, so the
        // response must carry them.
        binding.llQuotationList.setVisibility(info.getOrderCartList().isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvPrescriptionList.setAdapter(new OrderPrescriptionAdapter(mContext, info.getOrderPrescription()));
        binding.llPrescriptionList.setVisibility(info.getOrderPrescription().isEmpty() ? View.GONE : View.VISIBLE);
        binding.txtPrice.setText(money(info.getCartAmount()));
        // Discount and wallet are shown with a leading minus because they reduce the total. The
        // grand total is the server's pay amount and is not computed here.
        binding.txtPromoDiscount.setText("- " + money(info.getPromocode_discount_price()));
        binding.txtWallet.setText("- " + money(info.getWallet()));
        binding.txtShippingCharge.setText(money(info.getShippingCharge()));
        binding.txtGrandTotal.setText(money(info.getPayAmount()));
        binding.txtShippinAddress.setText(info.getShippingAddress());
        binding.txtBillingAddress.setText(info.getBillingAddress());
        setOptionalText(binding.txtOrderRemark, info.getOrderRemarks());
        setOptionalText(binding.txtOrderComments, info.getOrderComment());
    }

    /**
     * Null or empty text hides the view. The text is still set, so an earlier value does not
     * linger.
     */
    private void setOptionalText(TextView textView, String text) {
        textView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    /**
     * Produces the currency symbol, a space, then the amount passed through
     * ReducePointValue.pointValue.
     */
    private String money(String amount) {
        return getString(R.string.currency_symbol) + " " + ReducePointValue.pointValue(amount);
    }

    private void requestToCancelOrder() {
        showProgress(getString(R.string.requesting), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).cancelOrder(SP.getPreferences(mContext, "USER_ID"), getIntent().getStringExtra("order_id"))
                .enqueue(new RetrofitCallback<OrderPlaceInfo>(mContext) {
                    @Override
                    public void onSuccess(OrderPlaceInfo info) {
                        dismissProgress();
                        L.showToast(mContext, getString(R.string.order_cancelled));
                        // RESULT_OK tells the opening screen that the order changed;
                        // OrderListActivity reloads when request 11 returns.
                        setResult(RESULT_OK);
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
