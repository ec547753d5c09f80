/*
 * Opens app screens from a plain Activity: the charge screen or a third-party login, and the
 * statistics screen that fits a category.
 */
package com.seltarel.timelogger.util;

import android.app.Activity;
import android.content.Intent;

import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.activity.pay.ChargeActivity;
import com.seltarel.timelogger.ui.activity.stat.ChildrentStatActivity;
import com.seltarel.timelogger.ui.activity.stat.SingleStatActivity;
import com.seltarel.timelogger.ui.factory.ThirdPartyLoginFactory;

public class NavigationUtil {

    /**
     * Logged-in users go to ChargeActivity with request code 202, so the result returns to the
     * activity's onActivityResult; others get a new ThirdPartyLoginFactory login that reports
     * through loginCallback.
     */
    public static void gotoPayOrDialog(Activity activity, ThirdPartyLoginFactory.LoginCallback loginCallback) {
        if (UserUtil.isLoggedIn()) {
            activity.startActivityForResult(new Intent(activity, ChargeActivity.class),
                    202);
        } else {
            ThirdPartyLoginFactory factory = new ThirdPartyLoginFactory();
            factory.login(activity, loginCallback);
        }
    }

    public static void openStatPage(Activity activity, CategoryModel categoryModel, int chartType) {
        if (activity == null) {
            return;
        }
        // Group categories open ChildrentStatActivity with the model and chartType; single
        // categories need a positive categoryId, otherwise a toast is shown and nothing opens.
        if (categoryModel.isGroup()) {
            Intent intent = new Intent(activity, ChildrentStatActivity.class);
            intent.putExtra("categoryModel", categoryModel);
            intent.putExtra("chartType", chartType);
            activity.startActivity(intent);
        } else {
            if (categoryModel.categoryId <= 0) {
                ToastUtil.show(R.string.unrecord_data_not_support);
                return;
            }
            Intent intent = new Intent(activity, SingleStatActivity.class);
            intent.putExtra("categoryModel", categoryModel);
            // SingleStatActivity gets no chartType extra; chartType 1 only decides whether it
            // starts for a result with request code 0.
            if (chartType == 1) {
                activity.startActivityForResult(intent, 0);
            } else {
                activity.startActivity(intent);
            }
        }
    }

}
