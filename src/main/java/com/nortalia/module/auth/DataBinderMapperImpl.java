/*
 * Resolves this module's layout resource ids and root-view tags to binding objects, and
 * binding-variable ids to their names. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to
 * a local number from 1 to 19. The switch in getDataBinder turns that number into a check of the
 * root view's tag and a new binding instance. getLayoutId works the other way, from a tag string
 * to a layout id, and convertBrIdToString turns variable ids into names. All three read static
 * tables that are filled once when their class loads and are only read afterwards.
 * collectDependencies names the mappers of the layouts and ids this class does not cover.
 */
package com.nortalia.module.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.auth.databinding.ActivityAuthApiBindingImpl;
import com.nortalia.module.auth.databinding.ActivityChangePasswordBindingImpl;
import com.nortalia.module.auth.databinding.ActivityEmployeeLoginFitBindingImpl;
import com.nortalia.module.auth.databinding.ActivityForgotPasswordBindingImpl;
import com.nortalia.module.auth.databinding.ActivityLoginOptionsBindingImpl;
import com.nortalia.module.auth.databinding.ActivityOtpSentBindingImpl;
import com.nortalia.module.auth.databinding.ActivityOtpVerifyBindingImpl;
import com.nortalia.module.auth.databinding.ActivityPasswordForgotBindingImpl;
import com.nortalia.module.auth.databinding.ActivityPublicLoginBindingImpl;
import com.nortalia.module.auth.databinding.ActivityPublicLoginFormBindingImpl;
import com.nortalia.module.auth.databinding.ActivitySamlLoginBindingImpl;
import com.nortalia.module.auth.databinding.ActivitySsoLoginBindingImpl;
import com.nortalia.module.auth.databinding.ActivityVcLoginBindingImpl;
import com.nortalia.module.auth.databinding.CardEmailBindingImpl;
import com.nortalia.module.auth.databinding.CardGoogleBindingImpl;
import com.nortalia.module.auth.databinding.CardPasswordBindingImpl;
import com.nortalia.module.auth.databinding.CardRegisterBindingImpl;
import com.nortalia.module.auth.databinding.CardSsoBindingImpl;
import com.nortalia.module.auth.databinding.RowComanyNameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the sign-in module's binding layouts to their binding classes, by the tag on the layout's root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A
   * result of 0 in getDataBinder therefore means the layout id is not one of these 19 layouts.
   */
  private static final int LAYOUT_ACTIVITYAUTHAPI = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYEMPLOYEELOGINFIT = 3;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYLOGINOPTIONS = 5;

  private static final int LAYOUT_ACTIVITYOTPSENT = 6;

  private static final int LAYOUT_ACTIVITYOTPVERIFY = 7;

  private static final int LAYOUT_ACTIVITYPASSWORDFORGOT = 8;

  private static final int LAYOUT_ACTIVITYPUBLICLOGIN = 9;

  private static final int LAYOUT_ACTIVITYPUBLICLOGINFORM = 10;

  private static final int LAYOUT_ACTIVITYSAMLLOGIN = 11;

  private static final int LAYOUT_ACTIVITYSSOLOGIN = 12;

  private static final int LAYOUT_ACTIVITYVCLOGIN = 13;

  private static final int LAYOUT_CARDEMAIL = 14;

  private static final int LAYOUT_CARDGOOGLE = 15;

  private static final int LAYOUT_CARDPASSWORD = 16;

  private static final int LAYOUT_CARDREGISTER = 17;

  private static final int LAYOUT_CARDSSO = 18;

  private static final int LAYOUT_ROWCOMANYNAME = 19;

  /**
   * Holds one entry per layout, which is why the capacity is 19. Keys are R.layout values and
   * values are the local numbers. For example, get(R.layout.card_sso) gives 18, and any id never
   * put here gives 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Runs once, when the class is initialised. Adding a layout means adding its constant here, a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup, all with the same name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_api, LAYOUT_ACTIVITYAUTHAPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_login_fit, LAYOUT_ACTIVITYEMPLOYEELOGINFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_options, LAYOUT_ACTIVITYLOGINOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_sent, LAYOUT_ACTIVITYOTPSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_verify, LAYOUT_ACTIVITYOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_forgot, LAYOUT_ACTIVITYPASSWORDFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_login, LAYOUT_ACTIVITYPUBLICLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_login_form, LAYOUT_ACTIVITYPUBLICLOGINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saml_login, LAYOUT_ACTIVITYSAMLLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sso_login, LAYOUT_ACTIVITYSSOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vc_login, LAYOUT_ACTIVITYVCLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_email, LAYOUT_CARDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_google, LAYOUT_CARDGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_password, LAYOUT_CARDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_register, LAYOUT_CARDREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_sso, LAYOUT_CARDSSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comany_name, LAYOUT_ROWCOMANYNAME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding the mappers of the base adapters library and of
    // the base module, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nortalia.module.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_otp_verify gives 7, which selects the
    // ActivityOtpVerifyBindingImpl case below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an id from outside this module the lookup gives 0, so the method skips the tag entirely
    // and returns null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout of this module whose root view carries no tag cannot be bound, so the method
        // fails with a RuntimeException rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the literal "layout/<name>_0" against the tag with equals, so a tag
      // that is not a String also fails the check. Example: layoutId card_email with the tag
      // "layout/card_email_0" gives a CardEmailBindingImpl. The same id with the tag
      // "layout/card_sso_0" throws IllegalArgumentException, and the message names the tag it
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHAPI: {
          if("layout/activity_auth_api_0".equals(tag)) {
            return new ActivityAuthApiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_api is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEELOGINFIT: {
          if("layout/activity_employee_login_fit_0".equals(tag)) {
            return new ActivityEmployeeLoginFitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_login_fit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINOPTIONS: {
          if("layout/activity_login_options_0".equals(tag)) {
            return new ActivityLoginOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPSENT: {
          if("layout/activity_otp_sent_0".equals(tag)) {
            return new ActivityOtpSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVERIFY: {
          if("layout/activity_otp_verify_0".equals(tag)) {
            return new ActivityOtpVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDFORGOT: {
          if("layout/activity_password_forgot_0".equals(tag)) {
            return new ActivityPasswordForgotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_forgot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICLOGIN: {
          if("layout/activity_public_login_0".equals(tag)) {
            return new ActivityPublicLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICLOGINFORM: {
          if("layout/activity_public_login_form_0".equals(tag)) {
            return new ActivityPublicLoginFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_login_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMLLOGIN: {
          if("layout/activity_saml_login_0".equals(tag)) {
            return new ActivitySamlLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saml_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSSOLOGIN: {
          if("layout/activity_sso_login_0".equals(tag)) {
            return new ActivitySsoLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sso_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVCLOGIN: {
          if("layout/activity_vc_login_0".equals(tag)) {
            return new ActivityVcLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vc_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEMAIL: {
          if("layout/card_email_0".equals(tag)) {
            return new CardEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_email is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDGOOGLE: {
          if("layout/card_google_0".equals(tag)) {
            return new CardGoogleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_google is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPASSWORD: {
          if("layout/card_password_0".equals(tag)) {
            return new CardPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_password is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDREGISTER: {
          if("layout/card_register_0".equals(tag)) {
            return new CardRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_register is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSSO: {
          if("layout/card_sso_0".equals(tag)) {
            return new CardSsoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sso is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMANYNAME: {
          if("layout/row_comany_name_0".equals(tag)) {
            return new RowComanyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comany_name is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, because every local number
    // from 1 to 19 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout id; none of these layouts is bound from an array of root
    // views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers get 0 instead of an
    // exception.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/card_sso_0" gives R.layout.card_sso, while "layout/card_sso_1" or any other
    // unlisted string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids that are not in the table, such as 5, give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Being a nested holder class, it is initialised on first use, so this table is built only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(4, "callback");
      sKeys.put(47, "obj");
      sKeys.put(59, "showBack");
      sKeys.put(60, "showButtonOTP");
      sKeys.put(61, "showButtonPassword");
      sKeys.put(62, "showButtonSSO");
      sKeys.put(64, "showOR");
    }
  }

  /**
   * Also initialised on first use, on the first getLayoutId call with a non-null tag. Its keys
   * must match the tag literals in getDataBinder character for character, or a tag that binds
   * there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_auth_api_0", R.layout.activity_auth_api);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_employee_login_fit_0", R.layout.activity_employee_login_fit);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_options_0", R.layout.activity_login_options);
      sKeys.put("layout/activity_otp_sent_0", R.layout.activity_otp_sent);
      sKeys.put("layout/activity_otp_verify_0", R.layout.activity_otp_verify);
      sKeys.put("layout/activity_password_forgot_0", R.layout.activity_password_forgot);
      sKeys.put("layout/activity_public_login_0", R.layout.activity_public_login);
      sKeys.put("layout/activity_public_login_form_0", R.layout.activity_public_login_form);
      sKeys.put("layout/activity_saml_login_0", R.layout.activity_saml_login);
      sKeys.put("layout/activity_sso_login_0", R.layout.activity_sso_login);
      sKeys.put("layout/activity_vc_login_0", R.layout.activity_vc_login);
      sKeys.put("layout/card_email_0", R.layout.card_email);
      sKeys.put("layout/card_google_0", R.layout.card_google);
      sKeys.put("layout/card_password_0", R.layout.card_password);
      sKeys.put("layout/card_register_0", R.layout.card_register);
      sKeys.put("layout/card_sso_0", R.layout.card_sso);
      sKeys.put("layout/row_comany_name_0", R.layout.row_comany_name);
    }
  }
}
