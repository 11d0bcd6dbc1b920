/*
 * Shows a login form on a layout shared with registration, hides the parts used only for
 * registration, checks the two fields and hands the credentials to LoginInteractor. Most of the
 * view fields and the isAccountLegitimate and isPasswordLegitimate flags are inherited from
 * AuthActivity. This class overrides that base's hooks onTextChanged, legitimateInput and
 * illegalInput. The login button stays disabled until legitimateInput runs with both fields
 * filled. A failed login comes back as a JSON string, is parsed into NetworkError, and its message
 * is shown in tvError.
 */
package com.dorderex.sdk.android.code;

import android.content.res.Configuration;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderex.android.common.JsonUtils;
import com.dorderex.sdk.android.code.model.NetworkError;
import com.dorderex.sdk.android.code.util.Constant;
import com.dorderex.sdk.android.code.widget.CircleImageView;

/**
 * 登录
 */
public class LoginActivity extends AuthActivity {
    private CircleImageView ivAvatar;
    private Button btnLogin;
    private TextView tvTip;

    @Override
    protected void onCreate() {
        // The layout carries both login and registration widgets, and initLoginView hides the
        // registration ones.
        setContentView(R.layout.dorderex_sdk_activity_login_registered);
        initView();
    }

    @Override
    protected String getPageName() {
        return getClass().getSimpleName();
    }

    private void initView(){
        // These fields are assigned here but declared in AuthActivity. onClick below handles only
        // btn_login itself and passes every other click on to super.onClick.
        bodyLayout = (RelativeLayout)findViewById(R.id.layout_dialog_body);
        btnClose = (RelativeLayout)findViewById(R.id.ibtn_close);
        btnClose.setOnClickListener(this);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(R.string.dorderex_sdk_home_login);
        ivAvatar = (CircleImageView) findViewById(R.id.iv_avatar);
        tvError = (TextView) findViewById(R.id.tv_error);
        etUserName = (EditText) findViewById(R.id.et_user_name);
        etPassword = (EditText) findViewById(R.id.et_password);
        ivUserNameTip = (ImageView) findViewById(R.id.iv_user_name_tip);
        ivPasswordTip = (ImageView) findViewById(R.id.iv_password_tip);
        ivConfirmPasswordTip = (ImageView) findViewById(R.id.iv_confirm_password_tip);
        btnLogin = (Button) findViewById(R.id.btn_login);
        tvTip = (TextView) findViewById(R.id.tv_tip);

        ivUserNameTip.setOnClickListener(this);
        ivPasswordTip.setOnClickListener(this);
        tvTip.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        initLoginView();
    }

    private void initLoginView(){
        int visibility;
        // In portrait, the hidden registration rows keep their space (INVISIBLE). In landscape
        // they collapse (GONE).
        if(getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT){
            visibility = View.INVISIBLE;
        }else{
            visibility = View.GONE;
        }
        findViewById(R.id.layout_confirm_password).setVisibility(visibility);
        findViewById(R.id.layout_provision).setVisibility(visibility);
        // The register button stays in the layout but is hidden in both orientations.
        findViewById(R.id.btn_registered).setVisibility(View.INVISIBLE);
        btnLogin.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.INVISIBLE);

