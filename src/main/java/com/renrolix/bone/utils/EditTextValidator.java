/*
 * Builds MaterialEditText validators that share one check in FieldValidator. The text is trimmed
 * and, when empty, fails with a "required" message built from the field hint. Otherwise the "bad
 * format" message is set and the result depends on the subclass rule. Both messages come from
 * string resources through BaseApplication's context, so that context must exist when a check
 * runs.
 */
package com.renrolix.bone.utils;

import android.text.TextUtils;

import com.renrolix.bone.BaseApplication;
import com.renrolix.bone.R;
import com.rengwuxian.materialedittext.validation.METValidator;

/**
 * Validators for MaterialEditText; the error message names the field by its hint.
 */
public class EditTextValidator {

    public static METValidator validatorString(CharSequence hint, final int minLength, final int maxLength) {
        return new FieldValidator(hint) {
            @Override
            boolean isFormatValid(String text) {
                // Length is counted after trimming and both bounds count as valid. Example: with
                // min 2 and max 4, "abc" passes and "abcde" fails.
                return text.length() >= minLength && text.length() <= maxLength;
            }
        };
    }

    public static METValidator validatorNumber(CharSequence hint, final int minDigits, final int maxDigits) {
        return new FieldValidator(hint) {
            @Override
            boolean isFormatValid(String text) {
                // matches needs the whole text to fit. Example: min 4 and max 6 give \d{4,6}, so
                // "12345" passes and "12a45" fails.
                return text.matches("\\d{" + minDigits + "," + maxDigits + "}");
            }
        };
    }

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static METValidator validatorPhone(CharSequence hint) {
        return new FieldValidator(hint) {
            @Override
            boolean isFormatValid(String text) {
                // Example: "13812345678" passes, while "2381234567" fails on both its first digit
                // and its length.
                return text.matches("1\\d{10}");
            }
        };
    }

    private abstract static class FieldValidator extends METValidator {
        private final String hint;

        FieldValidator(CharSequence hint) {
            // The message starts empty and is replaced on every check.
            super("");
            // A null hint is stored as "", so the messages still format.
            this.hint = hint == null ? "" : hint.toString();
        }

        abstract boolean isFormatValid(String text);

        @Override
        public boolean isValid(CharSequence text, boolean isEmpty) {
            // Spaces around the text are dropped, so text made only of spaces counts as empty.
            String value = text == null ? "" : text.toString().trim();
            // The message depends on why the text fails, so it is set on each check.
            if (TextUtils.isEmpty(value)) {
                setErrorMessage(BaseApplication.getContext().getString(R.string.error_field_required_format, hint));
                return false;
            }
            setErrorMessage(BaseApplication.getContext().getString(R.string.error_field_formatter_format, hint));
            return isFormatValid(value);
        }
    }
}
