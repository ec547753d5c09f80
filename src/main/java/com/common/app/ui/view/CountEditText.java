/*
 * A text field with a live character counter. WordCountWatcher caps input at 300 characters,
 * writes the count as "n/300" into the counter view and passes the text to an optional
 * TextChangeListener. toggleExpand switches the field between a 3-line limit and no line limit.
 * initTouchListener, which callers must invoke themselves, lets a field whose text overflows its
 * line limit scroll inside a scrolling parent.
 */
package com.common.app.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.app.R;

public class CountEditText extends RelativeLayout {

    protected EditText editText;
    protected TextView wordCountView;

    private Context context;
    private View rootView;

    private final int maxLength = 300;
    private int collapsedMaxLines = 3;
    private int expandedMaxLines = Integer.MAX_VALUE;

    /**
     * Starts true while this class sets no line limit, so the first toggleExpand collapses the
     * field to 3 lines and returns false.
     */
    private boolean expanded = true;

    public CountEditText(Context context) {
        this(context,null);
    }

    public CountEditText(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initViews();
    }

    private boolean isOverflowing(EditText editText) {
        // While toggleExpand has the field expanded, the limit is Integer.MAX_VALUE and this
        // cannot hold; after collapsing, 5 lines of text against a limit of 3 makes it true.
        return editText.getLineCount() > editText.getMaxLines();
    }

    public void initViews(){
        rootView = LayoutInflater.from(context).inflate(R.layout.count_edit_text, this);
        editText = (EditText) rootView.findViewById(R.id.et_content);
        wordCountView = (TextView) rootView.findViewById(R.id.tv_word_count);
        editText.addTextChangedListener(new WordCountWatcher());
    }

    public boolean toggleExpand(){
        if (expanded){
            editText.setMaxLines(collapsedMaxLines);
        }else{
            editText.setMaxLines(expandedMaxLines);
        }
        expanded = !expanded;
        return expanded;
    }

    public void initTouchListener(){
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isOverflowing(editText)){
                    // Keeps the parent from taking the gesture so the field scrolls its own text,
                    // and the hold is released on ACTION_UP. Returning false leaves the touch to
                    // the EditText's normal handling.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    public int getLineCount(){
        return editText.getLineCount();
    }

    public void setText(String text){
        editText.setText(text);
    }

    private TextChangeListener textListener;
    public void setTextListener(TextChangeListener textListener) {
        this.textListener = textListener;
    }

    public interface TextChangeListener{
        void onTextChange(String s);
    }

    public class WordCountWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String sequence = s.toString();
            if (TextUtils.isEmpty(sequence)){
                sequence = "";
            }
            // Cutting the text with setText fires this watcher again. The nested pass finds at
            // most 300 characters and stops, so a paste reaching 305 ends as 300 characters with
            // the cursor at the end and "300/300" shown, and the listener is told by both passes.
            if (sequence.length() > maxLength ){
                sequence = sequence.substring(0,maxLength);
                editText.setText(sequence);
                editText.setSelection(sequence.length());
            }
            wordCountView.setText(sequence.length()+"/"+maxLength);
            if (textListener != null){
                textListener.onTextChange(sequence);
            }
        }
    }
}
