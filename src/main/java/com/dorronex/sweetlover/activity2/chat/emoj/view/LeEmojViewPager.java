/*
 * Shows emoji pages in a ViewPager inflated from a layout, with a row of page dots and a bottom
 * row of group tabs. Each addEmoj call appends one group, either a ready-made view or a model
 * split into grid pages. It records the group's first page index in list_startpos, rebuilds the
 * dots, adds a tab that jumps to that page and resets the pager to page 0. On a page change,
 * setTitle maps page indexes to groups to move the tab highlight, and setCurDot moves the enabled
 * dot. Both methods share currentIndex, which holds the previously selected page.
 */
package com.dorronex.sweetlover.activity2.chat.emoj.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.expression.Expression;

import java.util.ArrayList;

public class LeEmojViewPager extends LinearLayout {

    // viewpage
    private ViewPager mViewpager;

    // context
    private Context mContext;

    // emoj view集合
    private ArrayList<View> list_Views = new ArrayList<View>();

    // 分页图标
    private ArrayList<View> dots = new ArrayList<View>();

    /**
     * Holds one tab image per group, in the order the groups were added, so group i's tab is
     * titleEmojs.get(i).
     */
    private ArrayList<View> titleEmojs = new ArrayList<View>();

    /**
     * Holds the first page index of each group. The values rise because groups are only ever
     * appended.
     */
    private ArrayList<Integer> list_startpos = new ArrayList<Integer>();

    // 图标布局
    private LinearLayout mDots;

    private LinearLayout mBottomType;

    // 约定单页Emoj数量
    private int pageItemCount = 8;

    // 当前索引数
    private int currentIndex;

    // 总个数
    private int viewPager_size;

    /**
     * Counts the addEmoj calls and is reset by clearEmoj.
     */
    private int type_size = 0;

    /**
     * A value of -1 means the height has not been measured yet. preMeasureHeight sets it once.
     */
    private int height = -1;

    /**
     * 点击表情监听
     */
    private EmojClickListener clickListener;
    /**
     * The adapter wraps list_Views itself, so adding views and then calling notifyDataSetChanged
     * is how new pages appear.
     */
    public LeEmojViewPagerAdapter adapter;

