/*
 * Exports the time records in a chosen date range as an Excel sheet, as a comma-separated text
 * file, or as an Excel file that is then shared by email. Pressing export first asks for storage
 * permission on versions below TIRAMISU. exportData then checks VIP status for Excel output,
 * validates the range, builds the target file, and runs the query and write in a background Task
 * whose continuation updates the UI. createExportFile keeps exportFile and fileName in fields that
 * the writers and the mail share read later, and refreshExportPath recomputes them whenever the
 * format changes.
 */
package com.seltarel.timelogger.ui.activity.more;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import bolts.Continuation;
import bolts.Task;

import com.common.framework.proxy.PermissionRequester;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.FileUtils;
import com.common.framework.util.LogUtils;
import com.common.framework.util.NumberUtil;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.ActivityExportBinding;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.ui.activity.BaseTopToolBarActivity;
import com.seltarel.timelogger.ui.activity.pay.ChargeActivity;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.ui.factory.ThirdPartyLoginFactory;
import com.seltarel.timelogger.util.ActivityUtil;
import com.seltarel.timelogger.util.ExcelUtil;
import com.seltarel.timelogger.util.IntentUtil;
import com.seltarel.timelogger.util.NavigationUtil;
import com.seltarel.timelogger.util.StatUtil;
import com.seltarel.timelogger.view.TimeFilterView;

import vip.AppForeground;

