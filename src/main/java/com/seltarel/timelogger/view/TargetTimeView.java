/*
 * An input block for a time target: an amount field, a minutes field and a period spinner filled
 * from a string array. The minutes field is kept within 0 to 60, both while the user types and in
 * setTargetTimeMinute. Getters parse the fields with NumberUtil, and the period is exposed as a
 * spinner position or as a one-letter code.
 */
package com.seltarel.timelogger.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.common.framework.util.DensityUtil;
import com.common.framework.util.NumberUtil;
import com.seltarel.timelogger.R;

public class TargetTimeView extends RelativeLayout {

    private TextView unitText;
    private TextView minuteUnitText;
    private EditText targetTimeEdit;
    private EditText targetMinuteEdit;
    private Spinner periodSpinner;

    public TargetTimeView(Context context) {
        super(context);
        initView(context);
    }

    public TargetTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TargetTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_setting_target, this, true);

        unitText = (TextView) findViewById(R.id.tv_target_unit);
        minuteUnitText = (TextView) findViewById(R.id.tv_target_unit_minute);
        targetTimeEdit = (EditText) findViewById(R.id.et_target_time);
        targetMinuteEdit = (EditText) findViewById(R.id.et_target_time_minute);
        periodSpinner = (Spinner) findViewById(R.id.spinner_target_period);

        // The array's order defines the positions that getTargetPeriod maps to codes.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.target_period_array, R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        periodSpinner.setPopupBackgroundResource(R.drawable.shape_round_corner_rectangle_white_corner_12_stroke);
        // Shifts the drop-down 33dp down; padding and horizontal offset are zeroed to line it up
        // with the field.
        periodSpinner.setDropDownVerticalOffset(DensityUtil.dpToPx(getContext(), 33));
        periodSpinner.setAdapter(adapter);
        periodSpinner.setPadding(0, 0, 0, 0);
        periodSpinner.setDropDownHorizontalOffset(0);

        targetMinuteEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is left alone so the user can clear the field.
                if (s != null && s.length() > 0) {
                    try {
                        int minute = NumberUtil.parseInt(s.toString());

                        // Replacing the text re-enters this watcher, but the new value is in
                        // range, so the second pass changes nothing; the cursor is set after the
                        // digits, e.g. "60" gets position 2.
                        if (minute < 0) {
                            targetMinuteEdit.setText("0");
                            targetMinuteEdit.setSelection(1);
                        } else if (minute > 60) {
                            targetMinuteEdit.setText("60");
                            targetMinuteEdit.setSelection(2);
                        }

                    } catch (Exception e) {
                        targetMinuteEdit.setText("");
                    }
                }
            }
        });
    }

    /**
     * Positions 0 to 3 map to "d", "w", "m", "y"; any other position, including -1 when nothing is
     * selected, gives an empty string.
     */
    public String getTargetPeriod() {
        int position = getTargetPeriodPosition();
        switch (position) {
            case 0:
                return "d";
            case 1:
                return "w";
            case 2:
                return "m";
            case 3:
                return "y";
        }
        return "";
    }

    public int getTargetPeriodPosition() {
        return periodSpinner.getSelectedItemPosition();
    }

    public long getTargetTime() {
        return NumberUtil.parseLong(targetTimeEdit.getText().toString());
    }

    public long getTargetTimeMinute() {
        return NumberUtil.parseLong(targetMinuteEdit.getText().toString());
    }

    /**
     * The period is matched against the adapter's display entries, not the one-letter codes, and
     * getPosition returns -1 when no entry matches.
     */
    public void setTargetPeriod(String period) {
        ArrayAdapter<CharSequence> adapter = (ArrayAdapter<CharSequence>) periodSpinner.getAdapter();
        int position = adapter.getPosition(period);
        periodSpinner.setSelection(position);
    }

    public void setTargetTime(long time) {
        targetTimeEdit.setText(time + "");
    }

    /**
     * Clamps like the watcher, e.g. 90 becomes "60" and -5 becomes "0".
     */
    public void setTargetTimeMinute(long timeMinute) {
        if (timeMinute < 0) {
            timeMinute = 0;
        } else if (timeMinute > 60) {
            timeMinute = 60;
        }
        targetMinuteEdit.setText(timeMinute + "");
    }

}
