/*
 * Lets the user write a text comment and pick a star score for one place order, then posts both to
 * the server. The order id is read from the launching intent in beforeContentView. The rating bar
 * listener keeps the latest whole-number score in a field. The submit menu item runs
 * attemptSubmit, which checks the text, rejects a zero score and sends the comment on an IO
 * thread. On success the activity returns RESULT_OK and closes; on failure it stays open so the
 * user can try again.
 */
package com.renrolix.fishing.place;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.hedgehog.ratingbar.RatingBar;
import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.bone.utils.EditTextValidator;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.Comment;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 订单评论
 */
public class PlaceOrderCommentAddActivity extends BaseActivity {
    @BindView(R.id.et_title)
    MaterialEditText etTitle;
    @BindView(R.id.ratingbar)
    RatingBar ratingBar;

    /**
     * Order id from the intent, under the same key createIntent writes; 0 when the extra is
     * absent.
     */
    private long id;
    /**
     * Score from the rating bar, cut down to a whole number, so 3.5 stars becomes 3 and 0.5
     * becomes 0. A value of 0 means no score has been chosen and blocks submission.
     */
    private int rating;

    /**
     * Puts the order id under Intents.EXTRA_ID, the key beforeContentView reads back.
     */
    public static Intent createIntent(long id) {
        return new Intents.Builder("PLACE.ORDER.COMMENT.ADD").id(id).toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.place_order_comment_add;
    }

    @Override
    protected void beforeContentView() {
        id = getIntent().getLongExtra(Intents.EXTRA_ID, 0L);
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        // The comment text must be 1 to 300 characters long; the field's hint is passed in along
        // with the bounds.
        etTitle.addValidator(EditTextValidator.validatorString(etTitle.getHint(), 1, 300));
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                rating = (int) ratingCount;
            }
        });
    }

    @Override
    protected void addMenuItem(Menu menu) {
        menu.add(0, Menu.FIRST, 0, R.string.submit).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        attemptSubmit();
        return false;
    }

    /**
     * 尝试提交数据
     */
    protected boolean attemptSubmit() {
        // Set to true as soon as a request is sent. It is returned before the network call
        // finishes, so it does not say whether the server accepted the comment.
        boolean submitted = false;
        if (etTitle.validate()) {
            Comment comment;
            // rating stays 0 until the listener reports at least one full star, so a text-only
            // submit only shows the "choose a rating" toast.
            if (rating == 0) {
                AppContext.showToast("请选择等级");
            } else {
                comment = new Comment();
                comment.setId(id);
                comment.setComment(etTitle.getText().toString().trim());
                comment.setUserScore(rating);
                submitted = true;
                Map<String, Object> fields = new HashMap<>();
                // The whole comment model goes to the server under the single key "data".
                fields.put("data", comment.getPlaceOrderCommentModel());
                RetrofitManager.builder().fishplacepaycomment(fields)
                        .map(new HttpResultFunc<>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // Runs when the request is subscribed, so the "publishing..."
                                // progress shows before any network work starts.
                                showProgress("正在发布...");
                            }
                        })
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object response) {
                                hiddenProgress();
                                AppContext.showToast("发布成功");
                                // Reports success to the caller and then closes the screen.
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Progress is hidden on both paths. On failure the screen stays
                                // open with the text still there, so the user can submit again.
                                hiddenProgress();
                                handleNetworkError(throwable);
                            }
                        });
            }
        }
        return submitted;
    }
}
