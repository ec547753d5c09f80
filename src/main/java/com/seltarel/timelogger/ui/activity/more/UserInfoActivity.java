/*
 * Shows the signed-in user's profile from UserUtil and lets them log out, enter an invite code,
 * bind a mobile number or third-party accounts, get an authorization code and delete the account.
 * userInfo is built once in initData and rendered by showUserInfo. It is replaced when a child
 * screen returns RESULT_OK or a third-party bind succeeds, after which only the affected rows are
 * refreshed. Network replies arrive through requestCallback, keyed by request code, and
 * third-party binding reports through the BindCallback methods.
 */
package com.seltarel.timelogger.ui.activity.more;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.common.framework.network.ApiResponse;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.ImageUtil;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.network.AuthorizationCodeResponse;
import com.seltarel.timelogger.bean.network.UserInfoBean;
import com.seltarel.timelogger.data.network.UserApi;
import com.seltarel.timelogger.databinding.ActivityUserInfoBinding;
import com.seltarel.timelogger.eventbus.LoginEvent;
import com.seltarel.timelogger.open.umeng.UmengShare;
import com.seltarel.timelogger.ui.activity.BaseTopToolBarActivity;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.ui.factory.ThirdPartyBindFactory;
import com.seltarel.timelogger.util.ChannelUtil;
import com.seltarel.timelogger.util.UserUtil;
import com.seltarel.timelogger.view.TipsItemLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.bus.EventPoster;
import app.dialog.DialogListeners;
import app.network.ResultCallback;

public class UserInfoActivity extends BaseTopToolBarActivity<ActivityUserInfoBinding> implements View.OnClickListener,ThirdPartyBindFactory.BindCallback{
	/**
	 * Current profile; it may be null when UserUtil has none, in which case every isXBound check
	 * is false and showUserInfo leaves the views unset.
	 */
	private UserInfoBean userInfo;
	private ImageView avatarView;
	private TextView nicknameView;
	private TextView uidView;
	private TextView vipView;
	private TextView vipTimeView;
	private TextView qqBindView;
	private TextView wechatBindView;
	private RelativeLayout vipLayout,authorizeLayout,deleteAccountLayout;
	private TipsItemLayout inviterItem,authorizeItem,deleteAccountItem;
	private TipsItemLayout mobileItem;
	
