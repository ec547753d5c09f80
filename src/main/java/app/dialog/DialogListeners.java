/*
 * Groups the callback interfaces that dialogs use to report user actions: button presses,
 * confirmed text input, a view with text, list and RecyclerView item clicks, and plain string
 * results. A caller implements the nested interface it needs and hands it to a dialog. Five of the
 * seven interfaces also receive the Dialog that fired the event; StringCallback and
 * TextInputCallback receive only strings.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 定义弹窗的事件监听回调接口
 */
public interface DialogListeners {

    /**
     * 确认和取消按钮的回调监听
     */
    interface DialogActionCallback {
        void onPositive(Dialog dialog);
        void onNegative(Dialog dialog);
    }

    /**
     * 弹出框确定后回传输入的字符串
     */
    interface DialogStringCallback {
        void onConfirm(Dialog dialog, String inputText);
    }

    /**
     * View和输入框的字符串回调的监听
     */
    interface ViewStringCallback {
        void onViewInput(Dialog dialog, View view, String inputText);
    }

    /**
     * 列表点击的回调监听
     */
    interface ItemClickCallback {
        /**
         * Parameters follow AdapterView.OnItemClickListener, with the dialog added in front.
         */
        void onItemSelected(Dialog dialog, AdapterView<?> parent, View itemView, int position, long id);
    }

    /**
     * RecyclerView条目的回调监听
     */
    interface ViewHolderClickCallback {
        void onViewHolderClick(Dialog dialog, RecyclerView.ViewHolder viewHolder, int position);
    }

    /**
     * 纯粹的弹窗的输入的回调监听
     */
    interface StringCallback {
        void onSelect(String selection);
    }

    /**
     * 弹出框包含输入字符串和回调的监听
     */
    interface TextInputCallback {
        void onTextSubmit(String input, String callbackData);
    }

}
