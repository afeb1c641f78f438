/*
 * A full-screen dialog showing up to five of a friend's tags as tappable chips. The constructor
 * inflates and binds the layout and sets a background touch handler that dismisses the dialog.
 * setLoverSkills splits the friend's tag string, fills one chip per tag and hides the unused
 * chips. Tapping a chip dismisses the dialog and then passes that tag to the listener.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_skill_set_dialog;

import java.util.ArrayList;

public class SkillSetDialog extends BaseDialog {
    private RelativeLayout root;
    /**
     * The template is created when the field is initialised, before the constructor body runs, so
     * initViews can bind it right away.
     */
    private VT_skill_set_dialog vt = new VT_skill_set_dialog();

    public SkillSetDialog(Context context) {
        super(context, R.style.full_screen_alpha_anima_dialog);

        initView();
    }
    public interface OnSkillSelected{
        public abstract void OnSkillSelected(String skill);
    }

    private void initView() {
        root = (RelativeLayout)LayoutInflater.from(getContext())
                .inflate(R.layout.skill_set_dialog, null);
        vt.initViews(root);
        vt.setTransaction(false);

        build(root);

        // Any touch event on the background, including the first down event, dismisses the dialog.
        // Returning false leaves the event unconsumed.
        findViewById(R.id.pop_dialog_bg).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    /**
     * The friend must be non-null. The listener must be non-null by the time a chip is tapped. If
     * the friend's tag is empty, nothing changes and the chips keep their earlier state.
     */
    public void setLoverSkills(FriendItem friend, final OnSkillSelected listener) {
        if (!CommonUtils.isEmpty(friend.getTag())) {
            // The string is split on runs of spaces. A leading space yields an empty first piece,
            // which the loop below drops. For example, " cook  sing dance" becomes cook, sing and
            // dance: three chips are shown and the fourth and fifth are hidden.
            String[] tstr = friend.getTag().split(" +");
            ArrayList<String> tagList = new ArrayList<String>();
            String tag;

            for (int i = 0; i < tstr.length; ++i) {
                tag = tstr[i];
                if (!CommonUtils.isEmpty(tag)) {
                    tagList.add(tag);
                }
            }

            // The tags array is final so the chip handlers can capture it. Tags past the fifth are
            // ignored.
            final String[] tags = tagList.toArray(new String[0]);

            if (tags.length >= 1) {
                vt.setFirstTagTxt(tags[0]);
                vt.setFirstTagVisible(View.VISIBLE);
                vt.setFirstTagOnTouchListener(new HalfAlphaClickDetect() {
                    @Override
                    protected void onClick(View v, MotionEvent event) {
                        // The dialog is dismissed before the listener runs, so the listener can
                        // open other UI without this dialog on top.
                        dismiss();
                        listener.OnSkillSelected(tags[0]);
                    }
                });
            } else {
                vt.setFirstTagVisible(View.GONE);
            }

            if (tags.length >= 2) {
                vt.setSecondTagTxt(tags[1]);
                vt.setSecondTagVisible(View.VISIBLE);
                vt.setSecondTagOnTouchListener(new HalfAlphaClickDetect() {
                    @Override
                    protected void onClick(View v, MotionEvent event) {
                        dismiss();
                        listener.OnSkillSelected(tags[1]);
                    }
                });
            } else {
                vt.setSecondTagVisible(View.GONE);
            }

            if (tags.length >= 3) {
                vt.setThirdTagTxt(tags[2]);
                vt.setThirdTagVisible(View.VISIBLE);
                vt.setThirdTagOnTouchListener(new HalfAlphaClickDetect() {
                    @Override
                    protected void onClick(View v, MotionEvent event) {
                        dismiss();
                        listener.OnSkillSelected(tags[2]);
                    }
                });
            } else {
                vt.setThirdTagVisible(View.GONE);
            }

            if (tags.length >= 4) {
                vt.setFourthTagTxt(tags[3]);
                vt.setFourthTagVisible(View.VISIBLE);
                vt.setFourthTagOnTouchListener(new HalfAlphaClickDetect() {
                    @Override
                    protected void onClick(View v, MotionEvent event) {
                        dismiss();
                        listener.OnSkillSelected(tags[3]);
                    }
                });
            } else {
                vt.setFourthTagVisible(View.GONE);
            }

            if (tags.length >= 5) {
                vt.setFifthTagTxt(tags[4]);
                vt.setFifthTagVisible(View.VISIBLE);
                vt.setFifthTagOnTouchListener(new HalfAlphaClickDetect() {
                    @Override
                    protected void onClick(View v, MotionEvent event) {
                        dismiss();
                        listener.OnSkillSelected(tags[4]);
                    }
                });
            } else {
                vt.setFifthTagVisible(View.GONE);
            }
        }
    }
}
