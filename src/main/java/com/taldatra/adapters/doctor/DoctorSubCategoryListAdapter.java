/*
 * Lists the sub-categories of one doctor category, reusing the same ViewDoctorCategoryBinding cell
 * as the category list. Each cell shows the sub-category name and photo, falling back to
 * icon_pills. Every tap opens the category detail screen for that sub-category.
 */
package com.taldatra.adapters.doctor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.databinding.ViewDoctorCategoryBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.models.doctor.SubCategoryInfo;
import com.taldatra.userActivities.doctor.MedicalCatrgoryDetailActivity;

import java.util.List;

public class DoctorSubCategoryListAdapter extends RecyclerView.Adapter<DoctorSubCategoryListAdapter.MyViewHolder> {

    private Context mContext;
    private List<SubCategoryInfo> mCategoryInfos;

    public DoctorSubCategoryListAdapter(Context mContext, List<SubCategoryInfo> mCategoryInfos) {
        this.mContext = mContext;
        this.mCategoryInfos = mCategoryInfos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        // Uses the same inflate-and-wrap path as the category adapter: the binding is created
        // unattached to the parent and kept by the holder.
        ViewDoctorCategoryBinding binding = ViewDoctorCategoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new DoctorSubCategoryListAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        final SubCategoryInfo doctorCategoryInfo = mCategoryInfos.get(i);
        myViewHolder.binding.txtProductName.setText(doctorCategoryInfo.getSubCategoryName());

        AppUtil.setImageWithPlaceHolder(mContext, doctorCategoryInfo.getPhoto(), myViewHolder.binding.imgProduct, R.drawable.icon_pills);

        // Unlike the category list, there is no branch here: a sub-category always opens the
        // detail screen.
        myViewHolder.binding.llProduct.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                goToCategoryDetail(doctorCategoryInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCategoryInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewDoctorCategoryBinding binding;

        public MyViewHolder(ViewDoctorCategoryBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Sends both the sub-category id and its parent category id, with is_from_sub_category set to
     * true, so the detail screen can tell a sub-category from a top-level category. The
     * sub-category name goes under the same name key that the category adapter uses for a category
     * name.
     */
    private void goToCategoryDetail(SubCategoryInfo doctorCategoryInfo) {
        mContext.startActivity(new Intent(mContext, MedicalCatrgoryDetailActivity.class)
                .putExtra(mContext.getResources().getString(R.string.bundle_key_pass_medical_category_name), doctorCategoryInfo.getSubCategoryName())
                .putExtra(mContext.getResources().getString(R.string.bundle_key_pass_sub_category_id), doctorCategoryInfo.getSubCategoryId())
                .putExtra(mContext.getResources().getString(R.string.bundle_key_pass_category_id), doctorCategoryInfo.getCategoryId())
                .putExtra(mContext.getResources().getString(R.string.bundle_key_pass_is_from_sub_category), true)
                .putExtra(mContext.getResources().getString(R.string.bundle_key_pass_medical_category_image), doctorCategoryInfo.getPhoto())
                .putExtra(mContext.getResources().getString(R.string.bundle_key_pass_subclassification), doctorCategoryInfo.getSubclassification_list()));
    }
}
