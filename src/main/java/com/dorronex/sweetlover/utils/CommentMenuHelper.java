/*
 * Builds an untitled dialog holding a vertical list of text rows and returns it without showing
 * it, so the caller calls show(). Reply is always offered; reward and greet appear only when the
 * comment is not the owner's. Each row dismisses the dialog and then calls the matching
 * OnCommentMenuAction method with the comment that was passed in.
 */
package com.dorronex.sweetlover.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.feed.model.FeedComment;

/**
 * The menu of a feed comment: reply to it, and, for another user's comment, reward or greet its
 * author.
 */
public class CommentMenuHelper {

    /**
     * Each method receives the same comment given to getCommentMenu, which may be null.
     */
    public interface OnCommentMenuAction {
        void onReward(FeedComment item);

        void onReply(FeedComment item);

        void onGreeting(FeedComment item);
    }

    public static class CommentMenuDialog extends Dialog {

        public CommentMenuDialog(Activity a) {
            super(a);
        }
    }

    public static CommentMenuDialog getCommentMenu(Activity a, View anchor, final FeedComment comment,
                                                   final OnCommentMenuAction action) {
        final CommentMenuDialog dialog = new CommentMenuDialog(a);
        // Must come before setContentView, as Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout root = new LinearLayout(a);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // False when the comment, its user id or the owner is missing, so those cases show all
        // three rows.
        boolean mine = comment != null && comment.getUserid() != null
                && CommonUtils.getOwnerInfo() != null
                && comment.getUserid().equals(CommonUtils.getOwnerInfo().getId());

        addItem(a, root, "\u56de\u590d", new View.OnClickListener() { // reply
            @Override
            public void onClick(View v) {
                // Closing first means the dialog is gone even if the callback opens another screen
                // or throws.
                dialog.dismiss();
                // With no action a row only closes the dialog.
                if (action != null)
                    action.onReply(comment);
            }
        });
        if (!mine) {
            addItem(a, root, "\u6253\u8d4f", new View.OnClickListener() { // reward
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (action != null)
                        action.onReward(comment);
                }
            });
            addItem(a, root, "\u6253\u62db\u547c", new View.OnClickListener() { // greet
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (action != null)
                        action.onGreeting(comment);
                }
            });
        }
        // Rows span the dialog width; the height follows the number of rows.
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    private static void addItem(Activity a, LinearLayout root, String text, View.OnClickListener l) {
        TextView tv = new TextView(a);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tv.setGravity(Gravity.CENTER);
        // 14 dp in pixels, truncated, e.g. density 1.5 gives 21 px on each side.
        int pad = (int) (14 * a.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(l);
        // Rows appear in the order they are added, so reply is first.
        root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
