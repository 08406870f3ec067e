package lib.shared.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Colours a keyword inside a TextView's current text.
 */
public class ColorTextUtils {

    /**
     * Gives the first occurrence of {@code keyword} in the view's text the colour {@code colorRes};
     * the text stays as it is when the keyword isn't in it.
     */
    public static void setKeywordColor(TextView textView, String keyword, int colorRes) {
        CharSequence text = textView.getText();
        if (text == null || TextUtils.isEmpty(keyword)) {
            return;
        }
        int start = text.toString().indexOf(keyword);
        if (start < 0) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorRes)),
                start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }
}
