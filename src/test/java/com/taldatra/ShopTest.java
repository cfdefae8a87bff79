/*
 * Exercises the shop screens under Robolectric against a stub backend: category and product lists,
 * product details, the server cart, search with its stored history, paged non-prescription lists,
 * offers, notifications, the ask-the-pharmacist form and the dashboard's navigation. Tests launch
 * activities with the intents the app builds and click views in laid-out RecyclerView rows. They
 * then read started intents off the activity shadow and check the backend's JSON tables such as
 * cart and questions. Several tests cut connectivity with setOnline or stop the backend with
 * serverDown mid-test, then restore it and press the screen's retry control to show that a failed
 * load recovers.
 */
package com.taldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.taldatra.adapters.ProductCategoryListAdapter;
import com.taldatra.backend.StubServer;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.ProductCategoryListInfo;
import com.taldatra.models.ProductSearchHistoryInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.userActivities.AskPharmacistActivity;
import com.taldatra.userActivities.NonPrescriptionActivity;
import com.taldatra.userActivities.NotificationActivity;
import com.taldatra.userActivities.OffersListActivity;
import com.taldatra.userActivities.OffersListActivityTaldaTra;
import com.taldatra.userActivities.OrderListActivity;
import com.taldatra.userActivities.ProductCartActivity;
import com.taldatra.userActivities.ProductCategoryListActivity;
import com.taldatra.userActivities.ProductDetailsActivity;
import com.taldatra.userActivities.ProductSearchActivity;
import com.taldatra.userActivities.UploadPrescriptionActivity;
import com.taldatra.userActivities.WalletActivity;
import com.taldatra.userFragments.OfferFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Categories, product details, cart, search, product lists, offers, notifications, ask the pharmacist. */
public class ShopTest extends AppTestCase {

