/*
 * Lets a user enter an invite code and submits it with the device id through UserApi.invite. The
 * confirm click sends the request tagged REQUEST_INVITE, and requestCallback handles the reply. On
 * success it stores any returned user info, shows a toast and finishes with RESULT_OK, which
 * UserInfoActivity uses to reload its inviter row. A rejected reply only shows the server error.
 */
package com.seltarel.timelogger.ui.activity.more;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.framework.network.ApiResponse;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.network.UserInfoBean;
import com.seltarel.timelogger.bean.network.UserInfoResponse;
import com.seltarel.timelogger.data.network.UserApi;
import com.seltarel.timelogger.databinding.ActivityInviteCodeBinding;
import com.seltarel.timelogger.ui.activity.BaseTopToolBarActivity;
import com.seltarel.timelogger.util.UserUtil;

import config.AppConfig;

import app.network.ResultCallback;

public class InviteCodeActivity extends BaseTopToolBarActivity<ActivityInviteCodeBinding> implements View.OnClickListener{
	private EditText inviteCodeInput;
	private TextView confirmButton;
	
	/**
	 * Request code passed to invite and checked in onSuccess; replies carrying any other code are
	 * ignored.
	 */
	private static final int REQUEST_INVITE = 0;
	
	ResultCallback requestCallback = new ResultCallback() {
		
		@Override
		public void onSuccess(int requestCode, Object dataResult, Object... extra) {
			if(requestCode == REQUEST_INVITE){
				ApiResponse responese = (ApiResponse)dataResult;
				if(responese.isSuccess()){
					// The payload is cast to UserInfoResponse, so the invite reply is expected to
					// carry that type; a null userInfo skips the save but still counts as success
					// and closes the screen.
					UserInfoBean userInfo = (UserInfoBean)(((UserInfoResponse)responese.data).userInfo);
					if(userInfo != null){
						//保存
						UserUtil.saveUserInfo(activity, userInfo);
					}
					ToastUtil.show(R.string.save_succes);
					InviteCodeActivity.this.setResult(RESULT_OK);
					InviteCodeActivity.this.finish();
				}else{
					responese.showError();
				}
			}
		}
		
		// Transport failures are dropped here: no toast is shown and the screen stays open for
		// another try.
		@Override
		public void onFailure(int requestCode, Exception e, Object... extra) {
			
		}

		@Override
		public Object provideResult(int requestCode, Object... extra) {
			return null;
		}
	}; 
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_invite_code;
	}
	
	@Override
	protected int getExtraLayoutId() {
		return R.layout.view_toolbar;
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		title = getResources().getString(R.string.input_invite_code);
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		inviteCodeInput = getBinding().etContent;
		confirmButton = getBinding().tvConfirm;
		confirmButton.setOnClickListener(this);
		inviteCodeInput.requestFocus();
	}
	
	@Override
	protected void loadData() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_confirm:
			// The text is sent exactly as typed, without trimming or an empty check.
			String inviteCode = inviteCodeInput.getText().toString();
			String deviceId = AppConfig.getInstance().getDeviceId();
			UserApi.getInstance().invite(this, REQUEST_INVITE, requestCallback, deviceId, inviteCode);
			break;
		default:
			break;
		}
	}
}
