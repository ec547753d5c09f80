/*
 * Abstract dialog fragment that shows items in a vertical RecyclerView with a header pinned to the
 * top while scrolling. initView wires things in a fixed order: the sticky header, the list and its
 * layout manager, and the adapter that the subclass builds from the items list. Then come a
 * divider, a touch listener that forwards taps and long presses to the subclass, the sticky
 * decoration, and last an adapter observer. Subclasses supply createAdapter, onItemClick and
 * onItemLongClick and may override the protected setup steps. SpaceItemDecoration is a separate
 * divider that only spaces and draws under rows of view types 1 and 3.
 */
package com.seltarel.timelogger.ui.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.dialog.BaseDataBindingDialogFragment;
import com.common.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.common.framework.view.recyclerview.decoration.RecyclerViewDivider;
import com.ixtaro.stickyitemdecoration.DecorationDrawer;
import com.ixtaro.stickyitemdecoration.StickyHeadContainer;
import com.ixtaro.stickyitemdecoration.StickyItemDecoration;
import com.ixtaro.stickyitemdecoration.StickyListener;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.DialogStickyRecyclerviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通对话框 sticky_header
 *
 * @param <D> 数据
 */
public abstract class BaseBindingStickyRecyclerViewDialogFragment<D>
        extends BaseDataBindingDialogFragment<DialogStickyRecyclerviewBinding> implements StickyHeadContainer.b_2 {

    protected RecyclerView recyclerView;

    protected StickyHeadContainer stickyHeader;

    protected TextView stockNameView;

    /**
     * The list instance handed to createAdapter; it is created here so it is non-null when
     * initView runs.
     */
    protected List<D> items = new ArrayList<>();

    protected String dialogTitle;

    protected RecyclerView.Adapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sticky_recyclerview;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration at the end of initView and relies on initView having run, so
        // that adapter is set.
        adapter.unregisterAdapterDataObserver(adapterObserver);
        super.onDestroyView();
    }

    @Override
    protected void initView(final View view) {
        // Runs before the list is set up so that stickyHeader exists when the sticky decoration
        // below is built with it.
        initStickyHeader();

        recyclerView = getRecyclerView();
        setupLayoutManager();

        adapter = createAdapter(items);
        recyclerView.setAdapter(adapter);

        addDivider();

        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                BaseBindingStickyRecyclerViewDialogFragment.this.onItemClick(vh, position);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
                BaseBindingStickyRecyclerViewDialogFragment.this.onItemLongClick(vh, position);
            }
        });

        // The listener hides the pinned header when the decoration reports an update and shows it
        // again when a new sticky position is reported.
        StickyItemDecoration decoration = new StickyItemDecoration(stickyHeader, 2);
        decoration.k(new StickyListener() {
            @Override
            public void onStickyUpdate() {
                stickyHeader.b();
                stickyHeader.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onStickyPositionChanged(int pos) {
                stickyHeader.c(pos);
                stickyHeader.setVisibility(View.VISIBLE);
            }
        });
        recyclerView.addItemDecoration(decoration);

        adapter.registerAdapterDataObserver(adapterObserver);
        // Registering does not fire the observer, so it is called once by hand to set the view
        // state for the current item count.
        adapterObserver.onChanged();
    }

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh, int position);

    protected abstract RecyclerView.Adapter createAdapter(List<D> items);

    public abstract void onItemClick(RecyclerView.ViewHolder vh, int position);

    /**
     * Built when the fragment is constructed but reads the adapter field only when called, so it
     * works once initView has assigned it.
     */
    RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (adapter.getItemCount() == 0) {
                showEmptyView();
            } else {
                showLoading();
            }
        }
    };

    @Override
    protected void onCloseAction() {

    }

    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    protected void initStickyHeader() {
        stickyHeader = getBinding().stickyContainer;
        stockNameView = stickyHeader.findViewById(R.id.tv_stock_name);
        stickyHeader.setDataCallback(this);
        // An empty listener still makes the header clickable, so taps on it are consumed instead
        // of reaching the list rows underneath.
        stickyHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    protected void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    protected void addDivider() {
        recyclerView.addItemDecoration(new RecyclerViewDivider(activity));
    }

    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private Drawable divider;
        private final int[] dividerAttrs = new int[]{android.R.attr.listDivider};

        public SpaceItemDecoration(Context context) {
            // 加载默认样式
            TypedArray typedArray = context.obtainStyledAttributes(dividerAttrs);
            divider = typedArray.getDrawable(0);
            typedArray.recycle();
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int adapterPos = parent.getChildAdapterPosition(view);
            int viewType = parent.getAdapter().getItemViewType(adapterPos);
            // Only types 1 and 3 get a bottom gap: a divider 2px high gives those rows a 2px
            // offset and all other rows none. onDraw applies the same test, so the drawn dividers
            // line up with the reserved space.
            if (viewType == 1 || viewType == 3) {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView rv, RecyclerView.State state) {
            int childCount = rv.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = rv.getChildAt(i);
                int viewType = rv.getChildViewHolder(child).getItemViewType();
                if (viewType != 1 && viewType != 3) {
                    continue;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                DecorationDrawer.drawBottom(c, divider, child, params);
            }
        }
    }
}
