// Stand-in for br.com.jansenfelipe.androidmask.MaskEditTextChangedListener (android-mask), which
// no repository here serves. Written from the game's "mask" binding adapter: a TextWatcher that
// rewrites the EditText's text to the mask, where each '#' takes the next digit typed and every
// other mask character is put in as it is (mask "##/##" turns "1234" into "12/34").
package br.com.jansenfelipe.androidmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskEditTextChangedListener implements TextWatcher {

    private static final char DIGIT = '#';

    private final String mask;
    private final EditText editText;
    // Set while this listener replaces the text, so the change it makes is not masked again.
    private boolean updating = false;

    public MaskEditTextChangedListener(String mask, EditText editText) {
        this.mask = mask;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (updating) {
            return;
        }
        String masked = format(s.toString());
        if (masked.contentEquals(s)) {
            return;
        }
        updating = true;
        try {
            editText.setText(masked);
            // The cursor goes to the end of what the view kept (an input filter may cut it).
            editText.setSelection(editText.getText().length());
        } finally {
            updating = false;
        }
    }

    /**
     * Lays the digits of text into the mask. Literals are written only while digits remain, so a
     * partial entry ends on its last digit; digits beyond the mask are dropped.
     */
    private String format(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        StringBuilder masked = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            char m = mask.charAt(i);
            if (m == DIGIT) {
                masked.append(digits.charAt(next++));
            } else {
                masked.append(m);
            }
        }
        return masked.toString();
    }
}
