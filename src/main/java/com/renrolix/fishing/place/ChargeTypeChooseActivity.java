/*
 * Lets the user pick one charge option from three tag groups (free, per-jin price, per-day price)
 * and returns the chosen type and amount as the activity result. afterContentView fills one list
 * per group, binds each list to its TagFlowLayout through an adapter, and installs a select
 * listener on each group. Each listener clears the other two groups, so only one option is chosen
 * across all three. It then records the choice in mChargeType and mChargeTypeAmount, which
 * onFirstMenuSelected reads on submit. Entries with amount -1 mean a custom price typed into etJin
 * or etTian.
 */
package com.renrolix.fishing.place;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.bone.utils.NumberUtils;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.ChargeType;
import com.renrolix.fishing.constant.Intents;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * @description 收费类型
 */
public class ChargeTypeChooseActivity extends BaseActivity {

    /**
     * These view fields are assigned by ChargeTypeChooseActivity_ViewBinding from the ids in the
     * annotations, so they are package-private rather than private.
     */
    @BindView(R.id.tfl_tags)
    TagFlowLayout tflTags;
    @BindView(R.id.tfl_tags_2)
    TagFlowLayout tflTags2;
    @BindView(R.id.tfl_tags_3)
    TagFlowLayout tflTags3;
    /**
     * Custom per-jin price input; its container llJin is visible only while the last entry of
     * tags2 is selected.
     */
    @BindView(R.id.et_jin)
    MaterialEditText etJin;
    @BindView(R.id.ll_jin)
    LinearLayout llJin;
    /**
     * Custom per-day price input; its container llTian is visible only while the last entry of
     * tags3 is selected.
     */
    @BindView(R.id.et_tian)
    MaterialEditText etTian;
    @BindView(R.id.ll_tian)
    LinearLayout llTian;
    /**
     * Current selection, set together with mChargeType by the listeners; both are null when
     * nothing is selected, and an amount below zero marks the custom entry.
     */
    private ChargeTypeAmount mChargeTypeAmount;
    private ChargeType mChargeType;

    /**
     * One list per tag group, in display order; the custom entry must stay last because the
     * listeners test selectedIndex + 1 == size to show the custom input.
     */
    List<ChargeTypeAmount> tags = new ArrayList<>();
    List<ChargeTypeAmount> tags2 = new ArrayList<>();
    List<ChargeTypeAmount> tags3 = new ArrayList<>();

    public static Intent createIntent() {
        return new Intents.Builder("PLACE.CHOOSE.CHARGETYPE").toIntent();
    }

    /**
     * Pairs the amount put in the result with the label shown on the tag; -1 marks an entry whose
     * amount comes from the custom input.
     */
    class ChargeTypeAmount {
        private int amount;
        private String text;

        public ChargeTypeAmount(int amount, String text) {
            this.amount = amount;
            this.text = text;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choose_charge_type;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        // Held in a final local so the anonymous adapters below can inflate their tag views.
        final LayoutInflater mInflater = LayoutInflater.from(this);
        tags.add(new ChargeTypeAmount(0, "免费"));
        tags2.add(new ChargeTypeAmount(10, "10元/斤"));
        tags2.add(new ChargeTypeAmount(12, "12元/斤"));
        tags2.add(new ChargeTypeAmount(15, "15元/斤"));
        // Custom entry: with four items it sits at index 3, and 3 + 1 == tags2.size() makes llJin
        // visible.
        tags2.add(new ChargeTypeAmount(-1, "自定义"));
        tags3.add(new ChargeTypeAmount(50, "50元/天"));
        tags3.add(new ChargeTypeAmount(80, "80元/天"));
        tags3.add(new ChargeTypeAmount(100, "100元/天"));
        tags3.add(new ChargeTypeAmount(150, "150元/天"));
        tags3.add(new ChargeTypeAmount(200, "200元/天"));
        tags3.add(new ChargeTypeAmount(250, "250元/天"));
        tags3.add(new ChargeTypeAmount(-1, "自定义"));
        // Limits each group to one selection; exclusivity across the groups is done by the
        // listeners clearing the other adapters.
        tflTags.setMaxSelectCount(1);
        tflTags2.setMaxSelectCount(1);
        tflTags3.setMaxSelectCount(1);
        // Each adapter inflates a choose_tag TextView showing the entry's label; attachToRoot is
        // false so the flow layout adds the view itself.
        TagAdapter tagAdapter1 = new TagAdapter<ChargeTypeAmount>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, ChargeTypeAmount item) {
                TextView tv = (TextView) mInflater.inflate(R.layout.choose_tag, tflTags, false);
                tv.setText(item.getText());
                return tv;
            }
        };
        tflTags.setAdapter(tagAdapter1);
        // Declared final because the other groups' listeners call setSelectedList on it to clear
        // this group.
        final TagAdapter tagAdapter2 = new TagAdapter<ChargeTypeAmount>(tags2) {
            @Override
            public View getView(FlowLayout parent, int position, ChargeTypeAmount item) {
                TextView tv = (TextView) mInflater.inflate(R.layout.choose_tag, tflTags2, false);
                tv.setText(item.getText());
                return tv;
            }
        };
        tflTags2.setAdapter(tagAdapter2);
        final TagAdapter tagAdapter3 = new TagAdapter<ChargeTypeAmount>(tags3) {
            @Override
            public View getView(FlowLayout parent, int position, ChargeTypeAmount item) {
                TextView tv = (TextView) mInflater.inflate(R.layout.choose_tag, tflTags3, false);
                tv.setText(item.getText());
                return tv;
            }
        };
        tflTags3.setAdapter(tagAdapter3);