    /**
     * Lays out the list at exactly 1000 by 1500 so its adapter binds holders for the rows that
     * fit. Rows further down need a scroll before row() can reach them.
     */
    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 1500);
        return rv;
    }

    /**
     * Finds a view inside the row at an adapter position; a position without a bound holder throws
     * a NullPointerException.
     */
    private static View row(Activity a, int listId, int position, int id) {
        return list(a, listId).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Pops the next started-activity intent off the shadow's queue, or returns null when nothing
     * was started, which the notification test relies on.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertOpened(Class<?> type, Intent intent) {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private JsonArray table(String name) {
        return server.state().getAsJsonArray(name);
    }

    /**
     * Fakes connectivity. Online installs a connected Wi-Fi NetworkInfo as the active network;
     * offline sets the active network to null, which the details test uses to force its error
     * view.
     */
    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Stops the backend; the returned runnable starts a fresh one on the same port. */
    private Runnable serverDown() {
        // Extracts the port from a URL ending in :port/; for example, a URL ending in :8080/
        // yields 8080. The restart then answers at the same base URL the app already calls. The
        // runnable also replaces the server field, so table() reads the new server's state
        // afterwards.
        int port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/", "$1"));
        server.stop();
        return () -> server = StubServer.start(port);
    }

    /**
     * Adds a cart line straight through the app's Retrofit API, sending "1", the product id and
     * the quantity as text/plain parts. This sets up the cart without going through the details
     * screen; the response is not checked.
     */
    private void addToCart(String productId, String qty) throws Exception {
        MediaType text = MediaType.parse("text/plain");
        RetrofitBuilder.getInstance().getRetrofit(context).addToCart(RequestBody.create(text, "1"),
                RequestBody.create(text, productId), RequestBody.create(text, qty)).execute();
    }

    /**
     * Logs in, opens product details for an id, and waits until the product name is filled, which
     * marks the load as done. Calling it twice in one test logs in again each time.
     */
    private ProductDetailsActivity details(String id) {
        logIn();
        ProductDetailsActivity a = launch(ProductDetailsActivity.class, new Intent()
                .putExtra("medicine_id", id).putExtra("medicine_name", "Product"));
        waitFor(() -> !text(a, R.id.txtProductName).isEmpty());
        return a;
    }

    @Test
    public void aCategoryFromTheDashboardListsItsProducts() {
        logIn();
        Dashboard dashboard = launch(Dashboard.class, new Intent());
        waitFor(() -> count(dashboard, R.id.rvCategories) > 0);
        // Row 1 of the dashboard categories is Cold & Allergy, whose list holds eight products.
        row(dashboard, R.id.rvCategories, 1, R.id.llCategory).performClick();
        Intent intent = next(dashboard);
        assertOpened(ProductCategoryListActivity.class, intent);
        ProductCategoryListActivity a = launch(ProductCategoryListActivity.class, intent);
        waitFor(() -> count(a, R.id.rvRecyclerList) > 0);
        assertEquals("Cold & Allergy", text(a, R.id.txtAppName));
        assertEquals(8, count(a, R.id.rvRecyclerList));
        assertEquals("Cetiril 10 Tablet", ((TextView) row(a, R.id.rvRecyclerList, 0, R.id.txtProductName)).getText().toString());
        row(a, R.id.rvRecyclerList, 0, R.id.llProduct).performClick();
        Intent product = next(a);
        assertOpened(ProductDetailsActivity.class, product);
        assertEquals("8", product.getStringExtra("medicine_id"));

        // Binds rows directly through one holder to check price formatting. Row 1 shows its price
        // as £ 22.00, while row 2 shows an empty price with no strike-through flag.
        RecyclerView list = a.findViewById(R.id.rvRecyclerList);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        TextView listPrice = holder.itemView.findViewById(R.id.txtProductPrice);
        adapter.bindViewHolder(holder, 1);
        assertEquals("£ 22.00", text(listPrice));
        adapter.bindViewHolder(holder, 2);
        assertEquals("", text(listPrice));
        assertEquals(0, listPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        // Builds a separate adapter over one product that has only product_discount_price set,
        // with the last two constructor arguments given as empty strings; that row shows N/A as
        // its price.
        RecyclerView.Adapter noListPrice = new ProductCategoryListAdapter(a, Arrays.asList(new Gson().fromJson(
                "[{\"product_id\":\"8\",\"product_name\":\"Cetiril 10 Tablet\",\"product_discount_price\":\"25.00\"}]", ProductCategoryListInfo[].class)), "", "");
        noListPrice.bindViewHolder(holder, 0);
        assertEquals("N/A", text(listPrice));
    }

    @Test
    public void refillModeIsPassedFromCategoryToDetailsAndSearch() {
        logIn();
        // With RefillMedicine empty and otc set, the category screen passes otc on to both details
        // and search, and the cart icon still opens the product cart.
        ProductCategoryListActivity a = launch(ProductCategoryListActivity.class, new Intent()
                .putExtra("category_id", "3").putExtra("category_name", "Vitamins").putExtra("type", "")
                .putExtra("RefillMedicine", "").putExtra("otc", "otc"));
        waitFor(() -> count(a, R.id.rvRecyclerList) == 6);
        row(a, R.id.rvRecyclerList, 0, R.id.llProduct).performClick();
        assertEquals("otc", next(a).getStringExtra("otc"));
        a.findViewById(R.id.imgSearchMedicine).performClick();
        Intent search = next(a);
        assertOpened(ProductSearchActivity.class, search);
        assertEquals("otc", search.getStringExtra("otc"));
        a.findViewById(R.id.rvMedicineCart).performClick();
        assertOpened(ProductCartActivity.class, next(a));
    }

    @Test
    public void detailsShowTheProductRelatedProductsAndQuantityStaysWithinStock() {
        ProductDetailsActivity a = details("13");
        assertEquals("Clearnose Spray 10ml", text(a, R.id.txtProductName));
        assertEquals("Xylometazoline 0.1%", text(a, R.id.txtComposition));
        View plus = a.findViewById(R.id.imgQtyPlus);
        View minus = a.findViewById(R.id.imgQtyMinus);
        // Product 13's stock caps the quantity at 3. Starting from 1, five plus clicks stop at 3
        // with an out-of-range toast, and four minus clicks then stop at 1.
        plus.performClick();
        for (int i = 0; i < 4; i++) {
            plus.performClick();
        }
        assertEquals("3", text(a, R.id.txtQty));
        assertEquals(a.getString(R.string.quantity_is_out_of_range), ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) {
            minus.performClick();
        }
        assertEquals("1", text(a, R.id.txtQty));
        // Typing into the quantity field is not capped: editing 100 into 105 is kept as typed.
        EditText qty = a.findViewById(R.id.txtQty);
        qty.setText("100");
        qty.getText().replace(2, 3, "5");
        assertEquals("105", text(qty));

        // Product 1 has two related products and needs no prescription, and More reveals the FAQ
        // card.
        ProductDetailsActivity p = details("1");
        waitFor(() -> count(p, R.id.rvRelatedProducts) == 2);
        assertEquals(View.GONE, p.findViewById(R.id.llPrescriptionRequired).getVisibility());
        p.findViewById(R.id.txtMore).performClick();
        assertEquals(View.VISIBLE, p.findViewById(R.id.cvFaq).getVisibility());
        assertEquals("Can I take it on an empty stomach? Yes.", text(p, R.id.txtFaq));
        // Tapping a related product reloads this same screen for it, so the old £ 30.00 stays
        // until the load ends. Fevonil then shows an empty list price without strike-through, and
        // its related list starts with Paracet.
        row(p, R.id.rvRelatedProducts, 0, R.id.llProduct).performClick();
        TextView listPrice = p.findViewById(R.id.txtProductPrice);
        assertEquals("£ 30.00", text(p, R.id.txtProductPrice));
        waitFor(() -> text(p, R.id.txtProductName).equals("Fevonil 500 Tablet"));
        assertEquals("", text(p, R.id.txtProductPrice));
        assertEquals(0, listPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        waitFor(() -> text(row(p, R.id.rvRelatedProducts, 0, R.id.txtProductName)).equals("Paracet 500 Tablet"));
        RecyclerView related = p.findViewById(R.id.rvRelatedProducts);
        RecyclerView.Adapter adapter = related.getAdapter();
        // Binding the related rows directly shows a 10% off label on the first and an empty label
        // on the second.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(related, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("10% off", text(holder.itemView.findViewById(R.id.txtProductDisPrice)));
        adapter.bindViewHolder(holder, 1);
        assertEquals("", text(holder.itemView.findViewById(R.id.txtProductDisPrice)));
        p.findViewById(R.id.txtAskPharmacist).performClick();
        assertOpened(AskPharmacistActivity.class, next(p));
    }

    @Test
    public void anOutOfStockProductCannotBeAdded() {
        // Product 14 is out of stock, so its add row is hidden. A click on the add text only
        // raises a toast, and the server cart stays empty.
        ProductDetailsActivity a = details("14");
        assertEquals(View.VISIBLE, a.findViewById(R.id.llOutOfStockView).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.lladdtocart).getVisibility());
        a.findViewById(R.id.txtAddToCart).performClick();
        assertEquals(a.getString(R.string.product_is_currently_out_of_stock), ShadowToast.getTextOfLatestToast());
        assertEquals(0, table("cart").size());
    }

    @Test
    public void detailsThatFailedShowAfterARetry() {
        logIn();
        // Offline at launch, the screen shows its error include. Once online again, tapping the
        // error text reloads the product and brings back the details and the toolbar.
        setOnline(false);
        ProductDetailsActivity a = launch(ProductDetailsActivity.class, new Intent().putExtra("medicine_id", "1"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.includedError).getVisibility());
        setOnline(true);
        a.findViewById(R.id.txtError).performClick();
        waitFor(() -> text(a, R.id.txtProductName).equals("Paracet 500 Tablet"));
        assertEquals(View.GONE, a.findViewById(R.id.includedError).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.llProductDetails).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.includedToolbar).getVisibility());

        waitFor(() -> count(a, R.id.rvRelatedProducts) == 2);
        // Stops the backend before opening a related product, so that load fails. The backend is
        // then restarted on the same port and the retry succeeds.
        Runnable restart = serverDown();
        row(a, R.id.rvRelatedProducts, 0, R.id.llProduct).performClick();
        waitFor(() -> a.findViewById(R.id.includedError).getVisibility() == View.VISIBLE);
        restart.run();
        a.findViewById(R.id.txtError).performClick();
        waitFor(() -> text(a, R.id.txtProductName).equals("Fevonil 500 Tablet"));
    }

    @Test
    public void addToCartSetsTheServerCartAndTheCount() {
        ProductDetailsActivity a = details("1");
        ((TextView) a.findViewById(R.id.txtQty)).setText("2");
        a.findViewById(R.id.txtAddToCart).performClick();
        confirm();
        waitFor(() -> table("cart").size() == 1);
        JsonObject line = table("cart").get(0).getAsJsonObject();
        assertEquals("1", line.get("product_id").getAsString());
        assertEquals("2", line.get("qty").getAsString());
        waitFor(() -> text(a, R.id.txtMedicineCart).equals("1"));
        assertEquals("1", SP.getPreferences(context, "CART_TOTAL"));
    }

    @Test
    public void cartChangesReachTheServerUntilItIsEmpty() throws Exception {
        logIn();
        addToCart("1", "1");
        addToCart("15", "2");
        ProductCartActivity a = launch(ProductCartActivity.class, new Intent());
        waitFor(() -> count(a, R.id.rvProductCart) == 2);
        // Product 1 at quantity 1 plus product 15 at quantity 2 makes £ 77.00. Choosing item 2 in
        // the quantity dialog sets product 1 to 3, and the total becomes 131.00, so product 1
        // costs 27.00 and product 15 costs 25.00: 3 × 27 + 2 × 25 = 131.
        assertEquals("Total: £ 77.00", text(a, R.id.txtCartTotal));
        row(a, R.id.rvProductCart, 0, R.id.llQty).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        waitFor(() -> text(a, R.id.txtCartTotal).equals("Total: £ 131.00"));
        assertEquals("3", table("cart").get(0).getAsJsonObject().get("qty").getAsString());

        // Each removal is confirmed and reaches the server. Removing the last line shows the
        // empty-cart error, hides checkout and resets CART_TOTAL to 0.
        row(a, R.id.rvProductCart, 0, R.id.imgRemove).performClick();
        confirm();
        waitFor(() -> count(a, R.id.rvProductCart) == 1);
        assertEquals(1, table("cart").size());
        row(a, R.id.rvProductCart, 0, R.id.imgRemove).performClick();
        confirm();
        waitFor(() -> a.findViewById(R.id.includedError).getVisibility() == View.VISIBLE);
        assertEquals(0, table("cart").size());
        assertEquals(a.getString(R.string.cart_is_empty), text(a, R.id.txtError));
        assertEquals(View.GONE, a.findViewById(R.id.llCheckout).getVisibility());
        assertEquals("0", SP.getPreferences(context, "CART_TOTAL"));
    }

    @Test
    public void checkoutOpensTheUploadScreenInCartMode() throws Exception {
        logIn();
        addToCart("1", "2");
        ProductCartActivity a = launch(ProductCartActivity.class, new Intent());
        waitFor(() -> count(a, R.id.rvProductCart) == 1);
        // Checkout passes the cart total as a string, 54.00 for two of product 1 at 27.00. It also
        // flags whether any line needs a prescription: no for product 1 alone, yes once product 28
        // is added.
        a.findViewById(R.id.btnCheckout).performClick();
        Intent upload = next(a);
        assertOpened(UploadPrescriptionActivity.class, upload);
        assertEquals("is_from_product_cart", upload.getStringExtra("is_from_product_cart"));
        assertEquals("54.00", upload.getStringExtra("cart_total"));
        assertEquals("no", upload.getStringExtra("is_prescription_required"));
        assertEquals("product", upload.getStringExtra("type"));

        addToCart("28", "1");
        ProductCartActivity b = launch(ProductCartActivity.class, new Intent());
        waitFor(() -> count(b, R.id.rvProductCart) == 2);
        b.findViewById(R.id.btnCheckout).performClick();
        assertEquals("yes", next(b).getStringExtra("is_prescription_required"));
    }

    @Test
    public void searchFindsAProductAndTheHistoryKeepsAndRemovesIt() {
        logIn();
        // Clears the stored history, so the empty-query list later holds only the product opened
        // here.
        Hawk.delete("ARG_SEARCH_HISTORY");
        ProductSearchActivity a = launch(ProductSearchActivity.class, new Intent());
        ((TextView) a.findViewById(R.id.etSearch)).setText("vitacee");
        waitFor(() -> count(a, R.id.rvProductSearch) == 2);
        // Search results hide the remove icon, which appears on history rows.
        assertEquals(View.GONE, row(a, R.id.rvProductSearch, 0, R.id.imgRemove).getVisibility());
        row(a, R.id.rvProductSearch, 1, R.id.llMedicineList).performClick();
        Intent details = next(a);
        assertOpened(ProductDetailsActivity.class, details);
        assertEquals("17", details.getStringExtra("medicine_id"));
        List<ProductSearchHistoryInfo> history = Hawk.get("ARG_SEARCH_HISTORY");
        assertEquals("Vitacee Fizz 20s", history.get(0).getProductName());

        ((TextView) a.findViewById(R.id.etSearch)).setText("");
        // Emptying the query shows the history with one entry. That entry opens the same product
        // 17, and removing it empties the stored list.
        assertEquals(1, count(a, R.id.rvProductSearch));
        row(a, R.id.rvProductSearch, 0, R.id.llMedicineList).performClick();
        assertEquals("17", next(a).getStringExtra("medicine_id"));
        row(a, R.id.rvProductSearch, 0, R.id.imgRemove).performClick();
        assertEquals(0, count(a, R.id.rvProductSearch));
        assertTrue(Hawk.<List<ProductSearchHistoryInfo>>get("ARG_SEARCH_HISTORY").isEmpty());

        ((TextView) a.findViewById(R.id.etSearch)).setText("zzz");
        // A query with no match shows the no-product title and no rows.
        waitFor(() -> text(a, R.id.txtSearchTitle).equals(a.getString(R.string.no_product_found)));
        assertEquals(0, count(a, R.id.rvProductSearch));
    }

    @Test
    public void nonPrescriptionProductsLoadTheNextPageOnScroll() {
        logIn();
        NonPrescriptionActivity a = launch(NonPrescriptionActivity.class, new Intent().putExtra("offer_id", ""));
        // The first page holds 20 products, and scrolling to the end loads the remaining 7. A
        // further scroll adds nothing once all 27 are shown.
        waitFor(() -> count(a, R.id.rvNonPrescription) == 20);
        list(a, R.id.rvNonPrescription).scrollBy(0, 100000);
        waitFor(() -> count(a, R.id.rvNonPrescription) == 27);
        list(a, R.id.rvNonPrescription).scrollBy(0, 100000);
        idle();
        assertEquals(27, count(a, R.id.rvNonPrescription));
    }

    @Test
    public void aFailedPageIsRequestedAgain() {
        logIn();
        NonPrescriptionActivity a = launch(NonPrescriptionActivity.class, new Intent().putExtra("offer_id", ""));
        waitFor(() -> count(a, R.id.rvNonPrescription) == 20);
        Runnable restart = serverDown();
        // With the backend stopped, the next-page request fails and a toast appears. After the
        // restart, scrolling up a little and back to the end requests that page again.
        list(a, R.id.rvNonPrescription).scrollBy(0, 100000);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        restart.run();
        list(a, R.id.rvNonPrescription).scrollBy(0, -100);
        list(a, R.id.rvNonPrescription).scrollBy(0, 100000);
        waitFor(() -> count(a, R.id.rvNonPrescription) == 27);
    }

    @Test
    public void anOfferListShowsOnlyItsProducts() {
        logIn();
        NonPrescriptionActivity a = launch(NonPrescriptionActivity.class, new Intent().putExtra("offer_id", "2"));
        // Offer 2 limits the list to six products, each named with one of the prefixes matched
        // here.
        waitFor(() -> count(a, R.id.rvNonPrescription) == 6);
        for (int i = 0; i < 6; i++) {
            String name = ((TextView) row(a, R.id.rvNonPrescription, i, R.id.txtProductName)).getText().toString();
            assertTrue(name, name.matches("Vitacee.*|Citrovit.*|Dailyvit.*|Bplex.*|Calcibone.*"));
        }
    }

    @Test
    public void theOffersPagerShowsEachOfferAndOpensItsProducts() {
        logIn();
        // Records the existing Timer- threads first, so the one this activity starts can be picked
        // out afterwards; destroying the activity must end that thread.
        List<Thread> timers = timerThreads();
        // Built through a controller instead of launch so the test can destroy the activity
        // itself.
        ActivityController<OffersListActivity> controller = Robolectric.buildActivity(OffersListActivity.class, new Intent()).setup();
        OffersListActivity a = controller.get();
        ViewPager pager = a.findViewById(R.id.vpMedicalOffers);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((android.view.ViewGroup) a.findViewById(R.id.llOfferImageDots)).getChildCount());
        // Moving to page 1 without animation must select the second of the two dots.
        pager.setCurrentItem(1, false);
        idle();
        assertTrue(((android.view.ViewGroup) a.findViewById(R.id.llOfferImageDots)).getChildAt(1).isSelected());
        // instantiateItem returns the fragment for page 1, and clicking its image opens the
        // product list for offer 2.
        OfferFragment second = (OfferFragment) pager.getAdapter().instantiateItem(pager, 1);
        second.getView().findViewById(R.id.imgOffer).performClick();
        Intent products = next(a);
        assertOpened(NonPrescriptionActivity.class, products);
        assertEquals("2", products.getStringExtra("offer_id"));

        List<Thread> swipeTimer = timerThreads().stream().filter(t -> !timers.contains(t)).collect(Collectors.toList());
        assertEquals(1, swipeTimer.size());
        controller.destroy();
        waitFor(() -> !swipeTimer.get(0).isAlive());
    }

    private static List<Thread> timerThreads() {
        // Selects live threads whose names start with Timer-, the default naming java.util.Timer
        // uses for its threads.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).collect(Collectors.toList());
    }

    @Test
    public void promoGridShowsCodeAndDiscountAndRetries() {
        logIn();
        // Starting with the backend stopped forces the error view. The retry button then loads two
        // promos, the first showing 10 % and code WELCOME10.
        Runnable restart = serverDown();
        OffersListActivityTaldaTra a = launch(OffersListActivityTaldaTra.class, new Intent());
        waitFor(() -> a.findViewById(R.id.includedError).getVisibility() == View.VISIBLE);
        restart.run();
        a.findViewById(R.id.btnError).performClick();
        waitFor(() -> count(a, R.id.rvRecyclerList) == 2);
        assertEquals("10 %", ((TextView) row(a, R.id.rvRecyclerList, 0, R.id.tvPercentage)).getText().toString());
        assertEquals("Promocode: WELCOME10", ((TextView) row(a, R.id.rvRecyclerList, 0, R.id.tvPromoCode)).getText().toString());
    }

    @Test
    public void notificationsOpenOrdersOrTheWallet() {
        logIn();
        NotificationActivity a = launch(NotificationActivity.class, new Intent());
        // Four notifications set TOTAL_NOTIFICATION to 4. Row 0 starts nothing, row 1 opens the
        // wallet and row 2 the order list; the wallet intent is then launched and shows a £ 150.00
        // balance.
        waitFor(() -> count(a, R.id.rvRecyclerList) == 4);
        assertEquals("4", SP.getPreferences(context, "TOTAL_NOTIFICATION"));
        assertEquals("Vitamin week", ((TextView) row(a, R.id.rvRecyclerList, 0, R.id.tvTitle)).getText().toString());
        row(a, R.id.rvRecyclerList, 0, R.id.rvNotifiy).performClick();
        assertNull(next(a));
        row(a, R.id.rvRecyclerList, 1, R.id.rvNotifiy).performClick();
        Intent wallet = next(a);
        assertOpened(WalletActivity.class, wallet);
        row(a, R.id.rvRecyclerList, 2, R.id.rvNotifiy).performClick();
        assertOpened(OrderListActivity.class, next(a));

        WalletActivity w = launch(WalletActivity.class, wallet);
        waitFor(() -> text(w, R.id.txtWalletBalance).equals("£ 150.00"));
    }

    @Test
    public void eachInvalidQuestionFieldShowsItsErrorAndAValidOneIsStored() {
        logIn();
        AskPharmacistActivity a = launch(AskPharmacistActivity.class, new Intent());
        assertEquals("Asha Patel", text(a, R.id.etUsername));
        View submit = a.findViewById(R.id.btnSubmitQuestion);
        // Each case puts one bad value into a field and expects that field's error text. The cases
        // run in order, and each field stays invalid until it is refilled.
        Object[][] cases = {
                {R.id.etUsername, "", R.id.tilUsername, R.string.name_can_not_be_empty},
                {R.id.etUsername, "Ash", R.id.tilUsername, R.string.your_name_is_too_short},
                {R.id.etEmail, "", R.id.tilEmail, R.string.email_can_not_be_empty},
                {R.id.etEmail, "asha@", R.id.tilEmail, R.string.enter_valid_email_id},
                {R.id.etMobile, "", R.id.tilMobile, R.string.mobile_number_can_not_be_empty},
                {R.id.etMobile, "123", R.id.tilMobile, R.string.enter_valid_mobile_no},
                {R.id.etQuestion, "Dose?", R.id.tilQuestion, R.string.please_enter_valid_question},
        };
        String[] good = {"Asha Patel", "asha@example.com", "9876543210"};
        for (int i = 0; i < cases.length; i++) {
            ((TextView) a.findViewById((int) cases[i][0])).setText((String) cases[i][1]);
            submit.performClick();
            assertEquals(a.getString((int) cases[i][3]), ((TextInputLayout) a.findViewById((int) cases[i][2])).getError().toString());
            // After the second case for a field (i = 1, 3, 5), the field is refilled with good[i /
            // 2], which is good[0], good[1] and good[2], so the next field's errors can surface.
            // The question case, i = 6, is left as Dose?.
            if (i % 2 == 1 && i < 6) {
                ((TextView) a.findViewById((int) cases[i][0])).setText(good[i / 2]);
            }
        }
        // None of the refused submissions may have stored a question.
        idle();
        assertEquals(0, table("questions").size());
        ((TextView) a.findViewById(R.id.etQuestion)).setText("Can I take Paracet with Cetiril?");
        submit.performClick();
        waitFor(() -> table("questions").size() == 1);
        JsonObject q = table("questions").get(0).getAsJsonObject();
        assertEquals("Can I take Paracet with Cetiril?", q.get("question").getAsString());
        assertEquals("asha@example.com", q.get("email").getAsString());
    }

    @Test
    public void theCallButtonDialsThePharmacyNumberShown() {
        logIn();
        // The number shown and dialled comes from the CLIENT_NUMBER preference. With CALL_PHONE
        // granted, tapping it starts ACTION_CALL with a tel: URI.
        SP.savePreferences(context, "CLIENT_NUMBER", "+442079460000");
        shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.CALL_PHONE);
        AskPharmacistActivity a = launch(AskPharmacistActivity.class, new Intent());
        assertEquals("Call us: +442079460000", text(a, R.id.txtcall));
        a.findViewById(R.id.txtcall).performClick();
        Intent call = next(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+442079460000", call.getDataString());
    }

    // Dashboard entries and toolbar icons

    @Test
    public void theDashboardOpensTheShopScreens() {
        // Feeds each drawer entry to the activity's navigation handler and expects the matching
        // screen to start. The non-prescription entry passes an empty offer_id, the same value the
        // paging tests use to list all products.
        logIn();
        Dashboard d = launch(Dashboard.class, new Intent());
        com.google.android.material.navigation.NavigationView nav = d.findViewById(R.id.navView);
        Object[][] entries = {
                {R.id.nav_non_prescription, NonPrescriptionActivity.class},
                {R.id.nav_offers, OffersListActivity.class},
                {R.id.nav_promo_offers, OffersListActivityTaldaTra.class},
                {R.id.nav_notifications, NotificationActivity.class},
                {R.id.nav_ask_pharmacist, AskPharmacistActivity.class},
                {R.id.nav_wallet, WalletActivity.class},
        };
        for (Object[] entry : entries) {
            d.onNavigationItemSelected(nav.getMenu().findItem((int) entry[0]));
            Intent intent = next(d);
            assertOpened((Class<?>) entry[1], intent);
            if (entry[1] == NonPrescriptionActivity.class) {
                assertEquals("", intent.getStringExtra("offer_id"));
            }
        }
        // The toolbar's cart, search and notification icons each start their own screen.
        d.findViewById(R.id.rvMedicineCart).performClick();
        assertOpened(ProductCartActivity.class, next(d));
        d.findViewById(R.id.imgSearchMedicine).performClick();
        assertOpened(ProductSearchActivity.class, next(d));
        d.findViewById(R.id.rvNotification).performClick();
        assertOpened(NotificationActivity.class, next(d));
    }
}
