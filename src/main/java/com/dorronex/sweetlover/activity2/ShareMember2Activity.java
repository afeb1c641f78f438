/*
 * Shows the owner's invitation code and an invite button. initView reads the code from the cached
 * owner and binds tap-to-copy on it. It loads the share settings once into the info field and,
 * only if they exist, binds the invite button to a full-screen dialog with three share targets. A
 * title-bar button opens the list of people already invited.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.brinetec.onekeyshare.ShareHelper;
import com.brinetec.onekeyshare.ShareInfo;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.GsonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_activity_invite_user_result;

import java.util.HashMap;

/**
 * 邀友界面 - 新
 */
public class ShareMember2Activity extends BaseActivity {
    
    /**
     * Filled lazily by getShareInfo; the dialog's share handlers read this field at tap time.
     */
    private ShareInfo info;
    
    VT_activity_invite_user_result vt = new VT_activity_invite_user_result();
    /**
     * Kept in a field so the copy handler reads the code when tapped, not when bound.
     */
    String code;
    
    @Override
    protected void initView() {
        setContentView(R.layout.activity_invite_user_result);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        vt_title.setTitleMidTextTxt(getString(R.string.provider_invite_result));
        
        // If anything in this block throws, the exception is swallowed and the code text and copy
        // handler are not set; the rest of initView still runs.
        try {
            OwnerInfo info = CommonUtils.getOwnerInfo();
            Protocol.User user = ProtoConverter.getUserFromFriendItem(info);
            code = user.invitationCode;
            vt.setInviteCodeTxt(code);
            vt.setInviteCodeOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("text", code);
                    cm.setPrimaryClip(clipData);
                    ToastUtil.showMessage(ShareMember2Activity.this, "复制成功");
                }
            });
        } catch(Exception e) {
        }

        // The return value is ignored; the call is made only so that it fills info.
        getShareInfo();
        // Without share settings the invite button gets no handler, so tapping it does nothing.
        if (info != null) {
            vt.setBtnInviteUserOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Dialog dialog = showFullScreenDialog();
                    dialog.show();
                }

            });
        }
        vt_title.setTitleRightTextTxt("邀请列表");
        vt_title.setTitleRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ShareMember2Activity.this, MyInviteListActivity.class));
            }
        });

    }

    @Override
    public void refreshActivity() {
        
    }
    
    /**
     * Hands the share to ShareHelper; all listener callbacks are empty, so the outcome is not
     * reported on this screen.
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
     * Returns the cached info if present, so the owner id is appended only once. Otherwise it
     * parses APP_SHARE_CONFIG and turns link L into L?id=<owner id>, for example L?id=42. An empty
     * config leaves info null, and the config is read again on the next call.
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
     * Builds a new dialog on each invite tap; the caller shows it. The icon layout and the cancel
     * button just close it. Each of the three icons (Wechat, WechatMoments, QQ) shares info to
     * that platform and then closes it.
     */
    public Dialog showFullScreenDialog() {
        final Dialog dialog = new Dialog(this, R.style.full_screen_translate_anima_dialog);
        dialog.setContentView(R.layout.dialog_share_layout2);
        dialog.findViewById(R.id.dialog_icon_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.findViewById(R.id.dialog_cancel_btn).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.findViewById(R.id.dialog_icon_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(Wechat.NAME, info);
                dialog.cancel();
            }
        });
        dialog.findViewById(R.id.dialog_icon_wx_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(WechatMoments.NAME, info);
                dialog.cancel();
            }
        });
        dialog.findViewById(R.id.dialog_icon_qq_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(QQ.NAME, info);
                dialog.cancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog.cancel();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialog.cancel();
            }
        });
        return dialog;
    }
}
