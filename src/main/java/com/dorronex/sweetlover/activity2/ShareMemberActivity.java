/*
 * Runs the invite-and-reward screen: the owner's share link, six share buttons, and a list of
 * people who joined through the owner. initView styles the title, submits GetNewMemberListOp to
 * CmdCoordinator and binds the buttons. The public setData fills the list view and works out a
 * reward count. Share settings are loaded lazily into the info field and reused by every share
 * tap.
 */
package com.dorronex.sweetlover.activity2;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.brinetec.onekeyshare.ShareHelper;
import com.brinetec.onekeyshare.ShareInfo;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.operation.GetNewMemberListOp;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.ClipboardUtils;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.GsonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_activity_share_member;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_new_member;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 邀友界面
 */
public class ShareMemberActivity extends BaseActivity implements View.OnClickListener {
    
    private ShareInfo info;
    
    VT_activity_share_member vt = new VT_activity_share_member();
    @Override
    protected void initView() {
        setContentView(R.layout.activity_share_member);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        vt_title.setTitleMidTextTxt(getString(R.string.share_send_score));
        vt_title.informatic_title_rl.setBackgroundColor(getResources().getColor(R.color.black));
        vt_title.informatic_title.setBackgroundColor(getResources().getColor(R.color.black));
        // Passed through Html.fromHtml so that markup in the string resource is applied instead of
        // shown literally.
        vt.tip3.setText(Html.fromHtml(getString(R.string.share_member_tip3)));

        // Submitted with this activity as its context; nothing in initView waits for the result.
        GetNewMemberListOp get = new GetNewMemberListOp(this);
        CmdCoordinator.submit(get);

        vt.share2qq.setOnClickListener(this);
        vt.share2qzone.setOnClickListener(this);
        vt.share2sms.setOnClickListener(this);
        vt.share2wb.setOnClickListener(this);
        vt.share2wx.setOnClickListener(this);
        vt.share2wx_circle.setOnClickListener(this);
        
        getShareInfo();
        if (info != null) {
            vt.personal_share_link.setText(info.linkUrl);
            // A long press copies the trimmed link; returning false does not consume the event.
            vt.personal_share_link.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    String content=vt.personal_share_link.getText().toString().trim();
                    ClipboardUtils.copyText(ShareMemberActivity.this, content);
                    return false;
                }
            });
        }
    }

    @Override
    public void refreshActivity() {
        
    }
    
    /**
     * Does nothing for a null or empty list, so the no-referral view keeps its current state.
     * Otherwise it hides that view, shows the list, and counts entries whose getMemberShip() is
     * non-null. Integer division by 3 gives the reward count: 7 members give 2, and 2 members give
     * 0. The award text is shown only when the count is above 0.
     */
    public void setData(ArrayList<FriendItem> mlst) {
        if (mlst != null && mlst.size() > 0) {
            vt.no_refer.setVisibility(View.GONE);
            MemberLstAdapter adapter = new MemberLstAdapter();
            adapter.lst = mlst;
            vt.lv_become_member.setAdapter(adapter);
            vt.lv_become_member.setVisibility(View.VISIBLE);
            int m = 0;
            for (int i = 0; i < mlst.size(); i ++) {
                FriendItem f = mlst.get(i);
                if (f.getMemberShip() != null) {
                    m++;
                }
            }
            m = m/3;

            if (m > 0) {
                vt.award.setText(Html.fromHtml(getString(R.string.share_member_tip4, m)));
                vt.award.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Called on every tap, so a share config that was empty earlier is tried again; once info
        // is set, the cached value is returned unchanged.
        getShareInfo();
        switch(view.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.share2wx:
                share(Wechat.NAME, info);
                break;
            case R.id.share2wx_circle:
                share(WechatMoments.NAME, info);
                break;
            case R.id.share2sms:
                share(ShortMessage.NAME, info);
                break;
            case R.id.share2wb:
                share(SinaWeibo.NAME, info);
                break;
            case R.id.share2qq:
                share(QQ.NAME, info);
                break;
            case R.id.share2qzone:
                share(QZone.NAME, info);
                break;
        }
        
    }
    
    /**
     * Hands the share to ShareHelper; the listener callbacks are all empty.
     */
    private void share(String platName,ShareInfo info){
        ShareHelper.shareApp(this, platName, info, new PlatformActionListener(){
            @Override
            public void onCancel(Platform platform, int action) {
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
            }});
    }

    /**
     * Returns the cached info when present, so the owner id is appended only once; otherwise it
     * parses APP_SHARE_CONFIG and turns link L into L?id=<owner id>.
     */
    private ShareInfo getShareInfo() {
        if(info != null) return info;
        String shareInfo = ConfigManager.getInstance().getApiConfig("APP_SHARE_CONFIG");
        if (CommonUtils.isEmpty(shareInfo)) return null;
        else {
            info = GsonUtils.parserJsonToArrayBean(shareInfo, ShareInfo.class);
            String linkUrl = info.getLinkUrl();
            linkUrl += "?id=" + CommonUtils.getOwnerInfo().getId();
            info.setLinkUrl(linkUrl);
            return info;
        }
    }

    /**
     * Static, so it holds no reference to the activity; setData replaces its list as a whole.
     */
    private static class MemberLstAdapter extends BaseAdapter {
        private ArrayList<FriendItem> lst = new ArrayList<FriendItem>();

        @Override
        public int getCount() {
            return lst.size();
        }

        @Override
        public Object getItem(int i) {
            return lst.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Reuses recycled rows through the view tag and inflates item_new_member with the
         * application context only when no row is passed in. Each row shows the phone number and
         * one of two status strings, depending on whether getMemberShip() is null, and clears the
         * action text.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(TmlrApplication.getAppContext()).inflate(R.layout.item_new_member, null);
                VT_item_new_member v = new VT_item_new_member();
                v.initViews(view);
                view.setTag(v);
            }
            VT_item_new_member vt = (VT_item_new_member) view.getTag();
            FriendItem f = lst.get(i);
            vt.mobile.setText(f.getPhoneNo());
            if (f.getMemberShip() != null) {
                vt.member_status.setText(R.string.share_member_tip6);
            } else {
                vt.member_status.setText(R.string.share_member_tip5);
            }
            vt.action.setText("");
            return view;
        }
    }
}
