/*
 * Profile page for one user, built on the show list fragment with the user header layout.
 * newInstance stores the User in the arguments under "data". initArgument reads it back and sets
 * the inherited userId, and createAdapter gives the show adapter type 2 and the same User.
 */
package com.renrolix.fishing.user;

import android.os.Bundle;
import android.view.View;

import com.renrolix.fishing.R;
import com.renrolix.fishing.show.ShowAdapter;
import com.renrolix.fishing.show.ShowListFragment;

import java.util.ArrayList;

public class UserFragment extends ShowListFragment {

    private User data;

    public static UserFragment newInstance(User data) {
        UserFragment fragment = new UserFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getNormalHeaderView() {
        return R.layout.user_header;
    }

    @Override
    protected void createAdapter() {
        adapter = new ShowAdapter(this, new ArrayList());
        adapter.setType(2);
        adapter.setUser(data);
    }

    @Override
    protected void initArgument(Bundle args) {
        super.initArgument(args);
        // newInstance must receive a non-null User, because its id is read on the next line.
        data = (User) args.getSerializable("data");
        userId = data.getUserId();
    }

    @Override
    protected void afterViewCreated(View view, Bundle savedInstanceState) {
        super.afterViewCreated(view, savedInstanceState);


    }

}
