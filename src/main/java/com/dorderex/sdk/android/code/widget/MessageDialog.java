/*
 * Confirm-style dialog with two body layouts selected by mailType: 0 inflates the system layout
 * with cancel and confirm buttons, any other value the invite layout with game icon, game name and
 * confirm button. mailType travels to getContainerView through DefaultDialog's params, so it and
 * the view fields are set during the superclass constructor and carry no initializers. Setters
 * check mailType because views absent from the chosen layout stay null. Button clicks start the
 * animated dismiss and then call the registered listener, if any.
 */
package com.dorderex.sdk.android.code.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorderex.sdk.android.code.R;
import com.dorderex.sdk.android.code.util.ImageUtil;

public class MessageDialog extends DefaultDialog implements View.OnClickListener {

    private Button btnCancel;
    private Button btnConfirm;
    private TextView tvContent;
    private View.OnClickListener confirmButtonClickListener;
    private View.OnClickListener cancelButtonClickListener;
    private View buttonView;

    // 邀请好友相关
    private ImageView ivGameIcon;
    private TextView tvGameName;
    // 0 为系统邮件，其他为邀请邮件
    private int mailType;

    public MessageDialog(Context context) {
        this(context, 0);
    }

    public MessageDialog(Context context, int mailType) {
        super(context, mailType);
    }

    @Override
    public View getContainerView(Object... params) {
        // params[0] must be the Integer passed by the constructor; it is read here because this
        // runs before MessageDialog's own constructor body.
        mailType = (Integer) params[0];
        return getMailView(getContext());
    }

    private View getMailView(Context context) {
        View view;
        if (mailType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.dorderex_sdk_view_message_dialog, null);
            initSysView(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.dorderex_sdk_view_invite_message_dialog, null);
            initInviteView(view);
        }
        // Both layouts must provide btn_confirm, tv_mail_content and layout_btn, since these
        // lookups are shared.
        btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        tvContent = (TextView) view.findViewById(R.id.tv_mail_content);
        buttonView = view.findViewById(R.id.layout_btn);
        btnConfirm.setOnClickListener(this);
        return view;
    }

    private void initSysView(View view) {
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
    }

    private void initInviteView(View view) {
        ivGameIcon = (ImageView) view.findViewById(R.id.iv_game_icon);
        tvGameName = (TextView) view.findViewById(R.id.tv_invite_game);
        ivGameIcon.setOnClickListener(this);
    }

    public void setContent(String string) {
        tvContent.setText(string);
    }

    public void setContent(int id) {
        tvContent.setText(id);
    }

    public void setOnConfirmButtonClickListener(
            View.OnClickListener listener) {
        this.confirmButtonClickListener = listener;
    }

    /**
     * In invite mode the listener is ignored, as that layout has no cancel button.
     */
    public void setOnCancelButtonClickListener(
            View.OnClickListener listener) {
        if (mailType == 0) {
            this.cancelButtonClickListener = listener;
        }
    }

    public void setCancelText(String str) {
        if (mailType == 0) {
            btnCancel.setText(str);
        }
    }

    public void setCancelText(int id) {
        if (mailType == 0) {
            btnCancel.setText(id);
        }
    }

    public void setConfirmText(String str) {
        btnConfirm.setText(str);
    }

    public void setConfirmText(int id) {
        btnConfirm.setText(id);
    }

    public void setGameIcon(String url) {
        if (mailType != 0) {
            // Loads the icon through the ImageUtil loader with rounded-image options and a default
            // drawable.
            ImageUtil.getImageLoader(getContext()).displayImage(
                    url,
                    ivGameIcon,
                    ImageUtil.getRoundImageOptions(getContext(), 10,
                            R.drawable.dorderex_sdk_mail_icon_default));
        }
    }

    public void setGameName(String gameName) {
        if (mailType != 0) {
            tvGameName.setText(gameName);
        }
    }

    /**
     * In invite mode the game icon acts as a second confirm button, so it is enabled and disabled
     * together with btnConfirm.
     */
    public void setConfirmButtonEnable(boolean confirmButtonEnable) {
        btnConfirm.setEnabled(confirmButtonEnable);
        if (!confirmButtonEnable) {
            if (mailType != 0) {
                ivGameIcon.setClickable(false);
            }
        } else if (mailType != 0) {
            ivGameIcon.setClickable(true);
        }
    }

    /**
     * GONE frees the button row's space; hideInvisibleButton keeps it.
     */
    public void hideGoneButton() {
        buttonView.setVisibility(View.GONE);
    }

    public void hideInvisibleButton() {
        buttonView.setVisibility(View.INVISIBLE);
    }

    public void showButton() {
        buttonView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            // dismiss only starts the exit animation, so the listener runs while the dialog is
            // still on screen and it closes 80 ms later.
            dismiss();
            if (cancelButtonClickListener != null) {
                cancelButtonClickListener.onClick(v);
            }
        } else if (id == R.id.btn_confirm || id == R.id.iv_game_icon) {
            dismiss();
            if (confirmButtonClickListener != null) {
                confirmButtonClickListener.onClick(v);
            }
        }
    }
}
