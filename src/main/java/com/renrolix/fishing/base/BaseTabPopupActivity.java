/*
 * Abstract single-fragment screen that uses a white layout with two tab bars and two dividers,
 * bound by ButterKnife into the protected fields. onTabClick and onPopupSelected do nothing here,
 * and subclasses override them.
 */
package com.renrolix.fishing.base;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.R;

public abstract class BaseTabPopupActivity extends SingleFragmentActivity {
	@BindView(R.id.divider)
	protected View divider;
	@BindView(R.id.tab_layout)
	protected CommonTabLayout tabLayout;
	@BindView(R.id.tab_layout_sec)
	protected CommonTabLayout tabLayoutSec;
	@BindView(R.id.divider_tab)
	protected View dividerTab;

	@Override
	protected int getLayoutId() {
		// This layout must contain all four ids bound above, or binding fails when the screen is
		// created.
		return R.layout.tab_layout_single_fragment_white;
	}

	@Override
	protected boolean isDarkStatusIcon() {
		return true;
	}

	@Override
	protected void afterContentView(Bundle savedInstanceState) {
		super.afterContentView(savedInstanceState);
	}

	protected void onTabClick(int position) {
	}

	public void onPopupSelected(String popupType, String key) {}
}
