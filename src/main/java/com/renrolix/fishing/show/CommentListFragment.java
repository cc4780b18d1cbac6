/*
 * Shows a paged list of comments fetched through RetrofitManager's commentgetlist call. loadList
 * runs the base class step first and adds the value of getDataId to the request fields. It then
 * fetches on the io scheduler and hands the page or the error back to loadListOnNext or
 * loadListOnError on the main thread. isLoadListOnStart reports false, so loading waits for an
 * explicit loadList call. showType and getDataId, which are "show" and 0 here, are what a subclass
 * changes to list comments for another item.
 */
package com.renrolix.fishing.show;

import android.support.v7.widget.RecyclerView;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.common.Comment;
import com.renrolix.fishing.network.HttpPageResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.ArrayList;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CommentListFragment extends PagedFragment<Comment, CommentAdapter> {

    /**
     * Sent as the first argument of commentgetlist, so it selects the kind of item whose comments
     * are requested.
     */
    protected String showType = "show";

    public static CommentListFragment newInstance() {
        CommentListFragment fragment = new CommentListFragment();
        return fragment;
    }


    @Override
    protected boolean isLoadListOnStart() {
        return false;
    }

    @Override
    protected void createAdapter() {
        // The adapter starts with an empty list, and this fragment is passed in as its owner.
        adapter = new CommentAdapter(this, new ArrayList<Comment>());
    }

    @Override
    protected boolean getHasFixedSize() {
        return false;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /**
     * The returned value is sent as the "id" field. With the 0 returned here, the request asks for
     * the comments of id 0 unless a subclass overrides this.
     */
    protected long getDataId(){
        return 0;
    }

    @Override
    protected void loadList(final boolean refresh) {
        super.loadList(refresh);
        // initFields supplies the base request fields. Putting "id" afterwards replaces any "id"
        // key they already hold.
        Map<String, Object> fields = initFields();
        fields.put("id", getDataId());

        // The chain is subscribed right here, so each loadList call starts one new request.
        RetrofitManager.builder()
                .commentgetlist(showType, fields)
                .map(new HttpPageResultFunc<Comment>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadListOnSubscribe();
                    }
                })
                .subscribe(new Action1<PagedResult<Comment>>() {
                    @Override
                    public void call(PagedResult<Comment> result) {
                        // The caller's refresh flag travels with the page to loadListOnNext.
                        loadListOnNext(refresh, result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadListOnError(throwable);
                    }
                });
    }
}
