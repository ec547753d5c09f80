/*
 * Base popup that shows an adapter's rows in a RecyclerView and reports taps. The full constructor
 * stores the context, adapter, dismiss flag and listener, then inflates the subclass layout,
 * builds the window and wires the list. A tap first updates the adapter's selection, then calls
 * the listener, then dismisses the window when dismissOnSelect is set. Subclasses choose the
 * layout and may override the layout-manager and decoration hooks.
 */
package com.common.app.ui.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.R;
import com.common.app.base.BasePopup;
import com.common.app.base.ListListeners;
import com.common.app.ui.adapter.RAdapterFilter;
import com.common.framework.view.recyclerview.OnRecyclerItemClickListener;

public abstract class BaseRecyclerPopupWindow<VDB extends ViewDataBinding> extends BasePopup<VDB> {

    public static final String TAG = "BasePopupWindowRecyclerView";

    protected RAdapterFilter adapter;
    protected ListListeners.OnItemEventListener listener;

    /**
     * Leaves inflation and wiring to the subclass constructor and only sets the dismiss-on-tap
     * default.
     */
    public BaseRecyclerPopupWindow() {
        dismissOnSelect = true;
    }

    public BaseRecyclerPopupWindow(Context context, RAdapterFilter adapter, ListListeners.OnItemEventListener listener) {
        this(context, adapter, true, listener);
    }

    public BaseRecyclerPopupWindow(Context context, final RAdapterFilter adapter, final boolean dismissOnSelect, final ListListeners.OnItemEventListener listener) {
        super();
        this.context = context;
        this.adapter = adapter;
        this.dismissOnSelect = dismissOnSelect;
        this.listener = listener;
        // getLayoutId is called here, inside this constructor, before any subclass field
        // assignments have run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        dismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reads the field at dismissal time, so a listener assigned after construction is
                // still notified.
                ListListeners.OnItemEventListener listener = BaseRecyclerPopupWindow.this.listener;
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        };
        createPopupWindow();
        // Needs the binding inflated above and the adapter already stored.
        initView(binding.getRoot());
    }

    protected RecyclerView recyclerView;
    protected boolean dismissOnSelect;

    @Override
    protected void initView(View contentView) {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choices);
        setupLayoutManager(recyclerView);
        // The hook runs before the adapter is attached, so decorations are in place for the first
        // layout.
        configureRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // The selection is updated before the listener runs, so the listener can read the
                // adapter's new selected position.
                adapter.select(vh.itemView, position);
                if (listener != null) {
                    listener.onItemEvent(vh, position);
                }
                if (popupWindow != null && dismissOnSelect) {
                    popupWindow.dismiss();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
            }
        });
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.alpha_fast);
        contentView.setAnimation(animation);
    }

    @Override
    public void setSize(int w, int h) {
        // Ignores both arguments and always wraps the content.
        super.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected void configureRecyclerView(RecyclerView recyclerView) {

    }

    protected void setupLayoutManager(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }
}
