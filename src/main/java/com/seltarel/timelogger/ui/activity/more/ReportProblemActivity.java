/*
 * Uploads the local category list and all time-log records to the server for a problem report, and
 * shows the outcome in tvResult. The categories go in one request, while records are read page by
 * page on a background task, each non-empty page sent before the next is read. Static state fields
 * track the two parts and are updated by both requestCallback and the paging loop.
 * showUploadResult writes the success text only once both parts reach STATE_SUCCESS, while any
 * failure writes the failure text.
 */
package com.seltarel.timelogger.ui.activity.more;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.common.app.base.activity.BaseDataBindingActivity;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.common.app.ui.util.LoadingDialogUtil;
import com.common.framework.task.BackgroundTask;
import com.common.framework.task.TaskRunner;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.LogUtils;
import com.google.gson.Gson;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.bean.greendao.UserCategoryBean;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.data.network.CategoryApi;
import com.seltarel.timelogger.data.network.TimeLoggerApi;
import com.seltarel.timelogger.databinding.ActivityReportProblemBinding;

import java.util.List;

import config.AppConfig;

import app.network.BaseResultCallback;
import app.network.ResultCallback;

public class ReportProblemActivity extends BaseDataBindingActivity<ActivityReportProblemBinding> implements View.OnClickListener{
	protected ToolBarTop toolBar;
	protected TextView titleView;
	protected Button uploadButton;
	
	private static final String TAG = "ReportProblemActivity";
	
	private String deviceId;
	
	private static final int TYPE_CATEGORY = 1;
	private static final int TYPE_PAGE = 2;
	
	/**
	 * categoryState, pageState and pageNo are static, so every instance of this screen shares
	 * them; categoryState and pageNo are reset in uploadReport, and pageState is reset at the
	 * start of each page.
	 */
	private static int STATE_SUCCESS = 1;
	private static int STATE_PENDING = 0;
	private static int categoryState = STATE_PENDING;
	private static int pageState = STATE_PENDING;
	
	private static int pageNo = 1;
	
	/**
	 * Set from requestCallback when any page request fails and read in onResult; volatile makes
	 * that write visible to whichever thread runs onResult.
	 */
	private volatile boolean pageFailed = false;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_report_problem;
	}
	
	@Override
	protected int getExtraLayoutId() {
		return R.layout.view_toolbar;
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		
	}
	
	@Override
	protected void initViews() {
		toolBar = ((ViewToolbarBinding)getExtraBinding()).toolbarTop;
		toolBar.setLeftBack(this);
		toolBar.setTitle(R.string.report_problem);
		toolBar.hideRightLayout();
		titleView = getBinding().tvResult;
		uploadButton = getBinding().btnConfirm;
		uploadButton.setOnClickListener(this);
	}
	
	@Override
	protected void loadData() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_confirm:
			uploadReport();
			break;
		default:
			break;
		}
	}
	
	ResultCallback requestCallback = new BaseResultCallback() {
		
		@Override
		public void onSuccess(int requestCode, Object dataResult, Object... extra) {
			// Successful page replies are not handled here; page success is decided in onResult of
			// the paging task.
			if(requestCode == TYPE_CATEGORY){
				categoryState = STATE_SUCCESS;
				showUploadResult(true);
			}
		}

		@Override
		public void onFailure(int requestCode, Exception e, Object... extra) {
			if(requestCode == TYPE_CATEGORY){//分类上传失败直接返回
				categoryState = STATE_PENDING;
				showUploadResult(false);
			}else if(requestCode == TYPE_PAGE){
				pageFailed = true;
				pageState = STATE_PENDING;
				showUploadResult(false);
			}
			super.onFailure(requestCode, e, extra);
		}

		@Override
		public Object provideResult(int requestCode, Object... extra) {
			return null;
		}
	};
	
	private void showUploadResult(boolean success){
		titleView.setVisibility(View.VISIBLE);
		// The loading dialog is dismissed on each call, so a category success that arrives while
		// pages are still being read already closes it.
		LoadingDialogUtil.dismiss();
		if(success){
			if(categoryState == STATE_SUCCESS && pageState == STATE_SUCCESS){
				titleView.setText(R.string.upload_success);
			}
		}else{
			titleView.setText(R.string.upload_failed);
		}
	}
	
	public static String getCategoryJson() {
		List<UserCategoryBean> categorys = UserCategoryDb.loadAllBeans();
		// An empty category table gives "", which uploadReport treats as nothing to send.
		if (CollectionUtils.isEmpty(categorys)) {
			return "";
		}
		return new Gson().toJson(categorys);
	}
	
	public static String getTimeLoggerJson() {
		// Reads the page chosen by the static pageNo, starting at 1; an empty page gives "" and
		// ends the paging loop.
		List<TimeLoggerBean> loggers = TimeLoggerRepository.pageRecords(pageNo);
		if (CollectionUtils.isEmpty(loggers)) {
			return "";
		}
		return new Gson().toJson(loggers);
	}
	
	private void uploadReport(){
		Context context = MyApplication.getAppContext();
		deviceId = AppConfig.getInstance().getDeviceId();
		LoadingDialogUtil.showMessageRes(this, R.string.uploading);
		//上传分类
		categoryState = STATE_PENDING;
		String categoryJson = getCategoryJson();
		if(!TextUtils.isEmpty(categoryJson)){
			CategoryApi.getInstance().addCategoryListTemp(context, TYPE_CATEGORY, requestCallback, deviceId, categoryJson);
		}else{
			// With no categories the category part counts as done at once, so only the pages
			// decide the result.
			categoryState = STATE_SUCCESS;
		}
		
		//上传日志
		pageNo = 1;
		pageFailed = false;
		uploadPages(context,deviceId);
	}
	
	/**
	 * Handles one page per call and calls itself again from onResult. For example, page 1 has
	 * records, so compute sends it and returns false, and onResult moves to page 2. Page 2 is
	 * empty, so compute returns true, and onResult logs total page:2 and calls
	 * showUploadResult(true).
	 */
	private void uploadPages(final Context context,final String deviceId){
		TaskRunner.execute(new BackgroundTask<Boolean>() {
            @Override
            public Boolean compute() {
            	pageState = STATE_PENDING;
    			String timeJson = getTimeLoggerJson();
    			if(!TextUtils.isEmpty(timeJson)){
    				// requestCallback receives TYPE_PAGE from this call.
    				TimeLoggerApi.getInstance().uploadTempTimeLogs(context, TYPE_PAGE,requestCallback, deviceId, timeJson);
    			}else{//没有数据返回
    				return true;
    			}
    			// false means a page was handed to the upload call and the next page should be
    			// read.
    			return false;
            }

			@Override
			public void onResult(Boolean result) {
				// Set to success after every sent page unless a page failed, before checking whether paging has ended.
				pageState = pageFailed ? STATE_PENDING : STATE_SUCCESS;
				if(result){
					LogUtils.log(TAG, "total page:"+pageNo);
					showUploadResult(true);
				}else{
					pageNo = pageNo + 1;
					uploadPages(context,ReportProblemActivity.this.deviceId);
				}
			}
        });
	}
}
