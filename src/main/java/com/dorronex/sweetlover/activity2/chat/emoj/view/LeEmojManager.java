package com.dorronex.sweetlover.activity2.chat.emoj.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dorronex.sweetlover.activity2.chat.expression.Expression;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.expression.SaxExpressionParser;
import com.dorronex.sweetlover.utils.Log;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the emoji groups of the app (TmlrApplication adds the one parsed from the emoj_normal.xml
 * asset) and fills emoji pagers with them.
 */
public class LeEmojManager {
    private static final String TAG = "LeEmojManager";

    private static LeEmojManager instance;

    /** the emoji groups, in the order their tabs show */
    public List<LeEmojModel> emojList = new ArrayList<LeEmojModel>();

    private LeEmojManager() {
    }

    public static synchronized LeEmojManager getInstance(Context context) {
        if (instance == null) {
            instance = new LeEmojManager();
        }
        return instance;
    }

    /**
     * Reads one emoji group from an asset in the Expression.xml form; its first expression is the
     * group's tab icon. An unreadable asset gives an empty group.
     */
    @SuppressWarnings("deprecation")
    public LeEmojModel parseEmojXmlAsset(String fileName, Context context) {
        LeEmojModel model = new LeEmojModel();
        model.setType(LeEmojModel.TYPE_IN_TEXT);
        model.setEmojTitleName(fileName);
        model.setHorizion_count(7);
        model.setVertical_count(3);
        try {
            InputStream is = context.getAssets().open(fileName);
            List<Expression> list = new SaxExpressionParser().parse(is);
            is.close();
            model.setModeList(new ArrayList<Expression>(list));
            if (!list.isEmpty()) {
                int res = ExpressionUtil.getResourceId(list.get(0).getName());
                if (res != 0) {
                    Drawable d = context.getResources().getDrawable(res);
                    model.setEmojTitle(d);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "parseEmojXmlAsset " + fileName + " failed:" + e);
        }
        return model;
    }

    /**
     * Adds the emoji groups to the pager: all of them for index -1, else only the group at index.
     */
    public void updateEmoj(LeEmojViewPager pager, int index) {
        if (pager == null) {
            return;
        }
        if (index == -1) {
            for (LeEmojModel m : emojList) {
                pager.addEmoj(m);
            }
        } else if (index >= 0 && index < emojList.size()) {
            pager.addEmoj(emojList.get(index));
        }
    }
}
