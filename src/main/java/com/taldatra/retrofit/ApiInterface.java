/*
 * Declares the backend calls as Retrofit POSTs that each return an unstarted Call. Nothing is sent
 * until execute or enqueue, and each Call runs once, so a retry needs clone. Replies are mapped
 * into the model types, except ResponseBody replies, which the caller reads and closes. Ids
 * carried in one reply feed later calls: a SubCategoryInfo's categoryId and subCategoryId go into
 * the doctor lists, a RefillOrdersList's refill_order_id into the refill detail calls, and an
 * OtherPatientResultInfo's patientId into the health record calls.
 */
package com.taldatra.retrofit;

import com.taldatra.models.NotificationListInfo;
import com.taldatra.models.OfferListInfo;
import com.taldatra.models.OfferTaldaTraInfo;
import com.taldatra.models.OrderListInfo;
import com.taldatra.models.OrderPlaceInfo;
import com.taldatra.models.PrescriptionInfo;
import com.taldatra.models.ProductCartInfo;
import com.taldatra.models.ProductCategoryListInfo;
import com.taldatra.models.ProductDetailsInfo;
import com.taldatra.models.ProductSearchHistoryInfo;
import com.taldatra.models.RefillMedicineList;
import com.taldatra.models.RelatedProductInfo;
import com.taldatra.models.UserAddressInfo;
import com.taldatra.models.UserInfo;
import com.taldatra.models.WalletInfo;
import com.taldatra.models.dashbaord.DashboardInfo;
import com.taldatra.models.orderDetails.OrderDetailsInfo;
import com.taldatra.models.orderQuotation.OrderQuotationInfo;
import com.taldatra.models.doctor.AppointmentDetailInfo;
import com.taldatra.models.doctor.AppointmentInfo;
import com.taldatra.models.doctor.CategoryInfo;
import com.taldatra.models.doctor.ChatInfo;
import com.taldatra.models.doctor.DeletePatientInfo;
import com.taldatra.models.doctor.DoctorInfo;
import com.taldatra.models.doctor.DoctorPaymentDetailInfo;
import com.taldatra.models.doctor.EditPatientInfo;
import com.taldatra.models.doctor.HealthRecordResultInfo;
import com.taldatra.models.doctor.NewPatientResponseInfo;
import com.taldatra.models.doctor.OtherPatientInfo;
import com.taldatra.models.doctor.OtherPatientListInfo;
import com.taldatra.models.doctor.ScheduleInfo;
import com.taldatra.models.doctor.SendChatResultInfo;
import com.taldatra.models.doctor.SetHealthRecordResultInfo;
import com.taldatra.models.doctor.SubCategoryInfo;
import com.taldatra.models.refillMedicine.RefillOrderDetails;
import com.taldatra.models.refillMedicine.RefillOrdersList;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The app's backend calls. Each path is the method's name; RequestBody arguments go as multipart
 * parts, String arguments as url-encoded fields.
 */
public interface ApiInterface {

    // Account

    @FormUrlEncoded
    @POST("login")
    Call<UserInfo> login(@Field("mobile") String mobile,
                         @Field("password") String password);

    /**
     * The user_id here is a plain form field, unlike the multipart user_id of the shop calls, so
     * callers pass the String directly.
     */
    @FormUrlEncoded
    @POST("dashboard")
    Call<DashboardInfo> dashboard(@Field("user_id") String userId);

    // Shop

    @Multipart
    @POST("productDetails")
    Call<ArrayList<ProductDetailsInfo>> productDetails(@Part("medicine_id") RequestBody medicineId);

    /**
     * Takes the composition text and the current product id, both wrapped as RequestBody parts. A
     * null part is left out of the multipart body rather than sent empty.
     */
    @Multipart
    @POST("relatedProducts")
    Call<ArrayList<RelatedProductInfo>> relatedProducts(@Part("composition") RequestBody composition,
                                                        @Part("product_id") RequestBody productId);

    /**
     * Sends qty as a multipart text part, for example "3". The reply is the cart as a list, the
     * same type that getCart and removeFromCart return, so a screen can redraw from any of them.
     */
    @Multipart
    @POST("addToCart")
    Call<ArrayList<ProductCartInfo>> addToCart(@Part("user_id") RequestBody userId,
                                               @Part("medicine_id") RequestBody medicineId,
                                               @Part("qty") RequestBody qty);

