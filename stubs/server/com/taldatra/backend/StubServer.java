// Backend stand-in: a replacement for the app's real server, which cannot be had here.
package com.taldatra.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The app's backend on a loopback port. Every call is {@code POST /<ApiInterface method name>} with a
 * multipart or url-encoded form; {@code GET /files/<name>} serves uploaded files, and any other
 * {@code .png} name as a small generated image. All state is one JSON object seeded from
 * {@code /seed.json}, fresh for each instance; answers are computed from it and the request.
 */
public final class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int PAGE_SIZE = 20;
    private static final int MAX_PRESCRIPTIONS = 4;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter CHAT_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    private static final String[] PRODUCT_TEXTS = {"product_description", "product_use", "how_it_works",
            "common_side_effects", "alcohol_interaction", "pregnancy_interaction", "lactation_interaction",
            "food_interaction", "medicine_interaction", "expert_advice", "faq_for_medicine"};
    private static final String[] ADDRESS_KEYS = {"user_address_id", "name", "mobile", "address1", "address2",
            "pincode", "address_lat", "address_long"};
    private static final String[] PATIENT_KEYS = {"patient_id", "firstname", "lastname", "dob", "gender"};
    /** The fee key of each visit type, as the app sends it ("Chat", "Video", "Home") in lower case. */
    private static final Map<String, String> FEES = new HashMap<>();

    static {
        FEES.put("chat", "chat_fees");
        FEES.put("video", "video_fees");
        FEES.put("home", "home_visit_fees");
    }

    /**
     * How a call answers a refusal. API (read through RetrofitCallback): HTTP 400 {status "0", message},
     * session out HTTP 401 {status "2", message}. STATUS (family members): always HTTP 200 {status "0"/"2", msg}.
     * RAW (the caller reads the body itself): HTTP 200 {status "failed", msgKey}, session out HTTP 401 {status "2", msgKey}.
     */
    private enum Style { API, STATUS, RAW }

    private static final class Route {
        final Style style;
        final String msgKey;
        final Function<Req, JsonElement> handler;

        Route(Style style, String msgKey, Function<Req, JsonElement> handler) {
            this.style = style;
            this.msgKey = msgKey;
            this.handler = handler;
        }
    }

    private final JsonObject db;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is not on the classpath");
            }
            db = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        seedDates();
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        // Each exchange on its own thread, so one slow connection (an image load) holds up no other.
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stub server", e);
        }
    }

    private final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newCachedThreadPool();

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** A copy of the whole state (the tables of seed.json as they are now), plus "files": the stored file names. */
    public synchronized JsonObject state() {
        JsonObject copy = db.deepCopy();
        JsonArray names = new JsonArray();
        files.keySet().stream().sorted().forEach(names::add);
        copy.add("files", names);
        return copy;
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + server.url());
    }

    // ---- Calls: each path is an ApiInterface method's name ----

    private void registerRoutes() {
        // Account
        api("login", this::login);
        api("dashboard", this::dashboard);

        // Shop
        api("productDetails", r -> array(where("products", "product_id", r.get("medicine_id")).map(this::productDetails)));
        api("relatedProducts", r -> array(rows("products")
                .filter(p -> s(p, "product_composition").equalsIgnoreCase(r.get("composition"))
                        && !s(p, "product_id").equals(r.get("product_id")))
                .map(p -> pick(productRow(p), "product_id", "product_name", "product_photo",
                        "product_discount_price", "product_discount"))));
        api("getCart", r -> cart(s(user(r), "user_id")));
        api("addToCart", this::addToCart);
        api("removeFromCart", r -> {
            String userId = s(user(r), "user_id");
            if (!removeWhere("cart", c -> s(c, "user_id").equals(userId) && s(c, "tmp_cart_id").equals(r.get("tmp_cart_id")))) {
                throw fail("This product is not in your cart");
            }
            return cart(userId);
        });
        api("nonPrecriptionMedicineList", r -> {
            int page = intOf(r.get("page_no"), "Invalid page number");
            return array(rows("products").filter(p -> !isYes(s(p, "prescription_required")))
                    .skip((long) Math.max(page, 0) * PAGE_SIZE).limit(page < 0 ? 0 : PAGE_SIZE).map(this::productRow));
        });
        api("getOfferProductList", r -> {
            JsonObject offer = find("offers", "offer_id", r.get("offer_id")).orElseThrow(() -> fail("Offer not found"));
            return array(rows("products").filter(p -> offer.getAsJsonArray("product_ids").contains(p.get("product_id")))
                    .map(this::productRow));
        });
        api("OfferProduct", r -> {
            if (!"mypharmacy_alllist".equals(r.get("key"))) {
                throw fail("Invalid key");
            }
            return array(rows("offers").map(o -> obj("offer_id", s(o, "offer_id"),
                    "offer_image", file("offer-" + s(o, "offer_id") + ".png"))));
        });
        api("orderOfferTaldaTraList", r -> array(rows("promo_codes").map(p -> pick(p, "promo_code", "discount", "min_amount"))));
        api("notificationlist", r -> array(where("notifications", "user_id", s(user(r), "user_id"))
                .sorted(byNumber("notification_id").reversed()).map(n -> pick(n, "title", "message", "type"))));
        api("askquestion", this::askQuestion);
        api("categoryProductList", r -> array(where("products", "category_id", r.get("category_id")).map(this::productRow)));
        api("searchProduct", r -> {
            String q = r.get("search").trim().toLowerCase(Locale.ROOT);
            return array(rows("products").filter(p -> !q.isEmpty() && s(p, "product_name").toLowerCase(Locale.ROOT).contains(q))
                    .map(p -> pick(p, "product_id", "product_name", "product_package")));
        });
        api("getWallet", r -> pick(user(r), "wallet_balance"));

        // Prescriptions and orders
        api("uploadPrescription", r -> uploadPrescription(r, "order"));
        api("getUploadedPrescription", r -> prescriptions(s(user(r), "user_id"), "order"));
        api("addPrescriptionFromHistory", r -> {
            JsonObject rx = ownPrescription(r, "order");
            if (!isYes(s(rx, "current"))) {
                if (currentPrescriptions(s(rx, "user_id"), "order").count() >= MAX_PRESCRIPTIONS) {
                    throw fail("You can attach at most " + MAX_PRESCRIPTIONS + " prescriptions");
                }
                rx.addProperty("current", "yes");
            }
            return prescriptions(s(rx, "user_id"), "order");
        });
        api("removeUploadedPrescription", r -> detachPrescription(r, "order"));
        api("placeOrder", this::placeOrder);
        api("getPrescriptionHistory", r -> array(where("prescriptions", "user_id", s(user(r), "user_id"))
                .filter(p -> s(p, "kind").equals("order")).sorted(byNumber("prescription_id").reversed())
                .map(p -> obj("prescription_id", s(p, "prescription_id"), "prescription_image", file(s(p, "file"))))));
        api("orderList", r -> array(where("orders", "user_id", s(user(r), "user_id")).sorted(byNumber("order_id").reversed())
                .map(o -> pick(o, "order_id", "order_no", "order_date", "order_status", "order_type"))));
        api("orderDetails", r -> orderDetails(ownOrder(r)));
        api("orderQuotation", r -> {
            JsonObject order = ownOrder(r);
            if (!"Quotation Sent".equals(s(order, "order_status"))) {
                throw fail("No quotation has been sent for this order yet");
            }
            JsonObject q = orderDetails(order);
            JsonObject ph = db.getAsJsonObject("pharmacy");
            q.add("pharmacy_details", obj("pharmacy_name", s(ph, "client_name"), "pharmacy_address", s(ph, "client_address"),
                    "pharmacy_phone", s(ph, "client_number")));
            return q;
        });
        api("cancelOrder", r -> {
            JsonObject order = ownOrder(r);
            if (!"Pending".equals(s(order, "order_status"))) {
                throw fail("Only a pending order can be cancelled");
            }
            JsonObject user = user(r);
            double refund = num(order, "wallet") + ("Paid".equals(s(order, "payment_status")) ? num(order, "pay_amount") : 0);
            user.addProperty("wallet_balance", money(num(user, "wallet_balance") + refund));
            for (JsonElement e : order.getAsJsonArray("items")) {
                product(s(e.getAsJsonObject(), "product_id")).ifPresent(p -> p.addProperty("product_stock",
                        String.valueOf((int) (num(p, "product_stock") + num(e.getAsJsonObject(), "qty")))));
            }
            order.addProperty("order_status", "Cancelled");
            return obj("order_no", s(order, "order_no"));
        });
        api("checkPincode", r -> {
            checkPincode(r.get("pincode"));
            return obj("message", "Delivery is available at " + r.get("pincode"));
        });
        api("paymentSummary", r -> {
            JsonObject user = user(r);
            return summary(user, r.get("order_id").isEmpty() ? cartAmount(s(user, "user_id")) : num(ownOrder(r), "cart_amount"),
                    r.get("promocode"));
        });
        api("confirmOrder", this::confirmOrder);
        api("sendQuotation", this::sendQuotation);

        // Addresses
        api("userAddress", r -> addresses(s(user(r), "user_id")));
        api("addUserAddress", r -> {
            String userId = s(user(r), "user_id");
            JsonObject address = obj("user_address_id", nextId("addresses", "user_address_id"), "user_id", userId, "active", "yes");
            table("addresses").add(fillAddress(address, r));
            return addresses(userId);
        });
        api("editUserAddress", r -> {
            fillAddress(ownAddress(r), r);
            return addresses(r.get("user_id"));
        });
        api("deactivateUserAddress", r -> {
            JsonObject address = ownAddress(r);
            String id = s(address, "user_address_id");
            if (rows("orders").anyMatch(o -> s(o, "ship_to").equals(id) || s(o, "bill_to").equals(id))
                    || rows("refill_orders").anyMatch(o -> s(o, "address_id").equals(id))) {
                throw fail("Sorry, this address cannot be deleted because it is already in use.");
            }
            address.addProperty("active", "no");
            return addresses(r.get("user_id"));
        });

        // Refill
        api("removeRefillUploadedPrescription", r -> detachPrescription(r, "refill"));
        raw("RemoveMedicineRefillById", "message", r -> {
            boolean removed = false;
            for (JsonObject order : list("refill_orders")) {
                for (JsonElement m : order.getAsJsonArray("medicines")) {
                    JsonObject medicine = m.getAsJsonObject();
                    if (s(medicine, "product_id").equals(r.get("product_id")) && isYes(s(medicine, "reminder"))) {
                        medicine.addProperty("reminder", "no");
                        removed = true;
                    }
                }
            }
            if (!removed) {
                throw fail("No refill reminder found for this product");
            }
            return obj("status", "success", "message", "Refill reminder removed");
        });
        api("refillOrderList", r -> array(where("refill_orders", "user_id", s(user(r), "user_id"))
                .sorted(byNumber("refill_order_id").reversed()).map(this::refillRow)));
        api("refillOrderDetails", r -> refillDetails(ownRefill(r)));
        api("enableDisableRefillOrder", r -> {
            JsonObject order = ownRefill(r);
            if (!r.get("is_enable").matches("[01]")) {
                throw fail("Invalid value");
            }
            order.addProperty("enabled", "1".equals(r.get("is_enable")) ? "yes" : "no");
            return refillDetails(order);
        });
        api("getRefillUploadedPrescription", r -> prescriptions(s(user(r), "user_id"), "refill"));
        api("uploadRefillPrescription", r -> uploadPrescription(r, "refill"));
        api("placeRefillOrder", this::placeRefillOrder);
        api("refillMedicineList", r -> {
            Map<String, JsonObject> reminders = new java.util.LinkedHashMap<>();
            where("refill_orders", "user_id", s(user(r), "user_id")).forEach(o -> o.getAsJsonArray("medicines").forEach(e -> {
                JsonObject m = e.getAsJsonObject();
                product(s(m, "product_id")).filter(p -> isYes(s(m, "reminder"))).ifPresent(p -> reminders.putIfAbsent(s(p, "product_id"),
                        obj("product_id", s(p, "product_id"), "name", s(p, "product_name"), "product_photo",
                                file("product-" + s(p, "product_id") + ".png"), "qty", s(m, "qty"), "refill_days", s(o, "refill_cycle"))));
            }));
            return array(reminders.values().stream());
        });

        // Doctors
        api("getDoctorCategories", r -> {
            user(r);
            return array(rows("doctor_categories").map(c -> obj("category_id", s(c, "category_id"),
                    "category_name", s(c, "category_name"),
                    "photo", file("speciality-" + s(c, "category_id") + ".png"),
                    "is_subcategory_available", where("doctor_sub_categories", "category_id", s(c, "category_id")).findAny().isPresent() ? "Yes" : "No",
                    "subclassification_list", s(c, "subclassification_list"))));
        });
        api("getDoctorSubCategories", r -> {
            user(r);
            find("doctor_categories", "category_id", r.get("category_id")).orElseThrow(() -> fail("Speciality not found"));
            return array(where("doctor_sub_categories", "category_id", r.get("category_id")).map(c -> {
                JsonObject sub = pick(c, "sub_category_id", "category_id", "sub_category_name", "subclassification_list");
                sub.addProperty("photo", file("sub-speciality-" + s(c, "sub_category_id") + ".png"));
                return sub;
            }));
        });
        api("getDoctorListForChatAndVideoVisit", r -> doctors(r, false));
        api("getDoctorListForHomeVisit", r -> doctors(r, true));
        api("getDocotrDetailInfo", r -> {
            user(r);
            return doctorInfo(doctor(r.get("doctor_id")), ZoneId.systemDefault());
        });
        api("getDoctorPaymentDetail", r -> {
            user(r);
            JsonObject doctor = doctor(r.get("doctor_id"));
            double fee = fee(doctor, r.get("appointment_type"));
            JsonObject detail = pick(doctor, "doctor_name", "qualification", "language", "experience",
                    "chat_fees", "video_fees", "home_visit_fees");
            detail.addProperty("photo", file("doctor-" + s(doctor, "doctor_id") + ".png"));
            detail.addProperty("tax_amount", s(db, "handling_fee"));
            detail.addProperty("payable_amount", money(fee + num(db, "handling_fee")));
            return detail;
        });
        api("getDoctorSchedule", r -> {
            user(r);
            String doctorId = s(doctor(r.get("doctor_id")), "doctor_id");
            ZonedDateTime now = ZonedDateTime.now(zone(r));
            return array(where("slots", "doctor_id", doctorId)
                    .filter(t -> s(t, "date").equals(r.get("date")) && start(t, zone(r)).isAfter(now))
                    .map(t -> obj("time_id", s(t, "time_id"), "time_schedule_id", s(t, "time"), "booked", s(t, "booked"))));
        });
        raw("setAppointment", "msg", this::setAppointment);
        api("getUpcomingAppointmentList", r -> appointments(r, true));
        api("getVisitedAppointmentList", r -> appointments(r, false));
        api("getAppointmentDetail", this::appointmentDetail);
        api("getChatList", r -> {
            String userId = s(user(r), "user_id");
            String doctorId = s(doctor(r.get("doctor_id")), "doctor_id");
            long after = r.get("last_chat_message_id").isEmpty() ? 0 : intOf(r.get("last_chat_message_id"), "Invalid message id");
            return array(where("chat_messages", "user_id", userId)
                    .filter(m -> s(m, "doctor_id").equals(doctorId) && num(m, "chat_message_id") > after)
                    .sorted(byNumber("chat_message_id"))
                    .map(m -> pick(m, "chat_message_id", "message", "is_from_user", "time")));
        });
        api("sendChat", r -> {
            String userId = s(user(r), "user_id");
            String doctorId = s(doctor(r.get("doctor_id")), "doctor_id");
            if (r.get("message").isEmpty()) {
                throw fail("Please type a message");
            }
            String id = nextId("chat_messages", "chat_message_id");
            table("chat_messages").add(obj("chat_message_id", id, "user_id", userId, "doctor_id", doctorId,
                    "message", r.get("message"), "is_from_user", r.get("is_from_user").isEmpty() ? "1" : r.get("is_from_user"),
                    "time", CHAT_TIME.format(ZonedDateTime.now(zone(r)))));
            return obj("chat_message_id", id);
        });

        // Family members
        status("addNewPatient", r -> {
            JsonObject member = obj("patient_id", nextId("family_members", "patient_id"), "user_id", s(user(r), "user_id"));
            table("family_members").add(fillPatient(member, r));
            return obj("status", "1", "msg", "Family member added", "result", pick(member, PATIENT_KEYS));
        });
        status("getOtherPatientList", r -> obj("status", "1", "msg", "", "result",
                array(where("family_members", "user_id", s(user(r), "user_id")).map(m -> pick(m, PATIENT_KEYS)))));
        status("getOtherPatient", r -> obj("status", "1", "msg", "", "result", pick(ownPatient(r), PATIENT_KEYS)));
        status("editPatient", r -> {
            fillPatient(ownPatient(r), r);
            return obj("status", "1", "msg", "Family member updated");
        });
        status("deletePatient", r -> {
            String id = s(ownPatient(r), "patient_id");
            removeWhere("family_members", m -> s(m, "patient_id").equals(id));
            removeWhere("health_records", h -> s(h, "patient_id").equals(id));
            return obj("status", "1", "msg", "Family member removed");
        });

        // Health records of family members
        api("getHealthRecord", r -> healthRecord(find("health_records", "patient_id", s(ownPatient(r), "patient_id"))
                .orElse(obj("health_record_id", "", "photos", new JsonArray()))));
        api("setHealthRecord", r -> {
            JsonObject record = ownHealthRecord(r);
            for (String key : new String[]{"medical_problem", "previous_operation", "current_medication_list", "alliteration"}) {
                record.addProperty(key, r.get(key));
            }
            return pick(record, "health_record_id", "medical_problem", "previous_operation", "alliteration");
        });
        api("uploadHealthRecordPhoto", r -> {
            JsonObject record = ownHealthRecord(r);
            Req.Upload upload = r.uploads.get("photo");
            if (upload == null || upload.bytes.length == 0) {
                throw fail("Please choose a photo");
            }
            String id = String.valueOf((long) rows("health_records").flatMap(StubServer::photos)
                    .mapToDouble(p -> num(p, "user_health_photo_id")).max().orElse(0) + 1);
            String name = "hr-" + id + (upload.filename.contains(".") ? upload.filename.substring(upload.filename.lastIndexOf('.')) : ".png");
            files.put(name, upload.bytes);
            record.getAsJsonArray("photos").add(obj("user_health_photo_id", id, "photo_name", name));
            return healthRecord(record);
        });
        api("deleteHealthRecordPhoto", r -> {
            JsonObject record = ownHealthRecord(r);
            for (Iterator<JsonElement> it = record.getAsJsonArray("photos").iterator(); it.hasNext(); ) {
                if (s(it.next().getAsJsonObject(), "user_health_photo_id").equals(r.get("user_health_photo_id"))) {
                    it.remove();
                    return healthRecord(record);
                }
            }
            throw fail("Photo not found");
        });
    }

    private void api(String path, Function<Req, JsonElement> handler) {
        routes.put(path, new Route(Style.API, "message", handler));
    }

    private void status(String path, Function<Req, JsonElement> handler) {
        routes.put(path, new Route(Style.STATUS, "msg", handler));
    }

    private void raw(String path, String msgKey, Function<Req, JsonElement> handler) {
        routes.put(path, new Route(Style.RAW, msgKey, handler));
    }

    // ---- Account ----

    private JsonElement login(Req r) {
        if (r.get("mobile").isEmpty() || r.get("password").isEmpty()) {
            throw fail("Please enter your mobile number and password");
        }
        return where("users", "mobile", r.get("mobile"))
                .filter(u -> s(u, "password").equals(r.get("password"))).findFirst()
                .map(u -> pick(u, "user_id", "first_name", "last_name", "email", "mobile"))
                .orElseThrow(() -> fail("Invalid mobile number or password"));
    }

    private JsonElement dashboard(Req r) {
        user(r);
        JsonObject d = new JsonObject();
        d.add("banner_list", array(strings(db.getAsJsonArray("banners")).stream().map(b -> obj("banner_image", file(b)))));
        d.add("category_list", array(rows("categories").map(c -> obj("category_id", s(c, "category_id"),
                "category_name", s(c, "category_name"), "category_photo", file("category-" + s(c, "category_id") + ".png")))));
        d.add("popular_product", array(tagged("popular").map(this::productRow)));
        d.add("top_selling_product", array(rows("products").sorted(byNumber("sold").reversed()).limit(6).map(this::productRow)));
        d.add("seasonal_product_list", array(tagged("seasonal").map(this::productRow)));
        d.add("details", array(Stream.of(db.getAsJsonObject("pharmacy").deepCopy())));
        return d;
    }

    // ---- Shop ----

    private Optional<JsonObject> product(String id) {
        return find("products", "product_id", id);
    }

    private Stream<JsonObject> tagged(String tag) {
        return rows("products").filter(p -> p.getAsJsonArray("tags").contains(new JsonPrimitive(tag)));
    }

    private static double salePrice(JsonObject p) {
        return Math.round(num(p, "product_price") * (100 - num(p, "product_discount"))) / 100.0;
    }

    private JsonObject productRow(JsonObject p) {
        JsonObject row = pick(p, "product_id", "product_name", "product_price", "product_discount");
        row.addProperty("product_photo", file("product-" + s(p, "product_id") + ".png"));
        row.addProperty("product_discount_price", money(salePrice(p)));
        return row;
    }

    /** A product with its stock, prescription flag and the texts of its composition. */
    private JsonObject productDetails(JsonObject p) {
        JsonObject d = productRow(p);
        for (String key : new String[]{"product_stock", "product_company", "product_composition", "product_package",
                "product_type", "prescription_required"}) {
            d.addProperty(key, s(p, key));
        }
        JsonObject texts = db.getAsJsonObject("monographs").getAsJsonObject(s(p, "product_composition"));
        for (String key : PRODUCT_TEXTS) {
            d.addProperty(key, texts == null ? "" : s(texts, key));
        }
        return d;
    }

    /** Sets the quantity of a product in the user's cart. */
    private JsonElement addToCart(Req r) {
        String userId = s(user(r), "user_id");
        JsonObject p = product(r.get("medicine_id")).orElseThrow(() -> fail("Product not found"));
        int qty = intOf(r.get("qty"), "Invalid quantity");
        int stock = (int) num(p, "product_stock");
        if (qty < 1) {
            throw fail("Invalid quantity");
        } else if (stock < 1) {
            throw fail(s(p, "product_name") + " is out of stock");
        } else if (qty > stock) {
            throw fail("Only " + stock + " of " + s(p, "product_name") + " left in stock");
        }
        JsonObject line = where("cart", "user_id", userId).filter(c -> s(c, "product_id").equals(s(p, "product_id")))
                .findFirst().orElseGet(() -> {
                    JsonObject added = obj("tmp_cart_id", nextId("cart", "tmp_cart_id"), "user_id", userId, "product_id", s(p, "product_id"));
                    table("cart").add(added);
                    return added;
                });
        line.addProperty("qty", String.valueOf(qty));
        return cart(userId);
    }

    private JsonArray cart(String userId) {
        return array(where("cart", "user_id", userId).map(c -> {
            JsonObject p = product(s(c, "product_id")).get();
            JsonObject line = pick(p, "product_id", "product_name", "product_stock", "prescription_required");
            line.addProperty("tmp_cart_id", s(c, "tmp_cart_id"));
            line.addProperty("product_photo", file("product-" + s(p, "product_id") + ".png"));
            line.addProperty("product_price", money(salePrice(p)));
            line.addProperty("qty", s(c, "qty"));
            line.addProperty("total", money(salePrice(p) * num(c, "qty")));
            return line;
        }));
    }

    private JsonElement askQuestion(Req r) {
        String userId = s(user(r), "user_id");
        if (r.get("name").isEmpty() || r.get("question").isEmpty()) {
            throw fail("Please enter your name and question");
        }
        table("questions").add(obj("question_id", nextId("questions", "question_id"), "user_id", userId,
                "name", r.get("name"), "email", r.get("email"), "mobile", r.get("mobile"), "question", r.get("question"),
                "date", DATE.format(LocalDate.now())));
        return obj("status", "1", "message", "Your question has been sent to the pharmacist");
    }

    // ---- Prescriptions and orders ----

    private Stream<JsonObject> currentPrescriptions(String userId, String kind) {
        return where("prescriptions", "user_id", userId).filter(p -> s(p, "kind").equals(kind) && isYes(s(p, "current")));
    }

    private JsonArray prescriptions(String userId, String kind) {
        return array(currentPrescriptions(userId, kind).map(p -> obj("prescription_id", s(p, "prescription_id"),
                "prescription_image", file(s(p, "file")))));
    }

    private JsonObject ownPrescription(Req r, String kind) {
        String userId = s(user(r), "user_id");
        return where("prescriptions", "prescription_id", r.get("prescription_id"))
                .filter(p -> s(p, "user_id").equals(userId) && s(p, "kind").equals(kind)).findFirst()
                .orElseThrow(() -> fail("Prescription not found"));
    }

    /** Takes a prescription off the current list; it stays in the history. */
    private JsonElement detachPrescription(Req r, String kind) {
        JsonObject rx = ownPrescription(r, kind);
        if (!isYes(s(rx, "current"))) {
            throw fail("Prescription not found");
        }
        rx.addProperty("current", "no");
        return prescriptions(s(rx, "user_id"), kind);
    }

    private JsonElement uploadPrescription(Req r, String kind) {
        String userId = s(user(r), "user_id");
        Req.Upload upload = r.uploads.get("name");
        if (upload == null || upload.bytes.length == 0) {
            throw fail("Please choose a prescription file");
        }
        if (currentPrescriptions(userId, kind).count() >= MAX_PRESCRIPTIONS) {
            throw fail("You can attach at most " + MAX_PRESCRIPTIONS + " prescriptions");
        }
        String id = nextId("prescriptions", "prescription_id");
        String name = upload.filename;
        String fileName = "rx-" + id + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png");
        files.put(fileName, upload.bytes);
        table("prescriptions").add(obj("prescription_id", id, "user_id", userId, "file", fileName, "kind", kind, "current", "yes"));
        return prescriptions(userId, kind);
    }

    /**
     * A product order from the cart (type "product"), an order of a doctor's prescription
     * (is_from_appointment "1"), or else a quotation request from the current prescriptions.
     */
    private JsonElement placeOrder(Req r) {
        String userId = s(user(r), "user_id");
        ownAddress(userId, r.get("ship_to")).orElseThrow(() -> fail("Please select a delivery address"));
        ownAddress(userId, r.get("bill_to")).orElseThrow(() -> fail("Please select a billing address"));
        List<JsonObject> rx = currentPrescriptions(userId, "order").collect(Collectors.toList());
        String id = nextId("orders", "order_id");
        JsonObject order = obj("order_id", id, "order_no", "ORD-" + id, "user_id", userId,
                "order_date", DATE.format(LocalDate.now()), "order_type", "prescription", "order_status", "Pending",
                "ship_to", r.get("ship_to"), "bill_to", r.get("bill_to"), "order_remarks", r.get("order_remark"),
                "doctor_id", r.get("doctor_id"), "booking_date", r.get("booking_date"), "booking_time_slot", r.get("booking_time_slot"),
                "doctor_prescription", "", "promocode", "", "promocode_discount_price", "0.00", "wallet", "0.00",
                "payment_type", "COD", "payment_status", "Unpaid");
        double amount = 0;
        if ("1".equals(r.get("is_from_appointment"))) {
            JsonObject appointment = where("appointments", "user_id", userId)
                    .filter(a -> s(a, "doctor_id").equals(r.get("doctor_id")) && s(a, "date").equals(r.get("booking_date"))
                            && s(a, "time").equals(r.get("booking_time_slot"))).findFirst()
                    .orElseThrow(() -> fail("Appointment not found"));
            if (s(appointment, "doctor_prescription").isEmpty()) {
                throw fail("The doctor has not written a prescription for this appointment");
            }
            order.addProperty("doctor_prescription", s(appointment, "doctor_prescription"));
            rx = Collections.emptyList();
        } else if ("product".equalsIgnoreCase(r.get("type"))) {
            amount = fromCart(order, userId, rx);
        } else if (rx.isEmpty()) {
            throw fail("Please upload at least one prescription to continue");
        }
        double charge = shipping(amount);
        if (!order.has("items")) {
            order.add("items", new JsonArray());
        }
        order.addProperty("cart_amount", money(amount));
        order.addProperty("shipping_charge", money(charge));
        order.addProperty("pay_amount", money(amount + charge));
        return addOrder(order, rx);
    }

    /** Moves the user's cart into the order's items (stock taken); its amount. */
    private double fromCart(JsonObject order, String userId, List<JsonObject> rx) {
        List<JsonObject> lines = where("cart", "user_id", userId).collect(Collectors.toList());
        if (lines.isEmpty()) {
            throw fail("Your cart is empty");
        }
        for (JsonObject line : lines) {
            JsonObject p = product(s(line, "product_id")).get();
            if (num(line, "qty") > num(p, "product_stock")) {
                throw fail("Only " + s(p, "product_stock") + " of " + s(p, "product_name") + " left in stock");
            }
            if (isYes(s(p, "prescription_required")) && rx.isEmpty()) {
                throw fail("Please upload at least one prescription to continue");
            }
        }
        JsonArray items = new JsonArray();
        double amount = 0;
        for (JsonObject line : lines) {
            JsonObject p = product(s(line, "product_id")).get();
            double qty = num(line, "qty");
            p.addProperty("product_stock", String.valueOf((int) (num(p, "product_stock") - qty)));
            p.addProperty("sold", String.valueOf((int) (num(p, "sold") + qty)));
            items.add(obj("product_id", s(p, "product_id"), "product_name", s(p, "product_name"), "qty", s(line, "qty"),
                    "final_price", money(salePrice(p)), "total", money(salePrice(p) * qty)));
            amount += salePrice(p) * qty;
        }
        removeWhere("cart", c -> s(c, "user_id").equals(userId));
        order.add("items", items);
        order.addProperty("order_type", "product");
        order.addProperty("order_status", "Pending");
        return amount;
    }

    /** Stores a new order with the prescriptions it takes off the current list. */
    private JsonObject addOrder(JsonObject order, List<JsonObject> rx) {
        JsonArray attached = new JsonArray();
        for (JsonObject p : rx) {
            attached.add(s(p, "prescription_id"));
            p.addProperty("current", "no");
        }
        order.add("prescriptions", attached);
        table("orders").add(order);
        notify(s(order, "user_id"), "Order placed", "Your order " + s(order, "order_no") + " has been placed.");
        return obj("order_no", s(order, "order_no"));
    }

    private void notify(String userId, String title, String message) {
        table("notifications").add(obj("notification_id", nextId("notifications", "notification_id"), "user_id", userId,
                "title", title, "message", message, "type", "Order"));
    }

    private double shipping(double amount) {
        JsonObject shipping = db.getAsJsonObject("shipping");
        return amount == 0 || amount >= num(shipping, "free_above") ? 0 : num(shipping, "charge");
    }

    private JsonObject ownOrder(Req r) {
        String userId = s(user(r), "user_id");
        return where("orders", "order_id", r.get("order_id")).filter(o -> s(o, "user_id").equals(userId)).findFirst()
                .orElseThrow(() -> fail("Order not found"));
    }

    private JsonObject orderDetails(JsonObject o) {
        JsonObject d = pick(o, "cart_amount", "shipping_charge", "pay_amount", "wallet", "promocode_discount_price",
                "order_remarks", "order_comment", "payment_id", "payment_type", "payment_status");
        d.addProperty("address_id", s(o, "ship_to"));
        d.addProperty("shipping_address", addressText(s(o, "ship_to")));
        d.addProperty("billing_address", addressText(s(o, "bill_to")));
        JsonArray items = o.getAsJsonArray("items").deepCopy();
        items.forEach(e -> e.getAsJsonObject().addProperty("product_photo", file("product-" + s(e.getAsJsonObject(), "product_id") + ".png")));
        d.add("result_cart", items);
        Stream<String> files = Stream.concat(strings(o.getAsJsonArray("prescriptions")).stream()
                .map(id -> s(find("prescriptions", "prescription_id", id).get(), "file")), Stream.of(s(o, "doctor_prescription")));
        d.add("prescription", array(files.filter(f -> !f.isEmpty()).map(f -> obj("prescription_image", file(f)))));
        return d;
    }

    private String addressText(String id) {
        return find("addresses", "user_address_id", id).map(a -> s(a, "address1") + ",\n" + s(a, "address2") + ","
                + s(a, "pincode") + ",\n" + s(a, "name") + "," + s(a, "mobile")).orElse("");
    }

    private void checkPincode(String pincode) {
        if (!strings(db.getAsJsonArray("pincodes")).contains(pincode)) {
            throw fail("Sorry, we do not deliver to " + pincode + " yet");
        }
    }

    /** Price, promo discount, wallet (used up to what is due), shipping and the amount to pay. */
    private JsonObject summary(JsonObject user, double amount, String promo) {
        double discount = 0;
        if (!promo.isEmpty()) {
            JsonObject code = find("promo_codes", "promo_code", promo.toUpperCase(Locale.ROOT))
                    .orElseThrow(() -> fail("Invalid promo code"));
            if (amount < num(code, "min_amount")) {
                throw fail("This promo code needs an order of at least " + s(code, "min_amount"));
            }
            discount = Math.round(amount * num(code, "discount")) / 100.0;
        }
        double due = amount - discount + shipping(amount);
        double wallet = Math.min(num(user, "wallet_balance"), due);
        return obj("cart_amount", money(amount), "promocode", promo.toUpperCase(Locale.ROOT), "promocode_discount_price", money(discount),
                "shipping_charge", money(shipping(amount)), "wallet", money(wallet), "pay_amount", money(due - wallet));
    }

    private double cartAmount(String userId) {
        return where("cart", "user_id", userId).mapToDouble(c -> salePrice(product(s(c, "product_id")).get()) * num(c, "qty")).sum();
    }

    /** Pays the cart (no order_id) as a new order, or a quotation (order_id), by cash on delivery or online. */
    private JsonElement confirmOrder(Req r) {
        JsonObject user = user(r);
        String userId = s(user, "user_id");
        String payment = r.get("payment_type");
        if (!payment.equals("COD") && !payment.equals("Online")) {
            throw fail("Please select a payment method");
        }
        if (payment.equals("Online") && r.get("payment_id").isEmpty()) {
            throw fail("The payment was not completed");
        }
        JsonObject order;
        if (r.get("order_id").isEmpty()) {
            ownAddress(userId, r.get("ship_to")).ifPresent(a -> checkPincode(s(a, "pincode")));
            summary(user, cartAmount(userId), r.get("promocode"));
            r.fields.put("type", "product");
            order = find("orders", "order_no", s(placeOrder(r).getAsJsonObject(), "order_no")).get();
        } else {
            order = ownOrder(r);
            if (!"Quotation Sent".equals(s(order, "order_status"))) {
                throw fail("This order has no quotation to confirm");
            }
            order.addProperty("order_status", "Confirmed");
            notify(userId, "Order confirmed", "Your order " + s(order, "order_no") + " has been confirmed.");
        }
        for (Map.Entry<String, JsonElement> e : summary(user, num(order, "cart_amount"), r.get("promocode")).entrySet()) {
            order.add(e.getKey(), e.getValue());
        }
        order.addProperty("payment_type", payment);
        order.addProperty("payment_id", r.get("payment_id"));
        order.addProperty("payment_status", payment.equals("Online") ? "Paid" : "Unpaid");
        user.addProperty("wallet_balance", money(num(user, "wallet_balance") - num(order, "wallet")));
        return obj("order_no", s(order, "order_no"));
    }

    /** The pharmacy's side: prices a pending prescription order ("items": "product_id:qty,..."). */
    private JsonElement sendQuotation(Req r) {
        JsonObject order = find("orders", "order_id", r.get("order_id"))
                .filter(o -> "prescription".equals(s(o, "order_type")) && "Pending".equals(s(o, "order_status")))
                .orElseThrow(() -> fail("Only a pending prescription order can get a quotation"));
        JsonArray items = new JsonArray();
        double amount = 0;
        for (String pair : r.get("items").split(",")) {
            String[] pq = pair.split(":");
            JsonObject p = product(pq[0].trim()).orElseThrow(() -> fail("Product not found"));
            int qty = intOf(pq.length > 1 ? pq[1].trim() : "", "Invalid quantity");
            items.add(obj("product_id", s(p, "product_id"), "product_name", s(p, "product_name"), "qty", String.valueOf(qty),
                    "final_price", money(salePrice(p)), "total", money(salePrice(p) * qty)));
            amount += salePrice(p) * qty;
        }
        order.add("items", items);
        order.addProperty("cart_amount", money(amount));
        order.addProperty("shipping_charge", money(shipping(amount)));
        order.addProperty("pay_amount", money(amount + shipping(amount)));
        order.addProperty("order_status", "Quotation Sent");
        notify(s(order, "user_id"), "Quotation sent", "The quotation for your order " + s(order, "order_no") + " is ready.");
        return obj("order_no", s(order, "order_no"));
    }

    // ---- Addresses ----

    private JsonArray addresses(String userId) {
        return array(where("addresses", "user_id", userId).filter(a -> isYes(s(a, "active"))).map(a -> pick(a, ADDRESS_KEYS)));
    }

    private Optional<JsonObject> ownAddress(String userId, String addressId) {
        return where("addresses", "user_address_id", addressId)
                .filter(a -> s(a, "user_id").equals(userId) && isYes(s(a, "active"))).findFirst();
    }

    private JsonObject ownAddress(Req r) {
        return ownAddress(s(user(r), "user_id"), r.get("user_address_id")).orElseThrow(() -> fail("Address not found"));
    }

    private JsonObject fillAddress(JsonObject address, Req r) {
        for (String key : new String[]{"name", "address1", "pincode", "mobile"}) {
            if (r.get(key).isEmpty()) {
                throw fail("Please enter the " + key);
            }
        }
        for (String key : new String[]{"name", "mobile", "country_code", "address1", "address2", "pincode", "address_lat", "address_long"}) {
            address.addProperty(key, r.get(key));
        }
        return address;
    }

    // ---- Refill ----

    private JsonObject ownRefill(Req r) {
        return where("refill_orders", "refill_order_id", r.get("refill_order_id"))
                .filter(o -> s(o, "user_id").equals(s(user(r), "user_id"))).findFirst()
                .orElseThrow(() -> fail("Refill order not found"));
    }

    private JsonObject refillRow(JsonObject o) {
        JsonObject row = pick(o, "refill_order_id", "refill_no", "patient_name", "patient_relationship",
                "refill_start_date", "refill_cycle");
        row.addProperty("refill_order_status", isYes(s(o, "enabled")) ? "Enable" : "Disable");
        return row;
    }

    /** An order with its products split by type, prescriptions, address, and delivery dates: past ones and, while enabled, the next. */
    private JsonObject refillDetails(JsonObject o) {
        JsonObject d = refillRow(o);
        d.addProperty("all_medicines_from_prescription", s(o, "all_medicines_from_prescription"));
        d.addProperty("comment", s(o, "comment"));
        d.add("address", find("addresses", "user_address_id", s(o, "address_id")).map(a -> pick(a, ADDRESS_KEYS)).orElse(new JsonObject()));
        JsonArray general = new JsonArray();
        JsonArray otc = new JsonArray();
        double total = 0;
        for (JsonElement e : o.getAsJsonArray("medicines")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject p = product(s(m, "product_id")).get();
            ("otc".equals(s(m, "type")) ? otc : general).add(obj("medicine_id", s(p, "product_id"), "medicine_name", s(p, "product_name"),
                    "medicine_photo", file("product-" + s(p, "product_id") + ".png"), "medicine_discount_price", money(salePrice(p)), "qty", s(m, "qty")));
            total += salePrice(p) * num(m, "qty");
        }
        d.add("general_medicine_list", general);
        d.add("category_medicine_list", otc);
        d.add("prescription_list", array(strings(o.getAsJsonArray("prescriptions")).stream()
                .map(id -> obj("prescription", file(find("prescriptions", "prescription_id", id).map(p -> s(p, "file")).orElse(""))))));
        JsonArray dates = new JsonArray();
        LocalDate today = LocalDate.now();
        LocalDate date = LocalDate.parse(s(o, "refill_start_date"), DATE);
        for (; !date.isAfter(today); date = date.plusDays((long) num(o, "refill_cycle"))) {
            dates.add(obj("end_order_refill_date", DATE.format(date)));
        }
        if (isYes(s(o, "enabled"))) {
            dates.add(obj("end_order_refill_date", DATE.format(date)));
        }
        d.add("refill_date_wise_status", dates);
        d.addProperty("cart_total", money(total));
        return d;
    }

    /** A refill order from the posted medicines (JSON [{medicine_id, qty, medicine_type}]), address, form and current refill prescriptions. */
    private JsonElement placeRefillOrder(Req r) {
        String userId = s(user(r), "user_id");
        ownAddress(userId, r.get("address_id")).orElseThrow(() -> fail("Please select a delivery address"));
        if (r.get("patient_name").isEmpty() || r.get("patient_relationship").isEmpty()) {
            throw fail("Please enter the patient's name and relationship");
        }
        try {
            if (LocalDate.parse(r.get("refill_start_date"), DATE).isBefore(LocalDate.now())) {
                throw fail("The start date cannot be in the past");
            }
        } catch (DateTimeParseException e) {
            throw fail("Please enter the start date as dd-MM-yyyy");
        }
        if (!r.get("refill_cycle").matches("7|14|30")) {
            throw fail("Please choose a refill cycle");
        }
        JsonArray medicines = new JsonArray();
        JsonArray posted;
        try {
            posted = r.get("medicines").isEmpty() ? new JsonArray() : JsonParser.parseString(r.get("medicines")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw fail("Invalid medicines");
        }
        for (JsonElement e : posted) {
            JsonObject m = e.getAsJsonObject();
            JsonObject p = product(s(m, "medicine_id")).orElseThrow(() -> fail("Product not found"));
            if (intOf(s(m, "qty"), "Invalid quantity") < 1) {
                throw fail("Invalid quantity");
            }
            medicines.add(obj("product_id", s(p, "product_id"), "qty", s(m, "qty"),
                    "type", "otc".equals(s(m, "medicine_type")) ? "otc" : "g", "reminder", "yes"));
        }
        List<JsonObject> rx = currentPrescriptions(userId, "refill").collect(Collectors.toList());
        if (medicines.size() == 0 && rx.isEmpty()) {
            throw fail("Please add a medicine, a product or a prescription");
        }
        String id = nextId("refill_orders", "refill_order_id");
        JsonObject order = obj("refill_order_id", id, "refill_no", "RF-" + id, "user_id", userId,
                "patient_name", r.get("patient_name"), "patient_relationship", r.get("patient_relationship"),
                "refill_start_date", r.get("refill_start_date"), "refill_cycle", r.get("refill_cycle"), "enabled", "yes",
                "address_id", r.get("address_id"), "all_medicines_from_prescription", isYes(r.get("all_medicines_from_prescription")) ? "yes" : "no",
                "comment", r.get("comment"), "medicines", medicines);
        JsonArray attached = new JsonArray();
        for (JsonObject p : rx) {
            attached.add(s(p, "prescription_id"));
            p.addProperty("current", "no");
        }
        order.add("prescriptions", attached);
        table("refill_orders").add(order);
        return refillRow(order);
    }

    // ---- Doctors ----

    private JsonObject doctor(String id) {
        return find("doctors", "doctor_id", id).orElseThrow(() -> fail("Doctor not found"));
    }

    private JsonElement doctors(Req r, boolean homeVisit) {
        user(r);
        return array(where("doctors", "category_id", r.get("category_id"))
                .filter(d -> r.get("sub_category_id").isEmpty() || s(d, "sub_category_id").equals(r.get("sub_category_id")))
                .filter(d -> !homeVisit || num(d, "home_visit_fees") > 0)
                .map(d -> doctorInfo(d, zone(r))));
    }

    private JsonObject doctorInfo(JsonObject d, ZoneId zone) {
        JsonObject info = pick(d, "doctor_id", "doctor_name", "qualification", "language", "experience", "rating",
                "description", "chat_fees", "video_fees", "home_visit_fees");
        info.addProperty("photo", file("doctor-" + s(d, "doctor_id") + ".png"));
        ZonedDateTime now = ZonedDateTime.now(zone);
        info.addProperty("next_available_time", where("slots", "doctor_id", s(d, "doctor_id"))
                .filter(slot -> !isYes(s(slot, "booked")) && start(slot, zone).isAfter(now))
                .min(Comparator.comparing(slot -> start(slot, zone)))
                .map(slot -> s(slot, "date") + " " + s(slot, "time")).orElse(""));
        return info;
    }

    /** The fee of a visit type ("Chat", "Video", "Home"); a doctor without home visits has a fee of 0. */
    private static double fee(JsonObject doctor, String visitType) {
        String key = FEES.get(visitType.toLowerCase(Locale.ROOT));
        if (key == null) {
            throw fail("Please choose a visit type");
        }
        if (num(doctor, key) <= 0) {
            throw fail(s(doctor, "doctor_name") + " does not offer home visits");
        }
        return num(doctor, key);
    }

    /** Books a free future slot for the user or one of their family members. */
    private JsonElement setAppointment(Req r) {
        String userId = s(user(r), "user_id");
        JsonObject doctor = doctor(r.get("doctor_id"));
        JsonObject slot = find("slots", "time_id", r.get("time_id")).filter(t -> s(t, "doctor_id").equals(s(doctor, "doctor_id")))
                .orElseThrow(() -> fail("This time slot does not exist"));
        if (isYes(s(slot, "booked"))) {
            throw fail("This time slot is already booked, please choose another one");
        }
        if (!start(slot, zone(r)).isAfter(ZonedDateTime.now(zone(r)))) {
            throw fail("This time slot has already passed");
        }
        double payable = fee(doctor, r.get("appointment_type")) + num(db, "handling_fee");
        if (!r.get("amount").isEmpty() && Math.abs(numOf(r.get("amount")) - payable) > 0.005) {
            throw fail("The amount paid does not match the fee of " + money(payable));
        }
        String patientId = "";
        if ("Patient".equalsIgnoreCase(r.get("user_type"))) {
            patientId = s(ownPatient(r), "patient_id");
        }
        slot.addProperty("booked", "True");
        String type = r.get("appointment_type");
        table("appointments").add(obj("appointment_id", nextId("appointments", "appointment_id"), "user_id", userId,
                "doctor_id", s(doctor, "doctor_id"), "patient_id", patientId,
                "appointment_type", type.substring(0, 1).toUpperCase(Locale.ROOT) + type.substring(1).toLowerCase(Locale.ROOT),
                "date", s(slot, "date"), "time", s(slot, "time"), "time_id", s(slot, "time_id"), "status", "Confirm",
                "amount", money(payable), "time_zone", r.get("time_zone"), "doctor_prescription", ""));
        return obj("status", "success", "msg", "Your appointment with " + s(doctor, "doctor_name") + " is booked for "
                + s(slot, "date") + " at " + s(slot, "time") + ".");
    }

    /** The user's appointments that have not ended yet (upcoming) or have (visited), in the sent time zone. */
    private JsonElement appointments(Req r, boolean upcoming) {
        String userId = s(user(r), "user_id");
        ZoneId zone = zone(r);
        ZonedDateTime now = ZonedDateTime.now(zone);
        Comparator<JsonObject> byStart = Comparator.comparing(a -> start(a, zone));
        return array(where("appointments", "user_id", userId)
                .filter(a -> start(a, zone).plusMinutes((long) num(db, "slot_minutes")).isAfter(now) == upcoming)
                .sorted(upcoming ? byStart : byStart.reversed())
                .map(this::appointmentRow));
    }

    private JsonObject appointmentRow(JsonObject a) {
        JsonObject doctor = doctor(s(a, "doctor_id"));
        String patient = find("family_members", "patient_id", s(a, "patient_id"))
                .map(m -> s(m, "firstname") + " " + s(m, "lastname")).orElse("");
        return obj("appointment_id", s(a, "appointment_id"), "date", s(a, "date"), "time", s(a, "time"),
                "doctor_name", s(doctor, "doctor_name"), "category_name", specialityName(doctor),
                "patient_name", patient, "status", s(a, "status"), "appointment_type", s(a, "appointment_type"));
    }

    /**
     * One appointment of the user; a chat appointment is live during its slot. After the visit the
     * doctor's prescription, and once it is ordered, the order's delivery address.
     */
    private JsonElement appointmentDetail(Req r) {
        String userId = s(user(r), "user_id");
        JsonObject a = where("appointments", "appointment_id", r.get("appointment_id"))
                .filter(x -> s(x, "user_id").equals(userId)).findFirst().orElseThrow(() -> fail("Appointment not found"));
        ZonedDateTime now = ZonedDateTime.now(zone(r));
        ZonedDateTime end = start(a, zone(r)).plusMinutes((long) num(db, "slot_minutes"));
        boolean live = "Chat".equalsIgnoreCase(s(a, "appointment_type")) && !start(a, zone(r)).isAfter(now) && end.isAfter(now);
        JsonObject detail = appointmentRow(a);
        detail.addProperty("doctor_id", s(a, "doctor_id"));
        detail.addProperty("amount", s(a, "amount"));
        detail.addProperty("is_live", live ? "1" : "0");
        detail.addProperty("remaining_seconds", live ? String.valueOf(end.toEpochSecond() - now.toEpochSecond()) : "0");
        String rx = s(a, "doctor_prescription");
        detail.addProperty("doctor_prescription", rx.isEmpty() ? "" : file(rx));
        Optional<JsonObject> order = where("orders", "user_id", userId).filter(o -> !s(o, "doctor_prescription").isEmpty()
                && s(o, "doctor_id").equals(s(a, "doctor_id")) && s(o, "booking_date").equals(s(a, "date"))
                && s(o, "booking_time_slot").equals(s(a, "time"))).findFirst();
        JsonObject prescription = obj("status", rx.isEmpty() ? "Not written yet" : order.isPresent() ? "Ordered" : "Written");
        order.flatMap(o -> find("addresses", "user_address_id", s(o, "ship_to")))
                .ifPresent(address -> prescription.add("address", pick(address, ADDRESS_KEYS)));
        detail.add("prescription", prescription);
        return detail;
    }

    /** The doctor's sub-speciality, or speciality when it has none. */
    private String specialityName(JsonObject doctor) {
        return find("doctor_sub_categories", "sub_category_id", s(doctor, "sub_category_id")).map(c -> s(c, "sub_category_name"))
                .orElseGet(() -> find("doctor_categories", "category_id", s(doctor, "category_id"))
                        .map(c -> s(c, "category_name")).orElse(""));
    }

    /** When a slot or appointment ("date" dd-MM-yyyy, "time" like "10:00 AM") starts in a time zone. */
    private static ZonedDateTime start(JsonObject o, ZoneId zone) {
        return LocalDateTime.of(LocalDate.parse(s(o, "date"), DATE), LocalTime.parse(s(o, "time"), TIME)).atZone(zone);
    }

    private static ZoneId zone(Req r) {
        try {
            return ZoneId.of(r.get("time_zone"));
        } catch (RuntimeException e) {
            return ZoneId.systemDefault();
        }
    }

    // ---- Family members ----

    private JsonObject ownPatient(Req r) {
        String userId = s(user(r), "user_id");
        return where("family_members", "patient_id", r.get("patient_id"))
                .filter(m -> s(m, "user_id").equals(userId)).findFirst()
                .orElseThrow(() -> fail("Family member not found"));
    }

    /** The family member's health record, created empty on its first change. */
    private JsonObject ownHealthRecord(Req r) {
        String patientId = s(ownPatient(r), "patient_id");
        return find("health_records", "patient_id", patientId).orElseGet(() -> {
            JsonObject record = obj("health_record_id", nextId("health_records", "health_record_id"), "patient_id", patientId,
                    "photos", new JsonArray());
            table("health_records").add(record);
            return record;
        });
    }

    private static Stream<JsonObject> photos(JsonObject record) {
        List<JsonObject> photos = new ArrayList<>();
        record.getAsJsonArray("photos").forEach(p -> photos.add(p.getAsJsonObject()));
        return photos.stream();
    }

    private JsonObject healthRecord(JsonObject record) {
        JsonObject answer = pick(record, "health_record_id", "medical_problem", "previous_operation", "current_medication_list", "alliteration");
        answer.add("health_record_photo_path", array(photos(record).map(p -> obj(
                "user_health_photo_id", s(p, "user_health_photo_id"), "photo_name", s(p, "photo_name"),
                "health_record_photo_path", file(s(p, "photo_name"))))));
        return answer;
    }

    private JsonObject fillPatient(JsonObject member, Req r) {
        if (r.get("firstname").isEmpty() || r.get("lastname").isEmpty()) {
            throw fail("Please enter the first and last name");
        }
        try {
            if (LocalDate.parse(r.get("dob"), DATE).isAfter(LocalDate.now())) {
                throw fail("The date of birth cannot be in the future");
            }
        } catch (DateTimeParseException e) {
            throw fail("Please enter the date of birth as dd-MM-yyyy");
        }
        String gender = r.get("gender");
        if (!gender.equalsIgnoreCase("Male") && !gender.equalsIgnoreCase("Female")) {
            throw fail("Please choose the gender");
        }
        member.addProperty("firstname", r.get("firstname"));
        member.addProperty("lastname", r.get("lastname"));
        member.addProperty("dob", r.get("dob"));
        member.addProperty("gender", gender.equalsIgnoreCase("Male") ? "Male" : "Female");
        return member;
    }

    // ---- Seed: dates relative to today, and each doctor's slots for the next 7 days ----

    private void seedDates() {
        LocalDate today = LocalDate.now();
        for (JsonObject doctor : list("doctors")) {
            for (int day = 0; day < 7; day++) {
                for (String time : strings(doctor.getAsJsonArray("slot_times"))) {
                    table("slots").add(obj("time_id", nextId("slots", "time_id"), "doctor_id", s(doctor, "doctor_id"),
                            "date", DATE.format(today.plusDays(day)), "time", time, "booked", "False"));
                }
            }
        }
        for (JsonObject a : list("appointments")) {
            a.addProperty("date", DATE.format(today.plusDays((long) num(a, "day"))));
            a.remove("day");
            where("slots", "doctor_id", s(a, "doctor_id"))
                    .filter(t -> s(t, "date").equals(s(a, "date")) && s(t, "time").equals(s(a, "time")))
                    .forEach(t -> {
                        t.addProperty("booked", "True");
                        a.addProperty("time_id", s(t, "time_id"));
                    });
        }
        for (JsonObject m : list("chat_messages")) {
            m.addProperty("time", DATE.format(today.plusDays((long) num(m, "day"))) + " " + s(m, "at"));
            m.remove("day");
            m.remove("at");
        }
    }

    // ---- State helpers ----

    private JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> list(String table) {
        List<JsonObject> list = new ArrayList<>();
        table(table).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private Stream<JsonObject> rows(String table) {
        return list(table).stream();
    }

    private Stream<JsonObject> where(String table, String key, String value) {
        return rows(table).filter(row -> s(row, key).equals(value));
    }

    private Optional<JsonObject> find(String table, String key, String value) {
        return where(table, key, value).findFirst();
    }

    private boolean removeWhere(String table, Predicate<JsonObject> test) {
        boolean removed = false;
        for (Iterator<JsonElement> it = table(table).iterator(); it.hasNext(); ) {
            if (test.test(it.next().getAsJsonObject())) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    private String nextId(String table, String key) {
        return String.valueOf((long) rows(table).mapToDouble(row -> num(row, key)).max().orElse(0) + 1);
    }

    private JsonObject user(Req r) {
        return find("users", "user_id", r.get("user_id")).orElseThrow(() -> new Fail("Session expired", true));
    }

    private String file(String name) {
        return url() + "files/" + name;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsString()));
        return list;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        return s(o, key).isEmpty() ? 0 : Double.parseDouble(s(o, key));
    }

    private static Comparator<JsonObject> byNumber(String key) {
        return Comparator.comparingDouble(o -> num(o, key));
    }

    private static boolean isYes(String value) {
        return value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("true");
    }

    private static int intOf(String value, String error) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw fail(error);
        }
    }

    private static double numOf(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw fail("Invalid amount");
        }
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** An object from key, value pairs; values are Strings or JSON. */
    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], value instanceof JsonElement ? (JsonElement) value : new JsonPrimitive(String.valueOf(value)));
        }
        return o;
    }

    /** The given keys of a row as Strings ("" when missing). */
    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.addProperty(key, s(from, key));
        }
        return o;
    }

    private static JsonArray array(Stream<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    // ---- HTTP ----

    /** A refused call; sessionOut when the user_id is not a known user. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final boolean sessionOut;

        Fail(String message, boolean sessionOut) {
            super(message, null, false, false);
            this.sessionOut = sessionOut;
        }
    }

    private static Fail fail(String message) {
        return new Fail(message, false);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && "GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Route route = routes.get(path.substring(1));
            if (route == null || !"POST".equals(ex.getRequestMethod())) {
                sendJson(ex, 404, obj("status", "0", "message", "No such call: " + ex.getRequestMethod() + " " + path));
                return;
            }
            Req req = Req.parse(ex);
            try {
                JsonElement answer;
                synchronized (this) {
                    answer = route.handler.apply(req);
                }
                sendJson(ex, 200, answer);
            } catch (Fail f) {
                String status = f.sessionOut ? "2" : route.style == Style.RAW ? "failed" : "0";
                int code = route.style == Style.STATUS ? 200 : f.sessionOut ? 401 : route.style == Style.API ? 400 : 200;
                sendJson(ex, code, obj("status", status, route.msgKey, f.getMessage()));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, obj("status", "0", "message", "Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(name);
        }
        if (bytes == null && name.endsWith(".png") && !name.contains("/")) {
            bytes = png(name);
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(UTF_8));
        } else {
            String type = URLConnection.guessContentTypeFromName(name);
            send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
        }
    }

    private static void sendJson(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // Each answer ends its connection: a stopped instance leaves no pooled connection behind.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    /** A solid 8x8 PNG whose colour comes from its name. */
    private static byte[] png(String name) throws IOException {
        int rgb = name.hashCode() | 0x404040;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < 8; y++) {
            pixels.write(0);
            for (int x = 0; x < 8; x++) {
                pixels.write(rgb >> 16);
                pixels.write(rgb >> 8);
                pixels.write(rgb);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(zipped)) {
            pixels.writeTo(out);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(8).putInt(8).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(type.getBytes(ISO_8859_1));
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A request's form fields (multipart text parts or url-encoded), trimmed, and its file parts. */
    private static final class Req {
        static final class Upload {
            final String filename;
            final byte[] bytes;

            Upload(String filename, byte[] bytes) {
                this.filename = filename;
                this.bytes = bytes;
            }
        }

        private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
        private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

        final Map<String, String> fields = new HashMap<>();
        final Map<String, Upload> uploads = new HashMap<>();

        /** A field's trimmed value; "" when it was not sent. */
        String get(String name) {
            return fields.getOrDefault(name, "").trim();
        }

        static Req parse(HttpExchange ex) throws IOException {
            Req req = new Req();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            byte[] body = buffer.toByteArray();
            String type = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
            if (type.startsWith("multipart/form-data")) {
                String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
                // ISO-8859-1 maps bytes to chars one to one, so file bytes survive the split.
                for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                    int split = part.indexOf("\r\n\r\n");
                    Matcher name = NAME.matcher(split < 0 ? "" : part.substring(0, split));
                    if (!name.find()) {
                        continue;
                    }
                    Matcher filename = FILENAME.matcher(part.substring(0, split));
                    byte[] data = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(ISO_8859_1);
                    if (filename.find()) {
                        req.uploads.put(name.group(1), new Upload(filename.group(1), data));
                    } else {
                        req.fields.put(name.group(1), new String(data, UTF_8));
                    }
                }
            } else {
                for (String pair : new String(body, UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    if (!pair.isEmpty()) {
                        req.fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                                eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            return req;
        }
    }
}
