/*
 * Shows the items of a cart in a RecyclerView and lets the user change a row's quantity or remove
 * the row, each through a server request. Tapping the quantity builds a pick list from the row's
 * stock count. Tapping remove asks for confirmation through a dialog listener. Both paths start
 * only when AppUtil.isConnected reports a connection. Each successful request swaps in the cart
 * list the server returns, stores its size under CART_TOTAL, redraws the rows and hands the new
 * list to the ProductCartListener. The Context must be a CustomRecyclerViewActivity, because
 * progress is shown and dismissed through a cast to it, and a different type throws
 * ClassCastException.
 */
package com.taldatra.adapters;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.databinding.ViewProductCartBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.ReducePointValue;
import com.taldatra.generalHelper.SP;
import com.taldatra.interfaces.AlertDialogListener;
import com.taldatra.interfaces.ProductCartListener;
import com.taldatra.models.ProductCartInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductCartAdapter extends RecyclerView.Adapter<ProductCartAdapter.MyViewHolder> {

    private Context mContext;
    private ProductCartListener mProductCartListener;
    /**
     * Rows to draw. Each server response replaces this list outright, so after the first change
     * the adapter no longer uses the list passed to the constructor.
     */
    private List<ProductCartInfo> mProductCategoryListInfos;
    /**
     * Cart id of the row whose remove icon was tapped last. It is set before the confirm dialog
     * opens, because the dialog listener receives only a yes/no flag and reads the id from here.
     */
    private String cartId = "";

    public ProductCartAdapter(Context mContext,
                              List<ProductCartInfo> mProductCategoryListInfos,
                              ProductCartListener listener) {
        this.mContext = mContext;
        this.mProductCategoryListInfos = mProductCategoryListInfos;

        this.mProductCartListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                           int viewType) {
        // Inflated with attachToParent false, since RecyclerView attaches the row view itself.
        ViewProductCartBinding binding = ViewProductCartBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new MyViewHolder(binding);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,
                                 @SuppressLint("RecyclerView") int position) {

        ProductCartInfo productCartInfo = mProductCategoryListInfos.get(position);

        holder.binding.txtProductName.setText(productCartInfo.getProductName());
        AppUtil.setImageWithPlaceHolder(mContext, productCartInfo.getProductPhoto(),
                holder.binding.imgProduct, R.drawable.icon_pills);

        holder.binding.txtQty.setText(productCartInfo.getQty());
        // The three texts read as one line per row. With quantity "2", a pointValue result of "10"
        // and a total of "20", the row shows 2 ✕ 10 = 20. The total is shown as supplied, not
        // computed here.
        holder.binding.txtPrice.setText(String.format(" \u2715  %s", ReducePointValue.pointValue(productCartInfo.getProductPrice())));
        holder.binding.txtSubTotal.setText(String.format(" =  %s", productCartInfo.getTotal()));

        holder.binding.llQty.setOnClickListener(view -> {
            if (AppUtil.isConnected(mContext)) {
                // The stock string is parsed as an int to size the quantity list, so it must hold
                // a whole number or parseInt throws.
                showDialogToChangeProductQty(
                        productCartInfo.getProductId(),
                        Integer.parseInt(productCartInfo.getProductStock())
                );
            }
        });

        holder.binding.imgRemove.setOnClickListener(view -> {
            if (AppUtil.isConnected(mContext)) {
                cartId = productCartInfo.getTmpCartId();
                // The yes/no answer arrives in mAlertDialogListener, which sends the removal for
                // cartId.
                DialogUtil.showAlertDialogForEvent(
                        mContext.getString(R.string.remove_product),
                        mContext.getString(R.string.are_you_sure_you_want_to_remove_this_product_from_cart),
                        mContext.getString(R.string.yes),
                        mContext.getString(R.string.no),
                        mContext, mAlertDialogListener
                );
            }
        });
    }

    /**
     * Lists the quantities 1 up to the stock count, and picking one sends that quantity for the
     * product to the add-to-cart endpoint. For stock 3 the choices are 1, 2, 3, and tapping the
     * second entry (which = 1) sends "2". A stock of 0 gives an empty list with only Cancel.
     */
    private void showDialogToChangeProductQty(String productId, int productStockCount) {

        // setup data in array
        String stockItems[] = new String[productStockCount];
        for (int i = 0; i < stockItems.length; i++) {
            stockItems[i] = (i + 1) + "";
        }

        // create a builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.select_qty));

        // setup item inside dialog using arrays
        builder.setItems(stockItems, (dialog, which) -> {
            // dialog click.
            dialog.cancel();
            // which is the tapped index, so stockItems[which] is already the quantity text, one
            // above the index.
            requestToAddProductTocart(productId, stockItems[which]);
        });

        // set a negative button
        builder.setNegativeButton(mContext.getString(R.string.cancel),
                (dialog, which) -> dialog.cancel()
        );

        // create and show dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return mProductCategoryListInfos.size();
    }

    /**
     * Sends the user id, product id and quantity as plain-text parts. The user id is read from
     * preferences under USER_ID. A blocking progress dialog stays up until the callback returns.
     */
    private void requestToAddProductTocart(String mproductId, String quantity) {

        RequestBody mUserId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody mProductId = RequestBody.create(MediaType.parse("text/plain"), mproductId);
        RequestBody mQuantity = RequestBody.create(MediaType.parse("text/plain"), quantity);
        ((CustomRecyclerViewActivity) mContext).showProgress(mContext.getString(R.string.requesting), true);

        // The call runs asynchronously. Both outcomes dismiss the progress dialog before anything
        // else.
        RetrofitBuilder.getInstance().getRetrofit(mContext).addToCart(mUserId, mProductId, mQuantity).enqueue(
                new RetrofitCallback<ArrayList<ProductCartInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<ProductCartInfo> response) {

                        ((CustomRecyclerViewActivity) mContext).dismissProgress();

                        // The server's list becomes the adapter's data, and CART_TOTAL stores its
                        // item count. notifyDataSetChanged redraws every row, since any position
                        // may have changed.
                        mProductCategoryListInfos = response;
                        SP.savePreferences(mContext, "CART_TOTAL", "" + mProductCategoryListInfos.size());
                        notifyDataSetChanged();

                        // The listener gets the new list together with the cart_is_empty string.
                        mProductCartListener.onCartIntemChanged(
                                mProductCategoryListInfos,
                                mContext.getString(R.string.cart_is_empty)
                        );
                    }

                    @Override
                    public void onFail(String message) {
                        ((CustomRecyclerViewActivity) mContext).dismissProgress();
                        // On failure the list stays as it was and the server's message is shown.
                        DialogUtil.showMessageDialog(mContext, message);
                    }
                }
        );
    }

    /**
     * Request and response handling match requestToAddProductTocart, but the cart id goes in the
     * product-id part to the remove endpoint and no quantity is sent.
     */
    private void requestToRemoveProductFromcart(String cartId) {
        RequestBody mUserId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody mProductId = RequestBody.create(MediaType.parse("text/plain"), cartId);
        ((CustomRecyclerViewActivity) mContext).showProgress(mContext.getString(R.string.requesting), true);

        RetrofitBuilder.getInstance().getRetrofit(mContext).removeFromCart(mUserId, mProductId).enqueue(
                new RetrofitCallback<ArrayList<ProductCartInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<ProductCartInfo> response) {

                        ((CustomRecyclerViewActivity) mContext).dismissProgress();

                        mProductCategoryListInfos = response;
                        SP.savePreferences(mContext, "CART_TOTAL", "" + mProductCategoryListInfos.size());
                        notifyDataSetChanged();

                        mProductCartListener.onCartIntemChanged(
                                mProductCategoryListInfos,
                                mContext.getString(R.string.cart_is_empty)
                        );
                    }

                    @Override
                    public void onFail(String message) {
                        ((CustomRecyclerViewActivity) mContext).dismissProgress();
                        DialogUtil.showMessageDialog(mContext, message);
                    }
                }
        );
    }

    /**
     * Receives the result of the remove confirmation. The connection is checked again because it
     * may have dropped while the dialog was open.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean event) {
            // check if user selected yes.
            if (event) {
                // check internet connection
                if (AppUtil.isConnected(mContext)) {
                    requestToRemoveProductFromcart(cartId);
                }
            }
        }
    };


    /**
     * Keeps the row binding so onBindViewHolder can reach the views without lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewProductCartBinding binding;

        public MyViewHolder(ViewProductCartBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
