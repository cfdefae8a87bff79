/*
 * Shows doctor categories in ViewDoctorCategoryBinding cells and routes each tap to one of two
 * screens. Each cell shows the category name and photo, with icon_pills as the placeholder. On
 * tap, a category marked as having sub-categories opens the sub-category screen with its id and
 * name. Any other category opens the category detail screen through goToCategoryDetail.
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
import com.taldatra.models.doctor.CategoryInfo;
import com.taldatra.userActivities.doctor.DoctorSubCategoriesActivity;
import com.taldatra.userActivities.doctor.MedicalCatrgoryDetailActivity;

import java.util.List;

public class DoctorCategoryListAdapter extends RecyclerView.Adapter<DoctorCategoryListAdapter.MyViewHolder> {

    private Context mContext;
    private List<CategoryInfo> mCategoryInfos;

    public DoctorCategoryListAdapter(Context mContext, List<CategoryInfo> mCategoryInfos) {
        this.mContext = mContext;
        this.mCategoryInfos = mCategoryInfos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        // View binding inflates the cell without attaching it to the parent. The holder keeps the
        // binding, so bind code reaches the cell's views through its fields.
        ViewDoctorCategoryBinding binding = ViewDoctorCategoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new DoctorCategoryListAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        final CategoryInfo doctorCategoryInfo = mCategoryInfos.get(i);
        myViewHolder.binding.txtProductName.setText(doctorCategoryInfo.getCategoryName());

        AppUtil.setImageWithPlaceHolder(mContext, doctorCategoryInfo.getPhoto(), myViewHolder.binding.imgProduct, R.drawable.icon_pills);


        myViewHolder.binding.llProduct.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Only the word Yes, in any letter case, counts as having sub-categories. Any
                // other value, including an empty string, goes straight to the detail screen.
                if (!doctorCategoryInfo.getIs_subcategory_available().equalsIgnoreCase("Yes")) {
                    goToCategoryDetail(doctorCategoryInfo);
                }else {
                    mContext.startActivity(new Intent(mContext, DoctorSubCategoriesActivity.class)
                            .putExtra(mContext.getResources().getString(R.string.bundle_key_doctor_category_id), doctorCategoryInfo.getCategoryId())
                            .putExtra(mContext.getResources().getString(R.string.bundle_key_doctor_category_name), doctorCategoryInfo.getCategoryName()));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mCategoryInfos.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. The holder exposes the cell only
     * through its binding.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewDoctorCategoryBinding binding;

        public MyViewHolder(ViewDoctorCategoryBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Starts the detail screen for a top-level category with is_from_sub_category set to false and
     * no sub-category id. The detail screen receives the category name, id, photo and
     * subclassification list.
     */
    private void goToCategoryDetail(CategoryInfo doctorCategoryInfo) {
        mContext.startActivity(new Intent(mContext, MedicalCatrgoryDetailActivity.class)
                .putExtra(mContext.getResources().getString(R.string.bundle_key_pass_is_from_sub_category), false)
                .putExtra(mContext.getResources().getString(R.string.bundle_key_pass_medical_category_name), doctorCategoryInfo.getCategoryName())
                .putExtra(mContext.getResources().getString(R.string.bundle_key_pass_category_id), doctorCategoryInfo.getCategoryId())
                .putExtra(mContext.getResources().getString(R.string.bundle_key_pass_medical_category_image), doctorCategoryInfo.getPhoto())
                .putExtra(mContext.getResources().getString(R.string.bundle_key_pass_subclassification), doctorCategoryInfo.getSubclassification_list()));
    }
}
