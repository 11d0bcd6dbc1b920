/*
 * Completes a new account's profile and then registers it. Account, password, platform, avatar,
 * sex and nickname come from the launching intent and prefill the form. The complete button runs a
 * chain: nicknameValid checks the trimmed length locally, RequestManager.nicknameVerify checks
 * with the server, an identity dialog runs if the intent asks for it and returns through onValid,
 * and registered either uploads the avatar first or registers directly. Upload results continue in
 * uploadSuccess or uploadFailed, and a completed login sends the close broadcast. The overridden
 * finish hands the avatar path back to ChooseAvatarActivity.
 */
package com.dorderex.sdk.android.code;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.Constant;
import com.dorderex.sdk.android.code.util.NicknameFilter;
import com.dorderex.sdk.android.code.widget.CircleImageView;

import gated.nano.Gated;

/**
 * 完善资料
 */
public class PerfectInformationActivity extends DialogActivity implements IdentityVerifyDialog.IdentityVerifyListener
{
    public static final int CHECKED_MAN = 0;
    public static final int CHECKED_WOMAN = 1;

    private CircleImageView ivAvatar;
    private EditText etNickname;
    private RadioGroup rgSex;
    private Button btnComplete;
    private LoginInteractor interactor;
    /**
     * Registration codes are 2 for man and 1 for woman, unlike CHECKED_MAN and CHECKED_WOMAN,
     * which are radio button indices.
     */
    private int sex = 1;
    private String identityName = "";
    private String identityId = "";
    private boolean isIdentityVerify;

    private int platform;
    private String avatarPath;
    private String account;
    private String password;
    private int sexChecked;
    private String nickname;
    @Override
    protected void onCreate()
    {
        setContentView(R.layout.dorderex_sdk_activity_perfect_information);
        initData();
        initView();
        interactor = new LoginInteractor(this);
        interactor.setOnLoginCompletedListener(new LoginInteractor.OnLoginCompletedListener()
        {
            @Override
            public void onLoginCompleted()
            {
                sendCloseBroadcast();
            }
        });
    }

    @Override
    protected String getPageName()
    {
        return getClass().getSimpleName();
    }

    private void initData()
    {
        // Missing extras default to platform 1 and the woman radio index.
        platform = getIntent().getIntExtra("platform", 1);
        avatarPath = getIntent().getStringExtra("avatar");
        account = getIntent().getStringExtra("account");
        password = getIntent().getStringExtra("password");
        sexChecked = getIntent().getIntExtra("sex", CHECKED_WOMAN);
        nickname = getIntent().getStringExtra("nickname");
        isIdentityVerify = getIntent().getBooleanExtra("identity_verify", false);
    }

