/*
 * Each method maps to one backend call and returns a Call<Object>, which leaves reading the body's
 * shape to the caller. Request bodies are either a typed model or a free-form JsonElement that the
 * caller builds.
 */
package com.nortalia.module.auth.networking;

import com.nortalia.module.auth.model.LoginModelByToken;
import com.nortalia.module.auth.model.Otp;
import com.nortalia.module.auth.model.UserLoginPost;
import com.nortalia.module.auth.vfit.publicLogin.PublicLoginUserModel;
import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the sign-in module, on the backend's base URL. loginAs travels in the
 * query string and is left out when null.
 */
public interface AuthApiService {

    @POST("/api/login")
    Call<Object> login(@Query("loginAs") String loginAs, @Body UserLoginPost userLoginPost);

    /**
     * Same endpoint as the overload above but without the loginAs parameter, for callers that have
     * none to pass.
     */
    @POST("/api/login")
    Call<Object> login(@Body UserLoginPost userLoginPost);

    @POST("/api/loginWithToken")
    Call<Object> loginWithToken(@Query("loginAs") String loginAs, @Body LoginModelByToken loginModelByToken);

    @POST("/api/loginWithOTP")
    Call<Object> loginWithOtp(@Query("loginAs") String loginAs, @Body Otp otp);

    @POST("/api/v1/authenticate/social/login")
    Call<Object> socialLogInUrl(@Query("loginAs") String loginAs, @Body JsonElement jsonElement);

    @POST("/api/v1/sendResetPassword")
    Call<Object> resetPassword(@Body UserLoginPost userLoginPost);

    @POST("/api/v1/updatepassword")
    Call<Object> updatePassword(@Body JsonElement jsonElement);

    @POST("/api/v1/change/password")
    Call<Object> changePassword(@Query("loginAs") String loginAs, @Body JsonElement jsonElement);

    /**
     * Mails a code for verifying the signed-in user's e-mail.
     */
    @POST("/api/v1/generateOTP")
    Call<Object> generateOtp();

    @POST("/api/v1/generateLoginOTP")
    Call<Object> generateLoginOtp(@Body JsonElement jsonElement);

    @POST("/api/v1/generateRegistrationOTP")
    Call<Object> generateVerifyOtp(@Body JsonElement jsonElement);

    @POST("/api/v1/verifyOTP")
    Call<Object> verifyOtp(@Body Otp otp);

    /**
     * Sends the whole public sign-up model, password included, together with loginAs.
     */
    @POST("/api/v1/registration/ssouserinfo/save")
    Call<Object> saveUserSSOInfoUrl(@Query("loginAs") String loginAs, @Body PublicLoginUserModel input);

    /**
     * Unlike most paths here, this one has no leading slash, so Retrofit resolves it against the
     * base URL's full path and not the host root. encoded = true inserts emailId without
     * percent-encoding it.
     */
    @GET("api/v2/subDomain/{email_id}")
    Call<Object> getEmailInfo(@Path(value = "email_id", encoded = true) String emailId);

    /**
     * Same relative path and raw insertion as getEmailInfo, so employeeId has to be URL-safe
     * already.
     */
    @GET("api/v1/findByEmployeeId/{employee_id}")
    Call<Object> getEmployeeIdInfo(@Path(value = "employee_id", encoded = true) String employeeId);

    @POST("/api/v1/countries/minimal")
    Call<Object> getCountryList(@Body JsonElement jsonElement);

    /**
     * The companies that sign in through their own identity provider, keyed by company name.
     */
    @GET("/getSSOCompanies")
    Call<Object> getSsoEnableList();
}
