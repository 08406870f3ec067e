package com.zalsabex.cdk.customize;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalsabex.mall.R;

/**
 * One CD key of an exchange record, as a row of the record's key list; the key can be selected
 * and copied.
 */
public class InvitationCodeItem extends AppCompatTextView {

    public InvitationCodeItem(Context context) {
        super(context);
        setTextColor(ContextCompat.getColor(context, R.color.cdk_key));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setTextIsSelectable(true);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                context.getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
    }

    /**
     * Shows the key.
     */
    public void setTextCode(String code) {
        setText(code);
    }
}
