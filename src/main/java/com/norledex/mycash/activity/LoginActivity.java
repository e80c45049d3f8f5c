/*
 * Runs a step-by-step sign-in screen: the user enters a phone number and requests a one-time code,
 * submits that code for a login token, sets a new PIN when the server reports the initial PIN
 * state, then taps Done, which fetches agent info and opens the launcher screen. Each step is a
 * panel in one view binding, and the show and hide helpers slide panels in and out with 500 ms
 * animations. Network replies arrive on Retrofit callbacks that switch panels. The OTP request
 * body is reused by the token request, and the change-PIN body built in the token callback is
 * completed in the change-PIN step, so these calls must run in that order.
 */
package com.norledex.mycash.activity;

import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.norledex.mycash.R;
import com.norledex.mycash.databinding.ActivityLoginBinding;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.ContextUtil;
import com.norledex.mycash.retrofit.agentInfo.AgentInfoApiInterface;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfoRequest;
import com.norledex.mycash.retrofit.changePin.ChangePinApiInterface;
import com.norledex.mycash.retrofit.changePin.model.ChangePinRequestBody;
import com.norledex.mycash.retrofit.changePin.model.ChangePinResponseBody;
import com.norledex.mycash.retrofit.otpRequest.OtpRequestApiInterface;
import com.norledex.mycash.retrofit.otpRequest.model.OtpRequestBody;
import com.norledex.mycash.retrofit.otpRequest.model.OtpResponseBody;
import com.norledex.mycash.retrofit.tokenRequest.TokenRequestApiInterface;
import com.norledex.mycash.retrofit.tokenRequest.model.Login;
import com.norledex.mycash.retrofit.tokenRequest.model.TokenRequestBody;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.LanguageLocalization;
import com.norledex.mycash.util.LoginUtil;
import com.norledex.mycash.util.PhoneNumberValidator;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    public static final String KEY_CURRENT_VERSION = "current_version_code";
    public static final String KEY_UPDATE_REQUIRED = "force_update_required";
    public static final String KEY_UPDATE_URL = "store_url";
    private static final String TAG = "LoginActivity";
    /**
     * Intent extra keys read by checkForUpdate. The boolean turns the update snackbar on, and the
     * string gives the URL it opens.
     */
    public static final String BOOLEAN_SNACKBAR_INTENT = "showUpdateSnackbar";
    public static final String URL_SNACKBAR_INTENT = "updateUrl";
    private ActivityLoginBinding binding;
    /**
     * The four Retrofit service proxies are created in onCreate, before any button can be clicked.
     */
    private OtpRequestApiInterface mOtpRequestApiClient;
    /**
     * Written by each OTP request or resend. The token request later copies its device id, user
     * type and msisdn, so the token is requested for the number the code was sent to, even if the
     * field has changed since.
     */
    private OtpRequestBody mOtpRequestBody;
    private TokenRequestApiInterface mTokenRequestApiClient;
    private TokenRequestBody mTokenRequestBody;
    private ChangePinApiInterface mChangePinClient;
    /**
     * Built in the token callback with the user id and current pincode, then completed with the
     * new PIN in callChangePin. It stays null until a login comes back in the initial pincode
     * state.
     */
    private ChangePinRequestBody mChangePinRequestBody;
    private AgentInfoApiInterface mInfoClient;

    Boolean showSnackBarInDashboard;
    public Boolean getShowSnackBarInDashboard() {
        return showSnackBarInDashboard;
    }

    public void setShowSnackBarInDashboard(Boolean showSnackBarInDashboard) {
        this.showSnackBarInDashboard = showSnackBarInDashboard;
    }

    public String getUpdateURL() {
        return updateURL;
    }

    public void setUpdateURL(String updateURL) {
        this.updateURL = updateURL;
    }

    String  updateURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBg));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.colorBg));
        // The binding must be inflated and set as content before any listener is attached, because
        // every step below goes through binding views.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loginRequestMsisdnEditText.addTextChangedListener(phoneNumberPrefix(binding.loginRequestMsisdnEditText));
        binding.loginRequestMsisdnEditText.setOnFocusChangeListener(phoneNumberPrefixOnFocusChange(binding.loginRequestMsisdnEditText));
        binding.btnResendOtp.setOnClickListener(v->resendOtpRequest());
        binding.loginRequestBtn.setOnClickListener(v->onClickRequestOtp());
        binding.loginOtpBtn.setOnClickListener(v->onClickRequestToken());
        binding.loginChangePinBtn.setOnClickListener(v->onClickChangePin());
        binding.loginConfirmationDone.setOnClickListener(v->onClickDone());
        mOtpRequestApiClient = ApiClient.getClient().create(OtpRequestApiInterface.class);
        mTokenRequestApiClient = ApiClient.getClient().create(TokenRequestApiInterface.class);
        mChangePinClient = ApiClient.getClient().create(ChangePinApiInterface.class);
        mInfoClient = ApiClient.getClient().create(AgentInfoApiInterface.class);
        // Runs on every creation of this screen, not only on the first launch.
        saveAppStartHistory();
        // The request panel is the starting step. The OTP, change-PIN and confirmation panels
        // appear only through the success callbacks.
        showRequestView();
        checkForUpdate();
    }

    /**
     * Once the field holds more than one character and does not begin with the phone prefix, the
     * whole text is replaced by the prefix alone, so the typed characters are discarded. The
     * setText call fires afterTextChanged again, but the text now starts with the prefix, so the
     * condition is false and the recursion stops.
     */
    private TextWatcher phoneNumberPrefix(EditText editText) {
        return new TextWatcher() {
            final String prefix = getString(R.string.phone_number_prefix);
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // A single character is left alone, as is an empty field. For example, clearing
                // the field to "" in goBackToLoginView does not put the prefix back.
                if (s.length() > 1 && !s.toString().startsWith(prefix)) {
                    editText.setText(prefix);
                }
            }
        };
    }

    /**
     * The prefix is added only when the field gains focus and does not already start with it.
     * Losing focus changes nothing, so a field cleared while unfocused stays empty until it is
     * focused again.
     */
    private View.OnFocusChangeListener phoneNumberPrefixOnFocusChange(EditText editText) {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String prefix = getString(R.string.phone_number_prefix);
                    if (!editText.getText().toString().startsWith(prefix)) {
                        editText.setText(prefix);
                    }
                }
            }
        };
    }

    /**
     * The progress bar is shown only when validation passes, since the callbacks are the only
     * place that hide it. Invalid input shows a snackbar and sends no request.
     */
    private void onClickRequestOtp() {
        KeyboardUtil.hideKeyboardFrom(this,getCurrentFocus());
        if (requestOtpInputValidated()) {
            showProgressBar();
            callRequestOtp();
        } else {
            CustomSnackbar.showMessage(getApplicationContext(),binding.loginActivityView,getString(R.string.phone_number_not_valid));
        }
    }
    /**
     * Resending skips requestOtpInputValidated and sends whatever the phone field holds at that
     * moment.
     */
    private void resendOtpRequest() {
        KeyboardUtil.hideKeyboardFrom(this,getCurrentFocus());
        showProgressBar();
        callResendOtpRequest();
    }


    /**
     * The checks stop at the first failure. The empty check comes first, so the
     * PhoneNumberValidator methods never receive an empty string. The format check runs before the
     * length check.
     */
    private boolean requestOtpInputValidated() {

        if (binding.loginRequestMsisdnEditText.getText().toString().isEmpty())
            return false;
        if(!PhoneNumberValidator.isValidPhoneNumber(getApplicationContext(), binding.loginRequestMsisdnEditText.getText().toString())) {
           return false;
        }
        if(!PhoneNumberValidator.isValidLengthPhoneNumber(this, binding.loginRequestMsisdnEditText.getText().toString())) {
            return false;
        }

        return true;
    }

    /**
     * The device id is the platform ANDROID_ID setting. The language value from
     * LanguageLocalization goes as the first argument of requestOtp, alongside the body.
     */
    private void callRequestOtp() {
        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        mOtpRequestBody = OtpRequestBody.builder()
                .deviceId(androidId)
                .notificationToken("1111")
                .msisdn(binding.loginRequestMsisdnEditText.getText().toString())
                .build();

        String language =LanguageLocalization.getLanguageData(LoginActivity.this);
        mOtpRequestApiClient.requestOtp(language,mOtpRequestBody).enqueue(new Callback<OtpResponseBody>() {
            @Override
            public void onResponse(Call<OtpResponseBody> call, Response<OtpResponseBody> response) {
                // Hiding the progress bar before the try block means the spinner clears even when
                // the handling below throws and is only logged.
                hideProgressBar();
                try {

                    // A non-null body is judged by its status, case-insensitively. "Success" moves
                    // to the OTP step, and "failed" shows the server message or a generic one. Any
                    // other status shows nothing. A null status throws inside equalsIgnoreCase and
                    // lands in the outer catch.
                    if(response.body()!=null){
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            onOtpRequestSuccess();
                        } else if (response.body().getStatus().equalsIgnoreCase("failed")) {
                            if(response.body().getMessage() !=null && !response.body().getMessage().isEmpty()) {
                                CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,response.body().getMessage());
                            }else{
                                CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,"There is some error.Please try again later.");
                            }
                        }
                    }else {
                        // Starting from an empty string sends every failed error-body parse to the
                        // generic message below.
                        String errorMessage="";
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                // The value is discarded, but getString throws when the key is
                                // absent, so an error body without "status" is treated as
                                // unparseable and its message is not shown.
                                jObjError.getString("status");
                                errorMessage = jObjError.getString("message");
                            } catch (Exception e) {
                                CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,"There is some error.Please try again later.");
                            }
                        if(errorMessage !=null && !errorMessage.isEmpty()){
                                CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,errorMessage);
                            }else{
                                CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,"There is some error.Please try again later.");
                        }
                    }
                }catch (Exception e){
                 // The outer catch only logs. The user stays on the current panel, and the
                 // progress bar is already hidden.
                 Log.i("1111"  ,"error");
                }
            }
            @Override
            public void onFailure(Call<OtpResponseBody> call, Throwable t) {
                hideProgressBar();
                CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,"There is some error.Please try again later.");
                Log.d(TAG, "OtpRequest Failed");

            }
        });
    }

    /**
     * Slides the request panel out and the OTP panel in. A successful resend also comes here.
     */
    private void onOtpRequestSuccess() {
        hideRequestView();
        showOtpView();
    }

    /**
     * Same body and the same response handling as callRequestOtp. It replaces mOtpRequestBody, so
     * a following token request uses the resent number. Unlike callRequestOtp, its outer catch
     * swallows exceptions without logging.
     */
    private void callResendOtpRequest() {

        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String FCM_TOKEN = "1111";
        Log.d("FCM Token", FCM_TOKEN);
        mOtpRequestBody = OtpRequestBody.builder()
                .deviceId(androidId)
                .notificationToken(FCM_TOKEN)
                .msisdn(binding.loginRequestMsisdnEditText.getText().toString())
                .build();

        String language = LanguageLocalization.getLanguageData(LoginActivity.this);
        mOtpRequestApiClient.requestOtp(language,mOtpRequestBody).enqueue(new Callback<OtpResponseBody>() {
            @Override
            public void onResponse(Call<OtpResponseBody> call, Response<OtpResponseBody> response) {
                hideProgressBar();
                try {

                    if(response.body()!=null){
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            onOtpRequestSuccess();
                        } else if (response.body().getStatus().equalsIgnoreCase("failed")) {
                            if(response.body().getMessage() !=null && !response.body().getMessage().isEmpty()) {
                                CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,response.body().getMessage());
                            }else{
                                CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,"There is some error.Please try again later.");
                            }
                        }
                    }else {
                        String errorMessage="";
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            jObjError.getString("status");
                            errorMessage = jObjError.getString("message");
                        } catch (Exception e) {
                            CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,"There is some error.Please try again later.");
                        }
                        if(errorMessage !=null && !errorMessage.isEmpty()){
                            CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,errorMessage);
                        }else{
                            CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,"There is some error.Please try again later.");
                        }
                    }
                }catch (Exception e){

                }
            }
            @Override
            public void onFailure(Call<OtpResponseBody> call, Throwable t) {
                hideProgressBar();
                CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,"There is some error.Please try again later.");
                Log.d(TAG, "OtpRequest Failed");
            }
        });
    }
    private void onResendOtpRequestSuccess() {
        hideProgressBar();
    }

    /**
     * The only check before sending the OTP is its length. Failure shows the four-digit OTP
     * message instead of calling the server.
     */
    private void onClickRequestToken() {
        KeyboardUtil.hideKeyboardFrom(this,getCurrentFocus());
        if (requestTokenInputValidated()) {
            showProgressBar();
            callTokenRequest();
        } else {
            CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,getString(R.string.please_input_four_digit_otp));
        }
    }

    /**
     * Only the character count is compared with Constants.PIN_LENGTH, so any text of that length
     * passes.
     */
    private boolean requestTokenInputValidated() {
        return binding.loginOtpEditText.getText().toString().length() == Constants.PIN_LENGTH;
    }

    /**
     * Depends on mOtpRequestBody from a successful OTP request. The OTP panel that holds this
     * button appears only after that success, so the body is set whenever this can be clicked.
     */
    private void callTokenRequest() {
        mTokenRequestBody = TokenRequestBody.builder()
                .deviceId(mOtpRequestBody.getDeviceId())
                .userType(mOtpRequestBody.getUserType())
                .msisdn(mOtpRequestBody.getMsisdn())
                .pincode(binding.loginOtpEditText.getText().toString())
                .build();
        mTokenRequestApiClient.requestToken(mTokenRequestBody).enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                try {
                    hideProgressBar();
                    // A response without a token, as for a wrong OTP, shows the failure message. A
                    // null pincode status throws and is swallowed by the catch.
                    if (response.body() != null && response.body().getToken() != null && response.body().getToken().length() > 0) {
                        Login token = response.body();
                        if (token != null) {
                            // A first login still has the initial pincode and must set a new one
                            if(token.getPincodeStatus().equals("INITIAL_STATE")) {
                                // The new pincode is not known yet. callChangePin adds it with
                                // setNewPincode when the user submits the change-PIN panel.
                                mChangePinRequestBody = ChangePinRequestBody.builder()
                                        .userId(token.getUserId())
                                        .currentPincode("1234")
                                        .build();
                                // This path also saves the login and loads the token, but it leads
                                // to the change-PIN panel instead of the confirmation panel.
                                onPinChangeRequired(token);
                            } else {
                                onTokenRequestSuccess(token);
                            }
                        }
                    } else {
                        // Token failures use a Toast, while OTP failures use the snackbar on
                        // loginActivityView.
                        Toast.makeText(getApplicationContext(), R.string.token_request_failed, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                hideProgressBar();
                Toast.makeText(getApplicationContext(), R.string.token_request_failed, Toast.LENGTH_SHORT).show();
                Log.d(TAG, "TokenRequest Failed");
            }
        });
    }

    /**
     * The login is saved before loadToken runs, so the load happens after the new token is stored.
     * Only then do the panels switch to confirmation.
     */
    private void onTokenRequestSuccess(Login token) {
        LoginUtil.saveLoginData(LoginActivity.this, token);
        ContextUtil.getInstance().loadToken(getApplicationContext());
        hideLoginContainer();
        showLoginConfirmationView();
    }

    /**
     * The saved login still carries its initial pincode status at this point. onChangePinSuccess
     * later rewrites it to the active state.
     */
    private void onPinChangeRequired(Login token) {
        LoginUtil.saveLoginData(getApplicationContext(), token);
        ContextUtil.getInstance().loadToken(getApplicationContext());
        hideOtpView();
        showChangePinView();
    }

    private void onClickChangePin() {
        KeyboardUtil.hideKeyboardFrom(this,getCurrentFocus());
        if (changePinInputValidated()) {
            showProgressBar();
            callChangePin();
        } else {
            CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,getString(R.string.please_input_four_digit_new_pincode));
        }
    }

    private boolean changePinInputValidated() {
        return binding.loginChangePinEditText.getText().toString().length() == Constants.PIN_LENGTH;
    }

    /**
     * The length guard repeats changePinInputValidated. mChangePinRequestBody is always set by
     * now, because the change-PIN panel is shown only by onPinChangeRequired, which runs right
     * after that body is built.
     */
    private void callChangePin() {
        String newPin = binding.loginChangePinEditText.getText().toString();
        if (newPin.isEmpty() || newPin.length() != Constants.PIN_LENGTH)
            return;
        mChangePinRequestBody.setNewPincode(newPin);
        mChangePinClient.changePin(mChangePinRequestBody).enqueue(new Callback<ChangePinResponseBody>() {
            @Override
            public void onResponse(Call<ChangePinResponseBody> call, Response<ChangePinResponseBody> response) {
                hideProgressBar();
                try {
                    // Only an exact, case-sensitive "Success" advances. Any other status or an
                    // error body leaves the user on the change-PIN view with the failure message.
                    if (response.body() != null && response.body().getStatus().equals("Success")) {
                        onChangePinSuccess();
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.pincode_changed_failed, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){

                }
            }
            @Override
            public void onFailure(Call<ChangePinResponseBody> call, Throwable t) {
                hideProgressBar();
                Toast.makeText(getApplicationContext(), R.string.pincode_changed_failed, Toast.LENGTH_SHORT).show();
                Log.d(TAG, "Pincode change Failed");
            }
        });
    }

    /**
     * Updates the stored login so its pincode status no longer reads as the initial state. With no
     * saved login it skips the update but still moves to the confirmation panel.
     */
    private void onChangePinSuccess() {
        Login login = LoginUtil.getLoginData(LoginActivity.this);
        if (login != null) {
            login.setPincodeStatus("ACTIVE_STATE");
            LoginUtil.saveLoginData(LoginActivity.this, login);
        }
        hideLoginContainer();
        showLoginConfirmationView();
    }

    /**
     * The progress bar stays visible until an agent-info callback runs onGetInfoSuccess or
     * onGetInfoFailed.
     */
    private void onClickDone() {
        KeyboardUtil.hideKeyboardFrom(this,getCurrentFocus());
        showProgressBar();
        callGetInfo();
    }

    /**
     * When getLoginData returns null, getUserId throws, the catch swallows it, and no request is
     * sent.
     */
    private void callGetInfo() {
      try {
          // The agent id sent is the user id from the saved login, so this step needs LoginUtil to
          // hold login data. A response with a null body counts as a failure.
          int id = LoginUtil.getLoginData(LoginActivity.this).getUserId();
          AgentInfoRequest request = AgentInfoRequest.builder().agentId(id).build();
          mInfoClient.getAgentInfo(request).enqueue(new Callback<AgentInfo>() {
              @Override
              public void onResponse(Call<AgentInfo> call, Response<AgentInfo> response) {
                  // An HTTP error status gives a null body, so it fails the same way a transport
                  // failure does.
                  if (response.body() != null) {
                      onGetInfoSuccess(response.body());
                  } else {
                      onGetInfoFailed();
                  }
              }
              @Override
              public void onFailure(Call<AgentInfo> call, Throwable t) {
                  onGetInfoFailed();
              }
          });
      }catch (Exception e){

      }
    }

    /**
     * The agent info is saved before the launcher starts. finish removes this screen, so pressing
     * back from the launcher does not return to login.
     */
    private void onGetInfoSuccess(AgentInfo info) {
        hideProgressBar();
        AgentInfoUtil.saveAgentInfo(getApplicationContext(), info);
        startActivity(new Intent(getApplicationContext(), LauncherActivity.class));
        finish();
    }

    /**
     * The user stays on the confirmation panel and can tap Done again to retry.
     */
    private void onGetInfoFailed() {
        hideProgressBar();
    }

    /**
     * commit writes the "first_time" flag synchronously to the default shared preferences before
     * onCreate continues.
     */
    private void saveAppStartHistory() {
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        prefs.putBoolean("first_time", false);
        prefs.commit();
    }

    /**
     * Shown before each network call and hidden in that call's callbacks.
     */
    private void showProgressBar() {
        binding.loginProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        // INVISIBLE keeps the bar's layout space, so surrounding views do not shift when it
        // toggles.
        binding.loginProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Show helpers make the panel visible before animating so the slide-in can be seen.
     */
    private void showRequestView() {
        binding.loginRequestView.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .playOn(binding.loginRequestView);
    }

    /**
     * Hide helpers set GONE only in the animation's end callback, so the panel stays visible while
     * it slides out. Until that callback runs, the panel still reports VISIBLE.
     */
    private void hideRequestView() {
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        binding.loginRequestView.setVisibility(View.GONE);
                    }
                }).playOn(binding.loginRequestView);
    }

    private void showOtpView() {
        binding.loginOtpView.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .playOn(binding.loginOtpView);
    }

    private void hideOtpView() {
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        binding.loginOtpView.setVisibility(View.GONE);
                    }
                }).playOn(binding.loginOtpView);
    }

    private void showChangePinView() {
        binding.loginChangePinView.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .playOn(binding.loginChangePinView);
    }

    private void hideChangePinView() {
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        binding.loginChangePinView.setVisibility(View.GONE);
                    }
                }).playOn(binding.loginChangePinView);
    }

    /**
     * Hides all three step panels, whichever one is showing, so the confirmation panel is reached
     * the same way from the token path and from the change-PIN path.
     */
    private void showLoginConfirmationView() {
        hideRequestView();
        hideOtpView();
        hideChangePinView();
        binding.loginConfirmationView.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .playOn(binding.loginConfirmationView);
    }

    /**
     * Slides the whole login container out after a successful token or PIN change. The
     * confirmation panel is then shown by showLoginConfirmationView.
     */
    private void hideLoginContainer() {
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        binding.loginContainerView.setVisibility(View.GONE);
                    }
                }).playOn(binding.loginContainerView);
    }

    /**
     * The OTP panel is checked first because, while it slides out toward the change-PIN step, it
     * still reports VISIBLE until its animation ends. Back on the OTP panel returns to the number
     * step, back on the change-PIN panel is refused with a message, and anything else uses the
     * default behavior.
     */
    @Override
    public void onBackPressed() {
        try {
            if (binding.loginOtpView.getVisibility() == View.VISIBLE) {
                goBackToLoginView();
            } else if (binding.loginChangePinView.getVisibility() == View.VISIBLE) {
                Toast.makeText(this, R.string.pin_code_change_is_required, Toast.LENGTH_SHORT).show();
            } else {
                super.onBackPressed();
            }
        }catch (Exception e){

        }
    }

    /**
     * Clearing the phone field to "" does not trigger the prefix watcher, because it acts only
     * above one character. The prefix comes back when the field next gains focus.
     */
    private void goBackToLoginView() {
        binding.loginOtpEditText.setText("");
        binding.loginRequestMsisdnEditText.setText("");
        hideOtpView();
        showRequestView();
    }

    /**
     * Acts only when the launching intent carries the boolean extra set to true. The URL extra may
     * be absent, in which case redirectStore receives null.
     */
    private void checkForUpdate(){
        if(getIntent()!=null && getIntent().getBooleanExtra(BOOLEAN_SNACKBAR_INTENT,false)){
            String url = getIntent().getStringExtra(URL_SNACKBAR_INTENT);
            final LayoutInflater inflater = (LayoutInflater) getSystemService(
                    LAYOUT_INFLATER_SERVICE);
            CustomSnackbar.snackBarWithCustomLayout(this,binding.loginActivityView,inflater,"Please Update to the latest version.",v -> redirectStore(url));
        }
    }

    /**
     * Any exception is swallowed, such as a null URL, which makes Uri.parse throw, or no app able
     * to handle the view intent. The user then stays on this screen.
     */
    private void redirectStore(String updateUrl) {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }catch (Exception e){

        }
    }
}
