/*
 * A button that enables itself only when every registered EditText passes the check chosen for its
 * MODE. addInput records the field, attaches a watcher that re-checks on each text change, and
 * checks at once. updateButtonState switches between the enabled and disabled backgrounds read
 * from XML and sets the enabled state. All checks read the shared inputModes map, so the button
 * reflects the last change to any field.
 */
package com.common.framework.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.common.app.R;
import com.common.framework.util.NumberUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义按钮
 */
public class ConditionButton extends AppCompatButton {

    private Drawable enabledBackground;
    private Drawable disabledBackground;

    /**
     * The map is keyed by EditText. Adding the same field again replaces its mode but attaches a
     * second watcher. Iteration order does not affect the result, since every entry must pass.
     */
    private Map<EditText, MODE> inputModes = new HashMap<>();

    public enum MODE {
        NAME,
        PASSWORD,
        NOT_EMPTY,
        PHONE
    }

    /**
     * The NAME and PASSWORD checks are identical: the text must be non-empty after trimming, so "
     * " fails.
     */
    private Validator nameValidator = new Validator() {
        @Override
        public Boolean validate(CharSequence input) {
            String trim = input.toString().trim();
            boolean b = !TextUtils.isEmpty(trim);
            return b ? true : false;
        }
    };

    private Validator passwordValidator = new Validator() {
        @Override
        public Boolean validate(CharSequence input) {
            String trim = input.toString().trim();
            boolean b = !TextUtils.isEmpty(trim);
            return b ? true : false;
        }
    };

    /**
     * Blank input fails first. Otherwise the trimmed text must satisfy NumberUtil.isPhoneNumber.
     */
    private Validator phoneValidator = new Validator() {
        @Override
        public Boolean validate(CharSequence input) {
            String trim = input.toString().trim();
            boolean b = !TextUtils.isEmpty(trim);
            b = b && NumberUtil.isPhoneNumber(trim);
            return b ? true : false;
        }
    };

    /**
     * Unlike the other checks, this one does not trim, so "  " passes.
     */
    private Validator notEmptyValidator = new Validator() {
        @Override
        public Boolean validate(CharSequence input) {
            return !TextUtils.isEmpty(input);
        }
    };


    public interface Validator {
        Boolean validate(CharSequence input);
    }

    public ConditionButton(Context context) {
        this(context, null);
    }

    public ConditionButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public ConditionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }


    /**
     * With no registered inputs, checkAllValid returns true and the button is enabled.
     */
    private void updateButtonState() {
        if (checkAllValid()) {
            setBackgroundDrawable(enabledBackground);
            setEnabled(true);
        } else {
            setBackgroundDrawable(disabledBackground);
            setEnabled(false);
        }
    }

    private void initAttributes(AttributeSet attrs) {
        // Backgrounds are only read when XML attributes exist; a missing one, or a button built
        // without attributes, falls back to the current background.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ConditionButton);
            if (a != null) {
                enabledBackground = a.getDrawable(R.styleable.ConditionButton_enableDraw);
                disabledBackground = a.getDrawable(R.styleable.ConditionButton_unableDraw);
                a.recycle();
            }
        }
        if (enabledBackground == null) {
            enabledBackground = getBackground();
        }
        if (disabledBackground == null) {
            disabledBackground = getBackground();
        }
    }

    /**
     * Returns false at the first failing field and stops checking the rest. An empty map yields
     * true.
     */
    private boolean checkAllValid() {

        for (Map.Entry<EditText, MODE> entrySet : inputModes.entrySet()) {
            EditText key = entrySet.getKey();
            MODE value = entrySet.getValue();

            String s = key.getText().toString();
            switch (value) {
                case NAME:
                    Boolean validate = nameValidator.validate(s);
                    if (!validate.booleanValue()) {
                        return false;
                    }
                    break;
                case PASSWORD:
                    Boolean validatePw = passwordValidator.validate(s);
                    if (!validatePw.booleanValue()) {
                        return false;
                    }
                    break;
                case NOT_EMPTY:
                    Boolean validateEmp = notEmptyValidator.validate(s);
                    if (!validateEmp.booleanValue()) {
                        return false;
                    }
                    break;
                case PHONE:
                    Boolean validatePh = phoneValidator.validate(s);
                    if (!validatePh.booleanValue()) {
                        return false;
                    }
                    break;

            }

        }
        return true;
    }

    /**
     * The state is checked immediately, so the button matches the field's current text before any
     * typing.
     */
    public void addInput(@Nullable EditText editText, @Nullable MODE mode) {
        inputModes.put(editText, mode);
        editText.addTextChangedListener(new InputWatcher());
        updateButtonState();
    }

    private class InputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke in any watched field re-checks all fields, not just the one that
            // changed.
            updateButtonState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }
}
