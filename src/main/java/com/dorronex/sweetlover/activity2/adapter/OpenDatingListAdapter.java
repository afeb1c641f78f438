package com.dorronex.sweetlover.activity2.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.AnonymousSessionListActivity;
import com.dorronex.sweetlover.activity2.FastDateActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ChatListEntry;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.LoverListCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_dating;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Backs the dating list. Rows are ChatListEntry, PaidOrderItem or FriendItem objects, drawn with
 * one of three view types.
 */
public class OpenDatingListAdapter extends BaseAdapter {

    private FragmentActivity ctx;
    private LayoutInflater lf = LayoutInflater.from(TmlrApplication
            .getAppContext());
    private ArrayList data;
    private int chatSessionType;
    private OwnerInfo self;
    public LoverListCtrl ctrl;

    public static final int ITEM_TYPE_ANONYMOUS_LIST = 0;
    public static final int ITEM_TYPE_CHAT_SESSION = 1;
    public static final int ITEM_TYPE_FAST_ORDER = 2;

    public OpenDatingListAdapter(FragmentActivity context, int type) {
        super();
        this.ctx = context;
        this.self = CommonUtils.getOwnerInfo();
        this.chatSessionType = type;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A ChatListEntry chooses its own view type. Everything else, including a PaidOrderItem
        // (getItem unwraps it), is drawn as a chat session row.
        return getItem(position) instanceof ChatListEntry ? ((ChatListEntry) getItem(position)).type
                : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the three ITEM_TYPE values, because ListView requires every view type to be
        // below this count.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        // Returns null while no data is set. A PaidOrderItem is replaced by its order lover, so
        // callers see a FriendItem.
        Object o = (data == null || data.size() < position - 1) ? null : data
                .get(position);
        return o instanceof PaidOrderItem ? ((PaidOrderItem) o)
                .getOrderLover() : o;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int viewtype = getItemViewType(position);
        // ListView only hands back a convertView of the same view type, so each type's tag cast
        // below matches what was inflated here.
        if (convertView == null) {
            if (viewtype == ITEM_TYPE_ANONYMOUS_LIST) {
                convertView = lf.inflate(R.layout.item_anonymous_chat_list,
                        null);
            } else if (viewtype == ITEM_TYPE_FAST_ORDER) {
                convertView = lf.inflate(R.layout.item_date_meet_chat,
                        null);
                // The fast order row carries no per-position data, so its listener is attached
                // once at inflation. It opens FastDateActivity and records a BI event.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ctx.startActivity(new Intent(
                                ctx,
                                FastDateActivity.class
                        ));
                        TmlrFacade.getInstance().getBizIntel()
                                .rdRegularEvent(BiConstants.TM_TAB_DATE_FAST_ORDER);
                    }
                });
            } else {
                convertView = lf.inflate(R.layout.item_dating, null);
                VT_item_dating vh = new VT_item_dating();
                vh.initViews(convertView);
                vh.setTransaction(false);
                convertView.setTag(vh);
            }
        }
        if (viewtype == ITEM_TYPE_ANONYMOUS_LIST) {
            // Rebound on every call; the listener does not depend on position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ctx.startActivity(new Intent(
                            ctx,
                            AnonymousSessionListActivity.class
                    ));
                }
            });
            TextView n = (TextView) convertView
                    .findViewById(R.id.dating_notification_badge_tv);
            Integer unread = LeChatDataHelper.getInstance().getAllUnReadCount(1);
            // The badge is hidden when the count is zero.
            if (unread > 0) {
                n.setText(unread.toString());
                n.setVisibility(View.VISIBLE);
            } else {
                n.setVisibility(View.GONE);
            }
        } else if (viewtype != ITEM_TYPE_FAST_ORDER) {
            VT_item_dating vh = (VT_item_dating) convertView.getTag();
            // Reads the raw list rather than getItem so a PaidOrderItem keeps its order, which the
            // status time at the end needs.
            Object obj = data.get(position);
            PaidOrderItem o = null;
            FriendItem f;
            if (obj instanceof PaidOrderItem) {
                o = (PaidOrderItem) obj;
                f = o.getOrderLover();
            } else {
                f = (FriendItem) obj;
            }
            final FriendItem lover = f;
            LeChatSession ses = null;
            // Session lookup is keyed by the lover id and this adapter's chatSessionType. It can
            // return null, which the preview and order parts below handle.
            ses = LeChatDataHelper.getInstance().getChatSession(
                    lover.getId().toString(), chatSessionType, null,
                    null
            );
            Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(ctx, lover.getGender(),
                    PostProcess.POSTEFFECT.ROUNDED);
            Log.i(
                    "TAG",
                    "ConfigManager.getInstance().getApiConfig(USER_ASSISTANT_ID)"
                            + ConfigManager.getInstance().getApiConfig(
                            "USER_ASSISTANT_ID"));
            // The assistant id comes from config and must parse as a long, or Long.valueOf throws.
            // The same lookup is repeated in the other checks below.
            int level;
            // 具有lv标示的用户非新手之类的
            if (lover.getIsProvider() == 1 && !f.getId().equals(
                    Long.valueOf(ConfigManager.getInstance().getApiConfig(
                            "USER_ASSISTANT_ID")))) {
                // 8 is View.GONE and 0 is View.VISIBLE. Providers show a level badge instead of
                // the new or paying user marks.
                vh.setNewUserVisible(View.GONE);
                vh.setPayUserVisible(View.GONE);
                vh.setLevelVisible(View.VISIBLE);
                // A missing provider level counts as level 1.
                if (lover.getProviderLevel() == null) {
                    level = 1;
                } else {
                    level = lover.getProviderLevel();
                }
                // Members get the d_v badge whatever their level. Only levels 1 to 9 have a badge
                // image.
                if (CommonUtils.isMember(f)) {
                    vh.level.setImageResource(R.drawable.d_v);
                } else {
                    if (level == 1) {
                        vh.level.setImageResource(R.drawable.lv1);
                    } else if (level == 2) {
                        vh.level.setImageResource(R.drawable.lv2);
                    } else if (level == 3) {
                        vh.level.setImageResource(R.drawable.lv3);
                    } else if (level == 4) {
                        vh.level.setImageResource(R.drawable.lv4);
                    } else if (level == 5) {
                        vh.level.setImageResource(R.drawable.lv5);
                    } else if (level == 6) {
                        vh.level.setImageResource(R.drawable.lv6);
                    } else if (level == 7) {
                        vh.level.setImageResource(R.drawable.lv7);
                    } else if (level == 8) {
                        vh.level.setImageResource(R.drawable.lv8);
                    } else if (level == 9) {
                        vh.level.setImageResource(R.drawable.lv9);
                    }
                }
            // 普通用户显示VIP，新用户和付费用户标示
            } else if (!f.getId().equals(Long.valueOf(ConfigManager.getInstance().getApiConfig(
                    "USER_ASSISTANT_ID")))) {
                vh.setLevelVisible(View.GONE);
                // A missing pay class counts as 1. Then 0 shows the new user mark, 2 shows the pay
                // user mark, and any other value shows neither.
                int paid;
                if (lover.getPayClazz() == null) {
                    paid = 1;
                } else {
                    paid = lover.getPayClazz();
                }
                if (paid == 0) {
                    vh.pay_user.setVisibility(View.GONE);
                    vh.setNewUserVisible(View.VISIBLE);
                } else if (paid == 2) {
                    vh.pay_user.setVisibility(View.VISIBLE);
                    vh.setNewUserVisible(View.GONE);
                } else {
                    vh.pay_user.setVisibility(View.GONE);
                    vh.setNewUserVisible(View.GONE);
                }
                if (CommonUtils.isMember(f)) {
                    vh.level.setImageResource(R.drawable.d_v);
                } else {
                    vh.level.setImageResource(R.drawable.non_membership);
                }
            } else {
                // The assistant account shows none of the user marks; it gets the official tag
                // below instead.
                vh.pay_user.setVisibility(View.GONE);
                vh.setNewUserVisible(View.GONE);
                vh.setLevelVisible(View.GONE);
            }
            // Type 0 shows the lover's own portrait and name. Other types show the session
            // opponent and dereference ses, so that session must exist.
            if (this.chatSessionType == 0) {
                if (lover.getPortraitUrl() != null) {
                    ImageManager.setImageDrawableByUrl(ctx,
                            Picture
                                    .getPictureUrl(
                                            lover.getPortraitUrl(),
                                            Picture.PICTURE.PHONE_MID),
                            def, vh.dating_item_icon_iv,
                            PostProcess.POSTEFFECT.ROUNDED, ctrl,
                            null, null);
                } else {
                    vh.dating_item_icon_iv.setImageDrawable(def);
                }
                vh.setDatingItemTitleTvTxt(f.getName());
            } else {
                if (ses.getOpponent() != null) {
                    ImageManager.setImageDrawableByUrl(ctx,
                            Picture.getPictureUrl(ses.getOpponent()
                                    .getPortraitUrl(),
                                    Picture.PICTURE.PHONE_MID), def,
                            vh.dating_item_icon_iv,
                            PostProcess.POSTEFFECT.ROUNDED, ctrl,
                            null, null);
                    vh.setDatingItemTitleTvTxt(ses.getOpponent().getName());
                } else {
                    // With no opponent, the row falls back to the default portrait and the
                    // anonymous default name.
                    vh.dating_item_icon_iv.setImageDrawable(def);
                    vh.setDatingItemTitleTvTxt(ctx
                            .getString(R.string.anonymous_user_default_name));
                }
            }
            vh.setDatingItemOfficTvVisible((f.getId().equals(
                    Long.valueOf(ConfigManager.getInstance().getApiConfig(
                            "USER_ASSISTANT_ID")))) ? View.VISIBLE
                    : View.GONE);
            // The status line, description, time and unread badge are all set in both branches, so
            // a recycled row keeps nothing from its last position.
            if (ses != null && ses.getLastPiece() != null) {
                LeChatInfo ci = ses.getLastPiece();
                vh.setDatingItemStatusTvVisible(View.VISIBLE);
                // The sending status icon shows only for the owner's own messages with status 1 or
                // 5. The status value is passed directly as the drawable level.
                if (ci.getFrom().equals(self.getId().toString())
                        && (ci.getMsgStatus() == 1 || ci
                                .getMsgStatus() == 5)) {
                    vh.dating_item_sending_status_iv
                            .setImageLevel(ci.getMsgStatus());
                    vh.dating_item_sending_status_iv.setVisibility(View.VISIBLE);
                } else {
                    vh.dating_item_sending_status_iv.setVisibility(View.GONE);
                }

                String strTime = CommonUtils.getFeedTimeStringText(ses
                        .getLastPiece().getLocalmsgtime());
                // Message types not listed below leave the preview empty.
                CharSequence content = "";
                if (ci.getType() == 1) {
                    content = ci.getCachedExpressionText();
                } else if (ci.getType() == 2) {
                    content = TmlrApplication.getAppContext().getString(
                            R.string.noti_text_voice,
                            ci.getTimeLen());
                } else if (ci.getType() == 15) {
                    content = TmlrApplication.getAppContext().getString(
                            R.string.noti_text_pic);
                } else if (ci.getType() == 21) {
                    content = ci.getContent();
                } else if (ci.getType() == 28) {
                    content = TmlrApplication.getAppContext().getString(
                            R.string.noti_text_gift);
                } else if (ci.getType() == 27) {
                    if (ci.getCmtStatus() == 0) {
                        content = TmlrApplication.getAppContext().getString(
                                R.string.noti_text_comment);
                    } else {
                        content = TmlrApplication.getAppContext().getString(
                                R.string.tip_comment_made);
                    }
                } else if (ci.getType() == 20) {
                    float s = ci.getScore();
                    // A zero overall score falls back to the mean of the three sub-scores. Then it
                    // is rounded half-up to one decimal, e.g. 4, 5 and 5 give 4.666… and then 4.7.
                    if (s == 0f) {
                        s = (ci.getScore1() + ci.getScore2() + ci.getScore3()) / 3.0f;
                    }
                    s = new BigDecimal(s).setScale(1, RoundingMode.HALF_UP)
                            .floatValue();
                    content = s
                            + TmlrApplication.getAppContext().getString(
                            R.string.text_star_ratio)
                            + "," + ci.getCachedExpressionText();
                } else if (ci.getType() == 19
                        || ci.getType() == 26) {
                    // Any invalid flag other than 1 shows the invitation text wrapped in
                    // text_embrace; 1 shows the expired text.
                    if (ci.getInValid() != 1) {
                        content = TmlrApplication.getAppContext().getString(
                                R.string.text_date_invitation_desc);
                        content = TmlrApplication.getAppContext().getString(
                                R.string.text_embrace, content);
                    } else {
                        content = TmlrApplication.getAppContext().getString(
                                R.string.text_date_invitation_expired);
                    }
                } else if (ci.getType() == 30) {
                    content = ci.getTitle();
                } else if (ci.getType() == 32) {
                    content = TmlrApplication.getAppContext().getString(
                            R.string.text_show_skill)
                            + ci.getTitle();
                } else if (ci.getType() == 31) {
                    content = TmlrApplication.getAppContext().getString(
                            R.string.noti_text_dice);
                } else if (ci.getType() == 33
                        || 22 == ci
                        .getType()
                        ) {
                    // Types 33 and 22 carry HTML, rendered as styled text instead of raw markup.
                    content = Html.fromHtml(ci.getContent());
                } else if (ci.getType() == 34) {
                    content = TmlrApplication.getAppContext().getString(
                            R.string.noti_text_feed)
                            + ci.getCachedExpressionText();
                } else if (ci.getType() == 36) {
                    content = TmlrApplication.getAppContext().getString(
                            R.string.noti_text_random_match);
                } else if (ci.getType() == 37) {
                    content = TmlrApplication.getAppContext().getString(
                            R.string.noti_text_bidirectional_call);
                }

                vh.dating_item_desc_tv.setText(content);
                if (f.getDist() != null) {
                    vh.dist.setText(f.getDist());
                } else {
                    vh.dist.setVisibility(View.GONE);
                }
                vh.setDatingItemTimeTvTxt(strTime);
                // The unread count is looked up by lover id plus the session's anonymous flag.
                if (LeChatDataHelper.getInstance().getUnreadCount(
                        lover.getId().toString(), ses.getAnonymous()) > 0) {
                    vh.setDatingNotificationBadgeTvVisible(View.VISIBLE);
                    vh.setDatingNotificationBadgeTvTxt(String
                            .valueOf(LeChatDataHelper.getInstance()
                                    .getUnreadCount(
                                            lover.getId().toString(),
                                            ses.getAnonymous())));
                } else {
                    vh.setDatingNotificationBadgeTvVisible(View.GONE);
                }
            } else {
                vh.dating_item_desc_tv.setText("");
                vh.setDatingItemTimeTvTxt("");
                vh.setDatingNotificationBadgeTvVisible(View.GONE);
                vh.setDatingItemStatusTvVisible(View.GONE);
                // Without a session, the row returns early and skips the order status. The status
                // line stays hidden, even for a paid order.
                if (ses == null) {
                    return convertView;
                }
            }
            // Paid orders show an end time. The second argument is true when the owner did not
            // create the order. If LeChatTool returns no end, the order's real end time is used.
            if (o != null) {
                vh.setDatingItemStatusTvVisible(View.VISIBLE);
                Long end = LeChatTool.getSessionEnd(ses, !o.getCreatorId()
                        .equals(self.getId()));
                // The parentheses in the pattern are not pattern letters, so they appear literally
                // around the time.
                SimpleDateFormat sdf = new SimpleDateFormat("(MM-dd HH:mm)");
                vh.setDatingItemStatusTvTxt(sdf
                        .format(new Date(end != null ? end : o.getRealEndTime())));
            } else {
                vh.setDatingItemStatusTvVisible(View.GONE);
            }
        }
        return convertView;
    }

    public ArrayList getData() {
        return data;
    }

    /**
     * Does not call notifyDataSetChanged; the caller has to.
     */
    public void setData(ArrayList data) {
        this.data = data;
    }
}
