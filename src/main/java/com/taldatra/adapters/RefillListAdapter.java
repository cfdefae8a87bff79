/*
 * Lists refill reminders with photo, name and a sentence giving the refill days and quantity. The
 * remove icon, when a connection exists, sends the product id to RemoveMedicineRefillById through
 * Retrofit while a progress dialog that cannot be cancelled is shown. A "success" status hands the
 * adapter's list, as it is, to RefillMedicineListener.onItemRemoved; the adapter does not remove
 * the row itself. Any other or missing status shows the server's "message" as a toast, a failure
 * to read the reply shows a generic error toast, and a network failure only closes the dialog.
 */
package com.taldatra.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.GH;
import com.taldatra.generalHelper.L;
import com.taldatra.interfaces.RefillMedicineListener;
import com.taldatra.models.RefillMedicineList;
import com.taldatra.retrofit.RetrofitBuilder;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefillListAdapter extends RecyclerView.Adapter<RefillListAdapter.MyViewHolder> {
    private Context mContext;
    private List<RefillMedicineList> mRefillMedicineLists;
    /**
     * A single dialog, built in the constructor from the adapter's Context, is reused for every
     * removal request.
     */
    private ProgressDialog progressDialog;
    private RefillMedicineListener mRefillMedicineListener;

    public RefillListAdapter(Context mContext, List<RefillMedicineList> refillMedicineLists,RefillMedicineListener mRefillMedicineListener) {
        this.mContext = mContext;
        this.mRefillMedicineLists = refillMedicineLists;
        this.progressDialog = new ProgressDialog(this.mContext);
        this.mRefillMedicineListener = mRefillMedicineListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_refill_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final RefillMedicineList refillMedicineList = mRefillMedicineLists.get(position);
        holder.txtProductName.setText(refillMedicineList.getName());
        // The sentence is built in code: refill days 30 and quantity 2 give "...after 30 days of
        // quantity 2".
        holder.etDays.setText("We will remind to refill this product after " + refillMedicineList.getRefill_days()+" days of quantity "+refillMedicineList.getQty());

        AppUtil.setImageWithPlaceHolder(mContext, refillMedicineList.getProduct_photo(), holder.imgProduct, R.drawable.icon_pills);

        holder.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isConnected(mContext)) {
                    requestToRemoveProductToRefill(refillMedicineList.getProductId());
                } else {
                    L.showToast(mContext, mContext.getResources().getString(R.string.str_no_internet_connection_found));
                }
            }
        });
    }

    private void requestToRemoveProductToRefill(String product_id) {
        showProgressDialog();

        // The id is sent as a text/plain part; okhttp3 encodes it as UTF-8 when the media type
        // names no charset.
        RequestBody reqProductId = RequestBody.create(MediaType.parse("text/plain"), product_id);

        RetrofitBuilder.getInstance().getRetrofit(mContext).RemoveMedicineRefillById(reqProductId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Closed first so the dialog goes away even when parsing below throws.
                    dismissProgressDialog();

                    // A body that is not JSON, or a reply lacking "message" on the error path,
                    // throws JSONException and ends in the generic toast.
                    JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));

                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            // The whole list is passed, not the removed id; updating it is up to
                            // the listener.
                            mRefillMedicineListener.onItemRemoved(mRefillMedicineLists);
                        } else {
                            L.showToast(mContext, jsonObject.getString("message"));
                        }
                    } else {
                        L.showToast(mContext, jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    L.showToast(mContext, mContext.getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On failure the dialog closes and no message is shown.
                dismissProgressDialog();
            }

            // The callback's calls to dismissProgressDialog resolve to this local copy, which does
            // the same check as the adapter's.
            private void dismissProgressDialog() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    private void showProgressDialog() {
        // Not cancelable, so the dialog stays until a response or failure arrives; the isShowing
        // check keeps show from being called twice.
        progressDialog.setMessage("Requesting...");
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        return mRefillMedicineLists.size();
    }

    /**
     * Non-static, so each holder refers to its adapter; it looks up its four views once when
     * created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgProduct;
        private TextView txtProductName;
        private ImageView imgRemove;
        private TextView etDays;


        public MyViewHolder(View view) {
            super(view);
            imgProduct = view.findViewById(R.id.imgProduct);
            txtProductName = view.findViewById(R.id.txtProductName);
            imgRemove = view.findViewById(R.id.imgRemove);
            etDays = view.findViewById(R.id.etDays);
        }
    }
}