    private void initView()
    {
        bodyLayout = (RelativeLayout) findViewById(R.id.layout_dialog_body);
        btnClose = (RelativeLayout) findViewById(R.id.ibtn_close);
        btnBack = (RelativeLayout) findViewById(R.id.ibtn_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(R.string.dorderex_sdk_perfect_information);
        ivAvatar = (CircleImageView) findViewById(R.id.iv_avatar);
        etNickname = (EditText) findViewById(R.id.et_user_name);
        rgSex = (RadioGroup)findViewById(R.id.rg_sex);
        btnComplete = (Button) findViewById(R.id.btn_complete);
        // On platform 1 the background is hidden and a back button is offered.
        if (platform == 1) {
            findViewById(R.id.background).setVisibility(View.INVISIBLE);
            btnBack.setVisibility(View.VISIBLE);
        }
        if (isIdentityVerify) {
            // With identity verification still ahead, the button reads as a next step instead of
            // completion.
            btnComplete.setText(R.string.dorderex_sdk_next_step);
        }
        updateView();
    }

    private void updateView()
    {
        btnClose.setOnClickListener(this);
        btnComplete.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);

        ((RadioButton)rgSex.getChildAt(sexChecked)).setChecked(true);
        // Maps the radio index to the registration code: index 0 gives 2, any other index gives 1.
        sex = sexChecked == CHECKED_MAN ? 2 : 1;
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                playSound(CASoundPool.SOUND_BUTTON_KEY);
                // The sound plays on every change; ids other than the two sex buttons leave sex
                // unchanged.
                if (checkedId == R.id.rb_man) {
                    sex = 2;
                }
                if (checkedId == R.id.rb_woman) {
                    sex = 1;
                }
            }
        });

        if (!TextUtils.isEmpty(avatarPath)) {
            getImageLoader().displayImage(avatarPath, ivAvatar, defaultAvatarOptions);
        }
        if (!TextUtils.isEmpty(nickname)) {
            etNickname.setText(nickname.trim());
            // The cursor goes to the end of the trimmed text, which is what was just set.
            etNickname.setSelection(nickname.trim().length());
        }
        setTextChangedListener();
    }

    private void setTextChangedListener()
    {
        // The filter and watcher are attached after the prefill above, so the prefilled text
        // neither passes through this filter nor toggles the button.
        etNickname.setFilters(new InputFilter[]{new NicknameFilter(this)});
        etNickname.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // An empty field disables the complete button; any text enables it.
                if (TextUtils.isEmpty(s)) {
                    btnComplete.setEnabled(false);
                }
                else {
                    btnComplete.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
    }

    @Override
    public void onClick(View v)
    {
        playSound(CASoundPool.SOUND_BUTTON_KEY);
        int id = v.getId();
        // Back goes through the overridden finish, which returns the avatar path; close below
        // calls super.finish, which skips that result, and then broadcasts close.
        if (id == R.id.ibtn_back) {
            finish();
        }
        if (id == R.id.iv_avatar) {
            selectPicture();
        }
        if (id == R.id.btn_complete) {
            nicknameVerify();
        }
        if (id == R.id.ibtn_close) {
            super.finish();
            sendCloseBroadcast();
        }

    }

    @Override
    public void finish()
    {
        Intent data = new Intent(this, ChooseAvatarActivity.class);
        data.putExtra("avatar", avatarPath);
        setOtherResult(ChooseAvatarActivity.PERFECT_INFORMATION_REQUEST_CROP, data);
        super.finish();
    }

    private void nicknameVerify()
    {
        // An empty string means validation failed and already showed a toast, so no request is
        // sent.
        String nickname = nicknameValid();
        if (!TextUtils.isEmpty(nickname)) {
            RequestManager.nicknameVerify(this, nickname, new IConnectListener.OnConnectListener()
            {
                @Override
                public void onSuccess(Object response)
                {
                    Gated.NicknameVerifyResp resp = (Gated.NicknameVerifyResp) response;
                    // A response marked invalid stops the flow without a toast here; transport
                    // errors are shown through onError.
                    if (resp.valid) {
                        identityVerify();
                    }
                }

                @Override
                public void onError(String errorStr)
                {
                    showToast(errorStr);
                }
            });
        }
    }

    private String nicknameValid()
    {
        // Length is checked on the trimmed text: "a" gives the minimum message with 2, and 17
        // characters give the maximum message with 16.
        String nickname = etNickname.getText().toString().trim();
        String validNickname = "";
        if (TextUtils.isEmpty(nickname)) {
            showToast(getString(R.string.dorderex_sdk_nickname_empty));
        }
        else if (nickname.length() > 16 || nickname.length() < 2) {
            int num = 16;
            String length = getString(R.string.dorderex_sdk_nickname_maximum);
            if (nickname.length() < 2) {
                num = 2;
                length = getString(R.string.dorderex_sdk_nickname_minimum);
            }
            // The format string receives the minimum or maximum word and the limit as its two
            // arguments.
            showToast(String.format(getString(R.string.dorderex_sdk_nickname_too_long), length, num));
        }
        else {
            validNickname = nickname.trim();
        }
        return validNickname;
    }

    private void identityVerify()
    {
        if (isIdentityVerify) {
            UITools.showIdentityVerifyDialog(this, this);
        }
        else {
            registered();
        }
    }

    private void registered()
    {
        setLoadingCompleted(false);
        if (!TextUtils.isEmpty(avatarPath)) {
            // With an avatar chosen, registration waits for the upload and then continues in
            // uploadSuccess or uploadFailed.
            uploadAvatar(avatarPath, false);
        }
        else {
            // Without an avatar, registration sends the default image format, no raw bytes and an
            // empty URL.
            interactor.registeredByCA(platform, account, password, nicknameValid(), sex, Constant.IMAGE_FORMAT_DEFAULT, null, "", identityName, identityId, false);
        }
    }

    @Override
    protected void uploadSuccess(String url)
    {
        // The nickname is read from the field again rather than reusing the value checked earlier;
        // if it is now invalid, an empty name is sent and a toast shows.
        interactor.registeredByCA(platform, account, password, nicknameValid(), sex, "", null, url, identityName, identityId, false);
    }

    @Override
    protected void uploadFailed(String avatarExt, byte[] avatarRaw)
    {
        // After a failed upload, the raw image bytes and extension are sent instead of a URL.
        interactor.registeredByCA(platform, account, password, nicknameValid(), sex, avatarExt, avatarRaw, "", identityName, identityId, false);
    }

    private void sendCloseBroadcast()
    {
        DordeRexAction.sendEmptyMessage(this, ACTION_CLICK_REGISTERED_COMPLETE);
    }

    @Override
    protected void onCropped(String path)
    {
        getImageLoader().displayImage(path, ivAvatar, defaultAvatarOptions);
        // The cropped path replaces avatarPath, so registration uploads it and finish returns it.
        avatarPath = path;
    }

    @Override
    public void onValid(String name, String idCard)
    {
        // The name and ID card are kept for registration; without identity verification both stay
        // empty strings.
        identityName = name;
        identityId = idCard;
        registered();
    }
}
