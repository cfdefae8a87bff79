/*
 * Shows one refill order and lets the user switch it on or off. Both the initial details call and
 * the enable/disable call go through request, and a successful reply to either is rendered by
 * setDetails. mOnEnableChanged is detached whenever the code sets the switch itself, so only a
 * user toggle sends the enable request. When a call fails after the order has loaded, the switch
 * is flipped back without sending another request.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ConcatAdapter;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.adapters.RefillDeliveryStatusAdapter;
import com.taldatra.adapters.RefillGeneralMedicineDetailsAdapter;
import com.taldatra.adapters.RefillOTCProductDetailsAdapter;
import com.taldatra.adapters.RefillPrescriptionDetailsAdapter;
import com.taldatra.databinding.ActivityRefillOrderDetailsBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.refillMedicine.RefillOrderDetails;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * One refill order (extra "refill_order_id"): its fields, medicines and OTC products, prescriptions,
 * address and delivery dates; the switch enables or disables it on the server.
 */
public class RefillOrderDetailsActivity extends CustomAppCompatActivity {

    private Context mContext;
    private ActivityRefillOrderDetailsBinding binding;
    /**
     * Sends the user id, the refill order id, and "1" for on or "0" for off, all as plain-text
     * parts.
     */
    private final CompoundButton.OnCheckedChangeListener mOnEnableChanged = (buttonView, isChecked) ->
            request(RetrofitBuilder.getInstance().getRetrofit(mContext).enableDisableRefillOrder(text(SP.getPreferences(mContext, "USER_ID")),
                    text(getIntent().getStringExtra("refill_order_id")), text(isChecked ? "1" : "0")));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refill_order_details);
        implementToolbar(binding.toolbar.mToolBar, getString(R.string.refill_order_details));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvMedicineList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPrescriptionList);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRefillOrderDeliveredList);
        // The discount note is always hidden on this screen.
        binding.txtDiscountNote.setVisibility(View.GONE);
        request(RetrofitBuilder.getInstance().getRetrofit(mContext).refillOrderDetails(text(SP.getPreferences(mContext, "USER_ID")),
                text(getIntent().getStringExtra("refill_order_id"))));
    }

    /**
     * Wraps a value as a text/plain request body, the form every request here uses for its fields.
     */
    private RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** Both calls answer the order as it now stands; a refused switch change is turned back. */
    private void request(Call<RefillOrderDetails> call) {
        showProgress(getString(R.string.requesting), false);
        call.enqueue(new RetrofitCallback<RefillOrderDetails>(mContext) {
            @Override
            public void onSuccess(RefillOrderDetails details) {
                dismissProgress();
                setDetails(details);
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, message);
                // An empty order number means the initial load never succeeded, so there is no
                // switch change to undo. Otherwise the toggle is reverted with the listener
                // detached, so no second request goes out.
                if (binding.txtOrderNo.length() > 0) {
                    binding.switchEnable.setOnCheckedChangeListener(null);
                    binding.switchEnable.toggle();
                    binding.switchEnable.setOnCheckedChangeListener(mOnEnableChanged);
                }
            }
        });
    }

    private void setDetails(RefillOrderDetails details) {
        binding.txtOrderNo.setText(details.getRefillNo());
        binding.switchEnable.setOnCheckedChangeListener(null);
        // The listener is detached around setChecked so that showing the server's status sends no
        // request. The status counts as on when it equals "enable", ignoring case.
        binding.switchEnable.setChecked(details.getRefillOrderStatus().equalsIgnoreCase("enable"));
        binding.switchEnable.setOnCheckedChangeListener(mOnEnableChanged);
        binding.txtPatientName.setText(details.getPatientName());
        binding.txtRelation.setText(details.getPatientRelationship());
        binding.txtStartDate.setText(details.getRefillStartDate());
        binding.txtRefill.setText(getString(R.string.every) + " " + details.getRefillCycle() + " " + getString(R.string.days));
        // General medicines and OTC products share one list through ConcatAdapter, general ones
        // first.
        binding.rvMedicineList.setAdapter(new ConcatAdapter(new RefillGeneralMedicineDetailsAdapter(mContext, details.getGeneralMedicineList()),
                new RefillOTCProductDetailsAdapter(mContext, details.getCategoryMedicineList())));
        // The medicine card is hidden only when both lists are empty.
        binding.cvGeneralMedicine.setVisibility(details.getGeneralMedicineList().isEmpty() && details.getCategoryMedicineList().isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvPrescriptionList.setAdapter(new RefillPrescriptionDetailsAdapter(mContext, details.getPrescriptionList()));
        binding.txtFromAllPrescription.setText(getString(R.string.all_medicines_from_prescription) + " " + details.getAllMedicinesFromPrescription());
        binding.txtFromAllPrescriptionComment.setText(details.getComment());
        binding.cvPrescriptionList.setVisibility(details.getPrescriptionList().isEmpty() ? View.GONE : View.VISIBLE);
        // The address is shown only when it has a user address id; otherwise these fields keep
        // their layout text.
        if (details.getAddress().getUserAddressId() != null) {
            binding.txtAddressType.setText(getString(R.string.shipping_address));
            binding.txtShippingAddress.setText(Html.fromHtml(AppUtil.getHtmlAddressString(details.getAddress())));
        }
        binding.rvRefillOrderDeliveredList.setAdapter(new RefillDeliveryStatusAdapter(mContext, details.getRefillDateWiseStatus()));
        // Both totals show the cart total with no space after the currency symbol.
        binding.txtcartTotal.setText(getString(R.string.currency_symbol) + details.getCartTotal());
        binding.txtPayTotal.setText(getString(R.string.currency_symbol) + details.getCartTotal());
    }

    @Override
    public void onResumeCalled() {
    }
}