    /**
     * Removes an item by its tmp_cart_id value rather than by medicine_id, which is what addToCart
     * uses.
     */
    @Multipart
    @POST("removeFromCart")
    Call<ArrayList<ProductCartInfo>> removeFromCart(@Part("user_id") RequestBody userId,
                                                    @Part("tmp_cart_id") RequestBody tmpCartId);

    /**
     * Paged by page_no alone. The call sends no page size, so each page's length comes from the
     * reply.
     */
    @Multipart
    @POST("nonPrecriptionMedicineList")
    Call<List<ProductCategoryListInfo>> nonPrecriptionMedicineList(@Part("page_no") RequestBody pageNo);

    /**
     * Returns the same ProductCategoryListInfo list type as the other product list calls, selected
     * by offer_id.
     */
    @Multipart
    @POST("getOfferProductList")
    Call<List<ProductCategoryListInfo>> getOfferProductList(@Part("offer_id") RequestBody offerId);

    /**
     * The path and the method name both begin with a capital. Retrofit sends the annotation string
     * as written, so its case must match the server path.
     */
    @Multipart
    @POST("OfferProduct")
    Call<ArrayList<OfferListInfo>> OfferProduct(@Part("key") RequestBody key);

    @POST("orderOfferTaldaTraList")
    Call<ArrayList<OfferTaldaTraInfo>> orderOfferTaldaTraList();

    @Multipart
    @POST("notificationlist")
    Call<List<NotificationListInfo>> notificationlist(@Part("user_id") RequestBody userId);

    /**
     * Passing null for either category_id or type drops that part from the body instead of sending
     * an empty value.
     */
    @Multipart
    @POST("categoryProductList")
    Call<List<ProductCategoryListInfo>> categoryProductList(@Part("category_id") RequestBody categoryId,
                                                            @Part("type") RequestBody type);

    @Multipart
    @POST("getCart")
    Call<ArrayList<ProductCartInfo>> getCart(@Part("user_id") RequestBody userId);

    /**
     * search carries the query text as a multipart part, so callers wrap even a short query such
     * as "ab" in a RequestBody first.
     */
    @Multipart
    @POST("searchProduct")
    Call<List<ProductSearchHistoryInfo>> searchProduct(@Part("search") RequestBody search);

    /**
     * Returns one WalletInfo object for the given user, not a list.
     */
    @Multipart
    @POST("getWallet")
    Call<WalletInfo> getWallet(@Part("user_id") RequestBody userId);

    /**
     * All five contact values go as multipart text parts. The reply is a raw ResponseBody, so the
     * caller parses any status itself and must close the body.
     */
    @Multipart
    @POST("askquestion")
    Call<ResponseBody> askquestion(@Part("user_id") RequestBody userId,
                                   @Part("name") RequestBody name,
                                   @Part("email") RequestBody email,
                                   @Part("mobile") RequestBody mobile,
                                   @Part("question") RequestBody question);

    // Prescriptions and orders

    @Multipart
    @POST("uploadPrescription")
    Call<ArrayList<PrescriptionInfo>> uploadPrescription(@Part("user_id") RequestBody userId,
                                                         @Part MultipartBody.Part file);

    /**
     * Returns the same PrescriptionInfo list type as the upload, add-from-history and remove
     * calls, so one display path can handle any of their replies.
     */
    @Multipart
    @POST("getUploadedPrescription")
    Call<ArrayList<PrescriptionInfo>> getUploadedPrescription(@Part("user_id") RequestBody userId);

    /**
     * Takes a prescription_id part rather than a file part, unlike uploadPrescription.
     */
    @Multipart
    @POST("addPrescriptionFromHistory")
    Call<ArrayList<PrescriptionInfo>> addPrescriptionFromHistory(@Part("user_id") RequestBody userId,
                                                                 @Part("prescription_id") RequestBody prescriptionId);

    @Multipart
    @POST("removeUploadedPrescription")
    Call<ArrayList<PrescriptionInfo>> removeUploadedPrescription(@Part("user_id") RequestBody userId,
                                                                 @Part("prescription_id") RequestBody prescriptionId);

