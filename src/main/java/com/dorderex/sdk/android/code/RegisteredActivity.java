/*
 * Runs the account registration screen on top of AuthActivity, which supplies the shared input
 * fields, the validation flags (isCanRegistered, isAccountLegitimate and the rest) and the focus,
 * text and editor listeners that this class wires up. initView binds the views and then calls
 * initRegisteredView, which leaves the register button disabled. From then on, text changes and
 * the agreement checkbox switch the button between illegalInput and legitimateInput. A register
 * click runs checkRegisteredInfo, which reports the first failing check. If every check passes,
 * preregistered sends the user name. On success the returned upload sign is stored and
 * ChooseAvatarActivity starts with the entered credentials.
 */
package com.dorderex.sdk.android.code;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderex.sdk.android.code.base.IConnectListener;

import gated.nano.Gated;

public class RegisteredActivity extends AuthActivity {
    /**
     * Must be checked before legitimateInput will enable the register button; tapping the
     * tv_accept label toggles it from onClick.
     */
    private CheckBox cbAgreed;
    private Button btnRegistered;
    private TextView tvTip;

    @Override
    protected void onCreate() {
        setContentView(R.layout.dorderex_sdk_activity_login_registered);
        initView();
    }

    @Override
    protected String getPageName() {
        return getClass().getSimpleName();
    }

