/*
 * Presents a share panel. On creation it loads the share settings from the API config and shows
 * the owner-specific link. The user can copy that link by long press or send it through one of six
 * platforms via ShareHelper. Because it extends FragmentActivity directly, its setup is done in
 * onCreate. The ShareInfo built at start is kept in a field and reused by every platform tap.
 */
package com.dorronex.sweetlover.activity2;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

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
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.utils.ClipboardUtils;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.GsonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_share;

import java.util.HashMap;

public class ShareActivity extends FragmentActivity implements View.OnClickListener {
    
    protected static final String TAG = "ShareActivity";
    
    private VT_act_share vt = new VT_act_share();

    private ShareInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_share);
        vt.initViews(this);
        // Loaded before the listeners, so every later tap uses it. It is null when the config is
        // empty; in that case the link text stays unset and share receives null.
        info = getShareInfo();
        vt.setRlWxOnClickListener(this);
        vt.setRlWxquanOnClickListener(this);
        vt.setRlShortMsgOnClickListener(this);
        vt.setRlSinaOnClickListener(this);
        vt.setRlQqOnClickListener(this);
        vt.setRlQzoneOnClickListener(this);
        vt.setTvCloseOnClickListener(this);
        if (info != null) {
            vt.setTvShareUrlTxt(info.linkUrl);
        }
        // Copies the trimmed link text; returning false leaves the long press unconsumed.
        vt.tv_share_url.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String content=vt.tv_share_url.getText().toString().trim();
                ClipboardUtils.copyText(ShareActivity.this, content);
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.tv_close:
            finish();
            break;
        case R.id.rl_wx:
            share(Wechat.NAME, info);
            break;
        case R.id.rl_wxquan:
            share(WechatMoments.NAME, info);
            break;
        case R.id.rl_short_msg:
            share(ShortMessage.NAME, info);
            break;
        case R.id.rl_sina:
            share(SinaWeibo.NAME, info);
            break;
        case R.id.rl_qq:
            share(QQ.NAME, info);
            break;
        case R.id.rl_qzone:
            share(QZone.NAME, info);
            break;
        }
        
    }
    
    /**
     * Hands the share to ShareHelper. All three callbacks are empty, so this screen reacts the
     * same way to completion, cancel and error.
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
     * Reads the APP_SHARE_CONFIG JSON, turns it into a ShareInfo, stores it in the info field and
     * appends the owner id as a query parameter: a link L with owner id 42 becomes L?id=42. There
     * is no cached-value check, so each call appends to a freshly parsed link.
     */
    private ShareInfo getShareInfo() {
        String shareInfo = ConfigManager.getInstance().getApiConfig("APP_SHARE_CONFIG");
        if (CommonUtils.isEmpty(shareInfo)) {
            return null;
        } else {
            info = GsonUtils.parserJsonToArrayBean(shareInfo, ShareInfo.class);
            String linkUrl = info.getLinkUrl();
            linkUrl += "?id=" + CommonUtils.getOwnerInfo().getId();
            info.setLinkUrl(linkUrl);
            return info;
        }
    }

}