        tflTags.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // A free choice needs no custom amount, so both inputs are hidden before the other
                // groups are cleared.
                llJin.setVisibility(View.GONE);
                llTian.setVisibility(View.GONE);
                // Calling setSelectedList with no positions empties that group's selection, and
                // notifyDataChanged redraws it unselected.
                tagAdapter2.setSelectedList();
                tagAdapter2.notifyDataChanged();
                tagAdapter3.setSelectedList();
                tagAdapter3.notifyDataChanged();
                // Deselecting the tag gives an empty set and -1 here, which resets the type to
                // null so submit asks for a choice again.
                int selectedIndex = getSelectedPosition(selectPosSet);
                if (selectedIndex >= 0 && selectedIndex < tags.size()) {
                    mChargeType = ChargeType.FREE;
                    mChargeTypeAmount = tags.get(selectedIndex);
                } else {
                    mChargeType = null;
                    mChargeTypeAmount = null;
                }
            }
        });
        tflTags2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                tagAdapter1.setSelectedList();
                tagAdapter1.notifyDataChanged();
                tagAdapter3.setSelectedList();
                tagAdapter3.notifyDataChanged();
                int selectedIndex = getSelectedPosition(selectPosSet);
                llTian.setVisibility(View.GONE);
                // Shows the per-jin input only for the custom entry; for index 1 the test is 2 ==
                // 4, so it stays hidden, and for -1 it is 0 == 4.
                llJin.setVisibility((selectedIndex + 1) == tags2.size() ? View.VISIBLE : View.GONE);
                if (selectedIndex >= 0 && selectedIndex < tags2.size()) {
                    mChargeType = ChargeType.WEIGHT;
                    mChargeTypeAmount = tags2.get(selectedIndex);
                } else {
                    mChargeType = null;
                    mChargeTypeAmount = null;
                }
            }
        });
        tflTags3.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                tagAdapter2.setSelectedList();
                tagAdapter2.notifyDataChanged();
                tagAdapter1.setSelectedList();
                tagAdapter1.notifyDataChanged();
                int selectedIndex = getSelectedPosition(selectPosSet);
                llJin.setVisibility(View.GONE);
                // Same rule for the per-day group: with seven entries only index 6 (the custom
                // entry) shows llTian.
                llTian.setVisibility((selectedIndex + 1) == tags3.size() ? View.VISIBLE : View.GONE);
                if (selectedIndex >= 0 && selectedIndex < tags3.size()) {
                    mChargeType = ChargeType.DAY;
                    mChargeTypeAmount = tags3.get(selectedIndex);
                } else {
                    mChargeType = null;
                    mChargeTypeAmount = null;
                }
            }
        });
    }

    @Override
    protected void addMenuItem(Menu menu) {
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.submit).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        // With nothing selected a toast is shown and the activity stays open.
        if (mChargeType == null) {
            AppContext.showToast("请选择类型");
        } else {
            Intent intent = new Intent();
            if (ChargeType.FREE == mChargeType) {
                // A free choice always returns an amount of 0.
                intent.putExtra("chargeAmount", 0);
            } else if (ChargeType.DAY == mChargeType) {
                // Custom day price: the typed text is parsed, and a result of 0 or less shows an
                // error on etTian and returns early, so no result is set.
                if (mChargeTypeAmount.getAmount() < 0) {
                    int amount = NumberUtils.parseToInt(etTian.getText().toString());
                    if (amount <= 0) {
                        AppContext.showToast("自定义金额不能小于0");
                        etTian.setError("自定义金额不能小于0");
                        etTian.requestFocus();
                        return false;
                    }
                    intent.putExtra("chargeAmount", amount);
                } else {
                    intent.putExtra("chargeAmount", mChargeTypeAmount.getAmount());
                }
            } else if (ChargeType.WEIGHT == mChargeType) {
                // Custom weight price follows the same rules as the day case, using etJin.
                if (mChargeTypeAmount.getAmount() < 0) {
                    int amount = NumberUtils.parseToInt(etJin.getText().toString());
                    if (amount <= 0) {
                        AppContext.showToast("自定义金额不能小于0");
                        etJin.setError("自定义金额不能小于0");
                        etJin.requestFocus();
                        return false;
                    }
                    intent.putExtra("chargeAmount", amount);
                } else {
                    intent.putExtra("chargeAmount", mChargeTypeAmount.getAmount());
                }
            }
            // The result intent always carries both "chargeType" and the int "chargeAmount" before
            // the activity finishes.
            intent.putExtra("chargeType", mChargeType);
            setResult(RESULT_OK, intent);
            finish();
        }
        return false;
    }

    /**
     * Returns the first position the set yields, or -1 for a null or empty set; each group allows
     * one selection, so the set holds at most one position.
     */
    private int getSelectedPosition(Set<Integer> selected) {
        if (selected == null || selected.isEmpty()) {
            return -1;
        }
        for (Integer i : selected) {
            if (tags != null && !tags.isEmpty()) {
                return i.intValue();
            }
        }
        return -1;
    }
}
