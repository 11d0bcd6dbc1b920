/*
 * Invites one user to a challenge, with an optional credit stake and a short declaration.
 * getContainerView inflates the content once and stores the views. The setters for name, avatar,
 * sex and uid then write into those views or fields, so they rely on getContainerView having run
 * first. Pressing the challenge button calls inviteChallenge with the uid, the chosen stake and
 * the declaration. On success the dialog closes, the optional listener is told, and the response
 * is passed on through sendChallengeMsg.
 */
package com.dorderex.android.code;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorderex.android.code.widget.CenterRadioButton;
import com.dorderex.android.ui.R;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.widget.CircleImageView;

class CAChallengeInviteDialog extends CADefaultDialog implements View.OnClickListener {

    private View contentView;
    private ImageButton ibtnHelp;

    private EditText etManifesto;

    private Button btnChallenge;

    private CircleImageView ivAvatar;
    private TextView tvUserName;
    private ImageView ivSex;

    private int uid;

    /**
     * Static and not final: a positive configured stake overwrites it for every later dialog in
     * the process, and it keeps that value even if a later config has no stake.
     */
    private static int DEFAULT_CREDIT = 50;
    /**
     * Always either 0 or DEFAULT_CREDIT. setCheckButton sets it at build time, and the radio
     * listener changes it when the choice changes.
     */
    private int challengeCredit;
    private InviteChallengeListener mListener;
    public interface InviteChallengeListener{
        void onInviteChallenge();
    }

    public CAChallengeInviteDialog(IOperator operator) {
        super(operator, TYPE_NO_USE_TITLE);
    }

    @Override
    public View getContainerView(Object... objects) {
        // The content is built once and cached, so repeated calls return the same view with its
        // listeners already attached.
        if (contentView == null) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.ca_ui_view_invite_challenge_dialog, null);

            ibtnHelp = (ImageButton) contentView.findViewById(R.id.ibtn_help);
            etManifesto = (EditText) contentView.findViewById(R.id.et_manifesto);
            btnChallenge = (Button) contentView.findViewById(R.id.btn_challenge);

            ivAvatar = (CircleImageView) contentView.findViewById(R.id.iv_avatar);
            tvUserName = (TextView) contentView.findViewById(R.id.tv_user_name);
            ivSex = (ImageView) contentView.findViewById(R.id.iv_sex);

            ibtnHelp.setVisibility(View.VISIBLE);
            ibtnHelp.setOnClickListener(this);
            btnChallenge.setOnClickListener(this);

            setRadioButtonView(contentView);
            ivAvatar.setBorderWidth(getContext().getResources().getDimensionPixelOffset(R.dimen.ca_ui_default_avatar_border));
            ivAvatar.setBorderColor(getContext().getResources().getColor(R.color.ca_ui_bg_invite_challenge_avatar_color));
        }

        return contentView;
    }

    private void setRadioButtonView(View view){
        int checkIndex = setCheckButton(view);

        final RadioGroup radioGroup = (RadioGroup)view.findViewById(R.id.rg_coin);
        // The button is checked before the change listener is attached, so the initial selection
        // neither plays the click sound nor resets challengeCredit.
        final RadioButton radioButton = (RadioButton) radioGroup.getChildAt(checkIndex);
        radioButton.setChecked(true);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                playSound(CASoundPool.SOUND_BUTTON_KEY);
                if (checkedId == R.id.rb_use_credit){
                    challengeCredit = DEFAULT_CREDIT;
                }else {
                    challengeCredit = 0;
                }
            }
        });
    }

    /**
     * Example: a stake of 100 with useStake true gives DEFAULT_CREDIT 100, index 1,
     * challengeCredit 100 and label "100". A stake of 0 with useStake false keeps the previous
     * DEFAULT_CREDIT, with index 0 and challengeCredit 0.
     */
    private int setCheckButton(View view){
        challengeCredit = 0;
        int checkIndex = 0;
        if (iOperator.getConfig().getStake() > 0){
            DEFAULT_CREDIT = iOperator.getConfig().getStake();
        }
        if (iOperator.getConfig().useStake()){
            checkIndex = 1;
            challengeCredit = DEFAULT_CREDIT;
        }

        CenterRadioButton rbCredit = (CenterRadioButton) view.findViewById(R.id.rb_use_credit);
        rbCredit.setCheckedResId(R.drawable.ca_icon_ca_coin_white);
        rbCredit.setUnCheckedResId(R.drawable.ca_icon_ca_coin_orange);
        rbCredit.setDefaultChecked(iOperator.getConfig().useStake());
        rbCredit.setText(DEFAULT_CREDIT + "");

        return checkIndex;
    }

    public void setUserName(String name) {
        // A null or empty name falls back to the default-name string.
        if (!TextUtils.isEmpty(name)) {
            tvUserName.setText(name);
        } else {
            tvUserName.setText(R.string.dorderex_sdk_default_name);
        }
    }

    public void setAvatar(String url) {
        ImageUtil.getImageLoader(getContext()).displayImage(url, ivAvatar,
                ImageUtil.getDefaultOptions(getContext()));
    }

    public void setUserUid(int uid) {
        this.uid = uid;
    }

    public void setSex(int sex) {
        // The woman drawable is passed before the man drawable, matching the parameter order of
        // the inherited setSex.
        setSex(sex, ivSex, R.drawable.ca_icon_woman, R.drawable.ca_icon_man);
    }

    public void refresh(){
        refreshView();
    }

    public void setInviteChallengeSuccessListener(InviteChallengeListener listener){
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The two ifs are independent checks on the clicked id; help opens the challenge rule
        // dialog.
        if (v.getId() == R.id.ibtn_help) {
            UIManager.showChallengeRuleDialog(iOperator);
        }

        if (v.getId() == btnChallenge.getId()) {
            challenge();
        }
    }

    private void challenge() {
        // A uid of 0 means setUserUid was never called with a real user, and this throws before
        // any request is made.
        if (uid == 0)
            throw new IllegalArgumentException("The uid must not be null");

        // The hint text is the default declaration, used when the field is empty. Any typed text
        // replaces it.
        String manifesto = etManifesto.getHint().toString();
        if (!TextUtils.isEmpty(etManifesto.getText()))
            manifesto = etManifesto.getText().toString();

        inviteChallenge(uid, challengeCredit, manifesto, new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object response) {
                // The dialog is dismissed before the listener and sendChallengeMsg run, so they
                // see it already closed.
                dismiss();
                if (mListener != null)
                    mListener.onInviteChallenge();
                sendChallengeMsg(INVITE_CHALLENGE, response);
            }

            @Override
            public void onError(String errorStr) {
                iOperator.showToast(errorStr);
            }
        });
    }
}
