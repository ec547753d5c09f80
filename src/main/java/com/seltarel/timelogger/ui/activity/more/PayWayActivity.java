/*
 * Shows a choice of two payment options and opens PayRewardActivity for the chosen one. The same
 * Config, built from a user code string and two QR drawables, is passed as the "config" extra. The
 * "payWay" extra tells PayRewardActivity which option was picked.
 */
package com.seltarel.timelogger.ui.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.common.app.base.activity.BaseDataBindingActivity;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.common.minipay.Config;
import com.common.minipay.PayRewardActivity;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.ActivityPayWayBinding;

public class PayWayActivity extends BaseDataBindingActivity<ActivityPayWayBinding> implements View.OnClickListener{
	protected ToolBarTop toolBar;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_pay_way;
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
		// The toolbar lives in the extra layout view_toolbar, so getExtraBinding is cast to that
		// layout's binding type.
		toolBar = ((ViewToolbarBinding)getExtraBinding()).toolbarTop;
		toolBar.setLeftBack(this);
		toolBar.setTitle(R.string.pay_way);
		toolBar.hideRightLayout();
		getBinding().setClickListener(this);
	}
	@Override
	protected void loadData() {
	}

	@Override
	public void onClick(View v) {
		// The Config is rebuilt on every click, including clicks that match neither option.
		Config config = new Config.Builder("YOUR_ALIPAY_USER_CODE", R.drawable.icon_qr_zhifubao, R.drawable.icon_qr_wechat)
				.build();
		switch (v.getId()) {
		case R.id.ll_zhifubao:
			Intent intentZfb = new Intent(this,PayRewardActivity.class);
			intentZfb.putExtra("config", config);
			// "z" marks the row bound to ll_zhifubao and "w" below marks the row bound to
			// ll_weixin; both share the same Config.
			intentZfb.putExtra("payWay", "z");
			startActivity(intentZfb);
			break;
		case R.id.ll_weixin:
			Intent intentWx = new Intent(this,PayRewardActivity.class);
			intentWx.putExtra("config", config);
			intentWx.putExtra("payWay", "w");
			startActivity(intentWx);
			break;
		default:
			break;
		}
	}
}
