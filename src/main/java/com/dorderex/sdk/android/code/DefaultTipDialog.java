/*
 * Builds a confirm/cancel tip dialog on top of DefaultDialog. getContainerView inflates the layout
 * and routes the confirm, cancel and inherited close buttons to onClick, which calls close with
 * that button's flag and then dismisses. The flag decides whether the registered OnCloseListener
 * fires first; by default cancel and close fire it and confirm does not. Caller click listeners
 * wrap the buttons and run before the dialog's own handling. dismissWithDelayed hides the dialog
 * at once but defers the close callback through the handler. The setters touch views that
 * getContainerView assigns, so they only work once it has run.
 */
package com.dorderex.sdk.android.code;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.widget.DefaultDialog;

class DefaultTipDialog extends DefaultDialog implements View.OnClickListener {
    private        Button   btnCancel;
    private        Button   btnConfirm;
    private        TextView tvMessage;
    /**
     * Per-button flags read by onClick: true means close() notifies mOnCloseListener before
     * dismissing, false means it only dismisses.
     */
    private        boolean  overrideConfirmDismiss = false;
    private        boolean  overrideCancelDismiss = true;
    private        boolean  overrideCloseDismiss = true;
    /**
     * When true, the wrapper installed by setRightOnClickListener skips the dialog's onClick, so
     * the dialog stays open until the caller dismisses it.
     */
    private        boolean  isCustomDismissTime = false;
    private        boolean  isPlaySound = false;
    private OnCloseListener mOnCloseListener;
    /**
     * Any message triggers the close callback, whatever its what; dismissWithDelayed posts the
     * only message this code sends. The no-argument constructor binds the handler to the creating
     * thread's looper.
     */
    private Handler          handler           = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            if (mOnCloseListener != null) {
                mOnCloseListener.onClose();
            }
        }
    };

    public DefaultTipDialog(IOperator operator) {
        super(operator);
        // The back key cannot cancel the dialog, so closing goes through the buttons or the
        // dismiss methods.
        setCancelable(false);
    }

    @Override
    public View getContainerView(Object... params) {
        View       view    = LayoutInflater.from(getContext()).inflate(R.layout.dorderex_sdk_view_login_dialog, null);
        btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        tvMessage = (TextView) view.findViewById(R.id.tv_message);
        // All three buttons start on this.onClick; the set*OnClickListener and set*OverrideDismiss
        // methods later replace these listeners.
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        return view;
    }

    /**
     * Consumes every touch on outsideView and dismisses on ACTION_UP outside tipView. tipView's
     * bounds come from getLeft/getTop, which are relative to its parent, while the event is
     * relative to outsideView, so the test lines up when outsideView is that parent. Touches
     * exactly on an edge count as inside.
     */
    private void setOutsideTouchClose(View outsideView, final View tipView) {
        outsideView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int left = tipView.getLeft();
                final int top = tipView.getTop();
                final int bottom = top + tipView.getHeight();
                final int right = left + tipView.getWidth();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() < left || event.getX() > right || event.getY() < top || event.getY() > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void setTitle(String title) {
        useTitleBackground();
        super.setTitle(title);
    }

    public void setMessage(String msg) {
        tvMessage.setText(msg);
    }

    public void setRightButtonText(String text) {
        btnConfirm.setText(text);
    }

    public void setLeftButtonText(String text) {
        btnCancel.setText(text);
    }

    /**
     * Like its left and close counterparts, this resets the button's listener to this, so a
     * wrapper from setRightOnClickListener is lost; call the override setter first.
     */
    public void setRightButtonOverrideDismiss(boolean override) {
        overrideConfirmDismiss = override;
        btnConfirm.setOnClickListener(this);
    }

    public void setLeftButtonOverrideDismiss(boolean override) {
        overrideCancelDismiss = override;
        btnCancel.setOnClickListener(this);
    }

    public void setCloseButtonOverrideDismiss(boolean override) {
        overrideCloseDismiss = override;
        btnClose.setOnClickListener(this);
    }

    public void setCustomDismissTime(boolean customDismissTime) {
        isCustomDismissTime = customDismissTime;
    }

    /**
     * The caller's listener runs first, then the dialog's onClick, which closes with
     * overrideCancelDismiss.
     */
    public void setLeftOnClickListener(final View.OnClickListener listener) {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                DefaultTipDialog.this.onClick(v);
            }
        });
    }

    public void setRightOnClickListener(final View.OnClickListener listener) {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // With a custom dismiss time the dialog neither dismisses nor fires the close
                // callback here; only a later dismiss or dismissWithDelayed call closes it.
                if (!isCustomDismissTime) {
                    DefaultTipDialog.this.onClick(v);
                }
            }
        });
    }

    public void setCloseOnClickListener(final View.OnClickListener listener) {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                DefaultTipDialog.this.onClick(v);
            }
        });
    }

    public void hideButton() {
        findViewById(R.id.layout_btn).setVisibility(View.GONE);
    }

    public void setOnDialogCloseListener(OnCloseListener l) {
        mOnCloseListener = l;
    }


    public void hideLeftButton() {
        btnCancel.setVisibility(View.GONE);
        // With cancel gone, confirm sits alone in the row and gets a minimum width from the
        // dimension resource.
        btnConfirm.setMinWidth(getContext().getResources().getDimensionPixelOffset(R.dimen.dorderex_sdk_btn_home_logout_width));
    }

    public void hideRightButton() {
        btnConfirm.setVisibility(View.GONE);
        btnCancel.setMinWidth(getContext().getResources().getDimensionPixelOffset(R.dimen.dorderex_sdk_btn_home_logout_width));
    }

    public void setLeftButtonColor(ButtonColor color) {
        btnCancel.setBackgroundResource(color.getButtonColor());
        // Only RED switches the text to white; other colours leave the current text colour as it
        // is, including a white set by an earlier RED.
        if (color == ButtonColor.RED) {
            btnCancel.setTextColor(getContext().getResources().getColor(android.R.color.white));
        }
    }

    public void setRightButtonColor(ButtonColor color) {
        btnConfirm.setBackgroundResource(color.getButtonColor());
        if (color == ButtonColor.RED) {
            btnConfirm.setTextColor(getContext().getResources().getColor(android.R.color.white));
        }
    }

    public void setMergeView(int credit) {
        findViewById(R.id.layout_merge).setVisibility(View.VISIBLE);
        // The coin label is made visible for any language not starting with "zh", e.g. "en"; for
        // "zh-CN" it keeps its layout visibility.
        if (!iOperator.getAttribute().getLanguage().startsWith("zh")) {
            findViewById(R.id.tv_ca_coin).setVisibility(View.VISIBLE);
        }
        // INVISIBLE rather than GONE keeps the message's space in the layout while the merge
        // layout shows.
        tvMessage.setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.tv_credit)).setText("" + credit);
    }

    public void setMergeView(String text, int credit) {
        findViewById(R.id.layout_merge).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_coin_guest).setVisibility(View.GONE);
        findViewById(R.id.tv_ca_coin).setVisibility(View.VISIBLE);
        tvMessage.setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.tv_coin_text)).setText(text);
        ((TextView) findViewById(R.id.tv_credit)).setText("" + credit);
    }

    public void setMessageLineMult(float lineMult) {
        tvMessage.setLineSpacing(0, lineMult);
    }

    public void setShowPlaySound(boolean play) {
        isPlaySound = play;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The close button comes from the base class, so it is matched by its runtime id; the
        // other two use their layout ids.
        if (id == btnClose.getId()) {
            close(overrideCloseDismiss);
        } else if (id == R.id.btn_confirm) {
            close(overrideConfirmDismiss);
        } else if (id == R.id.btn_cancel) {
            close(overrideCancelDismiss);
        }
    }

    private void close(boolean override) {
        if (override && mOnCloseListener != null) {
            mOnCloseListener.onClose();
        }
        dismiss();
    }

    /**
     * Hides the dialog now and posts message 0; after delay ms the handler fires onClose. For
     * example, 2000 hides at once and notifies two seconds later.
     */
    public void dismissWithDelayed(long delay) {
        super.dismiss();
        handler.sendEmptyMessageDelayed(0, delay);
    }

    @Override
    public void show() {
        if (isPlaySound) {
            playSound(CASoundPool.SOUND_COIN_KEY);
            // Cleared so the sound plays on this show only; later shows are silent until
            // setShowPlaySound(true) is called again.
            isPlaySound = false;
        }
        super.show();
    }

    /**
     * Maps each colour to the drawable that setLeftButtonColor and setRightButtonColor use as the
     * button background.
     */
    public enum ButtonColor {
        WHITE(R.drawable.dorderex_sdk_default_btn_white),
        RED(R.drawable.dorderex_sdk_default_btn_red),
        GREEN(R.drawable.dorderex_sdk_default_btn_green),
        YELLOW(R.drawable.dorderex_sdk_default_btn_yellow);

        int resId;

        ButtonColor(int id) {
            resId = id;
        }

        public int getButtonColor() {
            return resId;
        }
    }

    /**
     * Notified by close() when the pressed button's flag is true, and by the handler after
     * dismissWithDelayed.
     */
    public interface OnCloseListener {
        void onClose();
    }
}
