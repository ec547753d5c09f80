/*
 * Lists notification sounds in a dialog. Tapping a row marks it selected and previews it, either
 * by playing its sound or by vibrating. The toolbar's save text reports the selected position to a
 * SoundSelectListener. The MediaPlayer and Vibrator from the latest preview are kept in fields so
 * the next tap and onDismiss can stop them. configure must be called before the view is built,
 * since initView puts title3 on the toolbar.
 */
package com.seltarel.timelogger.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.dialog.BaseRecyclerViewDialogFragment;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.NoticeSoundBean;
import com.seltarel.timelogger.databinding.DialogNoticeSoundListBinding;
import com.seltarel.timelogger.ui.adapter.RAdapterNoticeSound;
import com.seltarel.timelogger.util.SoundVibrateUtil;
import com.seltarel.timelogger.view.VipMaskView;

import java.util.List;

public class DialogFragmentNoticeSoundList extends BaseRecyclerViewDialogFragment<NoticeSoundBean, DialogNoticeSoundListBinding> implements View.OnClickListener {

    /**
     * Player from the most recent sound preview; each preview replaces it, and it is stopped on
     * the next tap or on dismiss.
     */
    private MediaPlayer mediaPlayer;

    private Vibrator vibrator;

    public DialogFragmentNoticeSoundList() {

    }

    public static DialogFragmentNoticeSoundList newInstance() {
        DialogFragmentNoticeSoundList dialogFragment = new DialogFragmentNoticeSoundList();
        return dialogFragment;
    }

    /**
     * Toolbar title stored by configure and read in initView.
     */
    protected String title3;

    private SoundSelectListener soundListener;

    @Override
    protected RecyclerView.Adapter createAdapter(List<NoticeSoundBean> data) {
        return new RAdapterNoticeSound(activity, data);
    }

    public void configure(String title, List<NoticeSoundBean> items, SoundSelectListener soundListener) {
        this.title3 = title;
        this.items = items;
        this.soundListener = soundListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notice_sound_list;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(dm.widthPixels * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        return lp;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the save action is handled here; with no listener set, it does nothing and the
        // dialog stays open.
        if (id == R.id.tv_right) {
            if (soundListener != null) {
                int position = ((RAdapterNoticeSound) adapter).getSelectedPosition();
                // With nothing selected, the first sound, position 0, is reported.
                if (position < 0) {
                    position = 0;
                }
                soundListener.onSoundSelected(dialog, position);
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Stops any preview still running when the dialog closes, whichever way it was closed.
        SoundVibrateUtil.stopSound(mediaPlayer);

        SoundVibrateUtil.cancelVibrate(vibrator);
    }

    protected ToolBarTop toolbar;

    protected VipMaskView vipMaskView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        toolbar = ((ViewToolbarBinding)getContentBinding()).toolbarTop;
        toolbar.hideLeftLayout();
        toolbar.setTitle(title3);
        // The save text sits on the right, and its clicks come back to onClick.
        toolbar.setRightTextRes(R.string._save, this);

        vipMaskView = getBinding().maskView;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        NoticeSoundBean sound = items.get(position);

        ((RAdapterNoticeSound) adapter).selectPosition(position);

        // Both are stopped before a new preview starts, so at most one preview runs at a time.
        SoundVibrateUtil.stopSound(mediaPlayer);
        SoundVibrateUtil.cancelVibrate(vibrator);

        // type 0: 声音, type 1: 振动
        if (sound.resId != 0 && sound.type == 0) {
            mediaPlayer = SoundVibrateUtil.playSound(activity, sound.resId);
        } else if (sound.type == 1) {
            vibrator = SoundVibrateUtil.vibrate(activity);
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

    }

    public interface SoundSelectListener {
        void onSoundSelected(Dialog dialog, int position);
    }
}
