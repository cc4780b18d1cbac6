/*
 * Adapter for a calendar grid in which each list string "day|count|type" becomes a cell showing
 * the day, a count and a day color chosen by the type. Cells are recycled through an ItemViewTag
 * holder stored as the view's tag. Tapping a cell builds a yyyy-MM-dd date from the adapter's
 * fixed year and month plus that cell's day, then starts the activity from
 * DateActivity.createIntent for a result in the hosting Activity.
 */
package com.renrolix.fishing.date;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrolix.bone.utils.NumberUtils;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.AppRequestCodes;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateGridAdapter extends BaseAdapter {

    private Activity mContext;
    private List<String> mDataList = new ArrayList<>();
    private LayoutInflater mInflater;
    private int mYear;
    /**
     * Month is 1-based (1 to 12); the click handler subtracts one because Calendar months run from
     * 0 to 11.
     */
    private int mMonth;

    public DateGridAdapter(Activity context, List<String> list, int mYear, int mMonth) {
        this.mContext = context;
        this.mDataList = list;
        this.mYear = mYear;
        this.mMonth = mMonth;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public String getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.data_calendar_item, null);
            viewTag = new ItemViewTag(convertView.findViewById(R.id.tv_data),
                    convertView.findViewById(R.id.tv_count));
            // The holder is the untagged view tag, while the day goes under the key R.id.tv_data,
            // so the two tags never overwrite each other.
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // 数据格式: 日|数量|类别
        String[] content = mDataList.get(position).split("\\|");
        // Entries without exactly three fields skip all binding, so a recycled cell keeps its
        // previous text, color, day tag and listener.
        if (content.length == 3) {
            int count = NumberUtils.parseToInt(content[1]);
            int dataType = NumberUtils.parseToInt(content[2]);
            viewTag.mData.setText(content[0]);
            // The badge is blank for zero, "99+" above 99, and otherwise the raw field: "0" shows
            // nothing, "150" shows "99+", "7" shows "7".
            viewTag.mCount.setText(count == 0 ? "" : count > 99 ? "99+" : content[1]);
            //根据数据类别判断字体颜色
            if (dataType == 0) {//0-浅灰色
                viewTag.mData.setTextColor(mContext.getResources().getColor(R.color.secondary_text));
            } else if (dataType == 1) {//1-有数量的
                viewTag.mData.setTextColor(mContext.getResources().getColor(R.color.primary_text));
            }
            //设置tag_id建立联系
            convertView.setTag(R.id.tv_data, content[0]);
            //给item添加点击事件
            convertView.setOnClickListener(itemOnClickListener);
        }
        return convertView;
    }

    /**
     * A single listener is shared by every cell; it reads the day from the clicked view's keyed
     * tag instead of from the position.
     */
    private View.OnClickListener itemOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //tag中保存的是日
            String day = (String) view.getTag(R.id.tv_data);
            // A cell whose day tag is absent or empty starts nothing.
            if (!TextUtils.isEmpty(day)) {
                //实例化一个calendar 对象
                Calendar calendar = Calendar.getInstance();
                //设置年份
                calendar.set(Calendar.YEAR, mYear);
                //设置月份，-1是因为月份范围是[0,11]
                calendar.set(Calendar.MONTH, mMonth - 1);
                //设置天数
                calendar.set(Calendar.DATE, NumberUtils.parseToInt(day));
                //获取格式化的日期字符串
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // Calendar keeps the current time of day and the format drops it. Calendar is
                // lenient, so day 31 with mMonth 4 rolls over to the first of May. The result
                // comes back to mContext's onActivityResult with request code DATE_ADD.
                mContext.startActivityForResult(DateActivity.createIntent(format.format(calendar.getTime())),
                        AppRequestCodes.DATE_ADD);
            }
        }
    };

    /**
     * 快速设置数据
     */
    class ItemViewTag {
        /**
         * Keeps the day and count TextViews so a recycled cell is bound without looking its views
         * up again.
         */
        protected TextView mData;

        public ItemViewTag(TextView data, TextView mCount) {
            this.mData = data;
            this.mCount = mCount;
        }

        protected TextView mCount;
    }
}
