/*
 * Validates the user-name, password and confirm-password fields of a login or registration dialog,
 * and shows the result as a tip icon beside each field and a single error line. Focus loss, the
 * keyboard's done action and text changes lead into updateView or inputEmpty, which decide whether
 * a field is legal and pass that verdict to setCheckView. setCheckView stores a per-field flag and
 * an error message keyed by field, then checkInputInfo works out whether the whole form is legal
 * and lets subclasses react through legitimateInput and illegalInput. In a RegisteredActivity, a
 * legal user name also starts a remote name check whose answer sets isCanRegistered and goes into
 * the same error map. The view fields are not assigned here, yet every listener uses them, so they
 * must be set before any listener fires.
 */
package com.dorderex.sdk.android.code;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorderex.android.common.JsonUtils;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.model.NetworkError;
import com.dorderex.sdk.android.code.util.Util;

import gated.nano.Gated;

import java.util.HashMap;
import java.util.Map;

abstract class AuthActivity extends DialogActivity {
    protected TextView tvError;
    protected EditText etUserName;
    protected EditText etPassword;
    protected EditText etConfirmPassword;

    /**
     * Each flag starts true, so an untouched form counts as legal; isLegitimate requires all four,
     * and isCanRegistered only becomes false when a name-check answer rejects the user name.
     */
    protected boolean isAccountLegitimate = true;
    protected boolean isPasswordLegitimate = true;
    protected boolean isConfirmPasswordLegitimate = true;
    protected boolean isCanRegistered = true;

    /**
     * Holds the pending error text for each field, keyed by the constants below; getError reads
     * the keys in their numeric order, so an account message takes priority over password, confirm
     * and verify messages.
     */
    private Map<Integer, String> errorParams = new HashMap<Integer, String>();

    protected static final int ACCOUNT_ERROR = 0;
    protected static final int PASSWORD_ERROR = 1;
    protected static final int CONFIRM_PASSWORD_ERROR = 2;
    protected static final int VERIFY_ERROR = 3;

    /**
     * False while a name-check request is in flight; checkAccount hides the progress bar only when
     * no request is pending, so the bar shown by accountVerify stays up until a callback arrives.
     */
    private boolean isVerifyRequested = true;

    protected ImageView ivUserNameTip;
    protected ImageView ivPasswordTip;
    protected ImageView ivConfirmPasswordTip;