import app.dialog.DialogListeners;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class ExportActivity extends BaseTopToolBarActivity<ActivityExportBinding> implements View.OnClickListener, TimeFilterView.TimeFilterListener, RadioGroup.OnCheckedChangeListener {
    protected TimeFilterView timeFilter;
    protected TextView pathText;
    protected TextView resultText;
    protected Button exportButton;
    protected RadioGroup formatGroup;
    protected AppCompatRadioButton excelRadio;
    protected AppCompatRadioButton txtRadio;
    protected AppCompatRadioButton mailRadio;

    /**
     * Target file and its bare name, both set by createExportFile; they are refreshed on each
     * format change and again just before an export.
     */
    private File exportFile = null;
    /**
     * Number of records found by the last export query, used to word the result text.
     */
    private long recordCount;
    private String fileName;
    private static final String TAG = "ExportActivity";

    private File createExportFile(boolean excel) {
        File file;
        // Mail exports go to the app's own external files directory; the other formats go to the
        // download directory, which is created here only on API 28 and below.
        if (isMailFormat()) {
            file = activity.getExternalFilesDir(null);
        } else {
            file = ActivityUtil.getDownloadDir(this);
            if (file != null && !file.exists()) {
                if (Build.VERSION.SDK_INT <= 28) {
                    file.mkdirs();
                }
            }
        }
        if (excel) {
            // The name is the app name, an underscore, a ten-digit year-month-day-hour stamp and
            // the extension, so two exports in the same hour get the same name.
            fileName = String.format("%s_%s%s", getResources().getString(R.string.app_name), TimeUtil.formatNow("yyyyMMddHH"), ".xls");
        } else {
            fileName = String.format("%s_%s%s", getResources().getString(R.string.app_name), TimeUtil.formatNow("yyyyMMddHH"), ".txt");
        }
        // A null directory leaves exportFile null, which callers treat as no usable external
        // storage.
        if (file != null) {
            exportFile = new File(file.getPath() + "/" + fileName);
        } else {
            exportFile = null;
        }
        return exportFile;
    }

    private boolean isExcelFormat() {
        // Anything other than the text option counts as Excel, so the mail option also produces an
        // .xls file.
        return !txtRadio.isChecked();
    }

    private boolean isMailFormat() {
        return mailRadio.isChecked();
    }

    private void setFormatEnabled(boolean enabled) {
        excelRadio.setEnabled(enabled);
        txtRadio.setEnabled(enabled);
        mailRadio.setEnabled(enabled);
    }

    private void requestStoragePermission() {
        ArrayList<String> permissions = new ArrayList<>();
        // From TIRAMISU on, no storage permission is requested and the export proceeds directly;
        // below it, both read and write permissions must be granted, otherwise only a toast is
        // shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissions.isEmpty()) {
            exportData();
            return;
        }

        checkPermissions(permissions, 200, new PermissionRequester.PermissionCallback() {
            @Override
            public void onGranted() {
                exportData();
            }

            @Override
            public void onDenied() {
                ToastUtil.showToast(R.string.storage_permission_denied);
            }
        });
    }

    private void exportData() {
        boolean excel = isExcelFormat();
        // Excel and mail exports require VIP; for other users the dialog's positive button leads
        // through NavigationUtil to ChargeActivity, and the export itself is not started.
        if (excel && !AppForeground.isVip()) {
            DialogFactory.showTwoButtonDialogCompact(activity, R.string.vip_functions, R.string._cancel, R.string._buy_vip, new DialogListeners.DialogActionCallback() {
                @Override
                public void onPositive(Dialog dialog) {
                    dialog.dismiss();
                    NavigationUtil.gotoPayOrDialog(activity, new ThirdPartyLoginFactory.LoginCallback() {
                        @Override
                        public void onLoginSuccess() {
                            Intent intent = new Intent(activity, ChargeActivity.class);
                            activity.startActivityForResult(intent, 202);
                        }
                    });
                }

                @Override
                public void onNegative(Dialog dialog) {
                    dialog.dismiss();
                }
            }, TAG);
            return;
        }

        String beginTime = timeFilter.getBeginTime();
        String endTime = timeFilter.getEndTime();
        if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast(R.string.param_error);
            return;
        }
        long beginTimeMills = TimeUtil.parseDefaultMillis(beginTime);
        long endTimeMills = TimeUtil.parseDefaultMillis(endTime);
        // Equal begin and end times pass; only a begin time later than the end time is rejected.
        if (beginTimeMills > endTimeMills) {
            ToastUtil.showToast(R.string.begin_time_large_than_end_time);
            return;
        }
        exportFile = createExportFile(excel);
        if (exportFile == null) {
            ToastUtil.showToast(R.string.no_external_storage_not_support);
            return;
        }

        // Format options stay disabled while the background write runs and are re-enabled first
        // thing in the continuation, whatever the outcome.
        setFormatEnabled(false);
        Task.callInBackground(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                List<ActivityModel> activities = StatUtil.queryActivitiesInRange(beginTime, endTime);
                // A null query result counts as zero records and is passed on, and the writers
                // then return false for it.
                recordCount = activities == null ? 0 : activities.size();
                return exportToFile(activities, excel);
            }
        }).continueWith(new Continuation<Boolean, Void>() {
            // The continuation runs on Task.UI_THREAD_EXECUTOR, given at its end, so it may update
            // the views.
            @Override
            public Void then(Task<Boolean> task) throws Exception {
                setFormatEnabled(true);
                // Success needs both a task that did not throw and a true result from the writer.
                boolean success = !task.isFaulted() && Boolean.TRUE.equals(task.getResult());
                resultText.setVisibility(View.VISIBLE);
                if (success) {
                    ToastUtil.showToast(R.string.save_succes);

                    String text = getResources().getString(R.string.export_success);
                    String numText = String.format("(共%d条)", recordCount);
                    String result = text + numText;
                    resultText.setText(result);

                    // Only the mail option shares the just-written exportFile by email, after the
                    // success text is set.
                    if (isMailFormat()) {
                        //发送Excel文件邮件
                        IntentUtil.shareDataByEmail(activity, exportFile);
                    }
                } else {
                    // With records found or an exception, the text reports export failed; an empty
                    // range gives recordCount 0 and a false result from the writers, so it reports
                    // no data.
                    if (recordCount > 0 || task.isFaulted()) {
                        resultText.setText(R.string.export_failed);
                    } else {
                        resultText.setText(R.string.no_data);
                    }
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_export;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        title = getResources().getString(R.string._export);
    }

    @Override
    protected void initViews() {
        super.initViews();
        timeFilter = getBinding().timeFilter;
        timeFilter.hideSelector().showTimeRange().hideConfirm().setDateFormat("yyyy-MM-dd").setListener(this);
        pathText = getBinding().tvExportPath;
        resultText = getBinding().tvExportResult;
        exportButton = getBinding().btnExport;
        formatGroup = getBinding().rgExport;
        excelRadio = getBinding().rbExcel;
        txtRadio = getBinding().rbTxt;
        mailRadio = getBinding().rbMail;
        formatGroup.setOnCheckedChangeListener(this);
        exportButton.setOnClickListener(this);
        refreshExportPath();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any format change hides the previous result text and recomputes the shown path, since
        // both the directory and the extension depend on the format.
        if (checkedId == R.id.rb_excel || checkedId == R.id.rb_mail || checkedId == R.id.rb_txt) {
            resultText.setVisibility(View.GONE);
            refreshExportPath();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_export:
                requestStoragePermission();
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onFilterChanged(String beginTime, String endTime, String periodType, int periodIndex, String dateText) {

    }

    @Override
    public void onConfirm(String beginTime, String endTime) {

    }

    protected void refreshExportPath() {
        // The path text shows the file the current format would use; if no directory is available
        // it shows the no-storage message instead.
        exportFile = createExportFile(isExcelFormat());
        String pathString = getResources().getString(R.string._export_path_colon);
        if (exportFile == null) {
            pathString += getResources().getString(R.string.no_external_storage_not_support);
        } else {
            String path = exportFile.getAbsolutePath();
            pathString += path;
        }
        pathText.setText(pathString);
    }

    private boolean writeExcelFile(File path, List<String> headlines, List<ActivityModel> rows) {
        if (path == null || CollectionUtils.isEmpty(headlines) || CollectionUtils.isEmpty(rows)) {
            return false;
        }
        LogUtils.log(TAG, "path:" + path.toString());
        String excelPath = path.getAbsolutePath();

        //兼容导出到下载目录
        List<ArrayList<String>> data = new ArrayList<>();
        for (ActivityModel row : rows) {
            data.add(row.toExportList());
        }

        // Above API 28, a non-mail Excel file is written through ExcelUtil.exportToDownloads by
        // file name; otherwise the sheet is created at the absolute path and the rows are appended
        // to it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && !isMailFormat()) {
            ExcelUtil.exportToDownloads(this, fileName, "记录", headlines, data);
        } else {
            ExcelUtil.writeExcelFile(excelPath, "记录", headlines);
            ExcelUtil.appendToExcel(excelPath, data, this);
        }
        // Returns true once the rows are passed to ExcelUtil; only null or empty inputs return
        // false here.
        return true;
    }

    private boolean exportToFile(List<ActivityModel> records, boolean excel) {
        // Twelve column headings shared by both formats; each ActivityModel supplies its own row
        // through toExportList or toExportString.
        List<String> headlines = Arrays.asList("ID", "类别ID", "类别名称", "父类名称", "状态", "时间段", "开始日期", "结束日期", "耗时", "耗时（分钟）", "备注", "同步状态");
        if (excel) {
            return writeExcelFile(exportFile, headlines, records);
        }
        return writeTextFile(exportFile, headlines, records);
    }

    private boolean writeTextFile(File path, List<String> headlines, List<ActivityModel> rows) {
        if (path == null || CollectionUtils.isEmpty(headlines) || CollectionUtils.isEmpty(rows)) {
            return false;
        }
        try {
            List<String> content = new ArrayList<>();
            // Text output is the headings joined by commas as the first line, then one
            // toExportString line per record; an exception is printed and gives false.
            String headline = NumberUtil.join(headlines, ",");
            LogUtils.log("jsonjson", "title:" + headline);
            content.add(headline);
            for (ActivityModel row : rows) {
                content.add(row.toExportString());
            }
            // FileUtils.saveLines gets the file name, a text/plain type and the full path, and its
            // result becomes the export result.
            boolean success = FileUtils.saveLines(activity, fileName, "text/plain", path, content);
            return success;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
