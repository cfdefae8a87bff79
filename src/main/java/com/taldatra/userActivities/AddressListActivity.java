/*
 * Shows the signed-in user's saved addresses in a list and lets them remove one or add a new one.
 * The user id comes from preferences and is sent to the address endpoint. The returned list is
 * shown through an AddressListAdapter that receives mAddressListener. A removal from the adapter
 * calls the deactivate endpoint, which returns the updated list. If the removed address was the
 * stored delivery or billing default, the first remaining address becomes the new default. Adding
 * opens AddEditAddressActivity for result, and a RESULT_OK reply reloads the list. Every request
 * first passes isConnected, which manages the error panel.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.adapters.AddressListAdapter;
import com.taldatra.databinding.ActivityRecyclerViewBinding;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.interfaces.AddressListener;
import com.taldatra.models.UserAddressInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressListActivity extends CustomRecyclerViewActivity implements View.OnClickListener {
    private Context mContext;
    private ActivityRecyclerViewBinding binding;
    /**
     * Holds the list from the most recent server response; each fetch or delete replaces it.
     */
    private List<UserAddressInfo> mUserAddressInfo;
    /**
     * Every adapter built here gets this listener, so a remove action on any row comes back here
     * with that row's address id.
     */
    private AddressListener mAddressListener=new AddressListener() {
        @Override
        public void onAddressRemove(String userAddressId) {
            if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
                requestToDeleteAddressById(userAddressId);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding= DataBindingUtil.setContentView(this,R.layout.activity_recycler_view);
        implementToolbar(binding.includedToolbar.mToolBar,getString(R.string.address_list));
        // The layout manager is attached before the request starts, so the adapter set later in
        // the callback has a layout to render into.
        RVLayoutManager.setVerticalLayoutManager(mContext,binding.rvRecyclerList);
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetAddressList();
        }
        binding.includedToolbar.txtAppName.setText(getString(R.string.address_list));
        binding.includedToolbar.rvAddNew.setOnClickListener(this);
    }

    @Override
    public void onResumeCalled() {

    }

    /**
     * Get user addresses
     * */
    private void requestToGetAddressList(){
        // The list is reset before the async call, so until the response arrives it is empty
        // rather than stale.
        mUserAddressInfo = new ArrayList<>();
        // The id is read from the "USER_ID" preference and sent as a text/plain part, as in the
        // delete request.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext,"USER_ID"));
        showProgress(getString(R.string.requesting),true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).userAddress(userId).enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<UserAddressInfo> apiResponse) {
                   // Progress is dismissed first in both outcomes, so the dialog never outlives
                   // the request.
                   dismissProgress();
                    mUserAddressInfo =apiResponse;
                    if(mUserAddressInfo!=null && mUserAddressInfo.size()>0) {
                        dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                        // The "RefillMedicine" extra is passed through unchanged and is null when
                        // the launching intent did not set it.
                        binding.rvRecyclerList.setAdapter(new AddressListAdapter(mContext, mUserAddressInfo,mAddressListener,getIntent().getStringExtra("RefillMedicine")));
                    }
                    else {
                        // The adapter is still replaced in the empty case, so rows from an earlier
                        // response disappear before the "no address" panel is shown.
                        binding.rvRecyclerList.setAdapter(new AddressListAdapter(mContext, mUserAddressInfo,mAddressListener,getIntent().getStringExtra("RefillMedicine")));
                        dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_address_found));
                    }

            }
            @Override
            public void onFail(String msg) {
                dismissProgress();
                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, msg);
            }
        });
    }

    /**
     * Builds a display string such as "A1,\nA2,PIN,\nName,Mobile"; any exception leaves "" as
     * the result.
     */
    private String getAddress(UserAddressInfo userAddressInfo){
        // For address1 "12 Main St", address2 "Block B", pincode "560001", name "Ann" and mobile
        // "9000", the result is "12 Main St,\nBlock B,560001,\nAnn,9000"; this matches what is
        // stored under USER_DELIVERY_ADDRESS and USER_BILLING_ADDRESS.
        String strAddress="";
        try {
            strAddress=userAddressInfo.getAddress1()+",\n"+
                    userAddressInfo.getAddress2()+","+
                    userAddressInfo.getPincode()+",\n"+
                    userAddressInfo.getName()+","+
                    userAddressInfo.getMobile();
        }catch (Exception e){
            e.printStackTrace();
        }
        return  strAddress;
    }



    /**
     * Remove address
     * */
    private void requestToDeleteAddressById(String addressId){
        // The server answers a delete with the user's remaining addresses, so the list is rebuilt
        // from that reply instead of removing the row locally.
        mUserAddressInfo = new ArrayList<>();
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext,"USER_ID"));
        RequestBody userAddressId = RequestBody.create(MediaType.parse("text/plain"), addressId);
        showProgress(getString(R.string.requesting),true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).deactivateUserAddress(userId,userAddressId).enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<UserAddressInfo> apiResponse) {
                dismissProgress();
                mUserAddressInfo =apiResponse;
                if(mUserAddressInfo!=null && mUserAddressInfo.size()>0) {
                    // If the deleted id is the stored delivery default, for example both "7", the
                    // first remaining address and its id replace it. The id match ignores case.
                    if(SP.getPreferences(mContext,"USER_DELIVERY_ADDRESS_ID").equalsIgnoreCase(addressId)){
                        SP.savePreferences(mContext,"USER_DELIVERY_ADDRESS",getAddress(mUserAddressInfo.get(0)));
                        SP.savePreferences(mContext,"USER_DELIVERY_ADDRESS_ID",mUserAddressInfo.get(0).getUserAddressId());
                    }
                    // Billing is checked separately, so deleting an address that is both defaults
                    // moves both to the same first remaining entry.
                    if(SP.getPreferences(mContext,"USER_BILLING_ADDRESS_ID").equalsIgnoreCase(addressId)){
                        SP.savePreferences(mContext,"USER_BILLING_ADDRESS",getAddress(mUserAddressInfo.get(0)));
                        SP.savePreferences(mContext,"USER_BILLING_ADDRESS_ID",mUserAddressInfo.get(0).getUserAddressId());
                    }
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    binding.rvRecyclerList.setAdapter(new AddressListAdapter(mContext, mUserAddressInfo,mAddressListener,getIntent().getStringExtra("RefillMedicine")));
                }
                else {
                    binding.rvRecyclerList.setAdapter(new AddressListAdapter(mContext, mUserAddressInfo,mAddressListener,getIntent().getStringExtra("RefillMedicine")));
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_address_found));
                }
            }
            @Override
            public void onFail(String msg) {
                dismissProgress();
                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, msg);
            }
        });
    }


    /**
     * Handle retry data
     * */
    @Override
    public void onErrorButtonClicked() {
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetAddressList();
        }
    }

    /**
     * Request code 0 matches the add-address launch in onClick; a result other than RESULT_OK
     * leaves the list as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==0){
            if (resultCode==RESULT_OK){
                if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
                    requestToGetAddressList();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rvAddNew:
                // The "is_from_edit_address" extra is an empty string here, which marks this
                // launch as an add rather than an edit.
                startActivityForResult(new Intent(mContext,AddEditAddressActivity.class).putExtra("is_from_edit_address",""),0);
                break;
            default:
                break;
        }
    }
}