        String account = getString(R.string.dorderex_sdk_no_existing_account);
        String registered = getString(R.string.dorderex_sdk_10s_registered);
        // Two colours in one text: characters 0 to account.length() use the hint colour, and the
        // rest uses the fast-registration colour. For example, a 6-character account text colours
        // indexes 0–5 one way and 6 to the end the other way.
        SpannableStringBuilder tip = new SpannableStringBuilder(account + registered);
        tip.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dorderex_sdk_login_hint)), 0, account.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tip.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dorderex_sdk_fast_registration)), account.length(),
                tip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(tip);

        ivUserNameTip.setVisibility(View.INVISIBLE);
        ivPasswordTip.setVisibility(View.INVISIBLE);
        ivConfirmPasswordTip.setVisibility(View.INVISIBLE);

        // Only the password field gets the Done action. The editor-action listener attached below
        // is inherited from the base class.
        etPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etUserName.setOnFocusChangeListener(onFocusChangeListener);
        etPassword.setOnFocusChangeListener(onFocusChangeListener);
        etUserName.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);

        etPassword.setOnEditorActionListener(onEditorActionListener);
        // The button starts disabled until the input has been checked.
        illegalInput();
    }

    @Override
    protected void onTextChanged() {
        // Empty fields are skipped, so updateView only runs for fields that hold text.
        if(!TextUtils.isEmpty(etUserName.getText().toString())){
            updateView(etUserName);
        }
        if(!TextUtils.isEmpty(etPassword.getText().toString())){
            updateView(etPassword);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first for every view. A login request is sent only when
        // checkLoginInfo returns true.
        if (v.getId() == R.id.btn_login) {
            if(checkLoginInfo()){
                login();
            }
        }
    }

    /**
     * 检测输入内容是否合法
     * @return true 输入内容合法
     */
    private boolean checkLoginInfo(){
        // The button is disabled first and is re-enabled only on the passing branch, through
        // legitimateInput.
        illegalInput();
        // Checks in a fixed order: empty user name, empty password, then the inherited account and
        // password flags. The first failing check reports and the method returns false.
        if(TextUtils.isEmpty(etUserName.getText())){
            setCheckView(false, getString(R.string.dorderex_sdk_user_name_empty), ivConfirmPasswordTip);
        }else if(TextUtils.isEmpty(etPassword.getText())){
            setCheckView(false, getString(R.string.dorderex_sdk_password_empty), ivConfirmPasswordTip);
        } else if(!isAccountLegitimate){
            updateView(etUserName);
        } else if(!isPasswordLegitimate){
            updateView(etPassword);
        } else {
            tvError.setVisibility(View.INVISIBLE);
            legitimateInput();
            return true;
        }
        return false;
    }

    /**
     * 登录
     */
    private void login(){
        // A new interactor is made for each attempt. Only the error listener is set, so success is
        // handled inside the interactor by its navigation and broadcast.
        LoginInteractor interactor = new LoginInteractor(this);
        interactor.setOnLoginErrorListener(new LoginInteractor.OnLoginErrorListener() {
            @Override
            public void onError(String errorStr) {
                // The interactor's error string is expected to be JSON that maps onto
                // NetworkError, and only its message is shown.
                NetworkError error = JsonUtils.fromJson(errorStr, NetworkError.class);
                loginError(error.message);
            }
        });
        interactor.login(etUserName.getText().toString(), etPassword.getText().toString());
    }

    /**
     * 显示登录失败提示
     */
    private void loginError(String error){
        // After a failure the account is marked invalid and the password valid, so the next
        // checkLoginInfo stops at the account branch and calls updateView(etUserName).
        isAccountLegitimate = false;
        isPasswordLegitimate = true;
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(error);
        ivUserNameTip.setVisibility(View.VISIBLE);
        getImageLoader().displayImage(Constant.LOAD_LOCAL_DRAWABLE + R.drawable.dorderex_sdk_icon_tip_error ,ivUserNameTip);
        // The password is cleared, and the button is disabled again at the end of this method.
        etPassword.setText("");
        updateErrorMsg(0, error, false);
        illegalInput();
    }

    /**
     * 合法输入
     */
    @Override
    protected void legitimateInput() {
        super.legitimateInput();
        // Enables the button only when both fields hold text. It never disables it; illegalInput
        // does that.
        if(!TextUtils.isEmpty(etUserName.getText().toString())
                && !TextUtils.isEmpty(etPassword.getText().toString())){
            btnLogin.setEnabled(true);
        }
    }

    /**
     * 不合法输入
     */
    @Override
    protected void illegalInput() {
        btnLogin.setEnabled(false);
    }

}
