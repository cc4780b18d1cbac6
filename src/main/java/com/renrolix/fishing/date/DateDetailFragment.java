/*
 * Renders a date entry's header and its comments through the comment-list base class, and handles
 * the join and comment buttons. The FishDate from the arguments feeds everything. The adapter is
 * built from its embedded comments, the join row shows only while the user has not joined, and
 * paging resumes at page 2 when the entry reports more comments than it embeds. Joining posts to
 * the server and, on success, updates the joined-user list, count and avatars held by the
 * adapter's header. Commenting posts the text under the "fishdate" type and then refreshes the
 * list.
 */
package com.renrolix.fishing.date;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.Comment;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.show.CommentAdapter;
import com.renrolix.fishing.show.CommentListFragment;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DateDetailFragment extends CommentListFragment {

  private FishDate data;

  public static DateDetailFragment newInstance(FishDate data) {
    DateDetailFragment fragment = new DateDetailFragment();
    Bundle args = new Bundle();
    args.putSerializable("data", data);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getContentView() {
    return R.layout.date_detail;
  }

  @Override
  protected long getDataId() {
    // Reads the entry taken from the arguments, so it only works after initArgument has run.
    return data.getId();
  }

  @Override protected void initArgument(Bundle args) {
    data = (FishDate) args.getSerializable("data");
    // showType picks the endpoint used when a comment is posted below, and the adapter is given
    // the same value.
    showType = "fishdate";
  }

  @Override protected void createAdapter() {
    adapter = new CommentAdapter(this, data.getComments());
    adapter.setType(2);
    adapter.setShowType("fishdate");
    adapter.setFishDate(data);
  }

  @Override
  protected void afterViewCreated(View view, Bundle savedInstanceState) {
    super.afterViewCreated(view, savedInstanceState);
    llJoin.setVisibility(data.isHasJoin() ? View.GONE : View.VISIBLE);
    // The first page of comments came embedded in the entry, so loading more starts at page 2. For
    // example, 25 comments reported with 10 embedded turns load-more on, while 10 of 10 leaves it
    // off.
    if (data.getCommentCount() > data.getComments().size()) {
      pageNumber = 2;
      enableLoadMore();
    }
  }

  @Override protected int getNormalHeaderView() {
    return R.layout.date_header;
  }

  @BindView(R.id.ll_join)
  View llJoin;

  @OnClick({R.id.ll_join, R.id.ll_comment})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_join:
        // Already joined: only a toast is shown and no request is sent.
        if(data.isHasJoin()) {
          AppContext.showToast("你已经加入了~");
          return;
        }
        Map<String, Object> fields = new HashMap<>();
        fields.put("fishDateId", data.getId());
        RetrofitManager.builder().fishdatejoin(fields)
            .map(new HttpResultFunc<String>())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new Action0() {
              @Override public void call() {
                showProgress(R.string.msg_wait);
              }
            })
            .subscribe(new Action1<String>() {
              @Override public void call(String response) {
                hiddenProgress();
                // The join row is hidden before the checks, so it disappears even when the header
                // update below is skipped.
                llJoin.setVisibility(View.GONE);
                // Without the header holder, its join view or the avatar adapter, the joined-user
                // list and subtitle are left untouched.
                if (adapter.dateHeaderHolder == null
                    || adapter.dateHeaderHolder.stJoin == null
                    || adapter.dateUserAvatarAdapter == null) return;
                // The subtitle shows joined users over the capacity, e.g. "3/8".
                data.getJoinusers().add(AppContext.getInstance().getLoginUser());
                adapter.dateHeaderHolder.stJoin.setSubtitle(data.getJoinusers().size() + "/" + data.getPersonCount());
                // The avatar row is replaced with the whole updated list, including the user just
                // added.
                adapter.dateUserAvatarAdapter.replace(data.getJoinusers());
              }
            }, new Action1<Throwable>() {
              @Override public void call(Throwable throwable) {
                hiddenProgress();
                handleNetworkError(throwable);
              }
            });
        break;
      case R.id.ll_comment:
        new MaterialDialog.Builder(getContext())
            .title("评论")
            .inputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            .input("请输入评论内容", null, new MaterialDialog.InputCallback() {
              @Override public void onInput(@NonNull MaterialDialog materialDialog, CharSequence charSequence) {

                // The input is trimmed, so text made only of spaces or line breaks counts as empty
                // and is refused with a toast, without any request.
                String content = charSequence.toString().trim();
                if (TextUtils.isEmpty(content)) {
                  AppContext.showToast("评论内容不能为空");
                } else {
                  Comment comment = new Comment();
                  // The entry's id goes into both id fields before getAddCommentModel builds the
                  // request body.
                  comment.setSdId(data.getId());
                  comment.setFishDateId(data.getId());
                  comment.setComment(content);
                  comment.setTocomment("");
                  comment.setToUserId(0l);
                  Map<String, Object> fields = new HashMap<>();
                  fields.put("data", comment.getAddCommentModel());
                  RetrofitManager.builder().comment(showType, fields)
                      .map(new HttpResultFunc<String>())
                      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                      .doOnSubscribe(new Action0() {
                        @Override public void call() {
                          showProgress("正在添加评论...");
                        }
                      })
                      .subscribe(new Action1<String>() {
                          @Override public void call(String response) {
                            hiddenProgress();
                            // After a successful post the list is reloaded, so the new comment
                            // comes from the server's copy rather than being inserted locally.
                            onFireRefresh();
                          }
                        }, new Action1<Throwable>() {
                          @Override public void call(Throwable throwable) {
                            hiddenProgress();
                            handleNetworkError(throwable);
                          }
                        });
                }
              }
            })
            .show();
        break;
    }
  }
}
