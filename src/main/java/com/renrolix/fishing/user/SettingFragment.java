/*
 * Settings screen that binds its setting rows, sends their clicks to other screens, and signs the
 * user out after a confirmation dialog. Every click arrives in onClick, which starts the scanner,
 * the personal QR code screen or an in-app browser page, or hands logout to attemptLogout. The
 * alarm sound and vibrate rows are wired to onClick but reach its default branch, so clicking them
 * does nothing there.
 */
package com.renrolix.fishing.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.renrolix.bone.ui.BaseFragment;
import com.renrolix.bone.ui.view.ListRow;
import com.renrolix.bone.utils.AppManager;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.BrowserActivity;
import com.renrolix.fishing.common.BrowserParam;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.row_alarm_sound)
    ListRow rowAlarmSound;
    @BindView(R.id.row_alarm_vibrate)
    ListRow rowAlarmVibrate;
    @BindView(R.id.row_about)
    ListRow rowAbout;


    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.setting;
    }

    @Override
    protected void afterViewCreated(View view, Bundle savedInstanceState) {
        super.afterViewCreated(view, savedInstanceState);
    }

    /**
     * One handler serves every listed view. A view id added here also needs a case in the switch,
     * or it falls to the default branch and is ignored.
     */
    @OnClick({R.id.row_scan, R.id.row_my_qrcode, R.id.row_alarm_sound, R.id.row_alarm_vibrate, R.id.btn_logout, R.id.row_about})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.row_scan:
                startActivity(ScannerActivity.createIntent());
                break;
            case R.id.row_my_qrcode:
                startActivity(ProfileQrcodeActivity.createIntent());
                break;
            case R.id.row_about:
                startActivity(BrowserActivity.createIntent(
                        new BrowserParam("关于渔友记","http://about.example/aboutus.aspx")));
                break;
            case R.id.btn_logout:
                attemptLogout();
                break;
            default:
                break;
        }
    }


    protected void attemptLogout() {
        new MaterialDialog.Builder(getActivity()).title(R.string.logout).content(
                R.string.msg_exit_dlg).positiveText(R.string.confirm).onPositive(
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,@NonNull DialogAction which) {
                        // This runs only on the positive button; the cancel button has no
                        // callback.
                        AppContext.getInstance().accountLogout();
                        startActivity(LoginActivity.createIntent());
                        // The login screen is started before the sweep, and the sweep spares
                        // LoginActivity, so the app is left on the login screen with the earlier
                        // screens finished.
                        AppManager.getAppManager().finishAllActivityExcept(LoginActivity.class);
                    }
                }).negativeText(R.string.cancel).show();
    }
}
