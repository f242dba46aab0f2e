/*
 * Builds the accessibility node for a text input layout. It gathers the edit text's text, hint,
 * error, placeholder and counter state, then chooses what to report as text, hint text, error and
 * maximum length. It also links the label and helper views. After the base delegate has run,
 * end-icon node info and event population are passed to TextInputLayoutAccess.
 */
package app.textfield.internal;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayoutAccess;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        CharSequence text;
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        TextInputLayout textInputLayout = this.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = TextInputLayoutAccess.counterOverflowDescription(textInputLayout);
        boolean hasText = !TextUtils.isEmpty(text);
        boolean hasHint = !TextUtils.isEmpty(hint);
        boolean suppressPlaceholder = TextInputLayoutAccess.isHintExpanded(textInputLayout);
        boolean hasError = !TextUtils.isEmpty(error);
        boolean showError;
        // An error is reported when either an error message or a counter overflow description is
        // present.
        if (!hasError && TextUtils.isEmpty(counterOverflowDescription)) {
            showError = false;
        } else {
            showError = true;
        }
        String hintText = hasHint ? hint.toString() : "";
        LeadingIconLayout startLayout = new LeadingIconLayout(textInputLayout);
        View labelView = startLayout.labelView;
        // A visible label view becomes the node's label and traversal follows it; otherwise
        // traversal follows the start icon view.
        if (labelView.getVisibility() == View.VISIBLE) {
            accessibilityNodeInfoCompat.setLabelFor(labelView);
            accessibilityNodeInfoCompat.setTraversalAfter(labelView);
        } else {
            accessibilityNodeInfoCompat.setTraversalAfter(startLayout.iconView);
        }
        // Node text precedence: the typed text first; otherwise the hint, with ", placeholder"
        // appended unless the hint is expanded; otherwise the placeholder alone. For example, hint "Amount"
        // and placeholder "0.00" give "Amount, 0.00".
        if (!hasText) {
            if (!TextUtils.isEmpty(hintText)) {
                accessibilityNodeInfoCompat.setText(hintText);
                if (!suppressPlaceholder && placeholderText != null) {
                    accessibilityNodeInfoCompat.setText(hintText + ", " + placeholderText);
                }
            } else if (placeholderText != null) {
                accessibilityNodeInfoCompat.setText(placeholderText);
            }
        } else {
            accessibilityNodeInfoCompat.setText(text);
        }
        if (!TextUtils.isEmpty(hintText)) {
            // From API 26 the hint goes into the node's hint field. Below that it is folded into
            // the node text: text "42" with hint "Amount" gives "42, Amount", and empty text gives
            // just "Amount".
            if (Build.VERSION.SDK_INT >= 26) {
                accessibilityNodeInfoCompat.setHintText(hintText);
            } else {
                if (hasText) {
                    hintText = text + ", " + hintText;
                }
                accessibilityNodeInfoCompat.setText(hintText);
            }
            accessibilityNodeInfoCompat.setShowingHintText(!hasText);
        }
        // Max length is reported only when the text length equals the counter maximum. With a
        // maximum of 10, 10 characters report 10, while 9 characters or no text report -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        accessibilityNodeInfoCompat.setMaxTextLength(counterMaxLength);
        if (showError) {
            if (!hasError) {
                // An explicit error message wins; the overflow description is used only when no
                // error is set.
                error = counterOverflowDescription;
            }
            accessibilityNodeInfoCompat.setError(error);
        }
        // When the helper text view is present, it is also passed to setLabelFor.
        AppCompatTextView linkedTextView = textInputLayout.findViewById(R.id.textinput_helper_text);
        if (linkedTextView != null) {
            accessibilityNodeInfoCompat.setLabelFor(linkedTextView);
        }
        TextInputLayoutAccess.onInitializeEndIconNodeInfo(textInputLayout, view, accessibilityNodeInfoCompat);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        TextInputLayoutAccess.onPopulateEndIconEvent(this.textInputLayout, view, accessibilityEvent);
    }
}
