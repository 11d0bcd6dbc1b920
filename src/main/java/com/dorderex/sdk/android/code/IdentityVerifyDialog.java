/*
 * Collects a name and an ID number in a dialog and hands them to a listener once they pass
 * validation. getContainerView inflates the layout and keeps the views in fields, and
 * onLoadedViewCompleted then registers the dialog itself as text watcher on both fields, so it
 * needs those fields already set. Each edit re-runs a cheap length check that only enables or
 * disables the button. A click runs the full checks in verify, which either shows the error line
 * or calls the listener.
 */
package com.dorderex.sdk.android.code;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.Util;
import com.dorderex.sdk.android.code.widget.DefaultDialog;

class IdentityVerifyDialog extends DefaultDialog implements
        View.OnClickListener {

    public IdentityVerifyDialog(IOperator operator) {
        super(operator);
    }

    private IdentityVerifyListener mListener;

    private EditText etName;
    private EditText etId;
    private TextView tvError;
    private Button btnVerify;

    @Override
    public View getContainerView(Object... params) {
        final View view = LayoutInflater.from(getContext()).inflate(
                R.layout.dorderex_sdk_view_identity_verification_dialog, null);
        setTitle(res.getString("dorderex_sdk_identity_verify"));
        tvError = (TextView) view.findViewById(R.id.tv_error);
        etName = (EditText) view.findViewById(R.id.et_id_name);
        etId = (EditText) view.findViewById(R.id.et_id);
        btnVerify = (Button) view.findViewById(R.id.btn_verify);
        // The error line starts hidden and the button disabled, so nothing can be submitted until
        // onTextChanged sees valid lengths.
        tvError.setVisibility(View.INVISIBLE);
        btnVerify.setOnClickListener(this);
        btnVerify.setEnabled(false);

        return view;
    }

    @Override
    protected void onLoadedViewCompleted() {
        etName.addTextChangedListener(this);
        etId.addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Enables the button only when the name has 2 to 18 characters and the ID has exactly 15
        // or 18. For example, a 17-character ID keeps it disabled. This path only hides the error
        // and never shows it.
        if (etName != null
                && etId != null
                && !TextUtils.isEmpty(etName.getText())
                && (etName.getText().length() >= 2 && etName.getText().length() < 19)
                && !TextUtils.isEmpty(etId.getText())
                && (etId.getText().length() == 15 || etId.getText().length() == 18)) {
            tvError.setVisibility(View.INVISIBLE);
            btnVerify.setEnabled(true);
        } else {
            btnVerify.setEnabled(false);
        }
    }

    public void setIdentityVerifyListener(IdentityVerifyListener listener) {
        mListener = listener;
    }

    public interface IdentityVerifyListener {
        public void onValid(String name, String id);
    }

    @Override
    public void onClick(View v) {
        // The base click handling runs first, then the button is matched by view id.
        super.onClick(v);
        final int id = v.getId();
        if (id == btnVerify.getId()) {
            verify();

        }
    }

    /**
     * The ID is checked before the name, and either failure shows the same error line. The
     * listener is called only when both pass, and with no listener set a valid entry just hides
     * the error.
     */
    private void verify() {
        if (!Util.validateIdCard(etId.getText().toString())) {
            tvError.setVisibility(View.VISIBLE);
        } else if (!Util.validateName(etName.getText().toString())) {
            tvError.setVisibility(View.VISIBLE);
        } else {
            tvError.setVisibility(View.INVISIBLE);
            if (mListener != null) {
                mListener.onValid(etName.getText().toString(), etId.getText()
                        .toString());
            }
        }
    }
}
