/*
 * Loads one list of users into a recycler fragment, choosing the server request by the type string
 * stored in the fragment arguments. newInstance puts type and id into a Bundle, initArgument reads
 * them back, and loadList picks a branch by type. Each request runs on the io scheduler and
 * delivers on the main thread, handing its start, result and error to the base class's
 * loadListOnSubscribe, loadListOnNext and loadListOnError. The fishdate_join branch gets a plain
 * list, wraps it into a PagedResult here and turns off load-more.
 */
package com.renrolix.fishing.user;

import android.os.Bundle;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.common.BaiduLocation;
import com.renrolix.fishing.network.HttpPageResultFunc;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserListFragment extends PagedFragment<User, UserAdapter> {

    /**
     * List kind from the arguments; it must be non-null because loadList calls equalsIgnoreCase on
     * it, and a value that matches no branch loads nothing.
     */
    private String type;
    /**
     * Read only by the group_join branch, as fisherGroupId, and the fishdate_join branch, as
     * fishDateId; it is -1 when the fragment came from the one-argument newInstance.
     */
    private long id;

    public static UserListFragment newInstance(String type) {
        // Passes -1 as the id, for the types whose request never reads it.
        return newInstance(type, -1L);
    }

    /**
     * Stores both values under the keys "type" and "id", the same keys initArgument reads back.
     */
    public static UserListFragment newInstance(String type, long id) {
        UserListFragment f = new UserListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putLong("id", id);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void createAdapter() {
        adapter = new UserAdapter(this, new ArrayList<>());
    }

    @Override
    protected void initArgument(Bundle bundle) {
        // Keys must match newInstance; getLong gives 0 if "id" is absent, while getString gives
        // null, which would make loadList throw.
        type = bundle.getString("type");
        id = bundle.getLong("id");
    }

    @Override
    protected void loadList(final boolean refresh) {
        super.loadList(refresh);
        // Types are compared ignoring case, so "Nearby" and "nearby" take the same branch; refresh
        // is passed unchanged to loadListOnNext in every branch.
        if (type.equalsIgnoreCase("follow_my")) {
            Map<String, Object> fields = initFields();
            // subscribeOn puts the network call on the io scheduler and observeOn brings the
            // callbacks back to the main thread, where they update the list; doOnSubscribe fires
            // loadListOnSubscribe when subscribe is called, before any reply arrives.
            RetrofitManager.builder()
                    .userfriendgetlist1(fields)
                    .map(new HttpPageResultFunc<User>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            loadListOnSubscribe();
                        }
                    })
                    .subscribe(
                            new Action1<PagedResult<User>>() {
                                @Override
                                public void call(PagedResult<User> data) {
                                    loadListOnNext(refresh, data);
                                }
                            }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    loadListOnError(throwable);
                                }
                            });
        } else if (type.equalsIgnoreCase("follow_me")) {
            Map<String, Object> fields = initFields();
            RetrofitManager.builder()
                    .userfriendgetlist2(fields)
                    .map(new HttpPageResultFunc<User>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            loadListOnSubscribe();
                        }
                    })
                    .subscribe(
                            new Action1<PagedResult<User>>() {
                                @Override
                                public void call(PagedResult<User> data) {
                                    loadListOnNext(refresh, data);
                                }
                            }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    loadListOnError(throwable);
                                }
                            });
        } else if (type.equalsIgnoreCase("nearby")) {
            // The location is read from the app singleton at request time, so the x and y sent are
            // those of this moment, added to the initFields entries.
            BaiduLocation loc = AppContext.getInstance().getLoc();
            Map<String, Object> fields = initFields();
            fields.put("x", loc.getX());
            fields.put("y", loc.getY());
            RetrofitManager.builder()
                    .userdistanceboardgetlist(fields)
                    .map(new HttpPageResultFunc<User>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            loadListOnSubscribe();
                        }
                    })
                    .subscribe(
                            new Action1<PagedResult<User>>() {
                                @Override
                                public void call(PagedResult<User> data) {
                                    loadListOnNext(refresh, data);
                                }
                            }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    loadListOnError(throwable);
                                }
                            });
        } else if (type.equalsIgnoreCase("group_join")) {
            Map<String, Object> fields = initFields();
            // id must be a real group id here; the -1 default from the one-argument newInstance
            // would be sent as is.
            fields.put("fisherGroupId", id);
            RetrofitManager.builder()
                    .fishergroupusergetlist(fields)
                    .map(new HttpPageResultFunc<User>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            loadListOnSubscribe();
                        }
                    })
                    .subscribe(
                            new Action1<PagedResult<User>>() {
                                @Override
                                public void call(PagedResult<User> data) {
                                    loadListOnNext(refresh, data);
                                }
                            }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    loadListOnError(throwable);
                                }
                            });
        } else if (type.equalsIgnoreCase("place_follow")) {
            // nothing is loaded for this type

        } else if (type.equalsIgnoreCase("fishdate_join")) {
            // Builds a fresh map instead of calling initFields, so fishDateId is the only field
            // sent, and HttpResultFunc maps the reply to a plain List rather than a PagedResult.
            Map<String, Object> fields = new HashMap<>();
            fields.put("fishDateId", id);
            RetrofitManager.builder()
                    .fishdategetjoinuserlist(fields)
                    .map(new HttpResultFunc<List<User>>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            loadListOnSubscribe();
                        }
                    })
                    .subscribe(
                            new Action1<List<User>>() {
                                @Override
                                public void call(List<User> users) {
                                    // Wraps the unpaged list so the shared loadListOnNext can take
                                    // it: the first argument is 0 for an empty list and 1
                                    // otherwise, and the second is always false; three users, for
                                    // example, give PagedResult(1, false, users).
                                    PagedResult<User> data = new PagedResult<User>(users.isEmpty() ? 0 : 1, false, users);
                                    // The refresh indicator is stopped and load-more turned off
                                    // before the result is handed on, because this request returns
                                    // one unpaged list and offers nothing further to fetch.
                                    ultimateRecyclerView.setRefreshing(false);
                                    disableLoadMore();
                                    loadListOnNext(refresh, data);
                                }
                            }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    loadListOnError(throwable);
                                }
                            });
        }
    }
}
