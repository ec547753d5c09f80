/*
 * Shows the current state of location, storage and notification permissions, and sends the user to
 * the matching system settings screen on a tap. loadData fills each row from PermissionUtils, and
 * onActivityResult calls it again so the rows reflect changes made in the settings screen. The
 * self-start row has no status check and always shows as unknown.
 */
package com.seltarel.timelogger.ui.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.common.framework.util.OverlayPermission;
import com.common.framework.util.PermissionUtils;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.ActivityPermissionSettingBinding;
import com.seltarel.timelogger.ui.activity.BaseTopToolBarActivity;
import com.seltarel.timelogger.view.PermissionSettingItemView;

public class PermissionSettingActivity extends BaseTopToolBarActivity<ActivityPermissionSettingBinding> implements View.OnClickListener{
	private PermissionSettingItemView locationItem;
	private PermissionSettingItemView storageItem;
	private PermissionSettingItemView noticeItem;
	private PermissionSettingItemView selfStartItem;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_permission_setting;
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		title = getResources().getString(R.string.sys_permission_setting);
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		locationItem = getBinding().permissionItemLocation;
		storageItem = getBinding().permissionItemStorage;
		noticeItem = getBinding().permissionItemNotice;
		selfStartItem = getBinding().permissionItemSelfStart;
		
		locationItem.setOnClickListener(this);
		storageItem.setOnClickListener(this);
		noticeItem.setOnClickListener(this);
		selfStartItem.setOnClickListener(this);
	}
	@Override
	protected void loadData() {
		// Each row takes a boolean from PermissionUtils; because this runs again after every
		// returned result, it only sets status and adds no listeners.
		locationItem.setPermissionStatus(PermissionUtils.hasLocationPermission(this));
		storageItem.setPermissionStatus(PermissionUtils.hasStoragePermissions(this));
		noticeItem.setPermissionStatus(PermissionUtils.isNotificationEnabled(this));
		selfStartItem.setUnknownStatus();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			@Nullable Intent data) {
		// Reloading on any returned result, whatever its request or result code, keeps the rows in
		// step after a visit to system settings.
		super.onActivityResult(requestCode, resultCode, data);
		loadData();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.permission_item_location:
		// Location and storage share one target, the app detail settings page, opened with request
		// code 0.
		case R.id.permission_item_storage:
			OverlayPermission.openAppDetailSettings(this,0);
			break;
		case R.id.permission_item_notice:
			OverlayPermission.openNotificationSettings(this,0);
			break;
		case R.id.permission_item_self_start:
			OverlayPermission.openSelfStartSettings(this);
			break;
		default:
			break;
		}
	}
}
