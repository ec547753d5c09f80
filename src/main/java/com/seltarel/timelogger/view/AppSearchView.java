/*
 * Wraps a text field and a search button into one search bar that reports queries to a single
 * OnSearchListener. Pressing the keyboard's search action goes through onEditorAction and
 * submitSearch to onSearch. Tapping the button goes through clickListener to onSearchClick. Both
 * paths first hide the soft keyboard and clear focus, then pass the field's current text. Every
 * constructor runs initViews, which wires the views and listeners once, so setText and the
 * listener setter can be used right after construction.
 */
package com.seltarel.timelogger.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.common.framework.util.DensityUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.view.customview.ClearEditText;
import com.seltarel.timelogger.R;

public class AppSearchView extends LinearLayout implements TextView.OnEditorActionListener {
    private static final String TAG = "AppSearchView";
    private Context context;
    private View rootView;
    private LinearLayout searchLayout;
    private ClearEditText contentEdit;
    private TextView searchButton;

    /**
     * Shared by the root view and the button. Only a click whose view id is tv_search acts, so any
     * other click routed here is ignored.
     */
    View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId() == R.id.tv_search){
                LogUtils.log(TAG, "onClick===");
                hideKeyboard();
                if(searchListener != null){
                    // Passes the raw field text, which may be empty. Nothing is trimmed or checked
                    // before the listener sees it.
                    searchListener.onSearchClick(contentEdit.getText().toString());
                }
            }
        }
    };

    private OnSearchListener searchListener;

    public AppSearchView(Context context) {
        this(context, null);
    }

    public AppSearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here with null attributes and a zero default
     * style.
     */
    public AppSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        prepare();
        initViews();
    }

    @TargetApi(21)
    public AppSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        prepare();
        initViews();
    }

    private void prepare(){}

    private void initViews(){
        // Inflating with this view as parent attaches the layout's children here and returns this
        // view itself, so rootView is this layout.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_search, this);
        searchLayout = rootView.findViewById(R.id.ll_search);
        contentEdit = rootView.findViewById(R.id.et_content);
        searchButton = rootView.findViewById(R.id.tv_search);
        rootView.setOnClickListener(clickListener);
        contentEdit.setOnEditorActionListener(this);
        searchButton.setOnClickListener(clickListener);
    }

    private void submitSearch(){
        hideKeyboard();
        if(searchListener != null){
            searchListener.onSearch(contentEdit.getText().toString());
        }
    }

    /**
     * clearFocus on this group drops focus from whichever child holds it, here the text field,
     * after the keyboard is hidden.
     */
    private void hideKeyboard(){
        DensityUtil.hideSoftKeyboard(context, contentEdit);
        clearFocus();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search IME action is consumed. Returning false for every other action, such as
        // Done or Next, leaves it to the field's default handling.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            LogUtils.log(TAG, "onEditorAction===");
            submitSearch();
            return true;
        }
        return false;
    }

    /**
     * Replaces any previous listener. Passing null silences both callbacks, since each call site
     * checks for null.
     */
    public void setSearchClickListener(OnSearchListener listener){
        this.searchListener = listener;
    }

    public void setText(String text){
        contentEdit.setText(text);
    }

    /**
     * The two methods tell apart where a search came from: onSearch for the keyboard action,
     * onSearchClick for the button.
     */
    public interface OnSearchListener{
        void onSearch(String search);
        void onSearchClick(String search);
    }
}
