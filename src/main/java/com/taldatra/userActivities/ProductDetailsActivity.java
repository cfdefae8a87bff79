/*
 * Shows one product fetched from the server by the "medicine_id" intent extra, and lets the user
 * pick a quantity and either add it to the server cart or save it to a locally stored refill list.
 * onCreate reads the "RefillMedicine" and "otc" extras to label the add button, and onClick reads
 * them again to pick one of three add paths. A successful details response fills
 * mProductDetailsInfos, PRODUCT_STOCK and itemInStock, which the quantity buttons and the add
 * button read later, so adding works only after a load has succeeded. Each successful load also
 * requests related products by composition. Tapping a related product reloads this same screen
 * with that product's id.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.orhanobut.hawk.Hawk;
import com.taldatra.CustomAppCompatActivity;
import com.taldatra.Dashboard;
import com.taldatra.R;
import com.taldatra.adapters.ProductRelatedAdapter;
import com.taldatra.databinding.ActivityProductDetailsBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.InputFilterMinMax;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.interfaces.AlertDialogListener;
import com.taldatra.interfaces.RelatedProductListener;
import com.taldatra.models.ProductCartInfo;
import com.taldatra.models.ProductDetailsInfo;
import com.taldatra.models.RelatedProductInfo;
import com.taldatra.models.refillMedicine.RefillMedicineDetails;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Registered in onCreate as the click listener for the add, minus, plus, less, more, retry and
 * ask-pharmacist views, so every tap on this screen goes through the single switch in onClick.
 */
