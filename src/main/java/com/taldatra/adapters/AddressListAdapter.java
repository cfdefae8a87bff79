/*
 * Shows the user's saved addresses in a RecyclerView and wires three taps on each row. Each
 * address is drawn from the HTML string AppUtil builds. The pencil opens AddEditAddressActivity
 * for a result, with every address field passed as extras. The bin stores the row's id in a shared
 * field and asks for confirmation, and the dialog callback hands that id to the AddressListener. A
 * tap on the text either rebuilds the refill screens or returns the chosen address to the caller,
 * depending on refillMedicine and the launching intent's extras.
 */
package com.taldatra.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.Dashboard;
import com.taldatra.R;
import com.taldatra.databinding.ViewAddressBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.interfaces.AddressListener;
import com.taldatra.interfaces.AlertDialogListener;
import com.taldatra.models.UserAddressInfo;
import com.taldatra.userActivities.AddEditAddressActivity;
import com.taldatra.userActivities.AddRefillMedicineActivity;
import com.taldatra.userActivities.RefillOrderListActivity;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.MyViewHolder> {
    private final AddressListener mAddressListener;
    private final String refillMedicine;
    /**
     * Must be the hosting activity, because the click handlers cast it to AppCompatActivity or
     * CustomRecyclerViewActivity before starting or finishing screens.
     */
    private Context mContext;
    private List<UserAddressInfo> mUserAddressInfo;
    /**
     * Id of the row whose delete icon was tapped last. It is written just before the dialog opens
     * and read by the dialog callback, so only one pending removal is tracked at a time.
     */
    private String userAddressId = "";
    /**
     * Confirmation callback shared by every row. Only a positive answer while the device is
     * connected asks the listener to remove the address; a negative answer, or no connection, does
     * nothing.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isPositiveClicked) {
            if (isPositiveClicked) {
                if (AppUtil.isConnected(mContext)) {
                    mAddressListener.onAddressRemove(userAddressId);
                }
            }
        }
    };

    public AddressListAdapter(Context mContext, List<UserAddressInfo> mUserAddressInfo, AddressListener mAddressListener, String refillMedicine) {
        this.mContext = mContext;
        this.mUserAddressInfo = mUserAddressInfo;
        this.mAddressListener = mAddressListener;
        this.refillMedicine = refillMedicine;
    }

    @NonNull
    @Override
    public AddressListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewAddressBinding binding = ViewAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressListAdapter.MyViewHolder holder, int position) {
        UserAddressInfo userAddressInfo = mUserAddressInfo.get(position);

        // FROM_HTML_MODE_COMPACT needs API 24, so older devices use the one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.binding.txtAddress.setText(Html.fromHtml(AppUtil.getHtmlAddressString(userAddressInfo), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.binding.txtAddress.setText(Html.fromHtml(AppUtil.getHtmlAddressString(userAddressInfo)));
        }

        // The listener captures this bind's address, and rebinding a recycled view replaces the
        // listener, so a tap edits the row currently shown. Request code 0 routes the edited
        // address back to the host activity's result handler.
        holder.binding.imgEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AppCompatActivity) mContext).startActivityForResult(new Intent(mContext, AddEditAddressActivity.class)
                        .putExtra(mContext.getString(R.string.bundle_key_is_for_edit_address), true)
                        .putExtra(mContext.getString(R.string.bundle_key_pass_address_id), userAddressInfo.getUserAddressId())
                        .putExtra(mContext.getString(R.string.bundle_key_address_line_1), userAddressInfo.getAddress1())
                        .putExtra(mContext.getString(R.string.bundle_key_address_line_2), userAddressInfo.getAddress2())
                        .putExtra(mContext.getString(R.string.bundle_key_pincode), userAddressInfo.getPincode())
                        .putExtra(mContext.getString(R.string.bundle_key_name), userAddressInfo.getName())
                        .putExtra(mContext.getString(R.string.bundle_key_mobile), userAddressInfo.getMobile())
                        .putExtra(mContext.getString(R.string.bundle_key_latitude), userAddressInfo.getAddressLat())
                        .putExtra(mContext.getString(R.string.bundle_key_longitude), userAddressInfo.getAddressLong()), 0);
            }
        });

        holder.binding.imgDeleteAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserAddressInfo.size() > 0) {
                    // This is stored before the dialog is shown because the dialog callback reads
                    // the field, not the row.
                    userAddressId = userAddressInfo.getUserAddressId();
                    DialogUtil.showAlertDialogForEvent(
                            mContext.getString(R.string.remove_address),
                            mContext.getString(R.string.are_you_sure_you_want_to_remove_this_address),
                            mContext.getString(R.string.yes),
                            mContext.getString(R.string.no),
                            mContext,
                            mAlertDialogListener
                    );
                } else {
                    DialogUtil.showMessageDialog(mContext, mContext.getString(R.string.sorry_we_cant_delete_this_address_seems_it_is_already_in_use));
                }
            }
        });

        holder.binding.txtAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the flag value RefillMedicine, in any letter case, takes this path; a null
                // or empty flag falls through to the intent checks.
                if (!TextUtils.isEmpty(refillMedicine) && refillMedicine.equalsIgnoreCase("RefillMedicine")){
                    // The chosen address is saved in Hawk storage under this key, because the
                    // refill screens started below receive no extras.
                    Hawk.put("ARG_OFFLINE_USER_REFILL_ADDRESS",userAddressInfo);
                    // NEW_TASK with CLEAR_TASK drops the current task. The next two launches then
                    // stack the order list and the refill form on top of the dashboard, in that
                    // order.
                    Intent intent = new Intent(mContext, Dashboard.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                    mContext.startActivity(new Intent(mContext, RefillOrderListActivity.class));
                    mContext.startActivity(new Intent(mContext, AddRefillMedicineActivity.class));
                }else if (((CustomRecyclerViewActivity) mContext).getIntent().getBooleanExtra(mContext.getString(R.string.bundle_key_is_from_upload_prescription), false) || ((CustomRecyclerViewActivity) mContext).getIntent().getBooleanExtra(mContext.getString(R.string.bundle_key_is_from_appointment_detail), false)) {
                    Intent intent = new Intent();
                    intent.putExtra(mContext.getString(R.string.bundle_key_pass_address_id), userAddressInfo.getUserAddressId());
                    intent.putExtra(mContext.getString(R.string.bundle_key_pass_address_detail), setAddressView(userAddressInfo));
                    ((CustomRecyclerViewActivity) mContext).setResult(Activity.RESULT_OK, intent);
                    ((CustomRecyclerViewActivity) mContext).finish();
                }
            }
        });
    }

    /**
     * Returns the address as plain text. fromHtml parses the HTML string AppUtil builds, and
     * String.valueOf turns the styled result into an ordinary String for the result extra.
     */
    private String setAddressView(UserAddressInfo userAddressInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return String.valueOf(Html.fromHtml(AppUtil.getHtmlAddressString(userAddressInfo), Html.FROM_HTML_MODE_COMPACT));
        } else {
            return String.valueOf(Html.fromHtml(AppUtil.getHtmlAddressString(userAddressInfo)));
        }
    }

    @Override
    public int getItemCount() {
        return mUserAddressInfo.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewAddressBinding binding;

        public MyViewHolder(ViewAddressBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
