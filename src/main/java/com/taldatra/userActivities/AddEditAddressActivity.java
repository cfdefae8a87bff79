/*
 * Collects a contact name, mobile number, two address lines, a postal code and map coordinates,
 * then sends them to the server as a new address or as an edit of an existing one. The mode comes
 * from an intent flag. In edit mode, the fields and coordinates are prefilled from extras. Three
 * sources fill the shared address info and the latSelected/lngSelected strings: the place
 * autocomplete screen, taps on the map, and the device's last known location. setTextsAndLocation
 * then copies that data into the text fields and moves the map. Most map work waits for the async
 * map callback, because mGoogleMap stays null until then. On a successful save the screen finishes
 * with RESULT_OK.
 */
package com.taldatra.userActivities;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.databinding.ActivityAddAddressBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.Constants;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.GH;
import com.taldatra.generalHelper.GrantPermission;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.AddressGooglePlacesInfo;
import com.taldatra.models.UserAddressInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * One onClick serves the refresh, save, back and current-location views that setListeners
 * registers.
 */
public class AddEditAddressActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private ActivityAddAddressBinding binding;
    private Context mContext;
    /**
     * Coordinates are kept as text because the server calls take them as strings. Empty or null
     * means no point is chosen yet, and setLocationAndCamera then uses its default position.
     */
    private String latSelected = "", lngSelected = "";
    /**
     * Starts as an empty object so that a place search result without address components can still
     * have its coordinates set on it in onActivityResult.
     */
    private AddressGooglePlacesInfo mAddressGooglePlacesInfo = new AddressGooglePlacesInfo();
    /**
     * Read once in initComponents. It decides whether the map callback opens the place search and
     * whether the device location may overwrite the fields.
     */
    private boolean isForEditAddress;
    /**
     * Null until onMapReady runs. onClick checks this before using it, but setMarker,
     * setLocationAndCamera and enableCurrentLocation assume it is already set.
     */
    private GoogleMap mGoogleMap;
    /**
     * Runs once the map loads. It first enables the location layer, which in new mode may start a
     * device-location lookup. It then shows any coordinates already held, which in edit mode come
     * from the extras. In new mode it also opens the place search right away.
     */
    private OnMapReadyCallback mOnMapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            mGoogleMap = googleMap;
            enableCurrentLocation();
            if (!TextUtils.isEmpty(latSelected) && !TextUtils.isEmpty(lngSelected)) {
                setLocationAndCamera(latSelected, lngSelected);
            }
            if (!isForEditAddress) {
                openPlaceSearch();
            }
            // Tapping the map moves the marker and takes its coordinates at once, then
            // reverse-geocodes the point off the main thread and refills the text fields.
            mGoogleMap.setOnMapClickListener(latLng -> {
                setMarker(latLng);
                latSelected = String.valueOf(latLng.latitude);
                lngSelected = String.valueOf(latLng.longitude);
                new Thread(() -> getAddressFromLatLng(latLng)).start();
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponents();
        setListeners();
    }

    /**
     * The layout must be bound before any field is filled, so binding comes first here.
     */
    private void initComponents() {
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        isForEditAddress = getIntent().getBooleanExtra(getString(R.string.bundle_key_is_for_edit_address), false);

        if (isForEditAddress) {
            binding.etFirstname.setText(getIntent().getStringExtra(getString(R.string.bundle_key_name)));
            binding.etMobileNumber.setText(getIntent().getStringExtra(getString(R.string.bundle_key_mobile)));
            binding.etPincode.setText(getIntent().getStringExtra(getString(R.string.bundle_key_pincode)));

            binding.etAddress.setText(getIntent().getStringExtra(getString(R.string.bundle_key_address_line_1)));
            binding.etAddress2.setText(getIntent().getStringExtra(getString(R.string.bundle_key_address_line_2)));

            // A missing extra gives null. setLocationAndCamera treats null like empty and uses its
            // default position.
            latSelected = getIntent().getStringExtra(getString(R.string.bundle_key_latitude));
            lngSelected = getIntent().getStringExtra(getString(R.string.bundle_key_longitude));
        } else {
            //We fill the first address automatically with firstname and mobilenumber
            setDataFromPreff();
        }


        // If the fragment is not found, no map callback is registered, and mGoogleMap stays null
        // for the life of the screen.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(mOnMapReadyCallback);
        }
    }

    private void setListeners() {
        binding.refreshAddress.setOnClickListener(this);
        binding.btnSaveAddress.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.imgCurrantLocation.setOnClickListener(this);

        // Each input layout is paired with its own text field.
        GH.addEditTextChangeListener(binding.tilFirstname, binding.etFirstname);
        GH.addEditTextChangeListener(binding.tilMobileNumber, binding.etMobileNumber);
        GH.addEditTextChangeListener(binding.tilAddress, binding.etAddress);
        GH.addEditTextChangeListener(binding.tilPincode, binding.etPincode);
    }

    /**
     * Only non-empty stored values are written, so an empty preference leaves the field as the
     * layout defines it.
     */
    private void setDataFromPreff() {
        String firstName = SP.getPreferences(mContext, "USER_FIRST_NAME");
        if (!TextUtils.isEmpty(firstName)) {
            binding.etFirstname.setText(firstName);
        }

        String mobile = SP.getPreferences(mContext, "USER_MOBILE");
        if (!TextUtils.isEmpty(mobile)) {
            binding.etMobileNumber.setText(mobile);
        }

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.refreshAddress) {
            openPlaceSearch();
        } else if (v.getId() == R.id.btnSaveAddress) {
            // Because of short-circuit evaluation, validation errors appear before connectivity is
            // checked, and no request is made when either check fails.
            if (isValidToSaveAddress() && AppUtil.isConnected(mContext)) {
                // Reads the same intent flag that initComponents stored in isForEditAddress. The
                // address id comes only from the extras.
                if (getIntent().getBooleanExtra(getString(R.string.bundle_key_is_for_edit_address), false)) {
                    requestToEditAddress(getIntent().getStringExtra(getString(R.string.bundle_key_pass_address_id)));
                } else {
                    requestToAddNewAddress();
                }
            }
        } else if (v.getId() == R.id.img_back) {
            onBackPressed();
        } else if (v.getId() == R.id.img_currant_location && mGoogleMap != null) {
            // With the location layer on, the camera animates to zoom 18 on the last fix, if there
            // is one. Otherwise another attempt is made to enable the layer, which succeeds only
            // if permission has been granted by then.
            if (mGoogleMap.isMyLocationEnabled()) {
                Location location = mGoogleMap.getMyLocation();
                if (location != null) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    CameraPosition.Builder cameraBuilder = new CameraPosition.Builder();
                    cameraBuilder.zoom(18f);
                    cameraBuilder.target(latLng);
                    mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraBuilder.build()));
                }
            } else {
                enableCurrentLocation();
            }
        }
    }


    /**
     * Sends the trimmed field values, the current coordinate strings and the selected country
     * code. Validation does not check the coordinates, so empty strings go out when no point was
     * chosen. The returned list is ignored, and the caller only receives RESULT_OK with an empty
     * intent.
     */
    private void requestToAddNewAddress() {
        showProgress(getString(R.string.str_requesting), true);

        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .addUserAddress(SP.getPreferences(mContext, "USER_ID"),
                        binding.etFirstname.getText().toString().trim(),
                        binding.etAddress.getText().toString().trim(),
                        binding.etAddress2.getText().toString().trim(),
                        binding.etPincode.getText().toString().trim(),
                        latSelected, lngSelected,
                        binding.etMobileNumber.getText().toString().trim(),
                        binding.ccp.getSelectedCountryCodeWithPlus())
                .enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<UserAddressInfo> responseList) {
                        // The progress view is dismissed before finish so that it does not outlive
                        // the activity.
                        dismissProgress();
                        Intent data = new Intent();
                        setResult(RESULT_OK, data);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        DialogUtil.showMessageDialog(mContext, message);
                    }
                });
    }


    /**
     * Same request shape as requestToAddNewAddress, with the id of the address being edited placed
     * in front.
     */
    private void requestToEditAddress(String address_id) {
        showProgress(getString(R.string.str_requesting), true);

        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .editUserAddress(address_id, SP.getPreferences(mContext, "USER_ID"),
                        binding.etFirstname.getText().toString().trim(),
                        binding.etAddress.getText().toString().trim(),
                        binding.etAddress2.getText().toString().trim(),
                        binding.etPincode.getText().toString().trim(),
                        latSelected, lngSelected,
                        binding.etMobileNumber.getText().toString().trim(),
                        binding.ccp.getSelectedCountryCodeWithPlus())
                .enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<UserAddressInfo> responseList) {
                        dismissProgress();
                        Intent data = new Intent();
                        setResult(RESULT_OK, data);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        DialogUtil.showMessageDialog(mContext, message);
                    }
                });

    }


    /**
     * Checks run in field order and stop at the first failure, so only one error shows at a time.
     * For example, an empty name together with a bad mobile number marks only the name field.
     */
    private boolean isValidToSaveAddress() {
        if (!GH.isValidString(binding.etFirstname.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_firstname), binding.tilFirstname);
            return false;
        }

        if (!GH.isValidMobileNumber(binding.etMobileNumber.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_valid_mobile_number), binding.tilMobileNumber);
            return false;
        }

        if (TextUtils.isEmpty(binding.etAddress.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_valid_address), binding.tilAddress);
            return false;
        }

        if (TextUtils.isEmpty(binding.etAddress2.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_valid_address), binding.tilAddress2);
            return false;
        }

        if (TextUtils.isEmpty(binding.etPincode.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_valid_zipcode), binding.tilPincode);
            return false;
        }

        return true;
    }


    /**
     * Places is initialized only once per process. The requested fields include LAT_LNG and
     * ADDRESS_COMPONENTS because onActivityResult reads exactly those.
     */
    private void openPlaceSearch() {
        if (!Places.isInitialized()) {
            Places.initialize(mContext, getString(R.string.google_maps_api_kay_for_smart_hope));
        }
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(mContext);

        // The chosen place comes back through onActivityResult under this request code.
        startActivityForResult(intent, Constants.REQUEST_CODE_AUTOCOMPLETE_PLACES);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_CODE_AUTOCOMPLETE_PLACES) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                AddressComponents addressComponents = place.getAddressComponents();

                // Without address components, the previous address info, and its name, is kept,
                // and only its coordinates are replaced below.
                if (addressComponents != null) {
                    mAddressGooglePlacesInfo = AppUtil.getDataFromAddressComponents(addressComponents.asList());
                    mAddressGooglePlacesInfo.setName(place.getName());
                }
                LatLng latLng = place.getLatLng();
                // A place without coordinates changes nothing: neither the stored coordinates nor
                // the text fields are touched.
                if (latLng != null) {
                    latSelected = String.valueOf(latLng.latitude);
                    lngSelected = String.valueOf(latLng.longitude);

                    mAddressGooglePlacesInfo.setLatitude(latSelected);
                    mAddressGooglePlacesInfo.setLongitude(lngSelected);

                    setTextsAndLocation();
                }

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                L.showToast(mContext, status.getStatusMessage());

            } else if (resultCode == RESULT_CANCELED) {
                // The user canceled the operation.
                L.showToast(mContext, getString(R.string.user_cancelled_operation));
            }
            return;
        }
    }


    /**
     * Clearing the map first keeps exactly one marker on it, at the latest point.
     */
    private void setMarker(LatLng latLng) {
        mGoogleMap.clear();
        MarkerOptions options = new MarkerOptions().position(latLng);
        mGoogleMap.addMarker(options.position(latLng));
    }


    /**
     * Touches views and the map, so callers on other threads post it to the UI thread. For
     * example, a locality of "Springfield" and an area of "Illinois" give a second line of
     * "Springfield, Illinois".
     */
    private void setTextsAndLocation() {
        binding.etAddress.setText(mAddressGooglePlacesInfo.getName());
        // Any null part is written as the text "null" by String.format.
        binding.etAddress2.setText(String.format("%s, %s", mAddressGooglePlacesInfo.getLocality(), mAddressGooglePlacesInfo.getAdministrativeAreaLevel1()));
        binding.etPincode.setText(mAddressGooglePlacesInfo.getPostalCode());

        setLocationAndCamera(mAddressGooglePlacesInfo.getLatitude(), mAddressGooglePlacesInfo.getLongitude());
    }

    // Falls back to a default position when a coordinate is missing
    private void setLocationAndCamera(String latitude, String longitude) {
        // Each coordinate falls back on its own, so a present latitude with a missing longitude
        // combines the given latitude with the default longitude. A non-numeric string makes
        // Double.parseDouble throw NumberFormatException.
        double lat = 33.8775285;
        double lon = 35.5079967;
        if (!TextUtils.isEmpty(latitude)) {
            lat = Double.parseDouble(latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            lon = Double.parseDouble(longitude);
        }
        CameraUpdate cm = CameraUpdateFactory.newLatLng(new LatLng(lat, lon));
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);
        // The position jumps at once, while the zoom to level 15 is animated.
        mGoogleMap.moveCamera(cm);
        mGoogleMap.animateCamera(zoom);

        setMarker(new LatLng(lat, lon));
    }


    /**
     * Runs on the worker thread started by the map tap listener. Geocoder may return null or an
     * empty list, and in both cases the fields stay as they were.
     */
    private void getAddressFromLatLng(LatLng latLng) {
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        try {
            // Geocoder can block on network I/O, so the map tap runs this on its own thread; only
            // the best match is requested.
            List<android.location.Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                android.location.Address address = addresses.get(0);
                if (address != null) {
                    // The tap has already taken the coordinates.
                    // Address info is replaced as a whole, so the name from an earlier place
                    // search is dropped.
                    mAddressGooglePlacesInfo = AppUtil.getDataFromGeoAddress(address);

                    // View updates have to happen on the main thread, so the refill is posted
                    // there.
                    runOnUiThread(this::setTextsAndLocation);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The failure toast is likewise posted to the UI thread, because this method runs off
            // it.
            runOnUiThread(() -> L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again)));
        }
    }


    //**********************************Current location region**********************
    private void enableCurrentLocation() {
        if (GrantPermission.hasLocationPermissions(mContext)) {

            mGoogleMap.setMyLocationEnabled(true);

            if (!isForEditAddress) {
                //We only fetch address for new address, NOT FOR EDIT ADDRESS,
                //OTHERWISE OVERRIDE THE SELECTED LOCATION ADDRESS DATA
                getCurrentAddress();
            }
        }
    }


    //Fills the address fields from the device's last known location
    private void getCurrentAddress() {
        // getLastLocation can report null, for example when the device has no recent fix. In that
        // case the fields are left alone.
        LocationServices.getFusedLocationProviderClient(this)
                .getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                        List<Address> addresses = null;
                        try {
                            addresses = geocoder.getFromLocation(
                                    location.getLatitude(),
                                    location.getLongitude(),
                                    1);

                            // Returning here happens before the coordinates are assigned, so a
                            // location with no geocoder match leaves latSelected and lngSelected
                            // unchanged.
                            if (addresses == null || addresses.isEmpty()) {
                                return;
                            }

                            Address address = addresses.get(0);

                            latSelected = String.valueOf(location.getLatitude());
                            lngSelected = String.valueOf(location.getLongitude());

                            // Replaces the whole address info, so anything filled by an earlier
                            // place search is lost if this lookup finishes later.
                            mAddressGooglePlacesInfo = AppUtil.getDataFromGeoAddress(address);

                            // Relies on mGoogleMap being set. This holds because getCurrentAddress
                            // is reached only through enableCurrentLocation, which runs from the
                            // map callback or from the map-guarded click branch.
                            setTextsAndLocation();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .addOnFailureListener(Throwable::printStackTrace);
    }

    /**
     * Left empty, so nothing on this screen is refreshed when it resumes.
     */
    @Override
    public void onResumeCalled() {

    }
}
