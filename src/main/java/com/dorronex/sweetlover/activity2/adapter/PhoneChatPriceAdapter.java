/*
 * Shows a list of price strings as selectable rows, of which at most one is selected at a time.
 * getView builds or reuses a row holder, shows the price through a unit format string, and
 * attaches a click that goes to selectOperation. selectOperation keeps mSelectPrices to a single
 * entry, moves the highlight from the holder stored in currSelected to the new row, and reports
 * the price to the listener. setData must supply the list before rows are drawn. setCurrPrice
 * preselects a price, and isPracticeLover limits the choice to the first row.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_chat_price;

import java.util.ArrayList;

/**
 * 通话价格选择Adapter
 *
 */
public class PhoneChatPriceAdapter extends BaseAdapter implements ParcelableListAdapter {

    /**
     * Only addItemToMap checks this cap; selectOperation keeps a single entry by clearing the list
     * instead.
     */
    private final int MAX_SELECTED_PRICE_NUM = 1;
    // 数据来源
    private ArrayList<String> datas;
    // 保存已经选择的标价
    private ArrayList<String> mSelectPrices = new ArrayList<String>();
    private Context ctx;
    private boolean ispractice = false;
    private OnSelectTopicListenter l;
    /**
     * Holder of the highlighted row; selectOperation resets it to the normal look before lighting
     * a newly chosen one.
     */
    private VT_item_chat_price currSelected;
    /**
     * Starts at 0, so until setCurrPrice is called, a row whose text is exactly "0" gets
     * preselected.
     */
    private Integer audioPrice = 0;

    public PhoneChatPriceAdapter(Context ctx) {
        super();
        this.ctx = ctx;
    }

    public void setOnSelectPriceListenter(OnSelectTopicListenter l) {
        this.l = l;

    }

    public VT_item_chat_price getCurrSelected() {
        return currSelected;
    }

    public void setCurrSelected(VT_item_chat_price currSelected) {
        this.currSelected = currSelected;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only new rows inflate the layout and build a holder; recycled rows already carry one in
        // their tag, so the next lines read the tag in both cases.
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.item_chat_price, null);
            final VT_item_chat_price vt = new VT_item_chat_price();
            vt.initViews(convertView);
            convertView.setSelected(false);
            convertView.setTag(vt);
        }
        final VT_item_chat_price vt = (VT_item_chat_price) convertView.getTag();
        final String price = (String) getItem(position);
        // 下面为UI的绑定
        vt.setTvPriceTxt(ctx.getResources().getString(R.string.phone_chat_unit, price));
        // While nothing is chosen yet, the row whose price string equals audioPrice is selected
        // during binding, so the preset price lights up when its row appears. The match is exact
        // text, so "30" does not match "30.0".
        if (mSelectPrices.isEmpty() && String.valueOf(this.audioPrice).equals(price)) {
            selectOperation(vt, price);
        }

        // 如果有新手老板标示 除第一项外其余置灰
        if (ispractice && position != 0) {
            vt.tv_price.setTextColor(ctx.getResources().getColor(R.color.common_color_cecece));
        }
        // The listener is set on every bind because a recycled row now stands for a different
        // position and price.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 当ispractice为true的时候，说明有新手老板专属标示
                // 这时除了点击position为0的时候，什么也不做
                if (!ispractice || position == 0) {
                    selectOperation(vt, price);
                }

            }
        });
        return convertView;
    }

    /**
     * Example: with "30" chosen, picking "50" clears the list to ["50"], dims the old holder,
     * lights the new one and reports "50". Picking "30" again while it is chosen returns early
     * with no callback.
     */
    private void selectOperation(VT_item_chat_price vt, String price) {
        // 如果还没有选择过，并且选择的标价不在已经选择的列表中，就添加。
        if (mSelectPrices.isEmpty()) {
            mSelectPrices.add(price);
            showSelected(vt, true);
            setCurrSelected(vt);
        } else {
            if (mSelectPrices.contains(price)) {
                return;
            } else {
                mSelectPrices.clear();
                mSelectPrices.add(price);
                showSelected(getCurrSelected(), false);
                showSelected(vt, true);
                setCurrSelected(vt);
            }
        }

        if (l != null) {
            l.onSelected(price);
        }
    }

    /**
     * Switches three things together: row background, price text colour and check icon.
     */
    private void showSelected(VT_item_chat_price vt, boolean isSelected) {
        if (isSelected) {
            vt.ll_price_item.setBackgroundResource(R.drawable.chat_price_item_light);
            vt.tv_price.setTextColor(ctx.getResources().getColor(R.color.app_common_labe_color));
            vt.iv_selected.setBackgroundResource(R.drawable.pub_icon_check_light);
        } else {
            vt.ll_price_item.setBackgroundResource(R.drawable.chat_price_item_normal);
            vt.tv_price.setTextColor(ctx.getResources().getColor(R.color.common_color_999999));
            vt.iv_selected.setBackgroundResource(R.drawable.pub_icon_check_nomal);
        }
    }

    @Override
    public ArrayList getData() {
        return datas;
    }

    @Override
    public void setData(ArrayList data) {
        this.datas = data;
    }

    /**
     * Returns the adapter's own list, so changes made through it affect selection.
     */
    public ArrayList<String> getmSelectTopics() {
        return mSelectPrices;
    }

    /**
     * Adds only while the list is empty. It does not change any highlight or call the listener,
     * but a non-empty list stops the audioPrice preselect in getView.
     */
    public void addItemToMap(String topic) {
        if (mSelectPrices.size() < MAX_SELECTED_PRICE_NUM) {
            mSelectPrices.add(topic);
        }

    }

    /**
     * Used on later bindings, and only while nothing is selected yet.
     */
    public void setCurrPrice(Integer price) {
        this.audioPrice = price;
    }

    public interface OnSelectTopicListenter {
        public void onSelected(String higlightTopic);

    }

    /**
     * 设置为新手 只能选第一项
     */
    public void isPracticeLover(boolean flag) {
        ispractice = flag;
    }

}
