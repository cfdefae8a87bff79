/*
 * Inflates one page of the offers pager showing the offer at its position in the shared list.
 * Tapping the image opens NonPrescriptionActivity with that offer's id.
 */
package com.taldatra.userFragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.taldatra.R;
import com.taldatra.databinding.ViewSpecialOfferBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.models.OfferListInfo;
import com.taldatra.userActivities.NonPrescriptionActivity;

import java.util.List;

/**
 * One offer of the offers pager; a tap lists the offer's products.
 */
public class OfferFragment extends Fragment {

    private int position;
    private List<OfferListInfo> mOffers;

    public OfferFragment(int position, List<OfferListInfo> offers) {
        this.position = position;
        this.mOffers = offers;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewSpecialOfferBinding binding = ViewSpecialOfferBinding.inflate(inflater, container, false);
        // The offer is read once and captured by the click lambda, so the tap uses the same entry
        // that the image showed.
        OfferListInfo offer = mOffers.get(position);
        AppUtil.setImageWithPlaceHolder(getActivity(), offer.getOfferImage(), binding.imgOffer, R.drawable.icon_pills);
        // The id is passed under the literal key "offer_id" rather than a string resource.
        binding.imgOffer.setOnClickListener(v -> startActivity(new Intent(getActivity(), NonPrescriptionActivity.class)
                .putExtra("offer_id", offer.getOfferId())));
        return binding.getRoot();
    }
}
