/*
 * Builds a search screen under the shared toolbar. initData sets the title before the inherited
 * initViews puts it on the toolbar. initViews then binds the input field and the search button,
 * and registers this activity as the button's click listener. loadData has nothing to fetch.
 */
package com.seltarel.timelogger.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.common.framework.view.customview.ClearEditText;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.ActivitySearchBinding;

public class SearchActivity extends BaseTopToolBarActivity<ActivitySearchBinding> implements View.OnClickListener {

    private ClearEditText searchInput;
    private TextView searchButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The title is a fixed string rather than a string resource.
        title = "查找";
    }

    @Override
    protected void initViews() {
        super.initViews();
        searchInput = getBinding().contentEditText;
        searchButton = getBinding().searchText;
        searchButton.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View view) {
        // Only the search button has this listener, so any other id falls through to the default
        // branch.
        int id = view.getId();
        switch (id) {
            case R.id.search_text:
                break;
            default:
                break;
        }
    }
}