    public LeEmojViewPager(Context context, AttributeSet attr) {
        super(context, attr);
        this.mContext = context;
        type_size = 0;
        // The layout is inflated without a parent and then added. initView has to run after
        // addView, because findViewById searches this view's children.
        View view = LayoutInflater.from(context).inflate(R.layout.leemoj_viewpage_layout, null);
        addView(view);
        initView();
    }
    /**
     * 初始化视图
     */
    private void initView() {
        mViewpager = (ViewPager) findViewById(R.id.vp_leemoj);
        mDots = (LinearLayout) findViewById(R.id.ll_leemoj_dots);
        mBottomType = (LinearLayout) findViewById(R.id.ll_leemoj_type);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // setTitle must run first, because it reads currentIndex as the old page and
                // setCurDot then overwrites it.
                setTitle(position);
                setCurDot(position);

            }
        });
        // list_Views 逐帧分页emoj图集合
        adapter = new LeEmojViewPagerAdapter(list_Views);
        mViewpager.setAdapter(adapter);
    }

    /**
     * 添加静态Emog集合视图
     *
     * @param emojView
     */
    public void addEmoj(View emojView, Drawable titleDrawable) {
        type_size++;
        // The start position is recorded before the size is updated, so it equals the index the
        // new view is about to take.
        list_startpos.add(viewPager_size);
        int index = 0;
        list_Views.add(emojView);
        adapter.notifyDataSetChanged();
        viewPager_size = list_Views.size();
        index = viewPager_size - 1;
        initDots();
        addTitleEmoj(titleDrawable, index);
        // The explicit setTitle(0) highlights group 0's tab whether or not the pager reports a
        // page change.
        mViewpager.setCurrentItem(0);
        setTitle(0);
    }

    /**
     * 添加初始Emoj集合模型
     *
     * @param model
     */
    public void addEmoj(LeEmojModel model) {
        type_size++;
        // The page size comes from the model's grid. For example, a 4 by 2 grid gives 8 items per
        // page.
        pageItemCount = model.getHorizion_count() * model.getVertical_count();
        ArrayList<Expression> expressions = model.getModeList();
        int count = expressions.size();// 一整组emoji总数
        int smallCount;// 每组拆分个数
        // This is ceiling division. With 20 expressions and 8 per page, 20 % 8 is 4, so smallCount
        // is 20 / 8 + 1 = 3 pages.
        if (count % pageItemCount == 0) {
            smallCount = (count / pageItemCount);
        } else {
            smallCount = (count / pageItemCount + 1);
        }
        int index = 0;
        // This is recorded before the loop, so it is the index of this group's first page. An
        // empty list adds no pages but still adds a tab.
        list_startpos.add(viewPager_size);
        for (int i = 0; i < smallCount; i++) {
            LeEmojGridView mGridView = new LeEmojGridView(mContext);
            // Page i starts at i * pageItemCount and holds the smaller of a full page and what
            // remains. In the 20-item example, page 2 starts at 16 with 4 items. The current
            // clickListener is handed to each grid as it is built.
            mGridView.setData(expressions, i * pageItemCount, count - pageItemCount * i > pageItemCount ? pageItemCount : count - pageItemCount * i, model, clickListener);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mGridView.setLayoutParams(params);
            list_Views.add(mGridView);
        }
        adapter.notifyDataSetChanged();
        viewPager_size = list_Views.size();

        // Subtracting the new page count leads back to the group's first page, the same value
        // stored in list_startpos.
        index = viewPager_size - smallCount;
        initDots();
        addTitleEmoj(model.getEmojTitle(), index);
        mViewpager.setCurrentItem(0);
        setTitle(0);
    }

    /**
     * Adds a tab 32 dp wide with a divider image after it. A click on the tab jumps the pager to
     * the group's first page, index.
     */
    private void addTitleEmoj(Drawable mTitle, final int index) {
        ImageView image = new ImageView(mContext);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (32 * density), ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        image.setPadding(50, 0, 50, 0);
        image.setImageDrawable(mTitle);
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        image.setBackgroundColor(getResources().getColor(R.color.transparent));
        mBottomType.addView(image, params);
        titleEmojs.add(image);
        ImageView cut = new ImageView(mContext);
        LinearLayout.LayoutParams cutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cut.setImageResource(R.drawable.emoj_bottom_cut);
        mBottomType.addView(cut, cutparams);
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewpager.setCurrentItem(index);
            }
        });

        // 如果只有单个emoj那么隐藏底部的标题栏
        if (titleEmojs != null && titleEmojs.size() > 1) {
            mBottomType.setVisibility(View.VISIBLE);
        } else {
            mBottomType.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds every dot on each call, one dot per page, and enables only the first. With a single
     * page the row is hidden and no dots are created. Adding each dot at index j places the new
     * dots ahead of any built earlier, so dots.get(p) returns the dot now shown for page p.
     */
    private void initDots() {
        if (viewPager_size > 0) {
            mDots.removeAllViews();
            if (1 == viewPager_size) {
                mDots.setVisibility(View.GONE);
            } else if (1 < viewPager_size) {
                mDots.setVisibility(View.VISIBLE);
                for (int j = 0; j < viewPager_size; j++) {
                    ImageView image = new ImageView(mContext);
                    image.setEnabled(false);
                    DisplayMetrics me = getResources().getDisplayMetrics();
                    float density = me.density;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins((int) (3 * density), 0,
                            (int) (3 * density), 0);
                    image.setBackgroundResource(R.drawable.dialog_emoj_dot);
                    mDots.addView(image, params);
                    dots.add(j, image);
                    if (j == 0) {
                        image.setEnabled(true);
                    }
                }
            }
        }
    }

    /**
     * Ignores positions that are out of range or already selected. Otherwise it enables the new
     * dot, disables the old one and stores the position.
     */
    private void setCurDot(int positon) {
        if (positon < 0 || positon > viewPager_size - 1 || currentIndex == positon) {
            return;
        }
        dots.get(positon).setEnabled(true);
        dots.get(currentIndex).setEnabled(false);
        currentIndex = positon;
    }

    /**
     * Clears the old group's tab background and highlights the new group's tab. When both pages
     * are in the same group, the clear is followed by the highlight, so the tab stays marked.
     */
    private void setTitle(int position) {
        if (position < 0 || position > viewPager_size - 1) {
            return;
        }
        int formtype = checkCurrentType(currentIndex);
        int newtype = checkCurrentType(position);
        View formtitleImage = titleEmojs.get(formtype);
        View newtitleImage = titleEmojs.get(newtype);
        formtitleImage.setBackgroundColor(getResources().getColor(R.color.transparent));
        newtitleImage.setBackgroundResource(R.drawable.emoj_title_background);

    }

    /**
     * Empties the page list, resets both counters and refreshes the pager.
     */
    public void clearEmoj() {
        list_Views.clear();
        type_size = 0;
        viewPager_size = 0;
        adapter.notifyDataSetChanged();
    }

    /**
     * 监听表情点击-自定义接口
     * <p>
     * 监听该回调事件 可处理表情在不同Emoj中的点击行为
     */
    public interface EmojClickListener {

        /**
         * 内部文本点击行为处理
         *
         * @param emojName emoj表情别名
         */
        void onInTextClick(String emojName);

        /**
         * 外部Emoj点击行为处理
         *
         * @param emojName emoj表情别名
         */
        void onOutTextClick(String emojName);

        /**
         * 监听删除当前点击表情行为
         */
        void onInTextDelete();

    }


    // 根据页码找出所属的表情分组
    private int checkCurrentType(int current) {
        // Returns the last group whose start is at or before the page. With starts [0, 3, 4], page
        // 3 first fails at i = 2 (3 < 4) and returns 1. Page 5 never fails and returns the last
        // index, 2.
        int i = 0;
        for (i = 0; i < list_startpos.size(); i++) {
            if (current < list_startpos.get(i)) {
                return (i - 1) < 0 ? 0 : i - 1;
            }
        }
        return list_startpos.size() - 1;
    }

    public EmojClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Set this before addEmoj(LeEmojModel), because the listener is passed to each grid page when
     * it is built.
     */
    public void setClickListener(EmojClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 预加载高度信息
     */
    public void preMeasureHeight() {
        if (height != -1) {
            return;
        }
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // Setting the top bit forms a MeasureSpec in AT_MOST mode, so the screen size acts as an
        // upper bound for the measurement.
        int widthspec = metrics.widthPixels | 0x80000000;// MeasureSpec.AT_MOST
        int heightspec = metrics.heightPixels | 0x80000000;// MeasureSpec.AT_MOST
        measure(widthspec, heightspec);
        height = getMeasuredHeight();
    }

    /**
     * Measures on the first call only and returns the cached value after that.
     */
    public int getPreMeasureHeight() {
        preMeasureHeight();
        return  height;

    }
}
