/*
 * Lets the user pick one place type from a tag cloud and returns it to the caller. The types come
 * from the "placeType" config list and are shown as tags, with at most one selected. The submit
 * menu item maps the selected tag position back to its string. If a type is chosen, it is returned
 * under the "type" extra with RESULT_OK and the screen closes; otherwise a toast asks for a type.
 */
package com.renrolix.fishing.place;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.db.CfgService;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PlaceTypeChooseActivity extends BaseActivity {
    @BindView(R.id.tfl_tags)
    TagFlowLayout tflTags;
    /**
     * Config list shared by the tag adapter and getSelectedText; positions in the tag layout are
     * indexes into it.
     */
    List<String> tags;

    public static Intent createIntent() {
        return new Intents.Builder("PLACE.CHOOSE.TYPE").toIntent();
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choose_place_type;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        final LayoutInflater mInflater = LayoutInflater.from(this);
        tags = CfgService.getCfgContent("placeType");
        // With at most one selection, getSelectedText only needs the first position in the set.
        tflTags.setMaxSelectCount(1);
        TagAdapter<String> adapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflates with tflTags as the parent but not attached, so the tag gets the
                // parent's layout params and the flow layout adds it itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.choose_tag_match, tflTags,
                        false);
                tv.setText(s);
                return tv;
            }
        };
        tflTags.setAdapter(adapter);
    }

    @Override
    protected void addMenuItem(Menu menu) {
        menu.add(0, Menu.FIRST, 0, R.string.submit).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        String selected = getSelectedText();
        if (TextUtils.isEmpty(selected)) {
            AppContext.showToast("请选择类型");
        } else {
            Intent intent = new Intent();
            intent.putExtra("type", selected);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return false;
    }

    /**
     * Returns null when nothing is selected, when the config list is null or empty, or when the
     * position is out of range (for example position 3 with only 3 tags). onFirstMenuSelected
     * treats null or empty as no choice.
     */
    private String getSelectedText() {
        String selected = null;
        Set<Integer> set = tflTags.getSelectedList();
        if (set != null && !set.isEmpty()) {
            Iterator<Integer> iter = set.iterator();
            if (iter.hasNext() && tags != null && !tags.isEmpty()) {
                int index = iter.next();
                selected = index < tags.size() ? tags.get(index) : null;
            }
        }
        return selected;
    }
}
