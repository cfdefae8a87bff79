/*
 * Shows the pharmacy's quotation for one order. The header comes from intent extras, and the
 * fetched quotation fills the pharmacy details, quoted items, prescriptions and total. The result
 * is kept in mQuotation, which the confirm button needs to open PaymentActivity; until a fetch
 * succeeds, confirm does nothing. The map row opens a geo search for the shown pharmacy address.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.adapters.OrderPrescriptionAdapter;
import com.taldatra.adapters.QuotationAdapter;
import com.taldatra.databinding.ActivityOrderQuotationBinding;
import com.taldatra.generalHelper.ManageOrder;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.ReducePointValue;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.orderQuotation.OrderQuotationInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

/**
 * The pharmacy's quotation for a prescription order; confirming it goes to payment.
 */
public class OrderQuotationActivity extends CustomAppCompatActivity {
    private Context mContext;
    private ActivityOrderQuotationBinding binding;
    /**
     * Null until a fetch succeeds, then replaced on each success. A later failed fetch leaves it
     * unchanged.
     */
    private OrderQuotationInfo mQuotation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_quotation);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.order_quotation));
        binding.txtOrderID.setText(getString(R.string.order_no) + " " + getIntent().getStringExtra("order_no"));
        binding.txtOrderDate.setText(getIntent().getStringExtra("order_date"));
        ManageOrder.setOrderStatus(mContext, binding.txtStatus, binding.imgStatus, getIntent().getStringExtra("order_status"));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvQuotationList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPrescriptionList);
        // "geo:0,0?q=" asks a map app to search for the text. Uri.encode keeps spaces and commas
        // intact. The address is read from the TextView, so before loading it holds the layout's
        // text.
        binding.trViewOnMap.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=" + Uri.encode(binding.tvPharmacyAddress.getText().toString())))));
        binding.llConfirmOrder.setOnClickListener(v -> {
            if (mQuotation != null) {
                // PaymentActivity gets the address id and cart amount from the quotation. It also
                // gets fixed values: type "prescription", an empty promocode and remark, discount
                // "0", the quotation flag, and this screen's order id.
                startActivity(new Intent(mContext, PaymentActivity.class)
                        .putExtra("ship_add", mQuotation.getAddressId())
                        .putExtra("promocode", "")
                        .putExtra("type", "prescription")
                        .putExtra("is_from_product_cart", "")
                        .putExtra("cart_total", mQuotation.getCartAmount())
                        .putExtra("discount", "0")
                        .putExtra("order_remark", "")
                        .putExtra("is_from_quotation", "is_from_quotation")
                        .putExtra("order_id", getIntent().getStringExtra("order_id")));
            }
        });
        binding.includedError.btnError.setOnClickListener(v -> requestToGetQuotation());
        requestToGetQuotation();
    }

    @Override
    public void onResumeCalled() {
    }

    private void requestToGetQuotation() {
        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).orderQuotation(SP.getPreferences(mContext, "USER_ID"), getIntent().getStringExtra("order_id"))
                .enqueue(new RetrofitCallback<OrderQuotationInfo>(mContext) {
                    @Override
                    public void onSuccess(OrderQuotationInfo info) {
                        dismissProgress();
                        mQuotation = info;
                        binding.includedError.llError.setVisibility(View.GONE);
                        // The response must include pharmacy details; they are read without a null
                        // check.
                        binding.tvPharmacyName.setText(info.getPharmacyDetails().getPharmacyName());
                        binding.tvPharmacyAddress.setText(info.getPharmacyDetails().getPharmacyAddress());
                        binding.tvPharmacyPhone.setText(info.getPharmacyDetails().getPharmacyPhone());
                        binding.rvQuotationList.setAdapter(new QuotationAdapter(mContext, info.getQuotationList()));
                        binding.rvPrescriptionList.setAdapter(new OrderPrescriptionAdapter(mContext, info.getPrescription()));
                        // The total is a formatted string taking the currency symbol and the
                        // amount after ReducePointValue.pointValue.
                        binding.txtProductTotal.setText(getString(R.string.cart_total_amount, getString(R.string.currency_symbol),
                                ReducePointValue.pointValue(info.getCartAmount())));
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        // The error panel shows the message. The retry button wired in onCreate
                        // calls this same method again.
                        binding.includedError.llError.setVisibility(View.VISIBLE);
                        binding.includedError.txtError.setText(message);
                    }
                });
    }
}
