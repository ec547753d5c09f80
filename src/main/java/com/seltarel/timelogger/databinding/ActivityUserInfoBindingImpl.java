/*
 * Connects the user-info layout's views to its two bindable values. Of these, only the click
 * listener is pushed into views. Construction maps the inflated tree into a 19-slot array, passes
 * the slots to the superclass, clears the tags of the six clickable containers and the root, and
 * schedules a full rebind. setVariable routes numeric variable ids to the typed setters, and
 * setClickListener marks its dirty bit and requests a rebind. executeBindings takes and clears the
 * dirty bits under the lock; when the listener bit or the full-rebind bit is set, it installs the
 * same listener on all six clickable containers.
 */
package com.seltarel.timelogger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 through 6 are not listed; they hold the root and the six containers whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.tv_uid, 9);
        sViewsWithIds.put(R.id.tv_vip, 10);
        sViewsWithIds.put(R.id.tv_vip_time, 11);
        sViewsWithIds.put(R.id.rl_inviter, 12);
        sViewsWithIds.put(R.id.rl_authorize_code, 13);
        sViewsWithIds.put(R.id.rl_bind_mobile, 14);
        sViewsWithIds.put(R.id.tv_bind_qq, 15);
        sViewsWithIds.put(R.id.tv_bind_wechat, 16);
        sViewsWithIds.put(R.id.rl_delete_account, 17);
        sViewsWithIds.put(R.id.rl_vip, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots because the highest index used is 18 (rl_vip), so indices 0 through 18 fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order, so headImage (slot
        // 7) comes before logoutLayout (slot 6).
        super(bindingComponent, root, 0
            , (com.common.framework.view.customview.CircleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.seltarel.timelogger.view.TipsItemLayout) bindings[13]
            , (com.seltarel.timelogger.view.TipsItemLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.seltarel.timelogger.view.TipsItemLayout) bindings[17]
            , (com.seltarel.timelogger.view.TipsItemLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[18]
            );
        // These are the six containers that executeBindings later gives the click listener; their
        // tags are cleared once their slots are resolved.
        this.logoutLayout.setTag(null);
        this.bindWechatLayout.setTag(null);
        this.authorizeCodeLayout.setTag(null);
        // The root scroll view comes from slot 0 and is kept here because the superclass has no
        // field for it.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.bindMobileLayout.setTag(null);
        this.deleteAccountLayout.setTag(null);
        this.bindQqLayout.setTag(null);
        setRootTag(root);
        // Leaves the full-rebind bit 0x4 set, so the first executeBindings installs the listener
        // even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to setNickname and id 3 to setClickListener; any other id yields false,
        // telling the caller this layout does not declare that variable.
        if (8 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.nickname = Nickname;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses id 3, the same id setVariable routes to this setter, so observers of that property
        // are notified.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one locked block, so a setter call that lands while
            // views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives all six views the same listener, even if it is replaced
        // partway through the pass.
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x6 is 0x2 | 0x4, so a listener change or a full rebind reapplies the listener. Example:
        // after only setClickListener the flags are 0x2; 0x2 & 0x6 = 0x2 is nonzero, so the
        // listeners are set. With flags 0 nothing is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener is passed straight through, which removes any click listener the
            // view had.
            this.logoutLayout.setOnClickListener(clickListener);
            this.bindWechatLayout.setOnClickListener(clickListener);
            this.authorizeCodeLayout.setOnClickListener(clickListener);
            this.bindMobileLayout.setOnClickListener(clickListener);
            this.deleteAccountLayout.setOnClickListener(clickListener);
            this.bindQqLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag: 0x2L click listener changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