    private void initView() {
        bodyLayout = (RelativeLayout) findViewById(R.id.layout_dialog_body);
        btnClose = (RelativeLayout) findViewById(R.id.ibtn_close);
        btnClose.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(R.string.dorderex_sdk_home_registered);
        tvError = (TextView) findViewById(R.id.tv_error);
        etUserName = (EditText) findViewById(R.id.et_user_name);
        etPassword = (EditText) findViewById(R.id.et_password);
        etConfirmPassword = (EditText) findViewById(R.id.et_confirm_password);
        ivUserNameTip = (ImageView) findViewById(R.id.iv_user_name_tip);
        ivPasswordTip = (ImageView) findViewById(R.id.iv_password_tip);
        ivConfirmPasswordTip = (ImageView) findViewById(R.id.iv_confirm_password_tip);
        cbAgreed = (CheckBox) findViewById(R.id.cb_agreed);
        btnRegistered = (Button) findViewById(R.id.btn_registered);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        findViewById(R.id.tv_accept).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        ivUserNameTip.setOnClickListener(this);
        ivPasswordTip.setOnClickListener(this);
        ivConfirmPasswordTip.setOnClickListener(this);
        // Unchecking always disables the button. Checking clears the error and re-enables it only
        // when the base isLegitimate passes and all three fields hold text, so an empty form stays
        // disabled.
        cbAgreed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    illegalInput();
                } else if (isLegitimate()) {
                    tvError.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(etUserName.getText().toString()) &&
                            !TextUtils.isEmpty(etPassword.getText().toString()) &&
                            !TextUtils.isEmpty(etConfirmPassword.getText().toString())) {
                        legitimateInput();
                    }
                }
            }
        });
        btnRegistered.setOnClickListener(this);
        tvTip.setOnClickListener(this);
        initRegisteredView();
    }

    /**
     * Builds the "existing account + login now" tip as two colour spans split at account.length().
     * For example, a 5-character account string and a 4-character login string give spans 0–5 and
     * 5–9.
     */
    private void initRegisteredView() {
        tvError.setVisibility(View.INVISIBLE);
        String account = getString(R.string.dorderex_sdk_existing_account);
        String login = getString(R.string.dorderex_sdk_now_login);
        SpannableStringBuilder tip = new SpannableStringBuilder(account + login);
        tip.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.dorderex_sdk_login_hint)),
                0, account.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tip.setSpan(
                new ForegroundColorSpan(
                        getResources().getColor(R.color.dorderex_sdk_new_lbs_tab_text)),
                account.length(), tip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(tip);
        ivUserNameTip.setVisibility(View.INVISIBLE);
        ivPasswordTip.setVisibility(View.INVISIBLE);
        ivConfirmPasswordTip.setVisibility(View.INVISIBLE);
        etUserName.setOnFocusChangeListener(onFocusChangeListener);
        etPassword.setOnFocusChangeListener(onFocusChangeListener);
        etConfirmPassword.setOnFocusChangeListener(onFocusChangeListener);
        etUserName.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);
        etConfirmPassword.addTextChangedListener(textWatcher);
        // Only the confirm-password field gets the editor-action listener, so the keyboard action
        // fires from the last field only.
        etConfirmPassword.setOnEditorActionListener(onEditorActionListener);
        // Starts disabled; the button is enabled only through legitimateInput.
        illegalInput();
    }

    /**
     * Re-validates only the fields that hold text, so untouched empty fields show no error while
     * the user types in another one.
     */
    @Override
    protected void onTextChanged() {
        if (!TextUtils.isEmpty(etUserName.getText().toString())) {
            updateView(etUserName);
        }
        if (!TextUtils.isEmpty(etPassword.getText().toString())) {
            updateView(etPassword);
        }
        if (!TextUtils.isEmpty(etConfirmPassword.getText().toString())) {
            updateView(etConfirmPassword);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the shared ids first. The checks below are separate ifs on the
        // same id, so at most one of them matches.
        super.onClick(v);
        final int id = v.getId();
        if (id == R.id.btn_registered) {
            if (checkRegisteredInfo()) {
                preregistered();
            }
        }
        if (id == R.id.tv_accept) {
            if (cbAgreed.isChecked()) {
                cbAgreed.setChecked(false);
            } else {
                cbAgreed.setChecked(true);
            }
        }
        if (id == R.id.tv_agreement) {
            Intent intent = new Intent(this, WebActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Calls illegalInput first so the button is off while checking. The failing checks are tested
     * in priority order (name taken, account, password, confirm, mismatch), and only the first
     * failure's error is shown. The result is true only when all pass and the agreement box is
     * checked. With the box unchecked it returns false without showing any error.
     */
    private boolean checkRegisteredInfo() {
        illegalInput();
        boolean result = false;
        if (!isCanRegistered) {
            setCheckView(false, getString(R.string.dorderex_sdk_user_name_used), ivUserNameTip);
        } else if (!isAccountLegitimate) {
            updateView(etUserName);
        } else if (!isPasswordLegitimate) {
            updateView(etPassword);
        } else if (!isConfirmPasswordLegitimate) {
            updateView(etConfirmPassword);
        } else if (!etConfirmPassword.getText().toString().equals(etPassword.getText().toString())) {
            setCheckView(false, getString(R.string.dorderex_sdk_not_match_password_error),
                    ivConfirmPasswordTip);
        } else {
            if (cbAgreed.isChecked()) {
                tvError.setVisibility(View.INVISIBLE);
                legitimateInput();
                result = true;
            }
        }
        return result;
    }

    /**
     * Only the user name is sent here. The response's sign is handed to UploadImageManager before
     * navigation, so the avatar screen can upload with it, and realName is passed on as the
     * identity-verify flag.
     */
    private void preregistered() {
        RequestManager.preregistered(this, etUserName.getText().toString(),
                new IConnectListener.OnConnectListener() {

                    @Override
                    public void onSuccess(Object response) {
                        final Gated.CAPreregisterResp resp = (Gated.CAPreregisterResp) response;
                        UploadImageManager.create(RegisteredActivity.this)
                                .setUploadSign(resp.sign.sign);
                        gotoChooseAvatar(resp.realName);
                    }

                    @Override
                    public void onError(String errorStr) {
                        showToast(errorStr);
                    }

                });
    }

    private void gotoChooseAvatar(boolean isIdentityVerify) {
        // The base finish(Class) is called with ChooseAvatarActivity before the new intent is
        // started.
        finish(ChooseAvatarActivity.class);
        final Intent intent = new Intent();
        intent.setClass(this, ChooseAvatarActivity.class);
        // The extras are keyed "account", "password" and "identity_verify", so the receiving
        // screen must read these exact keys.
        intent.putExtra("account", etUserName.getText().toString());
        intent.putExtra("password", etPassword.getText().toString());
        intent.putExtra("identity_verify", isIdentityVerify);
        startActivity(intent);
    }

    /**
     * After the base handling, the button is enabled only when all three fields are non-empty and
     * the agreement box is checked; otherwise its previous enabled state is kept.
     */
    @Override
    protected void legitimateInput() {
        super.legitimateInput();
        if (!TextUtils.isEmpty(etUserName.getText().toString()) &&
                !TextUtils.isEmpty(etPassword.getText().toString()) &&
                !TextUtils.isEmpty(etConfirmPassword.getText().toString()) &&
                cbAgreed.isChecked()) {
            btnRegistered.setEnabled(true);
        }
    }

    /**
     * Overrides without calling super; its only effect here is disabling the register button.
     */
    @Override
    protected void illegalInput() {
        btnRegistered.setEnabled(false);
    }
}
