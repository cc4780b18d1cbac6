/*
 * Shows the fish types stored in config under "fishType" as selectable tags, and returns the
 * chosen labels as the activity result. afterContentView loads the list and binds it to tflTags
 * through an adapter. On submit, getSelectedText reads the selected positions from the layout and
 * joins their labels with ";". The joined text goes into the "type" extra before the activity
 * finishes.
 */
package com.renrolix.fishing.place;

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

import java.util.List;
import java.util.Set;

/**
 * @description 鱼种类
 */
public class FishTypeChooseActivity extends BaseActivity {

    @BindView(R.id.tfl_tags)
    TagFlowLayout tflTags;

    /**
     * Labels from config; the indexes in tflTags' selected set refer to this list.
     */
    List<String> tags;

    public static Intent createIntent() {
        return new Intents.Builder("PLACE.CHOOSE.FISHTYPE").toIntent();
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choose_fish_type;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        final LayoutInflater mInflater = LayoutInflater.from(this);
        tags = CfgService.getCfgContent("fishType");
        // Inflates one choose_tag TextView per fish type with the label as its text.
        TagAdapter myTagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                TextView tv = (TextView) mInflater.inflate(R.layout.choose_tag, tflTags, false);
                tv.setText(item);
                return tv;
            }
        };
        tflTags.setAdapter(myTagAdapter);
    }

    @Override
    protected void addMenuItem(Menu menu) {
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.submit).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        String selectedText = getSelectedText();
        // An empty or null text means nothing valid was selected: a toast is shown and the
        // activity stays open.
        if (TextUtils.isEmpty(selectedText)) {
            AppContext.showToast("请选择类型");
        } else {
            Intent intent = new Intent();
            intent.putExtra("type", selectedText);
            setResult(RESULT_OK, intent);
            finish();
        }
        return false;
    }

    /**
     * Joins the selected labels with ";" in the set's iteration order. For example, positions {0,
     * 2} with tags [a, b, c] give ";a;c", and removing the first ";" leaves "a;c". Positions at or
     * past the list end are skipped, so the result can be "" and submit treats it like no
     * selection.
     */
    private String getSelectedText() {
        Set<Integer> selected = tflTags.getSelectedList();
        if (selected == null || selected.isEmpty()) {
            return null;
        }
        String text = "";
        for (Integer i : selected) {
            if (tags != null && !tags.isEmpty() && i < tags.size()) {
                text += ";" + tags.get(i);
            }
        }
        return text.replaceFirst(";", "");
    }
}