public class ProductDetailsActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private ActivityProductDetailsBinding binding;
    /**
     * Replaced by each details response, even an empty one; only element 0 is ever read, as the
     * product on screen. It stays null until the first response arrives, and the add paths read
     * element 0 without checking the size.
     */
    private List<ProductDetailsInfo> mProductDetailsInfos;
    /**
     * Replaced by each related-products response and handed straight to a new adapter; nothing
     * else in this class reads it.
     */
    private List<RelatedProductInfo> mRelatedProductInfos;
    private Context mContext;
    /**
     * False until a details response reports stock above zero, and reset to false when a later
     * load reports none; while false, the add button only shows the out-of-stock toast.
     */
    private boolean itemInStock = false;
    /**
     * Rebuilt on every refill or OTC add from the Hawk key of that path, then written back whole
     * with the new or updated entry.
     */
    private List<RefillMedicineDetails> mRefillMedicineDetailsList;

    /**
     * Receives the yes/no answer from the confirmation dialog that onClick opens on the plain cart
     * path. Only a yes while connected sends the cart request; a no, or a yes while offline, does
     * nothing.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isConfirmed) {
            if (isConfirmed) {
                if (AppUtil.isConnected(mContext)) {
                    requestToAddProductTocart();
                }
            }
        }
    };

    /**
     * Upper limit for the plus button and for the cart-path range check. It is copied from the
     * response's stock when that is above zero and reset to 0 otherwise, so before any load, or
     * for an out-of-stock product, the plus button can't raise the quantity past 0.
     */
    private int PRODUCT_STOCK = 0;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        mContext = this;
        // The binding must exist before any line below, since every view access in this class goes
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_details);

        // The toolbar title comes from the "medicine_name" extra; a related-product tap later
        // overwrites the title text directly.
        implementToolbar(binding.includedToolbar.mToolBar, getIntent().getStringExtra("medicine_name"), binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine);

        // An extra matching "RefillMedicine" or "otc", ignoring case, relabels the add button.
        // Both cases use the same refill label, and without either extra the layout's own label
        // stays.
        String refillMedicineExtra = getIntent().getStringExtra("RefillMedicine");
        String otcExtra = getIntent().getStringExtra("otc");
        if (!TextUtils.isEmpty(refillMedicineExtra) && refillMedicineExtra.equalsIgnoreCase("RefillMedicine")) {
            binding.txtAddToCart.setText(getString(R.string.add_to_refill));
        } else if (!TextUtils.isEmpty(otcExtra) && otcExtra.equalsIgnoreCase("otc")) {
            binding.txtAddToCart.setText(getString(R.string.add_to_refill));
        }
        // The details request runs asynchronously, so the details block is made visible before any
        // data arrives. Offline, the error layout replaces the app bar and details; a later
        // successful load makes the app bar visible again.
        if (AppUtil.isConnected(mContext)) {
            binding.includedError.llError.setVisibility(View.GONE);
            requestToGetProductDetails(getIntent().getStringExtra("medicine_id"));
            binding.llProductDetails.setVisibility(View.VISIBLE);
        } else {
            binding.includedError.llError.setVisibility(View.VISIBLE);
            binding.includedToolbar.appBar.setVisibility(View.GONE);
            binding.llProductDetails.setVisibility(View.GONE);
        }

        // The horizontal layout manager is set once here, so each related-products response only
        // has to attach a new adapter.
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvRelatedProducts);

        binding.txtAddToCart.setOnClickListener(this);
        binding.imgQtyMinus.setOnClickListener(this);
        binding.imgQtyPlus.setOnClickListener(this);
        binding.txtLess.setOnClickListener(this);
        binding.txtMore.setOnClickListener(this);
        binding.includedError.txtError.setOnClickListener(this);
        binding.txtAskPharmacist.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgQtyMinus:
                // A blank field gets "0" instead of a decrement.
                if (!binding.txtQty.getText().toString().trim().equalsIgnoreCase("")) {
                    // The quantity stops at 1; a further tap shows the out-of-range toast.
                    if (Integer.parseInt(binding.txtQty.getText().toString().trim()) <= 1) {
                        L.showToast(mContext, getString(R.string.quantity_is_out_of_range));
                    } else {
                        int qty = Integer.parseInt(binding.txtQty.getText().toString().trim()) - 1;
                        binding.txtQty.setText("" + qty);
                    }
                } else {
                    binding.txtQty.setText("0");
                }
                break;

            case R.id.imgQtyPlus:
                if (!binding.txtQty.getText().toString().trim().equalsIgnoreCase("")) {
                    // The increment is allowed while the current value is below PRODUCT_STOCK.
                    // For example, with stock 5 and quantity 4, the value becomes 5.
                    if (Integer.parseInt(binding.txtQty.getText().toString().trim()) >= PRODUCT_STOCK) {
                        L.showToast(mContext, getString(R.string.quantity_is_out_of_range));
                    } else {
                        int qty = Integer.parseInt(binding.txtQty.getText().toString().trim()) + 1;
                        binding.txtQty.setText("" + qty);
                    }
                } else {
                    // A blank field takes the first step: "1" when at least one unit is in stock,
                    // else "0". For example, with PRODUCT_STOCK 0, because nothing is loaded yet
                    // or the product is out of stock, the field becomes "0".
                    if (1 > PRODUCT_STOCK) {
                        binding.txtQty.setText("0");

                    } else {
                        binding.txtQty.setText("1");
                    }
                }
                break;

            case R.id.txtAddToCart:
                // itemInStock is checked first, so no add path runs before a successful load that
                // reported stock.
                if (itemInStock) {
                    String refillMedicineExtra = getIntent().getStringExtra("RefillMedicine");
                    String otcExtra = getIntent().getStringExtra("otc");
                    // The same extras as in onCreate choose the path, with refill tested first, so
                    // an intent carrying both extras takes the refill path.
                    if (!TextUtils.isEmpty(refillMedicineExtra) && refillMedicineExtra.equalsIgnoreCase("RefillMedicine")) {
                        requestToAddMedicineToCart();
                    } else if (!TextUtils.isEmpty(otcExtra) && otcExtra.equalsIgnoreCase("otc")) {
                        requestToAddMedicineToCartOTC();
                    } else {
                        // Only this plain cart path checks the quantity, which must lie in
                        // 1..PRODUCT_STOCK. With stock 5, the values 6 and 0 both show the
                        // out-of-range toast, while 3 opens the confirmation dialog whose answer
                        // reaches mAlertDialogListener.
                        if (!binding.txtQty.getText().toString().trim().equalsIgnoreCase("")) {
                            if (Integer.parseInt(binding.txtQty.getText().toString().trim()) > PRODUCT_STOCK
                                    || Integer.parseInt(binding.txtQty.getText().toString().trim()) <= 0) {
                                L.showToast(mContext, getString(R.string.quantity_is_out_of_range));
                            } else {
                                // The dialog text names element 0's product name between the "do
                                // you want to add" and "to your cart" strings.
                                DialogUtil.showAlertDialogForEvent(getString(R.string.add_to_cart), getString(R.string.do_you_want_to_add) + " " + mProductDetailsInfos.get(0).getProductName() + " " + getString(R.string.to_your_cart), getString(R.string.yes), getString(R.string.no), mContext, mAlertDialogListener);
                            }
                        } else {
                            L.showToast(mContext, getString(R.string.select_quantity));
                        }
                    }
                } else {
                    L.showToast(mContext, getString(R.string.product_is_currently_out_of_stock));
                }
                break;

            case R.id.txtAskPharmacist:
                startActivity(new Intent(mContext, AskPharmacistActivity.class));
                break;

            // Only reloads while connected; offline, the tap leaves the error view as it is.
            case R.id.txtError:
                if (AppUtil.isConnected(mContext)) {
                    requestToGetProductDetails(getIntent().getStringExtra("medicine_id"));
                }
                break;
            // Less hides the FAQ label and card and swaps which of the two links is visible; More
            // below does exactly the reverse, so just one link shows at a time.
            case R.id.txtLess:
                binding.faqtxt.setVisibility(View.GONE);
                binding.cvFaq.setVisibility(View.GONE);
                binding.txtLess.setVisibility(View.GONE);
                binding.txtMore.setVisibility(View.VISIBLE);
                break;
            case R.id.txtMore:
                binding.faqtxt.setVisibility(View.VISIBLE);
                binding.txtLess.setVisibility(View.VISIBLE);
                binding.txtMore.setVisibility(View.GONE);
                binding.cvFaq.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    //AddMedicineToCart
    private void requestToAddMedicineToCartOTC() {
        // save medicine in local
        if (mProductDetailsInfos != null) {
            // The list starts empty and is replaced by the stored OTC list when the key exists. If
            // mProductDetailsInfos is still null, this block is skipped entirely.
            mRefillMedicineDetailsList = new ArrayList<>();
            if (Hawk.contains("ARG_OFFLINE_USER_REFILL_PRODUCT_CART")) {
                mRefillMedicineDetailsList = Hawk.get("ARG_OFFLINE_USER_REFILL_PRODUCT_CART");
                for (int i = 0; i < mRefillMedicineDetailsList.size(); i++) {
                    // Ids are compared with equals. At the first entry whose id matches the shown
                    // product, only its quantity is overwritten; its stored name, prices and other
                    // fields stay as they were, and the method returns without appending.
                    if (mRefillMedicineDetailsList.get(i).getMedicineId().equals(mProductDetailsInfos.get(0).getProductId())) {
                        mRefillMedicineDetailsList.get(i).setQty(binding.txtQty.getText().toString().trim());
                        Hawk.put("ARG_OFFLINE_USER_REFILL_PRODUCT_CART", mRefillMedicineDetailsList);
                        L.showToast(mContext, "Updated Successfully");
                        // Three screens are started in order: the dashboard with flags that clear
                        // the current task and start a new one, then the refill order list, then
                        // the add-refill screen.
                        Intent intent = new Intent(mContext, Dashboard.class);
                        intent.setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                        );
                        startActivity(intent);

                        startActivity(new Intent(mContext, RefillOrderListActivity.class));
                        startActivity(new Intent(mContext, AddRefillMedicineActivity.class));
                        return;
                    }
                }
            }
        }

        // Reached when no list is stored yet or no stored entry matches. A new entry is built from
        // element 0's fields plus the typed quantity, which is saved as text without a range
        // check.
        ProductDetailsInfo mProductDetailsInfo = mProductDetailsInfos.get(0);
        RefillMedicineDetails mMedicineDetails = new RefillMedicineDetails();
        mMedicineDetails.setMedicineId(mProductDetailsInfo.getProductId());
        mMedicineDetails.setMedicineName(mProductDetailsInfo.getProductName());
        mMedicineDetails.setMedicinePrice(mProductDetailsInfo.getProductPrice());
        mMedicineDetails.setMedicineDiscountPrice(mProductDetailsInfo.getProduct_discount_price());
        mMedicineDetails.setMedicineCompany(mProductDetailsInfo.getProductCompany());
        mMedicineDetails.setMedicineComposition(mProductDetailsInfo.getProductComposition());
        mMedicineDetails.setMedicinePackage(mProductDetailsInfo.getProductPackage());
        mMedicineDetails.setPrescriptionNeed(mProductDetailsInfo.getPrescriptionRequired());
        mMedicineDetails.setMedicinePhoto(mProductDetailsInfo.getProductPhoto());
        mMedicineDetails.setQty(binding.txtQty.getText().toString().trim());
        // The type "otc" marks entries from this path; the refill path below tags its own entries
        // "g" and stores them under a different key.
        mMedicineDetails.setMedicineType("otc");
        mRefillMedicineDetailsList.add(mMedicineDetails);
        // The whole list is written back, replacing the stored value for this key, so an entry
        // appended here persists with all earlier ones.
        Hawk.put("ARG_OFFLINE_USER_REFILL_PRODUCT_CART", mRefillMedicineDetailsList);

        L.showToast(mContext, "Added Successfully");
        Intent intent = new Intent(mContext, Dashboard.class);
        intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK
        );
        startActivity(intent);
        startActivity(new Intent(mContext, RefillOrderListActivity.class));
        startActivity(new Intent(mContext, AddRefillMedicineActivity.class));
    }

    //AddMedicineToCart
    private void requestToAddMedicineToCart() {
        // save medicine in local
        if (mProductDetailsInfos != null) {
            // Mirrors the OTC method except for the Hawk key and the type "g" on new entries. The
            // two lists are stored apart, so one product can sit in both, each with its own
            // quantity.
            mRefillMedicineDetailsList = new ArrayList<>();
            if (Hawk.contains("ARG_OFFLINE_USER_REFILL_MEDICINE_CART")) {
                mRefillMedicineDetailsList = Hawk.get("ARG_OFFLINE_USER_REFILL_MEDICINE_CART");
                for (int i = 0; i < mRefillMedicineDetailsList.size(); i++) {
                    if (mRefillMedicineDetailsList.get(i).getMedicineId().equals(mProductDetailsInfos.get(0).getProductId())) {
                        mRefillMedicineDetailsList.get(i).setQty(binding.txtQty.getText().toString().trim());
                        Hawk.put("ARG_OFFLINE_USER_REFILL_MEDICINE_CART", mRefillMedicineDetailsList);
                        L.showToast(mContext, "Updated Successfully");
                        Intent intent = new Intent(mContext, Dashboard.class);
                        intent.setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                        );
                        startActivity(intent);
                        startActivity(new Intent(mContext, RefillOrderListActivity.class));
                        startActivity(new Intent(mContext, AddRefillMedicineActivity.class));
                        return;
                    }
                }
            }
        }

        ProductDetailsInfo mProductDetailsInfo = mProductDetailsInfos.get(0);
        RefillMedicineDetails mMedicineDetails = new RefillMedicineDetails();
        mMedicineDetails.setMedicineId(mProductDetailsInfo.getProductId());
        mMedicineDetails.setMedicineName(mProductDetailsInfo.getProductName());
        mMedicineDetails.setMedicinePrice(mProductDetailsInfo.getProductPrice());
        mMedicineDetails.setMedicineDiscountPrice(mProductDetailsInfo.getProduct_discount_price());
        mMedicineDetails.setMedicineCompany(mProductDetailsInfo.getProductCompany());
        mMedicineDetails.setMedicineComposition(mProductDetailsInfo.getProductComposition());
        mMedicineDetails.setMedicinePackage(mProductDetailsInfo.getProductPackage());
        mMedicineDetails.setPrescriptionNeed(mProductDetailsInfo.getPrescriptionRequired());
        mMedicineDetails.setMedicinePhoto(mProductDetailsInfo.getProductPhoto());
        mMedicineDetails.setQty(binding.txtQty.getText().toString().trim());
        mMedicineDetails.setMedicineType("g");
        mRefillMedicineDetailsList.add(mMedicineDetails);
        Hawk.put("ARG_OFFLINE_USER_REFILL_MEDICINE_CART", mRefillMedicineDetailsList);

        L.showToast(mContext, "Added Successfully");
        Intent intent = new Intent(mContext, Dashboard.class);
        intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK
        );
        startActivity(intent);
        startActivity(new Intent(mContext, RefillOrderListActivity.class));
        startActivity(new Intent(mContext, AddRefillMedicineActivity.class));
    }

    //AddToCart
    private void requestToAddProductTocart() {
        // Each field is sent as a text/plain part: the user id from the "USER_ID" preference, the
        // product id from element 0 (blank if no details are loaded), and the quantity as typed.
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody medicine_id = RequestBody.create(MediaType.parse("text/plain"), mProductDetailsInfos != null ? mProductDetailsInfos.get(0).getProductId() : "");
        RequestBody qty = RequestBody.create(MediaType.parse("text/plain"), binding.txtQty.getText().toString().trim());

        showProgress(getString(R.string.requesting), true);// Show progress
        RetrofitBuilder.getInstance().getRetrofit(mContext).addToCart(user_id, medicine_id, qty).enqueue(new RetrofitCallback<ArrayList<ProductCartInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<ProductCartInfo> mProductCartInfos) {
                dismissProgress();  // Dismiss progress
                // A non-empty response is taken as the full cart: its size is saved as
                // "CART_TOTAL" and the toolbar badge is redrawn from it. For example, three
                // entries store "3". An empty response dismisses the progress and shows nothing.
                if (mProductCartInfos.size() > 0) {
                    L.showToast(mContext, getString(R.string.product_added_to_cart_successfully));
                    SP.savePreferences(mContext, "CART_TOTAL", "" + mProductCartInfos.size());
                    setCartTotal(binding.includedToolbar.txtMedicineCart);
                }
            }

            @Override
            public void onFail(String error) {
                // On failure only the progress is dismissed; the quantity field keeps its value,
                // so the user can tap add again.
                dismissProgress();  // Dismiss progress
            }
        });
    }


    //getProductDetails
    private void requestToGetProductDetails(String medicine_id) {
        // Called from onCreate, from the retry tap and from a related-product tap, so any of these
        // replaces everything shown.
        RequestBody medicineIdBody = RequestBody.create(MediaType.parse("text/plain"), medicine_id);

        showProgress(getString(R.string.requesting), false);// Show progress
        RetrofitBuilder.getInstance().getRetrofit(mContext).productDetails(medicineIdBody).enqueue(new RetrofitCallback<ArrayList<ProductDetailsInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<ProductDetailsInfo> mProductDetailsInfos) {
                dismissProgress();  // Dismiss progress
                // The field is replaced before the size check, so an empty response also clears
                // the product that was shown before; only the details block is hidden then, and
                // the error layout is left as it was.
                ProductDetailsActivity.this.mProductDetailsInfos = mProductDetailsInfos;
                if (ProductDetailsActivity.this.mProductDetailsInfos.size() > 0) {
                    binding.includedError.llError.setVisibility(View.GONE);
                    binding.includedToolbar.appBar.setVisibility(View.VISIBLE);
                    binding.llProductDetails.setVisibility(View.VISIBLE);
                    ProductDetailsInfo mProductDetailsInfo = ProductDetailsActivity.this.mProductDetailsInfos.get(0);
                    // The related request is started before the fields are filled, and each
                    // successful load triggers exactly one.
                    requestToGetRelatedProducts(mProductDetailsInfo.getProductId(), mProductDetailsInfo.getProductComposition());
                    // The discount label and the struck-through original price appear only when
                    // the price is missing (shown as "N/A") or the price and discount-price strings
                    // differ, ignoring case. If they are equal, only the discount price is shown.
                    if (mProductDetailsInfo.getProductPrice() == null || !mProductDetailsInfo.getProductPrice().equalsIgnoreCase(mProductDetailsInfo.getProduct_discount_price())) {
                        // The discount reads " <value>% OFF", so a discount of "10" gives " 10%
                        // OFF"; a missing discount shows "N/A".
                        binding.txtProductDisc.setText(mProductDetailsInfo.getProduct_discount() != null ? " " + mProductDetailsInfo.getProduct_discount() + "% OFF" : "N/A");
                        binding.txtProductPrice.setText(mProductDetailsInfo.getProductPrice() != null ? getString(R.string.currency_symbol) + " " + mProductDetailsInfo.getProductPrice() : "N/A");
                        // The strike flag is ORed in here and masked out below rather than set
                        // outright, so other paint flags survive, and reloading a product with
                        // equal prices clears a strike left by the previous one.
                        binding.txtProductPrice.setPaintFlags(binding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.txtProductDisc.setVisibility(View.VISIBLE);
                    } else {
                        binding.txtProductDisc.setVisibility(View.GONE);
                        binding.txtProductPrice.setText("");
                        binding.txtProductPrice.setPaintFlags(binding.txtProductPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    binding.txtProductDisPrice.setText(mProductDetailsInfo.getProduct_discount_price() != null ? getString(R.string.currency_symbol) + " " + mProductDetailsInfo.getProduct_discount_price() : "N/A");
                    binding.txtProductName.setText(mProductDetailsInfo.getProductName());
                    // This field is tested with isEmpty and not trimmed, so whitespace-only text
                    // is shown as it is, while the fields below trim their text and treat
                    // whitespace-only as missing.
                    binding.txtPrescriptionRequired.setText(!TextUtils.isEmpty(mProductDetailsInfo.getPrescriptionRequired()) ? mProductDetailsInfo.getPrescriptionRequired() : "N/A");
                    binding.txtProductPackage.setText(mProductDetailsInfo.getProductPackage() != null && !mProductDetailsInfo.getProductPackage().trim().equals("") ? mProductDetailsInfo.getProductPackage().trim() : "N/A");
                    binding.txtCompanyName.setText(mProductDetailsInfo.getProductCompany() != null && !mProductDetailsInfo.getProductCompany().trim().equals("") ? mProductDetailsInfo.getProductCompany().trim() : "N/A");
                    binding.txtComposition.setText(mProductDetailsInfo.getProductComposition() != null && !mProductDetailsInfo.getProductComposition().trim().equals("") ? mProductDetailsInfo.getProductComposition().trim() : "N/A");
                    binding.txtDescription.setText(mProductDetailsInfo.getProductDescription() != null && !mProductDetailsInfo.getProductDescription().trim().equals("") ? mProductDetailsInfo.getProductDescription().trim() : "N/A");
                    binding.txtAlcohol.setText(mProductDetailsInfo.getAlcoholInteraction() != null && !mProductDetailsInfo.getAlcoholInteraction().trim().equals("") ? mProductDetailsInfo.getAlcoholInteraction().trim() : "N/A");
                    binding.txtPregnancy.setText(mProductDetailsInfo.getPregnancyInteraction() != null && !mProductDetailsInfo.getPregnancyInteraction().trim().equals("") ? mProductDetailsInfo.getPregnancyInteraction().trim() : "N/A");
                    binding.txtFood.setText(mProductDetailsInfo.getFoodInteraction() != null && !mProductDetailsInfo.getFoodInteraction().trim().equals("") ? mProductDetailsInfo.getFoodInteraction().trim() : "N/A");
                    binding.txtMedicine.setText(mProductDetailsInfo.getMedicineInteraction() != null && !mProductDetailsInfo.getMedicineInteraction().trim().equals("") ? mProductDetailsInfo.getMedicineInteraction().trim() : "N/A");
                    binding.txtLactation.setText(mProductDetailsInfo.getLactationInteraction() != null && !mProductDetailsInfo.getLactationInteraction().trim().equals("") ? mProductDetailsInfo.getLactationInteraction().trim() : "N/A");
                    binding.txtSideEffect.setText(mProductDetailsInfo.getCommonSideEffects() != null && !mProductDetailsInfo.getCommonSideEffects().trim().equals("") ? mProductDetailsInfo.getCommonSideEffects().trim() : "N/A");
                    binding.txtHiW.setText(mProductDetailsInfo.getHowItWorks() != null && !mProductDetailsInfo.getHowItWorks().trim().equals("") ? mProductDetailsInfo.getHowItWorks().trim() : "N/A");
                    binding.txtFaq.setText(mProductDetailsInfo.getFaqForMedicine() != null && !mProductDetailsInfo.getFaqForMedicine().trim().equals("") ? mProductDetailsInfo.getFaqForMedicine().trim() : "N/A");
                    binding.txtType.setText(mProductDetailsInfo.getProductType() != null && !mProductDetailsInfo.getProductType().trim().equals("") ? mProductDetailsInfo.getProductType().trim() : "N/A");
                    binding.txtUse.setText(mProductDetailsInfo.getProductUse() != null && !mProductDetailsInfo.getProductUse().trim().equals("") ? mProductDetailsInfo.getProductUse().trim() : "N/A");
                    binding.txtExpert.setText(mProductDetailsInfo.getExpertAdvice() != null && !mProductDetailsInfo.getExpertAdvice().trim().equals("") ? mProductDetailsInfo.getExpertAdvice().trim() : "N/A");

                    // The literal is the receiver, so a null prescription value gives false and
                    // hides the row rather than failing.
                    if ("yes".equalsIgnoreCase(mProductDetailsInfo.getPrescriptionRequired())) {
                        binding.llPrescriptionRequired.setVisibility(View.VISIBLE);
                    } else {
                        binding.llPrescriptionRequired.setVisibility(View.GONE);
                    }

                    // The stock string is parsed as an integer; above zero it shows the add row
                    // and green in-stock text and stores the count, so "12" sets PRODUCT_STOCK to
                    // 12.
                    if (Integer.parseInt(mProductDetailsInfo.getProductStock()) > 0) {
                        binding.lladdtocart.setVisibility(View.VISIBLE);
                        binding.llOutOfStockView.setVisibility(View.GONE);
                        binding.txtProductStock.setText(getString(R.string.in_stock_bracket));
                        binding.txtProductStock.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen));
                        PRODUCT_STOCK = Integer.parseInt(mProductDetailsInfo.getProductStock());
                        // InputFilterMinMax receives the bounds "1" and "999", which don't depend
                        // on PRODUCT_STOCK; the stock limit comes only from the plus button and
                        // the cart-path check.
                        binding.txtQty.setFilters(new InputFilter[]{new InputFilterMinMax("1", "999")});
                        itemInStock = true;
                    } else {
                        binding.lladdtocart.setVisibility(View.GONE);
                        binding.llOutOfStockView.setVisibility(View.VISIBLE);
                        binding.txtProductStock.setText(getString(R.string.out_of_stock));
                        binding.txtProductStock.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                        // Both are reset so that, after a reload with an out-of-stock related
                        // product, the previous product's stock no longer drives the quantity
                        // buttons or the add button.
                        itemInStock = false;
                        PRODUCT_STOCK = 0;
                    }

                    // The product photo loads into the image view, with the pill icon as
                    // placeholder.
                    AppUtil.setImageWithPlaceHolder(mContext, mProductDetailsInfo.getProductPhoto(), binding.imgProduct, R.drawable.icon_pills);
                } else {
                    binding.llProductDetails.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String error) {
                dismissProgress();  // Dismiss progress
                // Online or offline, a failure shows the retry view; the retry reloads the
                // product in the intent, which a tapped related product has become.
                binding.includedError.llError.setVisibility(View.VISIBLE);
                // The error icon and the retry text are set here, because the offline branch in
                // onCreate only makes the error layout visible.
                binding.includedError.imgError.setImageResource(R.drawable.icon_error);
                binding.includedError.txtError.setText(R.string.retry);
                binding.llProductDetails.setVisibility(View.GONE);
            }
        });
    }

    //getRelatedProducts
    private RelatedProductListener mRelatedProductListener = new RelatedProductListener() {
        @Override
        public void onItemClicked(String product_name, String product_id) {
            // This reloads this same screen in place rather than opening a new one. Offline, the
            // title and the details stay as they were.
            if (AppUtil.isConnected(mContext)) {
                // The title changes at once, before the response arrives; if that load fails, the
                // new title stays above the error view.
                getIntent().putExtra("medicine_id", product_id);
                requestToGetProductDetails(product_id);
                binding.includedToolbar.txtAppName.setText(product_name);
            }
        }
    };

    /**
     * Sends the composition and the product id as text parts, with no progress dialog; a failure
     * just hides the related section and leaves the details as they are.
     */
    private void requestToGetRelatedProducts(String medicine_id, String composition) {
        RequestBody product_id = RequestBody.create(MediaType.parse("text/plain"), medicine_id);
        RequestBody compositionBody = RequestBody.create(MediaType.parse("text/plain"), composition);

        RetrofitBuilder.getInstance().getRetrofit(mContext).relatedProducts(compositionBody, product_id).enqueue(new RetrofitCallback<ArrayList<RelatedProductInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<RelatedProductInfo> mRelatedProductInfos) {
                ProductDetailsActivity.this.mRelatedProductInfos = mRelatedProductInfos;
                if (ProductDetailsActivity.this.mRelatedProductInfos.size() > 0) {
                    binding.llRelatedProducts.setVisibility(View.VISIBLE);
                    // A fresh adapter is built on every non-empty response, replacing the list of
                    // the previously shown product; the shared listener routes taps back to this
                    // activity.
                    binding.rvRelatedProducts.setAdapter(new ProductRelatedAdapter(mContext, ProductDetailsActivity.this.mRelatedProductInfos, mRelatedProductListener));
                } else {
                    binding.llRelatedProducts.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String error) {
                binding.llRelatedProducts.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Redraws the toolbar cart badge from the stored total whenever the base activity calls this
     * hook, so a count changed on another screen shows here as well.
     */
    @Override
    public void onResumeCalled() {
        setCartTotal(binding.includedToolbar.txtMedicineCart);
    }
}