	/**
	 * Used both to start InviteCodeActivity and as a branch key in requestCallback, where a
	 * success in that branch logs the user out.
	 */
	public static final int REQUEST_INVITE_CODE = 0;
	public static final int REQUEST_AUTHORIZE_CODE = 1;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_user_info;
	}
	
	@Override
    protected void initData(Bundle savedInstanceState) {
		title = getResources().getString(R.string.user_info);
		userInfo = UserUtil.buildUserInfo();
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		toolBar.setBackgroundResource(R.color.colorPrimary);
		avatarView = getBinding().headImage;
		nicknameView = getBinding().nicknameText;
		uidView = getBinding().uidText;
		vipView = getBinding().vipText;
		vipLayout = getBinding().rlVip;
		vipTimeView = getBinding().vipTimeText;
		authorizeLayout = getBinding().authorizeCodeLayout;
		qqBindView = getBinding().bindQqText;
		deleteAccountLayout = getBinding().deleteAccountLayout;
		wechatBindView = getBinding().bindWechatText;
		inviterItem = getBinding().inviterItem;
		authorizeItem = getBinding().authorizeCodeItem;
		deleteAccountItem = getBinding().deleteAccountItem;
		mobileItem = getBinding().bindMobileItem;
		
		getBinding().setClickListener(this);
		inviterItem.setOnClickListener(this);
		authorizeItem.setOnClickListener(this);
		deleteAccountItem.setOnClickListener(this);
		mobileItem.setOnClickListener(this);
		
		showUserInfo(userInfo);
		
		// The authorization code and account deletion rows are hidden when ChannelUtil.isGoogle()
		// is true and shown otherwise.
		if(ChannelUtil.isGoogle()){
			authorizeLayout.setVisibility(View.GONE);
			deleteAccountLayout.setVisibility(View.GONE);
		}else{
			authorizeLayout.setVisibility(View.VISIBLE);
			deleteAccountLayout.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			@Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded to UmengShare before the RESULT_OK check, so it receives every result whatever
		// its code or status.
		UmengShare.getInstance().onActivityResult2(this, requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case REQUEST_INVITE_CODE:
				userInfo = UserUtil.buildUserInfo();
				refreshInviterItem();
				break;
			// 206 is the code BindMobileActivity is started with in onClick; a successful bind
			// reloads the profile and redraws the bind rows.
			case 206:
				userInfo = UserUtil.buildUserInfo();
				refreshBindStatus();
				break;
			default:
				break;
			}
	    }
	}
	
	/**
	 * A null userInfo counts as unbound, so the matching row shows bind_now and a tap starts
	 * binding.
	 */
	private boolean isQqBound(){
		return userInfo != null && userInfo.isBindQQ();
	}
	
	private boolean isWechatBound(){
		return userInfo != null && userInfo.isBindWechat();
	}
	
	private boolean isMobileBound(){
		return userInfo != null && userInfo.isBindMobile();
	}
	
	private void refreshBindStatus(){
		if(isQqBound()){
			qqBindView.setText(R.string.binded);
			qqBindView.setTextColor(this.getResources().getColor(R.color.text_color_desc));
		}else{
			qqBindView.setText(R.string.bind_now);
			qqBindView.setTextColor(this.getResources().getColor(R.color.text_color_blue));
		}
		
		if(isWechatBound()){
			wechatBindView.setText(R.string.binded);
			wechatBindView.setTextColor(this.getResources().getColor(R.color.text_color_desc));
		}else{
			wechatBindView.setText(R.string.bind_now);
			wechatBindView.setTextColor(this.getResources().getColor(R.color.text_color_blue));
		}
		
		if(isMobileBound()){
			// A bound mobile shows the masked number from userInfo as the row's tip.
			mobileItem.setTips(userInfo.getMaskMobile());
			mobileItem.setTipsTextColor(R.color.text_color_desc);
		}else{
			mobileItem.setTips(R.string.bind_now);
			mobileItem.setTipsTextColor(R.color.text_color_blue);
		}
	}
	
	private void refreshInviterItem(){
		// Expects a non-null userInfo. An empty inviterUid offers code entry with an arrow; a set
		// one shows the inviter uid without the arrow, and onClick then ignores taps on the row.
		if(TextUtils.isEmpty(userInfo.inviterUid)){
			inviterItem.setName(R.string.input_invite_code);
			inviterItem.setTips("");
			inviterItem.setArrowVisibility(true);
		}else{
			inviterItem.setName(R.string.inviter);
			inviterItem.setTips(userInfo.inviterUid);
			inviterItem.setArrowVisibility(false);
		}
	}
	
	private void showUserInfo(UserInfoBean userInfo){
		if(userInfo != null){
			nicknameView.setText(userInfo.nickname);
			ImageUtil.loadImageSized(avatarView, userInfo.profileImageUrl, R.drawable.icon_no_login,R.drawable.icon_no_login);
			uidView.setText(userInfo.uid);
			// vip is turned into text by string concatenation, and the VIP row shows only when vip
			// is above 0.
			vipView.setText(""+userInfo.vip);
			vipTimeView.setText(userInfo.vipTime);
			if(userInfo.vip > 0){
				vipLayout.setVisibility(View.VISIBLE);
			}else{
				vipLayout.setVisibility(View.GONE);
			}
			refreshBindStatus();
			refreshInviterItem();
		}
	}
	
	ResultCallback requestCallback = new ResultCallback() {
		
		@Override
		public void onSuccess(int requestCode, Object dataResult, Object... extra) {
			// Code 0 is also used by the delete-account request in onClick, so a successful
			// deletion lands here and ends in logout, a LoginEvent(2) post and finish.
			if(requestCode == REQUEST_INVITE_CODE){
				ApiResponse responese = (ApiResponse)dataResult;
				if(responese.isSuccess()){
					//user log out
					UserUtil.logoutWithActivity(activity);
					EventPoster.getInstance().post(new LoginEvent(2));
					UserInfoActivity.this.finish();
				}else{
					responese.showError();
				}
			}else if(requestCode == REQUEST_AUTHORIZE_CODE){
				final ApiResponse responese = (ApiResponse)dataResult;
				// Only a successful reply opens the dialog; an unsuccessful one is dropped without
				// showing its error.
				if(responese.isSuccess()){
					// The dialog text is the code itself. Copying is wrapped in try/catch, so a
					// copy failure only prints a stack trace and shows no toast.
					DialogFactory.showTwoButtonMessageDialog(activity, ((AuthorizationCodeResponse)responese.data).code, R.string._cancel, R.string._copy,
							new DialogListeners.DialogActionCallback() {
								
								@Override
								public void onPositive(Dialog dialog) {
									dialog.dismiss();
									try {
										DensityUtil.copyText(activity,((AuthorizationCodeResponse)responese.data).code);
										ToastUtil.show(R.string.copy_success);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
								
								@Override
								public void onNegative(Dialog dialog) {
									dialog.dismiss();
								}
							}, "authorize");
				}
			}
		}
		
		// Network failures for every request code are dropped without any feedback.
		@Override
		public void onFailure(int requestCode, Exception e, Object... extra) {
			
		}

		@Override
		public Object provideResult(int requestCode, Object... extra) {
			return null;
		}
	};
	
	@Override
	protected void loadData() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_logout:
			// Logout happens only on the dialog's positive button, which clears the session
			// through UserUtil, posts LoginEvent(2) and closes this screen.
			DialogFactory.showTwoButtonDialogCompact(activity, R.string._logout, R.string._no, R.string._yes, new DialogListeners.DialogActionCallback() {
				
				@Override
				public void onPositive(Dialog dialog) {
					UserUtil.logoutWithActivity(activity);
					EventPoster.getInstance().post(new LoginEvent(2));
					dialog.dismiss();
					UserInfoActivity.this.finish();
				}
				
				@Override
				public void onNegative(Dialog dialog) {
					dialog.dismiss();
				}
			}, "UserInfoActivity");
			break;
		case R.id.rl_inviter:
			// With an inviter already set, the row does nothing; a null userInfo still opens
			// InviteCodeActivity.
			if (userInfo != null && !TextUtils.isEmpty(userInfo.inviterUid)) {
				return;
			}
			Intent intent = new Intent(this,InviteCodeActivity.class);
			startActivityForResult(intent, REQUEST_INVITE_CODE);
			break;
		case R.id.rl_bind_mobile:
			if (isMobileBound()) {
				return;
			}
			Intent bindMobile = new Intent(this,BindMobileActivity.class);
			startActivityForResult(bindMobile, 206);
			break;
		case R.id.rl_bind_qq:
			if (isQqBound()) {
				return;
			}
			// Binding goes through ThirdPartyBindFactory with this activity as BindCallback, so
			// the result arrives in onBindSuccess or onBindFailed.
			new ThirdPartyBindFactory().authorize(activity, SHARE_MEDIA.QQ, this);
			break;
		case R.id.rl_bind_wechat:
			if (isWechatBound()) {
				return;
			}
			new ThirdPartyBindFactory().authorize(activity, SHARE_MEDIA.WEIXIN, this);
			break;
		case R.id.rl_authorize_code:
			if (userInfo != null) {
				// The request needs the session token, so nothing is sent without userInfo.
				UserApi.getInstance().getAuthorizationCode(this, REQUEST_AUTHORIZE_CODE, requestCallback, userInfo.token);
			}
			break;
		case R.id.rl_delete_account:
			DialogFactory.showTwoButtonDialog(activity, R.string.delete_account_tips, R.string._no, R.string._yes, R.color.text_color_desc,
					new DialogListeners.DialogActionCallback() {
				
						@Override
						public void onPositive(Dialog dialog) {
							// Sent with request code 0 only after the user confirms; its reply is
							// handled by the REQUEST_INVITE_CODE branch of requestCallback.
							UserApi.getInstance().delete(activity, 0, requestCallback, userInfo.token);
							dialog.dismiss();
						}
						
						@Override
						public void onNegative(Dialog dialog) {
							dialog.dismiss();
						}
					}, "UserInfoActivity");
			break;
		default:
			break;
		}
	}

	/**
	 * Takes the returned profile as the new userInfo and saves it, then redraws only the bind
	 * rows; a null profile leaves everything as it was.
	 */
	@Override
	public void onBindSuccess(UserInfoBean userInfo) {
		if(userInfo != null){
			this.userInfo = userInfo;
			UserUtil.saveUserInfo(activity, userInfo);
			refreshBindStatus();
		}
	}

	/**
	 * A failed bind leaves the rows unchanged and shows nothing.
	 */
	@Override
	public void onBindFailed() {
		
	}
}