    /**
     * Sends nine multipart parts. The doctor, booking slot, booking date and is_from_appointment
     * arguments can be null, because Retrofit skips null parts. Arguments are matched by
     * annotation name, so swapping two RequestBody arguments still compiles but sends values under
     * the wrong keys.
     */
    @Multipart
    @POST("placeOrder")
    Call<OrderPlaceInfo> placeOrder(@Part("user_id") RequestBody userId,
                                    @Part("ship_to") RequestBody shipTo,
                                    @Part("bill_to") RequestBody billTo,
                                    @Part("type") RequestBody type,
                                    @Part("order_remark") RequestBody orderRemark,
                                    @Part("doctor_id") RequestBody doctorId,
                                    @Part("booking_time_slot") RequestBody bookingTimeSlot,
                                    @Part("booking_date") RequestBody bookingDate,
                                    @Part("is_from_appointment") RequestBody isFromAppointment);

    @Multipart
    @POST("orderList")
    Call<ArrayList<OrderListInfo>> orderList(@Part("user_id") RequestBody userId);

    /**
     * From here the order calls use url-encoded form fields, so user_id and the ids are plain
     * Strings. A null String field is left out of the form.
     */
    @FormUrlEncoded
    @POST("getPrescriptionHistory")
    Call<ArrayList<PrescriptionInfo>> getPrescriptionHistory(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("orderDetails")
    Call<OrderDetailsInfo> orderDetails(@Field("user_id") String userId, @Field("order_id") String orderId);

    /**
     * The reply maps to OrderQuotationInfo, whose pharmacy, lines and prescriptions come from the
     * pharmacy_details, result_cart and prescription keys.
     */
    @FormUrlEncoded
    @POST("orderQuotation")
    Call<OrderQuotationInfo> orderQuotation(@Field("user_id") String userId, @Field("order_id") String orderId);

    /**
     * Cancelling returns OrderPlaceInfo, the same type that placeOrder and confirmOrder return.
     */
    @FormUrlEncoded
    @POST("cancelOrder")
    Call<OrderPlaceInfo> cancelOrder(@Field("user_id") String userId, @Field("order_id") String orderId);

    /**
     * The reply is a raw ResponseBody, so the caller reads the pincode outcome itself and closes
     * the body.
     */
    @FormUrlEncoded
    @POST("checkPincode")
    Call<ResponseBody> checkPincode(@Field("pincode") String pincode);

    /**
     * Returns the same OrderDetailsInfo type as orderDetails, with promocode added. A null
     * promocode drops that field from the form.
     */
    @FormUrlEncoded
    @POST("paymentSummary")
    Call<OrderDetailsInfo> paymentSummary(@Field("user_id") String userId, @Field("order_id") String orderId,
                                          @Field("promocode") String promocode);

    /**
     * Sends eight form fields, and any that is null is omitted rather than sent empty. All of them
     * are Strings, so arguments given in the wrong order still compile.
     */
    @FormUrlEncoded
    @POST("confirmOrder")
    Call<OrderPlaceInfo> confirmOrder(@Field("user_id") String userId,
                                      @Field("order_id") String orderId,
                                      @Field("ship_to") String shipTo,
                                      @Field("bill_to") String billTo,
                                      @Field("promocode") String promocode,
                                      @Field("order_remark") String orderRemark,
                                      @Field("payment_type") String paymentType,
                                      @Field("payment_id") String paymentId);

    // Addresses

    @Multipart
    @POST("userAddress")
    Call<ArrayList<UserAddressInfo>> userAddress(@Part("user_id") RequestBody userId);

    /**
     * Deactivates one address and replies with the whole address list, like userAddress, so the
     * caller can replace its list from the reply.
     */
    @Multipart
    @POST("deactivateUserAddress")
    Call<ArrayList<UserAddressInfo>> deactivateUserAddress(@Part("user_id") RequestBody userId,
                                                           @Part("user_address_id") RequestBody userAddressId);

    /**
     * addUserAddress and editUserAddress send the same nine fields, with edit adding
     * user_address_id first. Coordinates go as text, for example "12.97", so callers format them
     * before the call.
     */
    @FormUrlEncoded
    @POST("addUserAddress")
    Call<ArrayList<UserAddressInfo>> addUserAddress(@Field("user_id") String userId,
                                                    @Field("name") String name,
                                                    @Field("address1") String address1,
                                                    @Field("address2") String address2,
                                                    @Field("pincode") String pincode,
                                                    @Field("address_lat") String addressLat,
                                                    @Field("address_long") String addressLong,
                                                    @Field("mobile") String mobile,
                                                    @Field("country_code") String countryCode);

    @FormUrlEncoded
    @POST("editUserAddress")
    Call<ArrayList<UserAddressInfo>> editUserAddress(@Field("user_address_id") String userAddressId,
                                                     @Field("user_id") String userId,
                                                     @Field("name") String name,
                                                     @Field("address1") String address1,
                                                     @Field("address2") String address2,
                                                     @Field("pincode") String pincode,
                                                     @Field("address_lat") String addressLat,
                                                     @Field("address_long") String addressLong,
                                                     @Field("mobile") String mobile,
                                                     @Field("country_code") String countryCode);

    // Refill

    @Multipart
    @POST("removeRefillUploadedPrescription")
    Call<ArrayList<PrescriptionInfo>> removeRefillUploadedPrescription(@Part("user_id") RequestBody userId,
                                                                       @Part("prescription_id") RequestBody prescriptionId);

    /**
     * Removes one refill medicine by product_id and returns a raw ResponseBody that the caller
     * must parse and close.
     */
    @Multipart
    @POST("RemoveMedicineRefillById")
    Call<ResponseBody> RemoveMedicineRefillById(@Part("product_id") RequestBody productId);

    /**
     * Each RefillOrdersList entry carries the refill_order_id that the detail and enable calls
     * below take.
     */
    @Multipart
    @POST("refillOrderList")
    Call<ArrayList<RefillOrdersList>> refillOrderList(@Part("user_id") RequestBody userId);

    /**
     * The reply maps to RefillOrderDetails, so it also fills the inherited summary fields of
     * RefillOrdersList.
     */
    @Multipart
    @POST("refillOrderDetails")
    Call<RefillOrderDetails> refillOrderDetails(@Part("user_id") RequestBody userId,
                                                @Part("refill_order_id") RequestBody refillOrderId);

    /**
     * Switches a refill order through is_enable and replies with a RefillOrderDetails, the same
     * type as the detail call, so a screen can refresh from this reply.
     */
    @Multipart
    @POST("enableDisableRefillOrder")
    Call<RefillOrderDetails> enableDisableRefillOrder(@Part("user_id") RequestBody userId,
                                                      @Part("refill_order_id") RequestBody refillOrderId,
                                                      @Part("is_enable") RequestBody isEnable);

    @Multipart
    @POST("getRefillUploadedPrescription")
    Call<ArrayList<PrescriptionInfo>> getRefillUploadedPrescription(@Part("user_id") RequestBody userId);

    /**
     * Mirrors uploadPrescription for refill orders. The file is an unnamed MultipartBody.Part,
     * which must carry its own form-data name.
     */
    @Multipart
    @POST("uploadRefillPrescription")
    Call<ArrayList<PrescriptionInfo>> uploadRefillPrescription(@Part("user_id") RequestBody userId,
                                                               @Part MultipartBody.Part file);

    /**
     * Every value goes as one form field, including medicines, so the caller must encode medicines
     * into a single String before the call. The reply is one RefillOrdersList summary whose keys
     * repeat several of these field names.
     */
    @FormUrlEncoded
    @POST("placeRefillOrder")
    Call<RefillOrdersList> placeRefillOrder(@Field("user_id") String userId,
                                            @Field("address_id") String addressId,
                                            @Field("patient_name") String patientName,
                                            @Field("patient_relationship") String patientRelationship,
                                            @Field("all_medicines_from_prescription") String allMedicinesFromPrescription,
                                            @Field("comment") String comment,
                                            @Field("refill_start_date") String refillStartDate,
                                            @Field("refill_cycle") String refillCycle,
                                            @Field("medicines") String medicines);

    /**
     * Returns RefillMedicineList entries, a different type from the RefillMedicineDetails used for
     * the lines of a new order.
     */
    @Multipart
    @POST("refillMedicineList")
    Call<ArrayList<RefillMedicineList>> refillMedicineList(@Part("user_id") RequestBody userId);

    // Doctors

    @FormUrlEncoded
    @POST("getDoctorCategories")
    Call<ArrayList<CategoryInfo>> getDoctorCategories(@Field("user_id") String userId);

    /**
     * Each SubCategoryInfo returned carries its own categoryId and subCategoryId, the two ids the
     * doctor list calls take next.
     */
    @FormUrlEncoded
    @POST("getDoctorSubCategories")
    Call<ArrayList<SubCategoryInfo>> getDoctorSubCategories(@Field("user_id") String userId,
                                                            @Field("category_id") String categoryId);

    /**
     * Takes the same four fields as getDoctorListForHomeVisit and returns the same DoctorInfo list
     * type; only the path differs.
     */
    @FormUrlEncoded
    @POST("getDoctorListForChatAndVideoVisit")
    Call<ArrayList<DoctorInfo>> getDoctorListForChatAndVideoVisit(@Field("user_id") String userId,
                                                                  @Field("category_id") String categoryId,
                                                                  @Field("sub_category_id") String subCategoryId,
                                                                  @Field("time_zone") String timeZone);

    @FormUrlEncoded
    @POST("getDoctorListForHomeVisit")
    Call<ArrayList<DoctorInfo>> getDoctorListForHomeVisit(@Field("user_id") String userId,
                                                          @Field("category_id") String categoryId,
                                                          @Field("sub_category_id") String subCategoryId,
                                                          @Field("time_zone") String timeZone);

    /**
     * Returns one DoctorInfo for a single doctor_id, the same type as each entry of the doctor
     * lists.
     */
    @FormUrlEncoded
    @POST("getDocotrDetailInfo")
    Call<DoctorInfo> getDocotrDetailInfo(@Field("user_id") String userId,
                                         @Field("doctor_id") String doctorId);

    /**
     * Takes appointment_type as well as the doctor. setAppointment sends a field of the same name
     * alongside amount.
     */
    @FormUrlEncoded
    @POST("getDoctorPaymentDetail")
    Call<DoctorPaymentDetailInfo> getDoctorPaymentDetail(@Field("user_id") String userId,
                                                         @Field("doctor_id") String doctorId,
                                                         @Field("appointment_type") String appointmentType);

    /**
     * The reply is a raw ResponseBody, unlike the typed doctor calls, so the caller parses and
     * closes it. All eight values are Strings, so swapped arguments still compile.
     */
    @FormUrlEncoded
    @POST("setAppointment")
    Call<ResponseBody> setAppointment(@Field("user_id") String userId,
                                      @Field("doctor_id") String doctorId,
                                      @Field("time_id") String timeId,
                                      @Field("patient_id") String patientId,
                                      @Field("user_type") String userType,
                                      @Field("appointment_type") String appointmentType,
                                      @Field("amount") String amount,
                                      @Field("time_zone") String timeZone);

    /**
     * date is plain text sent as given; this interface does not fix its format.
     */
    @FormUrlEncoded
    @POST("getDoctorSchedule")
    Call<ArrayList<ScheduleInfo>> getDoctorSchedule(@Field("user_id") String userId,
                                                    @Field("doctor_id") String doctorId,
                                                    @Field("date") String date,
                                                    @Field("time_zone") String timeZone);

    /**
     * The upcoming and visited lists take the same two fields, and both return AppointmentInfo
     * lists.
     */
    @FormUrlEncoded
    @POST("getUpcomingAppointmentList")
    Call<ArrayList<AppointmentInfo>> getUpcomingAppointmentList(@Field("user_id") String userId,
                                                                @Field("time_zone") String timeZone);

    @FormUrlEncoded
    @POST("getVisitedAppointmentList")
    Call<ArrayList<AppointmentInfo>> getVisitedAppointmentList(@Field("user_id") String userId,
                                                               @Field("time_zone") String timeZone);

    @FormUrlEncoded
    @POST("getAppointmentDetail")
    Call<AppointmentDetailInfo> getAppointmentDetail(@Field("user_id") String userId,
                                                     @Field("appointment_id") String appointmentId,
                                                     @Field("time_zone") String timeZone);

    /**
     * last_chat_message_id is a String field, and passing null leaves it out of the form.
     */
    @FormUrlEncoded
    @POST("getChatList")
    Call<ArrayList<ChatInfo>> getChatList(@Field("user_id") String userId,
                                          @Field("doctor_id") String doctorId,
                                          @Field("last_chat_message_id") String lastChatMessageId);

    /**
     * is_from_user is an int that is turned into text on the wire, so 1 is sent as is_from_user=1.
     * The other fields are Strings.
     */
    @FormUrlEncoded
    @POST("sendChat")
    Call<SendChatResultInfo> sendChat(@Field("user_id") String userId,
                                      @Field("doctor_id") String doctorId,
                                      @Field("message") String message,
                                      @Field("is_from_user") int isFromUser,
                                      @Field("time_zone") String timeZone);

    // Family members

    @FormUrlEncoded
    @POST("getOtherPatientList")
    Call<OtherPatientListInfo> getOtherPatientList(@Field("user_id") String userId);

    /**
     * Sends firstname, lastname, dob and gender as form fields with the same names that
     * OtherPatientResultInfo reads back. The reply carries only status and msg.
     */
    @FormUrlEncoded
    @POST("addNewPatient")
    Call<NewPatientResponseInfo> addNewPatient(@Field("user_id") String userId,
                                               @Field("firstname") String firstname,
                                               @Field("lastname") String lastname,
                                               @Field("dob") String dob,
                                               @Field("gender") String gender);

    @FormUrlEncoded
    @POST("getOtherPatient")
    Call<OtherPatientInfo> getOtherPatient(@Field("user_id") String userId,
                                           @Field("patient_id") String patientId);

    /**
     * Repeats addNewPatient's fields and adds patient_id after user_id. All six are Strings, so
     * swapped arguments still compile but send the wrong values.
     */
    @FormUrlEncoded
    @POST("editPatient")
    Call<EditPatientInfo> editPatient(@Field("user_id") String userId,
                                      @Field("patient_id") String patientId,
                                      @Field("firstname") String firstname,
                                      @Field("lastname") String lastname,
                                      @Field("dob") String dob,
                                      @Field("gender") String gender);

    @FormUrlEncoded
    @POST("deletePatient")
    Call<DeletePatientInfo> deletePatient(@Field("user_id") String userId,
                                          @Field("patient_id") String patientId);

    /**
     * getHealthRecord and the photo upload and delete calls all reply with HealthRecordResultInfo,
     * while setHealthRecord replies with SetHealthRecordResultInfo.
     */
    @FormUrlEncoded
    @POST("getHealthRecord")
    Call<HealthRecordResultInfo> getHealthRecord(@Field("user_id") String userId,
                                                 @Field("patient_id") String patientId);

    /**
     * The allergies argument goes out under the form key "alliteration". Retrofit uses the
     * annotation, so renaming the parameter does not change the key.
     */
    @FormUrlEncoded
    @POST("setHealthRecord")
    Call<SetHealthRecordResultInfo> setHealthRecord(@Field("user_id") String userId,
                                                    @Field("patient_id") String patientId,
                                                    @Field("medical_problem") String medicalProblem,
                                                    @Field("previous_operation") String previousOperation,
                                                    @Field("current_medication_list") String currentMedicationList,
                                                    @Field("alliteration") String allergies);

    /**
     * Mixes named RequestBody parts for user_id and patient_id with an unnamed MultipartBody.Part
     * photo, which must carry its own form-data name and file name.
     */
    @Multipart
    @POST("uploadHealthRecordPhoto")
    Call<HealthRecordResultInfo> uploadHealthRecordPhoto(@Part("user_id") RequestBody userId,
                                                         @Part("patient_id") RequestBody patientId,
                                                         @Part MultipartBody.Part photo);

    /**
     * photoId travels as user_health_photo_id. This call is form-encoded, unlike the multipart
     * upload, so its ids are plain Strings.
     */
    @FormUrlEncoded
    @POST("deleteHealthRecordPhoto")
    Call<HealthRecordResultInfo> deleteHealthRecordPhoto(@Field("user_id") String userId,
                                                         @Field("patient_id") String patientId,
                                                         @Field("user_health_photo_id") String photoId);
}
