/*
 * Backs the comment list on the feed detail screen. It keeps one extra trailing "loading" row
 * while expandable is true, and binding that row asks the LoadMoreFeedComment callback for the
 * next page. Other rows are reused through a VT_dynamic_detail_comment_item holder stored in the
 * view tag. Each comment renders as text, voice or reward, chosen by its content type. Voice
 * playback goes through a single shared AudioActionTx from TransactionCenter: the row's speaker
 * icon reads that transaction's tag and state at bind time, and its listener swaps the icon on
 * play events. Row clicks call back into FeedDetailActivity, and tapping the avatar opens
 * MyProfileActivity.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.FeedDetailActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.util.TextColorHelper;
import com.dorronex.sweetlover.playvoice.PlayVoice;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dynamic_detail_comment_item;

import java.util.ArrayList;

public class FeedCommentListAdapter extends BaseAdapter implements ParcelableListAdapter<FeedComment> {

    private LayoutInflater mInflater;
    private ArrayList<FeedComment> data;
    private FeedDetailActivity mContext;
    /**
     * While true, getCount reports one row more than the data, and that last position becomes the
     * loading footer.
     */
    private boolean expandable = true;
    /**
     * Called every time the footer row is bound. It must tolerate repeated calls, because the
     * footer can be bound again before more data arrives.
     */
    private LoadMoreFeedComment loader;
    /**
     * The feed being viewed. It is used only to detect comments by, or replies to, an anonymous
     * author, and may stay null, which turns those checks off.
     */
    private FeedItem feed;
    /**
     * Created with the adapter, so audio callbacks are posted to that thread's looper before they
     * touch row views.
     */
    private Handler handler = new Handler();
    private static final int FEED_COMMENT = 0;
    private static final int FEED_LOADING = 1;

    public FeedCommentListAdapter(FeedDetailActivity context, LoadMoreFeedComment loader) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.loader = loader;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. With expandable on, that still yields a count of 1, which
        // is just the footer.
        int i = data == null ? 0 : data.size();
        if (expandable) {
            return i + 1;
        } else {
            return i;
        }
    }

    @Override
    public Object getItem(int position) {
        // Positions past the data, such as the footer, return null instead of throwing.
        return data != null && data.size() > position ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        int c = data == null ? 0 : data.size();
        // The position equal to the data size is the footer. For example, with 5 comments,
        // positions 0 to 4 are comments and position 5 is loading.
        return position == c ? FEED_LOADING : FEED_COMMENT;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View ret = null;
        int vtype = getItemViewType(position);
        if (vtype == FEED_LOADING) {
            ret = convertView;
            // A recycled comment row is not a TextView, so a fresh centered loading label is built
            // whenever the reused view has another type.
            if (ret == null || !(ret instanceof TextView)) {
                ret = new TextView(mContext);
                ((TextView)ret).setGravity(Gravity.CENTER);
                ((TextView)ret).setText(R.string.loading_for_wait);
            }
            // Binding the footer is what triggers paging, so the next page loads when the user
            // scrolls it into view.
            loader.loadMoreComment();
        } else {
            final VT_dynamic_detail_comment_item holder;
            // Only comment rows carry a holder tag. The footer TextView has none, so it is never
            // reused as a comment row and a new layout is inflated instead.
            if (convertView != null && convertView.getTag() != null) {
                holder = (VT_dynamic_detail_comment_item) convertView.getTag();
            } else {
                holder = new VT_dynamic_detail_comment_item();
                convertView = mInflater.inflate(R.layout.dynamic_detail_comment_item, null);
                holder.initViews(convertView);
                convertView.setTag(holder);
                holder.setTransaction(false);
            }

            final FeedComment comment = data.get(position);

            String realName = comment.getRealName();
            // A blank display name falls back to the numeric user id, so the header always shows
            // something.
            if (CommonUtils.isEmpty(realName)) {
                realName = String.valueOf(comment.getUserid());
            } else {
                realName = comment.getRealName();
            }
            realName = realName.trim();
            SpannableStringBuilder ssb = null;
            // A positive target user id marks the comment as a reply. The "reply to" prefix is
            // built as a span with the target name colored.
            if (comment.getToUserid() != null && comment.getToUserid() > 0) {
                String toRealName = "";
                // When the reply targets the feed owner of an anonymous feed, the anonymous label
                // replaces the real name.
                if (feed != null && feed.getUserId() != null && comment.getToUserid().equals(feed.getUserId()) && feed.getAnonymous() == 1) {
                    toRealName = mContext.getResources().getString(R.string.anonymous_user1);
                } else {
                    if (CommonUtils.isEmpty(comment.getToUserRealName())) {
                        toRealName = String.valueOf(comment.getToUserid());
                    } else {
                        toRealName = comment.getToUserRealName();
                    }
                    toRealName = toRealName.trim();
                }
                String displayName = mContext.getResources().getString(R.string.contacts_comment_str) + toRealName + ":";
                ssb = TextColorHelper.getTextSpan(mContext, displayName, toRealName, mContext.getResources().getColor(R.color.comment_span));
            }
            // Type 1 is text. Expression codes in the content are converted to a CharSequence and
            // appended after any reply prefix. The voice views are hidden because rows are
            // recycled across types.
            if (comment.getContentType() == 1) {
                if (ssb != null) {
                    ssb.append(ExpressionUtil.getContentCs(TmlrApplication.getAppContext(), comment.getContent()));
                    holder.dynamic_detail_comment_item_content.setText(ssb);
                } else {
                    holder.dynamic_detail_comment_item_content.setText(ExpressionUtil.getContentCs(TmlrApplication.getAppContext(), comment.getContent()));
                }
                holder.dynamic_detail_comment_item_content.setVisibility(View.VISIBLE);
                holder.rl_voice_msg.setVisibility(View.GONE);
                holder.tv_to_user.setVisibility(View.GONE);
            } else if (comment.getContentType() == 2) {
                holder.dynamic_detail_comment_item_content.setVisibility(View.GONE);
                holder.rl_voice_msg.setVisibility(View.VISIBLE);
                if (ssb != null) {
                    holder.tv_to_user.setVisibility(View.VISIBLE);
                    holder.tv_to_user.setText(ssb);
                } else {
                    holder.tv_to_user.setVisibility(View.GONE);
                }

                float d = mContext.getResources().getDisplayMetrics().density;
                // The bubble width grows along a sine curve that peaks at 120 seconds. For
                // example, 60 s gives sin(π/4)·120 ≈ 84.9 dp, plus the 30 dp added below. 120 s
                // gives the full 120 dp. Past 120 s the width shrinks again, and 240 s gives
                // sin(π)=0, so only the 30 dp base remains.
                int l = (int) (Math.sin((comment.getTimeLen() * 0.5 * Math.PI) / 120) * 120 * d);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        (int) (l + 30 * d),
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.RIGHT_OF, R.id.dynamic_speaker);
                // -1 is RelativeLayout.TRUE, which enables vertical centering.
                lp.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                lp.leftMargin = (int) (-10 * d);
                holder.dynamic_voice_length.setLayoutParams(lp);
                holder.dynamic_voice_length.setText(comment.getTimeLen() + "\"");
                final ImageView dynamic_voice_image = holder.dynamic_voice_image;
                // Looks up the shared audio transaction without creating one; the true flag is
                // used only when playback actually starts.
                final AudioActionTx pvt = (AudioActionTx) TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
                // state 2: this comment's audio is currently playing
                if (pvt != null && pvt.tag == comment && pvt.state == 2) {
                    dynamic_voice_image.setImageResource(R.drawable.feed_audio_play_anim_bg);
                    AnimationDrawable animation = (AnimationDrawable) dynamic_voice_image.getDrawable();
                    animation.start();
                } else {
                    // Rows are recycled, so the static speaker icon must be reset whenever this
                    // comment is not the one playing.
                    dynamic_voice_image.setImageResource(R.drawable.dynamic_voice_speaker_0);
                }
                // Tapping the comment that is playing ends its transaction, which stops it.
                // Tapping any other comment first ends the current transaction, then creates a new
                // one tagged with this comment in state 1 and submits a PlayVoice command for the
                // same URL.
                holder.setRlVoiceMsgOnTouchListener(new HalfAlphaClickDetect() {

                    @Override
                    protected void onClick(View v, MotionEvent event) {
                        AudioActionTx pvt = (AudioActionTx) TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
                        if (pvt != null && pvt.tag == comment && pvt.state == 2) {
                            pvt.endTx();
                        } else {
                            if (pvt != null) {
                                pvt.endTx();
                            }
                            pvt = (AudioActionTx) TransactionCenter.inst.getUniqueTx(true, AudioActionTx.class);
                            pvt.tag = comment;
                            pvt.url = comment.getContentImgUrl();
                            pvt.state = 1;
                            pvt.voicemsg = new AudioInfo<>();
                            pvt.al = new OnAudioChangeListener() {

                                @Override
                                public void eventChanges(int event, int eventResult, Object obj) {
                                    // 101: playback started
                                    if (event == ASMSConstants.EVENT_PLAY_START) {
                                        // Audio events may arrive off the UI thread, so icon
                                        // changes are posted through the adapter's handler.
                                        handler.post(new Runnable() {

                                            @Override
                                            public void run() {
                                                // The captured ImageView belongs to the row as it
                                                // was bound. If that row has since been recycled for
                                                // another comment, this icon change lands on the
                                                // recycled row.
                                                dynamic_voice_image.setImageResource(R.drawable.feed_audio_play_anim_bg);
                                                AnimationDrawable animation = (AnimationDrawable) dynamic_voice_image.getDrawable();
                                                animation.start();
                                            }
                                        });
                                    }
                                    // 100, 107, 102: playback stopped, failed or completed
                                    if (event == ASMSConstants.EVENT_PLAY_FINISH
                                            || event == ASMSConstants.EVENT_PLAY_ERROR
                                            || event == ASMSConstants.EVENT_PLAY_STOP) {
                                        handler.post(new Runnable() {

                                            @Override
                                            public void run() {
                                                dynamic_voice_image.setImageResource(R.drawable.dynamic_voice_speaker_0);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void micSoundLevelChange(int level) {

                                }

                                @Override
                                public void playbackLevelChange(float level) {

                                }
                            };
                            PlayVoice op = new PlayVoice(mContext, comment.getContentImgUrl());
                            CmdCoordinator.submit(op);
                        }
                    }
                });
            } else if (comment.getContentType() == 3) {
                String toRealName = "";
                String displayName;
                if (CommonUtils.isEmpty(comment.getToUserRealName())) {
                    toRealName = String.valueOf(comment.getToUserid());
                } else {
                    toRealName = comment.getToUserRealName();
                }
                toRealName = toRealName.trim();
                displayName = mContext.getResources().getString(R.string.contacts_reward_str,
                        toRealName, comment.getContent());
                holder.dynamic_detail_comment_item_content.setText(Html.fromHtml(displayName));
                holder.dynamic_detail_comment_item_content.setVisibility(View.VISIBLE);
                holder.rl_voice_msg.setVisibility(View.GONE);
                holder.tv_to_user.setVisibility(View.GONE);
            }

            holder.setDynamicDetailCommentItemTimeTxt(CommonUtils.getFeedTimeStringText(comment.getCreateAt()));

            final View fv = convertView;
            // Visitors are sent to login first. A comment from a provider who is not the current
            // owner opens the comment menu, and every other comment opens the reply input,
            // anchored to this row.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isVisitorLogin()) {
                        mContext.showToLogin();
                    } else {
                        if (comment.getIsProvider() != null && comment.getIsProvider() == 1
                                && !CommonUtils.getOwnerInfo().getId().equals(comment.getUserid())) {
                            mContext.showCommentMenu(fv, comment);
                        } else {
                            mContext.showCommentInput(fv, comment);
                        }
                    }
                }
            });

            // When the feed is anonymous and the commenter is its author, the avatar and name are
            // replaced. The touch listener is cleared so a recycled row cannot open that author's
            // profile.
            if (comment.getUserid() != null && feed != null && comment.getUserid().equals(feed.getAuthor().getId()) && feed.getAnonymous() == 1) {
                holder.dynamic_detail_comment_imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_feed_anonymous));
                holder.setDynamicDetailCommentItemTextTxt(mContext.getResources().getString(R.string.anonymous_user1));
                holder.dynamic_detail_comment_imageView.setOnTouchListener(null);
            } else {
                // The default portrait is gender-neutral (-1) and rounded, and the avatar loads
                // from the small phone-size variant.
                Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(mContext,
                        -1, PostProcess.POSTEFFECT.ROUNDED);
                ImageManager.setImageDrawableByUrl(mContext,
                        Picture.getPictureUrl(comment.getUserImgUrl(), Picture.PICTURE.PHONE_SMALL),
                        def,
                        holder.dynamic_detail_comment_imageView,
                        PostProcess.POSTEFFECT.ROUNDED,
                        false);
                holder.setDynamicDetailCommentItemTextTxt(realName);
                holder.dynamic_detail_comment_imageView.setOnTouchListener(new HalfAlphaClickDetect() {

                    @Override
                    protected void onClick(View v, MotionEvent event) {
                        Intent intent = new Intent(mContext,
                                MyProfileActivity.class);
                        // The profile screen receives the commenter's id under this extra key.
                        intent.putExtra("MyProfileActivity.userid", comment.getUserid());
                        mContext.startActivity(intent);
                    }
                });
            }
            ret = convertView;
        }
        return ret;
    }

    @Override
    public ArrayList<FeedComment> getData() {
        return data;
    }

    @Override
    public void setData(ArrayList<FeedComment> data) {
        this.data = data;
    }

    public boolean isExpandable() {
        return expandable;
    }

    /**
     * The list is refreshed only on a real change, since toggling adds or removes the footer row.
     */
    public void setExpandable(boolean expandable) {
        if (this.expandable != expandable) {
            this.expandable = expandable;
            notifyDataSetChanged();
        }
    }

    public FeedItem getFeed() {
        return feed;
    }

    public void setFeed(FeedItem feed) {
        // The list is not refreshed here, so the caller must notify the view if rows were already
        // drawn with the old feed.
        this.feed = feed;
    }

    public interface LoadMoreFeedComment {

        public void loadMoreComment();
    }
}
