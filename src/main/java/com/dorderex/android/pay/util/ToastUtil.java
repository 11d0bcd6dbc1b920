/*
 * Shows a short toast centred on screen with a custom layout whose background and leading icon
 * depend on the type: ERROR is red, SUCCESS green and WARNING orange. The message text goes into
 * the layout's text view, and that view replaces the default toast view.
 */
package com.dorderex.android.pay.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorderex.android.pay.R;

public class ToastUtil {

    public final static int ERROR = 0;
    public final static int SUCCESS = 1;
    public final static int WARNING = 2;

    public static void showCustomToast(Context context, int type, String messageStr) {


        View toastView = LayoutInflater.from(context).inflate(R.layout.ca_pay_view_custom_toast, null);
        int colorId = 0;
        int icId = 0;
        TextView messageTv = toastView.findViewById(R.id.tv_toast_text);
        messageTv.setText(messageStr);
        // Any other type leaves both ids at 0, so setBackgroundResource(0) clears the background
        // and the text shows no icon.
        switch (type) {
            case ERROR:
                colorId = R.drawable.ca_pay_bg_red;
                icId = R.drawable.ca_pay_icon_error;
                break;
            case SUCCESS:
                colorId = R.drawable.ca_pay_bg_green;
                icId = R.drawable.ca_pay_icon_true;
                break;
            case WARNING:
                colorId = R.drawable.ca_pay_bg_orange;
                icId = R.drawable.ca_pay_icon_warning;
                break;
        }
        toastView.findViewById(R.id.bg_toast).setBackgroundResource(colorId);
        messageTv.setCompoundDrawablesWithIntrinsicBounds(icId, 0, 0, 0);
        // The empty text is never shown because setView replaces the standard view.
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