    /**
     * A field is validated only when it loses focus with text in it; emptied fields are reset by
     * the text watcher instead.
     */
    protected View.OnFocusChangeListener onFocusChangeListener =
            new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    EditText editText = (EditText) v;
                    if (!hasFocus && !TextUtils.isEmpty(editText.getText())) {
                        updateView(editText);
                    }

                }
            };

    protected TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // The watcher does not know which field changed, so empty text resets all three
            // fields; inputEmpty acts only on fields that really are empty, so erasing the
            // password leaves a filled user name alone.
            if (TextUtils.isEmpty(s)) {
                inputEmpty(etUserName);
                inputEmpty(etPassword);
                inputEmpty(etConfirmPassword);
            } else {
                AuthActivity.this.onTextChanged();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };

    /**
     * Hook for subclasses, called on each change that leaves the edited text non-empty.
     */
    protected void onTextChanged() {

    }

    /**
     * Resets an emptied field: its tip is hidden and the field is marked legal, so an empty field
     * neither blocks the form nor keeps an error message.
     */
    protected void inputEmpty(EditText editText) {
        ImageView imageView = getCurrentTipView(editText);
        if (null != editText && TextUtils.isEmpty(editText.getText())) {
            // Clearing the user name also drops any earlier name-check verdict and the
            // pending-request flag, hides the progress bar and removes the verify message.
            if (editText == etUserName) {
                isCanRegistered = true;
                isVerifyRequested = true;
                findViewById(R.id.bar).setVisibility(View.GONE);
                updateErrorMsg(VERIFY_ERROR, "", isCanRegistered);
            }
            imageView.setVisibility(View.INVISIBLE);
            setCheckView(true, "", imageView);

            // In registration the confirm field's state depends on the password, so emptying the
            // password either clears the confirm tip or checks the confirm text again on its own,
            // because the mismatch check below needs a non-empty password.
            if (this instanceof RegisteredActivity
                    && editText == etPassword) {
                if (TextUtils.isEmpty(etConfirmPassword.getText())) {
                    setCheckView(true, "", ivConfirmPasswordTip);
                } else {
                    updateView(etConfirmPassword);
                }
            }
        }
    }

    /**
     * Any field other than the user name or password, including null, maps to the confirm tip.
     */
    private ImageView getCurrentTipView(EditText editText) {
        ImageView imageView = null;

        if (editText == etUserName) {
            imageView = ivUserNameTip;
        } else if (editText == etPassword) {
            imageView = ivPasswordTip;
        } else {
            imageView = ivConfirmPasswordTip;
        }

        return imageView;
    }

    /**
     * Checks a field in this order: Util.checkInput on the text, then a length of 6 to 16
     * characters, then, in registration, whether the two passwords match. For example, a
     * 5-character password gets the length message, while an 8-character password with a different
     * non-empty confirm text is itself marked legal and the mismatch message goes on the confirm
     * tip.
     */
    protected void updateView(EditText editText) {
        ImageView imageView = getCurrentTipView(editText);
        // The tip is made visible first because inputEmpty and accountVerify can leave it hidden.
        imageView.setVisibility(View.VISIBLE);

        if (!Util.checkInput(editText.getText().toString())) {
            setCheckView(false,
                    getIllegalInputString(editText, 1), imageView);
        } else if (editText.getText().length() >= 6 && editText.getText().length() <= 16) {
            if (this instanceof RegisteredActivity
                    && null != etPassword && null != etConfirmPassword
                    && !TextUtils.isEmpty(etPassword.getText().toString())
                    && !TextUtils.isEmpty(etConfirmPassword.getText().toString())
                    && !etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                // A mismatch is reported on the confirm tip even when the field being checked is
                // the password, which itself is then legal.
                if (editText == etPassword) setCheckView(true, "", imageView);
                setCheckView(false,
                        getString(R.string.dorderex_sdk_not_match_password_error),
                        ivConfirmPasswordTip);
            } else {
                setCheckView(true, "", imageView);
            }
        } else {
            setCheckView(false,
                    getIllegalInputString(editText, 0), imageView);
        }
    }

    /**
     * Error 0 gives the length message with the range formatted as "6-16"; any other value gives
     * the illegal-characters message. A failure on the user name also hides the name-check
     * progress bar.
     */
    private String getIllegalInputString(EditText editText, int error) {
        String strError = "";
        switch (error) {
            case 0:
                if (editText == etUserName) {
                    findViewById(R.id.bar).setVisibility(View.GONE);
                    strError = String.format(
                            getString(R.string.dorderex_sdk_user_name_must_be),
                            String.format("%s-%s", 6, 16));
                } else {
                    strError = String.format(
                            getString(R.string.dorderex_sdk_password_must_be),
                            String.format("%s-%s", 6, 16));
                }
                break;
            default:
                if (editText == etUserName) {
                    findViewById(R.id.bar).setVisibility(View.GONE);
                    strError = getString(
                            R.string.dorderex_sdk_user_name_Illegal);
                } else {
                    strError = getString(
                            R.string.dorderex_sdk_password_Illegal);
                }
                break;
        }

        return strError;
    }

    /**
     * The tip icon identifies the field. A tip that matches none of the three updates no flag and
     * files its message under key 0, the account key. The error map is updated before
     * checkInputInfo so that the recomputed state includes this verdict.
     */
    protected void setCheckView(boolean isLegitimate, String error,
                                ImageView imageView) {
        int key = 0;
        if (imageView == ivUserNameTip) {
            isAccountLegitimate = isLegitimate;
            key = ACCOUNT_ERROR;
        } else if (imageView == ivPasswordTip) {
            isPasswordLegitimate = isLegitimate;
            key = PASSWORD_ERROR;
        } else if (imageView == ivConfirmPasswordTip) {
            isConfirmPasswordLegitimate = isLegitimate;
            key = CONFIRM_PASSWORD_ERROR;
        }

        updateErrorMsg(key, error, isLegitimate);

        if (isLegitimate) {
            checkInputInfo();
            // A legal user name in registration goes on to checkAccount, which sets the user-name
            // icon itself, so this returns before setTipImage.
            if (imageView == ivUserNameTip && !TextUtils.isEmpty(etUserName.getText())
                    && this instanceof RegisteredActivity) {
                checkAccount();
                return;
            }
        } else {
            // illegalInput runs first, and the text shown is this field's message, not the
            // priority message from getError.
            illegalInput();
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(error);
        }

        setTipImage(isLegitimate, imageView);
    }

    /**
     * A remote check starts only while the user-name field still has focus; otherwise the bar is
     * hidden unless a request is pending. The icon shows the last known verdict, which stays true
     * until a name check rejects the name.
     */
    private void checkAccount() {
        if (this instanceof RegisteredActivity
                && !TextUtils.isEmpty(etUserName.getText())
                && getCurrentFocus() == etUserName
                && isAccountLegitimate) {
            accountVerify();
        } else if (isVerifyRequested) {
            findViewById(R.id.bar).setVisibility(View.GONE);
        }

        setTipImage(isAccountLegitimate && isCanRegistered, ivUserNameTip);
    }

    /**
     * The tip is hidden and the progress bar shown while the name is checked; isVerifyRequested
     * stays false until either callback sets it back.
     */
    private void accountVerify() {
        ivUserNameTip.setVisibility(View.INVISIBLE);
        findViewById(R.id.bar).setVisibility(View.VISIBLE);

        isVerifyRequested = false;
        RequestManager.accountVerify(this, etUserName.getText().toString(), new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object result) {
                isVerifyRequested = true;
                Gated.AccountNameVerifyRes res = (Gated.AccountNameVerifyRes) result;
                // An invalid name shows the server's detail text, or the local "name used" string
                // when that detail is empty.
                if (!res.valid) {
                    String errStr = res.detail;
                    if (TextUtils.isEmpty(errStr)) {
                        errStr = getString(R.string.dorderex_sdk_user_name_used);
                    }
                    accountVerifyResult(false, errStr);
                } else {
                    accountVerifyResult(true, "");
                }
            }

            @Override
            public void onError(String errorStr) {
                isVerifyRequested = true;
                // The error string is parsed as JSON into NetworkError, and its message becomes
                // the verify error.
                NetworkError error = JsonUtils.fromJson(errorStr, NetworkError.class);
                accountVerifyResult(false, error.message);
            }
        });
    }

    /**
     * A verdict is applied only if the user name is still non-empty. If the user cleared the name
     * while waiting, inputEmpty has already reset the verify state, so the answer is dropped and
     * the tip stays hidden.
     */
    private void accountVerifyResult(boolean isVerify, String error) {
        findViewById(R.id.bar).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(etUserName.getText())) {
            isCanRegistered = isVerify;
            ivUserNameTip.setVisibility(View.VISIBLE);
            updateErrorMsg(VERIFY_ERROR, error, isVerify);
            checkInputInfo();
            setTipImage(isAccountLegitimate && isCanRegistered,
                    ivUserNameTip);
        } else {
            ivUserNameTip.setVisibility(View.INVISIBLE);
        }
    }

    private void setTipImage(boolean isTrue, ImageView imageView) {
        if (isTrue) {
            imageView
                    .setImageBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.dorderex_sdk_icon_tip_true));
        } else {
            imageView
                    .setImageBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.dorderex_sdk_icon_tip_error));
        }
    }

    /**
     * When every flag is legal, the error line is hidden and legitimateInput runs. Otherwise the
     * highest-priority stored message is shown; if no message is stored, the error line keeps its
     * previous text and visibility.
     */
    protected void checkInputInfo() {
        boolean isCanCommit = isLegitimate();

        if (isCanCommit) {
            tvError.setVisibility(View.INVISIBLE);
            legitimateInput();
        } else {
            if (!TextUtils.isEmpty(getError())) {
                tvError.setVisibility(View.VISIBLE);
                tvError.setText(getError());
            }
            illegalInput();
        }
    }

    protected boolean isLegitimate() {
        return isAccountLegitimate && isPasswordLegitimate
                && isConfirmPasswordLegitimate
                && isCanRegistered;
    }

    /**
     * Clears every stored message once the whole form is legal; an override that does not call
     * this leaves old messages in the map for later getError calls.
     */
    protected void legitimateInput() {
        errorParams.clear();
    }

    /**
     * Hook for subclasses, run whenever a field or the form is found illegal.
     */
    protected void illegalInput() {
    }

    /**
     * A legal verdict removes the key's message; an illegal one stores or replaces it, and
     * getError treats a stored null as no message.
     */
    protected void updateErrorMsg(int key, String error, boolean isLegitimate) {
        if (isLegitimate) {
            errorParams.remove(key);
        } else {
            errorParams.put(key, error);
        }
    }

    /**
     * With both a password and a verify message stored, this returns the password message; with
     * nothing stored, it returns an empty string.
     */
    protected String getError() {
        return errorParams.get(ACCOUNT_ERROR) != null ?
                errorParams.get(ACCOUNT_ERROR) :
                (errorParams.get(PASSWORD_ERROR) != null ?
                        errorParams.get(PASSWORD_ERROR) :
                        (errorParams.get(CONFIRM_PASSWORD_ERROR) != null ?
                                errorParams.get(CONFIRM_PASSWORD_ERROR) :
                                (errorParams.get(VERIFY_ERROR) != null ? errorParams
                                        .get(VERIFY_ERROR) : "")));
    }

    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to ThirdPartyManager so that its single sign-on handling
        // receives results for requests started from this screen.
        ThirdPartyManager.getInstance(this).onSSOActivityResult(
                requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The tip link switches screens: a RegisteredActivity opens LoginActivity, any other
        // subclass opens RegisteredActivity, and this screen is then finished with the target
        // class.
        if (v.getId() == R.id.tv_tip) {
            Intent intent = new Intent();
            Class cls = RegisteredActivity.class;
            if (this instanceof RegisteredActivity) {
                cls = LoginActivity.class;
            }

            intent.setClass(this, cls);
            startActivity(intent);
            finish(cls);
        }

        // Tapping a tip icon clears its field only when that field is marked illegal, or for the
        // user name when the name check rejected it; a tip that shows success does nothing.
        if (v == ivUserNameTip) {
            if (!isAccountLegitimate || !isCanRegistered) {
                etUserName.setText("");
            }
        }
        if (v == ivPasswordTip) {
            if (!isPasswordLegitimate) {
                etPassword.setText("");
            }
        }
        if (v == ivConfirmPasswordTip) {
            if (!isConfirmPasswordLegitimate) {
                etConfirmPassword.setText("");
            }
        }
    }

    protected TextView.OnEditorActionListener onEditorActionListener = new TextView
            .OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // On the done action the edited field is validated, and then the password pair is
            // compared whatever field was edited, so a mismatch is flagged on the confirm tip even
            // from the user-name field.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(((EditText) v).getText().toString())) {
                    updateView((EditText) v);
                }

                if (null != etPassword && null != etConfirmPassword
                        && !TextUtils.isEmpty(etPassword.getText().toString())
                        && !TextUtils.isEmpty(etConfirmPassword.getText().toString())
                        && !etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                    setCheckView(false, getString(R.string.dorderex_sdk_not_match_password_error), ivConfirmPasswordTip);
                }
                Util.hideSoftInput(v);
            }
            // Returns true for every action, not only done, so the default editor handling never
            // runs.
            return true;
        }
    };
}
