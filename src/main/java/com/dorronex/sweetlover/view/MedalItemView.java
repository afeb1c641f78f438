/*
 * Builds one row of the medal panel: a label and three level images, filled from XML attributes
 * and lit up by setLevel. initView inflates the layout into this LinearLayout and keeps the three
 * images in fields, which setLevel and setOnMedalItemClickListener then share. setLevel marks the
 * images as selected, and the click listener reports which image was tapped and whether it is
 * currently selected.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

/**
 * 勋章item
 */

public class MedalItemView extends LinearLayout {
    /**
     * The three level images are set once in initView and read by setLevel and by the click
     * callbacks, so those methods only work after a constructor has run.
     */
    private ImageView ivLv1;
    private ImageView ivLv2;
    private ImageView ivLv3;

    public MedalItemView(Context context) {
        super(context);
        // With no AttributeSet, the text and images keep whatever the inflated layout defines.
        initView(null);
    }

    public MedalItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public MedalItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public void initView(AttributeSet attrs) {
        // Inflating with this as the parent attaches the layout's children directly to this
        // LinearLayout, so view is this row itself.
        View view = View.inflate(getContext(), R.layout.layout_main_mine_medal_item, this);
        TextView tvLeftText = (TextView) view.findViewById(R.id.tv_left_text);
        ivLv1 = (ImageView) view.findViewById(R.id.iv_level1);
        ivLv2 = (ImageView) view.findViewById(R.id.iv_level2);
        ivLv3 = (ImageView) view.findViewById(R.id.iv_level3);

        if (attrs != null) {
            // Attributes are read by position, not by name: index 0 becomes the label text and
            // indexes 1 to 3 become the level 1 to 3 images, following the order in which
            // MedalItemView's styleable lists them.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MedalItemView, 0, 0);
            String leftText = typedArray.getString(0);
            Drawable lv1 = typedArray.getDrawable(1);
            Drawable lv2 = typedArray.getDrawable(2);
            Drawable lv3 = typedArray.getDrawable(3);
            // The TypedArray is recycled before its values are used, which works because the
            // String and Drawables have already been pulled out.
            typedArray.recycle();

            ivLv1.setBackgroundDrawable(lv1);
            ivLv2.setBackgroundDrawable(lv2);
            ivLv3.setBackgroundDrawable(lv3);
            tvLeftText.setText(leftText);
        }
    }

    /**
     * 设置等级
     *
     * @param level 等级，1~3
     */
    public void setLevel(int level) {
        // Levels build up cumulatively: level 1 selects only the first image and level 2 selects
        // the first two. Every other value, including 0, negatives and values above 3, falls into
        // the last branch and selects all three.
        if (level == 1) {
            ivLv1.setSelected(true);
            ivLv2.setSelected(false);
            ivLv3.setSelected(false);
        } else if (level == 2) {
            ivLv1.setSelected(true);
            ivLv2.setSelected(true);
            ivLv3.setSelected(false);
        } else {
            ivLv1.setSelected(true);
            ivLv2.setSelected(true);
            ivLv3.setSelected(true);
        }
    }

    /**
     * Each image reports its fixed level (1, 2 or 3) together with its current selected state, so
     * a tap on image 2 after setLevel(1) gives onClick(2, false). Passing null still installs the
     * click handlers, but taps then do nothing.
     */
    public void setOnMedalItemClickListener(final OnMedalItemClickListener l) {
        ivLv1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.onClick(1, ivLv1.isSelected());
                }
            }
        });

        ivLv2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.onClick(2, ivLv2.isSelected());
                }
            }
        });

        ivLv3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.onClick(3, ivLv3.isSelected());
                }
            }
        });
    }

    public interface OnMedalItemClickListener {
        void onClick(int level, boolean isSelected);
    }
}
