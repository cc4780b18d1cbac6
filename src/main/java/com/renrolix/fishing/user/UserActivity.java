/*
 * Profile screen for one user. It starts with a loading fragment and takes the user id from either
 * a passed User or a bare id. It then fetches the profile and swaps in UserFragment with the
 * reply, or EmptyFragment on failure. The subscription is kept in profileSub so that onDestroy can
 * cancel a pending request.
 */
package com.renrolix.fishing.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.renrolix.bone.ui.LoadingFragment;
import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.EmptyFragment;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserActivity extends SingleFragmentActivity {

    private User data;
    private long id;
    private Subscription profileSub;

    public static Intent createIntent(long id) {
        return new Intents.Builder("USER.PROFILE").id(id).toIntent();
    }

    public static Intent createIntent(User data) {
        return new Intents.Builder("USER.PROFILE").user(data).toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.single_fragment_white;
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    protected void beforeContentView() {
        super.beforeContentView();

        data = (User) getSerializableExtra(Intents.EXTRA_USER);
        // A passed User takes priority over EXTRA_ID. Even then the profile is fetched again, and
        // the reply replaces data.
        id = data == null ? getLongExtra(Intents.EXTRA_ID) : data.getUserId();
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        final Map<String, Object> fields = new HashMap<>();
        fields.put("userId", id);
        // fields carries only userId. The request runs on an IO thread, and both callbacks run on
        // the main thread because they swap fragments.
        profileSub = RetrofitManager.builder().userinfoget(fields)
                .map(new HttpResultFunc<User>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User response) {
                        hiddenProgress();
                        data = response;
                        // The fresh User reaches the fragment through its arguments, so the
                        // fragment does not depend on this activity's data field.
                        replaceFragment(UserFragment.newInstance(data));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The empty fragment replaces the loading one so that a loading view does
                        // not remain after an error.
                        replaceFragment(EmptyFragment.newInstance());
                        hiddenProgress();
                        handleNetworkError(throwable);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // An answer after this would replace the fragment of a destroyed screen.
        profileSub.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected Fragment getContentFragment() {
        return LoadingFragment.newInstance();
    }


}
