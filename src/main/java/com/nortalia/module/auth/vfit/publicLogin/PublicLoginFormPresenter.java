/*
 * Runs a registration form: getBundle takes an optional email and company id from the screen
 * arguments and then requests the company's country list. The response becomes a list of HashTag
 * entries, and one can be preselected from the device's locale when the server's auto-populate
 * flag allows it. The chosen entry is held in selectedHashTag, which setHashTags also updates with
 * the result of a selection screen. submitRegistration checks the typed fields in a fixed order
 * and, once every check passes, gives the view a PublicLoginUserModel for OTP generation. All
 * output reaches the user through PublicLoginFormView calls.
 */
package com.nortalia.module.auth.vfit.publicLogin;

import android.content.Context;
import android.os.Bundle;

import com.nortalia.module.auth.R;
import com.nortalia.module.auth.model.HashTag;
import com.nortalia.module.auth.model.UserInfoByEmailModel;
import com.nortalia.module.auth.networking.AuthBaseViewModel;
import com.nortalia.module.auth.utils.GlobalUtils;
import com.nortalia.module.auth.vfit.publicLogin.model.CountryList;
import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.manager.LocalManager;
import com.nortalia.module.base.model.Country;
import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicLoginFormPresenter extends AuthBaseViewModel implements ApiContract.ApiListener {

    /**
     * Request tag for the country call; neither callback checks the tag they receive.
     */
    private static final String COUNTRY_LIST = "COUNTRY_LIST";

    private final PublicLoginFormView mView;
    /**
     * Company id used both in the country request body and in the registration model; getBundle
     * replaces it only with a non-zero company id from the "UserInfo" argument.
     */
    private int mCompanyId = 361;
    /**
     * Country chosen for registration; stays null until a locale match or setHashTags supplies
     * one, and submitRegistration refuses to continue while it is null.
     */
    private HashTag selectedHashTag;
    /**
     * Country entries in server order; processCountryData builds them one-to-one with the country
     * list, so an index into one is valid for the other.
     */
    private ArrayList<HashTag> mHashTagArrayList = new ArrayList<>();

    PublicLoginFormPresenter(PublicLoginFormView iView) {
        this.mView = iView;
    }

    /**
     * Method to get the country list
     */
    private void doCountryListApiCall() {
        // Both apiCallFailed and apiCallSuccess undo this progress and loading state.
        mView.showProgressDialog(true);
        mView.onCountryLoading();

        // create body parameters as per the request rules of api
        JSONObject jsonObject = new JSONObject();
        // If put fails, the exception is only printed and the body is sent without companyId.
        try {
            jsonObject.put("companyId", mCompanyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Converts the org.json object to the Gson JsonElement type that getCountryList takes as
        // its body.
        JsonElement myCustomWorkoutModel = new Gson().fromJson(jsonObject.toString(), JsonElement.class);

        // Initiate the api call
        if (mRestApiService != null)
            enqueueApiCall(mRestApiService.getCountryList(myCustomWorkoutModel), COUNTRY_LIST, this);
    }

    /**
     * Method to get the string from char sequence, if the string value is null or empty, we will return null
     *
     * @param charSequence string value to be checked
     * @return char sequence or null if its null or empty
     */
    private String getString(CharSequence charSequence) {
        // Null and zero-length input both become null, so validation treats them as missing;
        // whitespace is kept, so " " returns " " and counts as filled.
        if (charSequence != null && charSequence.length() != 0) {
            return charSequence.toString();
        } else {
            return null;
        }
    }

    /**
     * Method to find the country that matches the local country code
     *
     * @param countries   list of countries
     * @param countryCode country code to be matched
     * @return position of the first country in the list having the local country code, else return -1
     */
    private int matchCountryLocal(ArrayList<Country> countries, String countryCode) {

        // Linear scan that stops at the first country with a matching code, so with duplicates the
        // earliest index wins.
        int defaultIndex = -1;
        for (int index = 0; index < countries.size(); index++) {
            if (countries.get(index).getCountryCodes() != null && !countries.get(index).getCountryCodes().isEmpty()) {
                for (String countryCodes : countries.get(index).getCountryCodes()) {
                    // The comparison ignores case, so "in" matches "IN"; null entries are skipped,
                    // and a null countryCode matches nothing, giving -1.
                    if (countryCodes != null && countryCodes.toLowerCase().equalsIgnoreCase(countryCode)) {
                        return index;
                    }
                }
            }
        }
        return defaultIndex;
    }

    /**
     * Method to process the Country data
     */
    private void processCountryData(CountryList countryList) {

        // A null response, a null list or an empty list leaves the previous entries and selection
        // untouched.
        if (countryList != null && countryList.getCountries() != null && !countryList.getCountries().isEmpty()) {
            // A fresh list replaces the old one, so selection flags set earlier through
            // setHashTags are not carried over.
            mHashTagArrayList = new ArrayList<>();
            for (Country country : countryList.getCountries()) {
                mHashTagArrayList.add(new HashTag(country.getCountryId(), country.getCountryName()));
            }
            if (!countryList.getAutoPopulateLocal())
                return;
            if (BaseApplication.INSTANCE.getMApplication() == null)
                return;
            // Get local country Code
            String countryCode = new LocalManager().currentLocalCountry(BaseApplication.INSTANCE.getMApplication());
            // The index is valid for mHashTagArrayList because both lists were filled in the same
            // order.
            int defaultIndex = matchCountryLocal(countryList.getCountries(), countryCode);

            // If index available and its is greater than zero
            if (defaultIndex > 0 && defaultIndex < mHashTagArrayList.size()) {
                // Set country pre selection
                mHashTagArrayList.get(defaultIndex).setSelected(true);
                // The check above needs an index greater than zero, so a locale match at index 0
                // preselects nothing, while a match at index 3 selects, stores and shows entry 3.
                selectedHashTag = mHashTagArrayList.get(defaultIndex);
                mView.updateCountry(mHashTagArrayList.get(defaultIndex));
            }
        }
    }

    /**
     * On failure the progress is cleared and the error is shown, and the country list keeps its
     * previous contents.
     */
    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String i) {
        mView.showProgressDialog(false);
        mView.onCountryLoadingSuccess();
        mView.showErrorPopup(errorResponse);
    }

    /**
     * On success the body is parsed into CountryList; processCountryData also accepts a null parse
     * result.
     */
    @Override
    public void apiCallSuccess(String s, String i) {
        mView.showProgressDialog(false);
        mView.onCountryLoadingSuccess();
        CountryList countryList = new Gson().fromJson(s, CountryList.class);
        processCountryData(countryList);
    }

    /**
     * Takes the list returned from a selection screen. When several entries are flagged, the last
     * one wins. When none is flagged, selectedHashTag keeps its previous value and that value is
     * shown again. A null or empty list is ignored completely.
     */
    void setHashTags(ArrayList<HashTag> value) {
        if (value != null && !value.isEmpty()) {
            for (HashTag hastag : value) {
                if (hastag.isSelected())
                    selectedHashTag = hastag;
            }
            mHashTagArrayList = value;
            mView.updateCountry(selectedHashTag);
        }
    }

    /**
     * Only the first failing check shows its popup. The order is: username, email and password
     * present; then email format; then confirm equals password; then length of at least 6; then a
     * country is selected. Phone and confirm may be empty, but an empty confirm fails the match
     * step. Example: password and confirm both "abc12" pass the match step and then fail the
     * six-character step.
     */
    void submitRegistration(CharSequence username, CharSequence email,
                            CharSequence phoneNumber, CharSequence password, CharSequence confirmPassword) {

        // The context is read only in the error branches, to look up popup texts.
        Context applicationContext = BaseApplication.INSTANCE.getMApplication();

        String userNameString = getString(username);
        String emailString = getString(email);
        String phoneNumberString = getString(phoneNumber);
        String passwordString = getString(password);
        String confirmPasswordString = getString(confirmPassword);

        if (userNameString == null || emailString == null || passwordString == null) {
            showErrorMessage(applicationContext.getString(R.string.android_main_empty_fields), applicationContext.getString(R.string.android_main_all_fields_mandatory));
        } else if (!GlobalUtils.INSTANCE.isEmailValidator(emailString)) {
            showErrorMessage(applicationContext.getString(R.string.common_global_error_heading_generic), applicationContext.getString(R.string.android_main_enter_valid_email));
        } else if (!passwordString.equals(confirmPasswordString)) {
            showErrorMessage(applicationContext.getString(R.string.android_main_confirm_password), applicationContext.getString(R.string.android_main_password_confirm_password_donot_match));
        } else if (passwordString.length() < 6) {
            showErrorMessage(applicationContext.getString(R.string.android_main_show_password), applicationContext.getString(R.string.android_main_password_contain_mi_six_characters));
        } else if (selectedHashTag == null) {
            showErrorMessage(applicationContext.getString(R.string.common_global_error_heading_generic), applicationContext.getString(R.string.common_global_select_country));
        } else {
            // The phone number may be null here because getString returns null for empty input.
            PublicLoginUserModel publicLoginUserModel = new PublicLoginUserModel(userNameString, emailString, phoneNumberString, passwordString, 3);
            publicLoginUserModel.setCompany_id(mCompanyId);
            publicLoginUserModel.setCountry_id(selectedHashTag.getId());
            mView.navigateToOtpGeneration(publicLoginUserModel);
        }
    }

    /**
     * Method to get the bundle from arguments
     *
     * @param bundle arguments
     */
    public void getBundle(Bundle bundle) {
        // A null bundle skips argument reading, but the country request below still runs.
        if (bundle != null) {
            UserInfoByEmailModel userInfoByEmailModel = bundle.getParcelable("UserInfo");
            String email = bundle.getString("Email", null);
            if (email != null)
                mView.setEmail(email);

            // A company id of 0 is treated as absent and the current mCompanyId is kept.
            if (userInfoByEmailModel != null && userInfoByEmailModel.getCompanyId() != 0)
                this.mCompanyId = userInfoByEmailModel.getCompanyId();
        }
        // Runs on every call, so calling getBundle again re-fetches the countries and rebuilds the
        // list.
        doCountryListApiCall();
    }

    /**
     * Method to show popup
     *
     * @param heading     heading that needs to be displayed
     * @param description description that needs to be displayed
     */
    private void showErrorMessage(String heading, String description) {
        mView.showEntryErrorPopup(heading, description);
    }

    /**
     * Returns the presenter's own list, so changes made by the caller change the presenter's
     * state.
     */
    ArrayList<HashTag> getHashTags() {
        return mHashTagArrayList;
    }
}
