/*
 * Shows a user profile screen, either the signed-in owner's own profile or another user's, and
 * lets the viewer act on it. initView reads the target id from the intent, wires the scroll-driven
 * title fade and requests the private picture list; refreshActivity starts the profile fetch
 * through getUserInfo. Server operations are submitted through CmdCoordinator, and setData and
 * setInfo take their results by a numeric type code and handle them on the UI thread. A profile
 * result is stored in self and painted by showUserInfo, which picks the provider or ordinary-user
 * layout and, only for non-cached results, fires follow-up requests for ranking, latest feed and
 * gifts. Click handlers read self and the owner info to start chat, calls, gifts, follow, report
 * and blacklist actions, while pLst, gifts, giftCount and attentionState hold data that later
 * callbacks change in place.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.adapter.PicWallGridAdapter;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.fragment.GiftFragment;
import com.dorronex.sweetlover.activity2.fragment.intf.OnBuyGiftListener;
import com.dorronex.sweetlover.activity2.operation.BlacklistOp;
import com.dorronex.sweetlover.activity2.operation.FindUserInfo;
import com.dorronex.sweetlover.activity2.operation.GetLastUserFeedOp;
import com.dorronex.sweetlover.activity2.operation.GetLoverRankOp;
import com.dorronex.sweetlover.activity2.operation.GetPrivatePicListOp;
import com.dorronex.sweetlover.activity2.operation.GetUserGiftsOp;
import com.dorronex.sweetlover.activity2.operation.PayAttentionOp;
import com.dorronex.sweetlover.activity2.operation.PayGiftOp;
import com.dorronex.sweetlover.activity2.operation.SingleSayHelloOp;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.activity2.tx.GetUserGiftsTx;
import com.dorronex.sweetlover.activity2.tx.PayGiftTx;
import com.dorronex.sweetlover.area.AreaManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.LastFeedStatus;
import com.dorronex.sweetlover.biz.intf.constructs.LevelBean;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftItem;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftListInfo;
import com.dorronex.sweetlover.biz.intf.constructs.PrivatePicList;
import com.dorronex.sweetlover.biz.intf.constructs.Ranking;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.TextColorHelper;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.ContactAuthenticationData;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.model.PrivatePicItem;
import com.dorronex.sweetlover.model.UserHonorModel;
import com.dorronex.sweetlover.profile2.picwall.PicWallGalleryAdapter;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.NetworkUtils;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.FlowLayout;
import com.dorronex.sweetlover.view.FlowLayout1;
import com.dorronex.sweetlover.view.GiftGridView;
import com.dorronex.sweetlover.view.GiftItemDialog;
import com.dorronex.sweetlover.view.GiftListDialog;
import com.dorronex.sweetlover.view.ProfileMenuDialog;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.view.VerticalScrollView;
import com.dorronex.sweetlover.view.image.NetworkImageView;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_my_profile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MyProfileActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ListDataActivity, SingleDataActivity, OnBuyGiftListener {
    
    /**
     * Intent extra key for the profile's user id; when the extra is absent, getLongExtra yields
     * -1, which the rest of the class treats as the owner's own profile.
     */
    public static final String USER_ID = "MyProfileActivity.userid";
    public static final String ACTION_MY_PROFILE = "com.dorronex.sweetlover.activity2.MyProfileActivity";
    protected static final String TAG = "MyProfileActivity";

    /**
     * Tag text and border colours, picked by position modulo the array length, so the seventh tag
     * (index 6) reuses the first colour.
     */
    private String[] mColors = {"#97abf9", "#DAA56C", "#7BC78D", "#E17E7E", "#FD9C5D", "#62CDFF"};
    
    private VT_act_my_profile vt = new VT_act_my_profile();
    
    /**
     * Target user id from the intent; -1 or the owner's own id both select the own-profile layout
     * in getUserInfo and showUserInfo.
     */
    private long userId = -1;
    
    /**
     * Scroll distance over which the title bar fades in; the fade branch runs only while this is
     * nonzero and larger than the scroll offset, otherwise the title is drawn fully opaque.
     */
    private int scorrH;
    /**
     * The user being displayed. Set from owner info for the own profile and replaced by every
     * successful profile result in setData; most click handlers, the pager adapter and
     * updateGiftsList dereference it, so they rely on a result having arrived first.
     */
    private FriendItem self;
    /**
     * Screen density, used with mScale to turn dp-like sizes into pixels for the tag and topic
     * chips.
     */
    private float mDensity;
    /**
     * Ratio of the screen width in dp to a 380 dp baseline, set in initView; chip text sizes and
     * margins are multiplied by it so they shrink or grow with screen width.
     */
    private float mScale;
    
    /**
     * Working copy of the displayed gift list, refilled from each gift result and patched in place
     * by updateGiftsList so a new purchase shows without reloading.
     */
    ArrayList<PersonalGiftItem> gifts = new ArrayList<PersonalGiftItem>();

    /**
     * Set true in initView and cleared the first time a fresh provider profile with a voice
     * message is shown to someone else.
     */
    private boolean fastPlay;
    
    /**
     * Single shop dialog created once in initView and reused by showMarketGiftListDialog and
     * onBuyAction.
     */
    private GiftListDialog giftListDialog;

    /**
     * Total gift count from the last gift result; updateGiftsList adds one per purchase so the
     * label stays current without a reload.
     */
    private int giftCount;

    /**
     * Builds the views and wires the listeners that do not depend on profile data; the profile
     * itself is loaded later through refreshActivity.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.act_my_profile);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        fastPlay = true;
        // Worked example for mScale: a 1080 px wide screen at density 3 is 360 dp wide, so mScale
        // = 360 / 380 ≈ 0.947.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mDensity = dm.density;
        mScale = dm.widthPixels / dm.density / 380;
        // Missing extra leaves -1, which later selects the owner's own profile.
        userId = getIntent().getLongExtra(USER_ID, -1);
        giftListDialog = new GiftListDialog(this);
        // The gift fragment is looked up only once the dialog is showing, so it exists; it is then
        // marked loaded and told to report purchases back to onBuyAction.
        giftListDialog.setDialogShowListener(new GiftListDialog.DialogShowListener() {
            @Override
            public void dialogShowed() {
                GiftFragment f = (GiftFragment) getSupportFragmentManager().findFragmentById(R.id.gift_market);
                if(f!=null){
                    f.setLoadingCompleted();
                    f.setBuyGiftListener(MyProfileActivity.this);
                }
            }
        });
        // Title background starts fully transparent so the header image shows through until the
        // user scrolls.
        vt_title.informatic_title_rl.getBackground().setAlpha(0);
        vt.scrollview.setScrollViewListener(new VerticalScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Title height is read on every scroll event because it is only known after
                // layout.
                int tHeight = vt_title.informatic_title.getMeasuredHeight();
                // Fades the title in proportion to the scroll offset while still inside the scorrH
                // range; past it, or when scorrH is 0, the title is fully opaque and the bottom
                // line is shown.
                if(scorrH - y > 0 && scorrH != 0) {
                    // Worked example: scorrH 450 and y 200 give i = 200 * 225 / 450 = 100, so the
                    // title alpha is 100 and each side button background is 155; because y stays
                    // below scorrH, i never reaches 225.
                    int i = y*225/scorrH;
                    vt_title.informatic_title_rl.getBackground().setAlpha(i);
                    vt_title.title_left_text_bg.getBackground().setAlpha(255-i);
                    vt_title.title_right_text_bg.getBackground().setAlpha(255-i);
                }else {
                    vt_title.informatic_title_rl.getBackground().setAlpha(255);
                    vt_title.title_left_text_bg.getBackground().setAlpha(0);
                    vt_title.title_right_text_bg.getBackground().setAlpha(0);
                    vt_title.line_bottom.setVisibility(View.VISIBLE);
                }
                
                // Applied last so it overrides the branch above: while the scroll is within the
                // title's own height the bar stays transparent and the side buttons keep a fixed
                // half-dark background of alpha 102.
                if(y < tHeight) {
                    vt_title.informatic_title_rl.getBackground().setAlpha(0);
                    vt_title.title_left_text_bg.getBackground().setAlpha(102);
                    vt_title.title_right_text_bg.getBackground().setAlpha(102);
                    vt_title.line_bottom.setVisibility(View.GONE);
                }
            }
            
        });
        
        // Requested up front, independent of the profile fetch; the result is handled in setData
        // under type 4354, which sets pLst.
        GetPrivatePicListOp getp = new GetPrivatePicListOp<MyProfileActivity>(this, userId, 0, 8);
        CmdCoordinator.submit(getp);
        
        vt.profile_pic_wall_grid.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> adapterView, View arg1, int i, long arg3) {
                // Clicks only reach here once the grid adapter exists, which setData creates after
                // filling pLst, so pLst is set by then.
                if(pLst.lst.get(i).getPaid() == 1){
                    // Already-paid pictures open straight into the full-screen gallery at the
                    // tapped index.
                    updateGalleryUI(i);
                } else {
                    // Unpaid pictures: members get a purchase dialog whose success callback
                    // refreshes both the grid and the gallery so the unlocked picture redraws;
                    // non-members are sent to the membership upgrade instead.
                    if(CommonUtils.isMember()){
                        PrivatePicLstActivity.purchasePrivatePicDlg(MyProfileActivity.this, pLst.lst.get(i), new PrivatePicLstActivity.onPurchased(){

                            @Override
                            public void onSuccess() {
                                if(privatePicAdapter != null) {
                                    privatePicAdapter.notifyDataSetChanged();
                                }
                                if(mPicGalleryadapter != null) {
                                    mPicGalleryadapter.notifyDataSetChanged();
                                }
                                
                            }
                        });
                    } else {
                        PrivatePicLstActivity.extendPremiumMember(MyProfileActivity.this);
                    }
                }
            }
            
        });
    }
    
    /**
     * Adds the right-hand title action, whose meaning depends on whose profile this is.
     */
    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        vt_title.setTitleLeftTextBgVisible(View.VISIBLE);
        vt_title.setTitleRightTextBgVisible(View.VISIBLE);
        vt_title.setTitleRightOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Own profile: the right button opens profile editing after stopping any voice
                // playback. Other profile: visitors are asked to log in and signed-in users get
                // the report/blacklist menu. Uses self, so it relies on the profile having loaded.
                if (self.getId().equals(CommonUtils.getOwnerInfo().getId())){
                    MediaPlayerMgr.getMgr().stopPlaying();
                    Intent intent = new Intent(MyProfileActivity.this, EditProfileActivity.class);
                    startActivity(intent);
                }else {
                    if (CommonUtils.isVisitorLogin()) {
                        showToLogin();
                    } else {
                        showMenuDialog();
                    }      
                }
            }
        });
    }
    
    private PicWallGridAdapter privatePicAdapter;
    private PrivatePicList pLst;
    
    /**
     * Pager adapter over picsWall that creates one ImageView per page and removes it again in
     * destroyItem.
     */
    PagerAdapter pageAdapter = new PagerAdapter(){

        @Override
        public int getCount() {
            return picsWall.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = new ImageView(MyProfileActivity.this);
            // Portrait entries load the large phone size with a gender-based default placeholder;
            // wall pictures load the mid size with no placeholder; any other type leaves a blank
            // cropped ImageView.
            if(picsWall.get(position).getType() == PicWallItem.Portrait){
                Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(MyProfileActivity.this, self.getGender(), PostProcess.POSTEFFECT.ORIGINAL);
                String url = Picture.getPictureUrl(picsWall.get(position).getPicUrl(), Picture.PICTURE.PHONE_BIG);
                ImageManager.setImageDrawableByUrl(MyProfileActivity.this, url, def, iv, PostProcess.POSTEFFECT.ORIGINAL, false);
            }else if(picsWall.get(position).getType() == PicWallItem.WallPicTYPE) {
                String url = Picture.getPictureUrl(picsWall.get(position).getPicUrl(), Picture.PICTURE.PHONE_PIC_WALL_MID);
                ImageManager.setImageDrawableByUrl(MyProfileActivity.this, url, null, iv, PostProcess.POSTEFFECT.ORIGINAL, false);
            }
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ((ViewPager)container).addView(iv);
            return iv;
        }
        
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pairs with instantiateItem, which returns the view itself as the page key;
            // isViewFromObject relies on that identity.
            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        
    };
    
    private PicWallGalleryAdapter mPicGalleryadapter;
    private ArrayList<PicWallItem> picsWall = new ArrayList<PicWallItem>();
    
    /**
     * Stops a second greeting message within this activity instance; set only after
     * sendCheckedInfo returns 0.
     */
    boolean hasSendSayHello = false;
    
    
    /**
     * Opens the full-screen private picture gallery at index over pLst.lst. A new gallery adapter
     * is built on each call and stored in mPicGalleryadapter so purchase callbacks can refresh it.
     */
    public void updateGalleryUI(int index){
        Log.d("dev: ", "index: " + index);

        mPicGalleryadapter = new PicWallGalleryAdapter(this);
        mPicGalleryadapter.setData(pLst.lst);
        vt.pic_wall_gallery.setVisibility(View.VISIBLE);
        vt.pic_wall_gallery.setAdapter(mPicGalleryadapter);
        vt.pic_wall_gallery.setSelection(index);
        vt.pic_wall_gallery.getGallery().setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // In the gallery, tapping a paid picture closes the gallery; tapping an unpaid one
                // follows the same member-purchase or upgrade path as the grid.
                PrivatePicItem p = pLst.lst.get(position);
                if(p.getPaid() == 1){
                    vt.pic_wall_gallery.setVisibility(View.GONE);
                } else {
                    if(CommonUtils.isMember()){
                        PrivatePicLstActivity.purchasePrivatePicDlg(MyProfileActivity.this, p, new PrivatePicLstActivity.onPurchased(){

                            @Override
                            public void onSuccess() {
                                if(privatePicAdapter != null) {
                                    privatePicAdapter.notifyDataSetChanged();
                                }
                                if(mPicGalleryadapter != null) {
                                    mPicGalleryadapter.notifyDataSetChanged();
                                }
                            }
                        });
                    } else {
                        PrivatePicLstActivity.extendPremiumMember(MyProfileActivity.this);
                    }

                }
            }
        });
    }
    
    /**
     * Reset to 0 on every showUserInfo call.
     */
    int num=0;
    
    /**
     * Own profile (userId -1 or equal to the owner id): self is rebuilt from the cached owner info
     * through a Protocol.User round trip so the page can draw before the server replies, and the
     * server fetch skips the follow-state query. Other profiles: only the server fetch runs,
     * together with the follow-state query.
     */
    private void getUserInfo() {
        OwnerInfo info = CommonUtils.getOwnerInfo();
        if(userId == -1 || info.getId().equals(userId)) {
            Protocol.User user = ProtoConverter.getUserFromFriendItem(info);
            self = OwnerInfo.deriveFrom(ProtoConverter.getFriendItemFromUser(user));
            getUserInfoFromService(false);
        }else{
            getUserInfoFromService(true);
        }
    }
    
    /**
     * Paints the whole profile from a user record. isCache true means the record came from cache
     * (type 4249), in which case the ranking, latest feed and gift requests are not sent; a fresh
     * record (type 4232) sends them. Called again for each result, so every view it touches is
     * explicitly set visible or hidden rather than assumed.
     */
    private void showUserInfo(final FriendItem self, boolean isCache) {
        num = 0;
        // The owner id is read from the facade's cached current user here rather than from
        // CommonUtils.getOwnerInfo.
        Long id = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache().getId();
        // Own profile shows an edit icon and hides the gift and bottom menus; another user's
        // profile shows a menu icon and their name, with the bottom menu shown when either the
        // owner or the viewed user is a provider.
        if(userId == -1 || id.equals(userId)) {
            vt_title.setTitleMidTextTxt(getResources().getString(R.string.my_profile));
            vt_title.setTitleRightVisible(View.VISIBLE);
            vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.profile_edit, 0);
            vt.setSendGiftVisible(View.GONE);
            vt.setMenuBottomVisible(View.GONE);
        }else{
            vt_title.setTitleRightVisible(View.VISIBLE);
            vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.profile_menu, 0);
            vt_title.setTitleMidTextTxt((self.getName() == null ? "" : self.getName()));
            if(CommonUtils.getOwnerInfo().getIsProvider() == 1){
                vt.setMenuBottomVisible(View.VISIBLE);
                vt.setSendGiftVisible(View.GONE);
            }else{
                if(self.getIsProvider() == 1){
                    vt.setMenuBottomVisible(View.VISIBLE);
                    vt.setSendGiftVisible(View.GONE);
                }else{
                    vt.setSendGiftVisible(View.GONE);
                    vt.setMenuBottomVisible(View.GONE);
                }
            }
        }
        // Provider profiles show the provider level block (own) or the compact level block with
        // follow button (others), plus tags, latest feed and received gifts; ordinary users get
        // the user info, honours and sent-gifts blocks instead.
        if(self.getIsProvider() == 1) {
            if(userId == -1 || id.equals(userId)){
                initLoverOinfo(self, isCache);
                vt.setOlLoverOinfoLlVisible(View.GONE);
            }else{
                initOlLoverOinfo(self, isCache);
                vt.setLoverOinfoLlVisible(View.GONE);
            }
            vt.certificate_block.setVisibility(View.VISIBLE);
            vt.lover_intro.setVisibility(View.VISIBLE);
            initLoverTags(self.getTag());
            initLoverFeed(self.getId(), isCache);
            initLoverGifts(self.getId(), isCache, false);
            vt.setUserOinfoLlVisible(View.GONE);
            vt.lover_intro.setVisibility(View.VISIBLE);
            vt.setUserTopBgVisible(View.GONE);
            vt.user_base_info.setVisibility(View.GONE);
            vt.user_honor_info.setVisibility(View.GONE);
        }else{
            vt.lover_intro.setVisibility(View.GONE);
            vt.setUserTopBgVisible(View.VISIBLE);
            vt.user_base_info.setVisibility(View.VISIBLE);
            vt.user_honor_info.setVisibility(View.VISIBLE);
            initUserOinfo(self);
            // isSend true asks for gifts this user sent, matching the gifts_num_send label used
            // for non-providers in setData.
            initLoverGifts(self.getId(), isCache, true);
            vt.setOlLoverOinfoLlVisible(View.GONE);
            vt.setLoverOinfoLlVisible(View.GONE);
            vt.setLoversTagLlVisible(View.GONE);
            vt.setLoverGiftsLlVisible(View.VISIBLE);
            vt.setUserOinfoLlVisible(View.VISIBLE);
            vt.certificate_block.setVisibility(View.GONE);
        }
        initBaseInfo(self);
        initTopicView(self);
        
        // Reads the field rather than the parameter; both hold the same record because setData
        // assigns the field before calling this method.
        if(this.self.getIsProvider() == 0){
            vt.private_pics_block.setVisibility(View.GONE);
        }else{
            vt.private_pics_block.setVisibility(View.VISIBLE);
        }
        
        // Members jump straight into chat and this screen closes; non-members send a greeting
        // request whose outcome arrives in setInfo as type 262.
        vt.setFreeDateLlOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(CommonUtils.isVisitorLogin()) {
                    showToLogin();
                }else{
                    if(CommonUtils.isMember()) {
                        Intent intent = LeChatTool.talkIntent(MyProfileActivity.this.self, 0);
                        startActivity(intent);
                        finish();
                    }else {
                        sayHelloInfo(MyProfileActivity.this.self);
                    }
                }
            }
            
        });
        
        vt.setCallLlOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(CommonUtils.isVisitorLogin()){
                    showToLogin();
                }else {
                    // A provider looking at a non-provider gets a follow toggle here, using
                    // attentionState from refreshAttentionState; every other combination starts an
                    // audio call.
                    if(CommonUtils.getOwnerInfo().getIsProvider() == 1 && self.getIsProvider() != 1){
                        PayAttentionOp payAttentionOp = new PayAttentionOp(MyProfileActivity.this, MyProfileActivity.this.self.getId(), attentionState);
                        CmdCoordinator.submit(payAttentionOp);
                    }else {
                        startAudioChat();
                    }
                }
            }

        });
        vt.send_gift.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(CommonUtils.isVisitorLogin()){
                    showToLogin();
                }else {
                    showMarketGiftListDialog();
                }
            }

        });
        // All three authentication badges are hidden first and only the ones flagged 1 are shown,
        // so a repeat call never leaves stale badges.
        ContactAuthenticationData aData = self.getAuthen();
        vt.certificate_phone.setVisibility(View.INVISIBLE);
        vt.certificate_qq.setVisibility(View.INVISIBLE);
        vt.certificate_wx.setVisibility(View.INVISIBLE);
        if(aData != null) {
            if (aData.getAuthMobile() == 1) {
                vt.certificate_phone.setVisibility(View.VISIBLE);
            }
            if (aData.getAuthQQ() == 1) {
                vt.certificate_qq.setVisibility(View.VISIBLE);
            }
            if (aData.getAuthWeixin() == 1) {
                vt.certificate_wx.setVisibility(View.VISIBLE);
            }
        }
        // Applied last so it overrides visibility set above: non-genuine users never see the
        // certificates, call button, price, distance or private pictures.
        if(!CommonUtils.isGenuineUser()) {
            vt.certificate_block.setVisibility(View.GONE);
            vt.call_ll.setVisibility(View.GONE);
            vt.price_block.setVisibility(View.GONE);
            vt.dist.setVisibility(View.GONE);
            vt.private_pics_block.setVisibility(View.GONE);
        }
    }
    
    /**
     * Fills the ordinary-user block: score, membership badge, a comma-joined summary of age,
     * gender and profession, the user id label and honour badges.
     */
    private void initUserOinfo(FriendItem self) {

        // A null score shows as 0.
        vt.setUserScoreTxt(self.getUserScore() == null ? "0" : ("" + self.getUserScore()));
        if(CommonUtils.isMember(self)){
            vt.user_level_image.setImageResource(R.drawable.d_v);
            vt.user_level_tag.setText(R.string.profile_user_vip);
        }else{
            vt.user_level_image.setImageResource(R.drawable.non_membership);
            vt.user_level_tag.setText(R.string.profile_user_normal);
        }
        
        // On the owner's own profile the membership end date is shown and the recharge button
        // opens the premium screen; other profiles clear the date.
        if(self.getId().equals(CommonUtils.getOwnerInfo().getId())){
            if(CommonUtils.isMember()){
                vt.user_level_image.setImageResource(R.drawable.d_v);
                MemberShipData m = CommonUtils.getOwnerInfo().getMemberShip();
                // The date pattern comes from a string resource so it can vary by locale.
                String datePattern = TmlrApplication.getAppContext().getString(R.string.text_feed_ancient_time);
                SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
                vt.membership_end.setText(sdf.format(m.getValid()));
            } else {
                vt.membership_end.setText("");
            }
            vt.to_recharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MyProfileActivity.this, ExtendPremiumActivity.class);
                    startActivity(intent);
                }
            });
        }else{
            vt.membership_end.setText("");
        }
        // Non-genuine users see no membership level, tag or end date.
        if(!CommonUtils.isGenuineUser()) {
            vt.user_level_image.setVisibility(View.GONE);
            vt.user_level_tag.setVisibility(View.GONE);
            vt.membership_end.setVisibility(View.GONE);
        }
        if(self.getIsProvider() == 0) {

        }
        
        // Profession gets a trailing separator only when present, so an empty profession adds
        // nothing to the summary.
        String profession = self.getProfession();
        if(TextUtils.isEmpty(profession)){
            profession = "";
        }else{
            profession = profession + "、";
        }
        // Gender 1 picks the male label and other values the female label; an unset gender is left out.
        vt.user_tag_info.setText((self.getAge() == null ? "" : self.getAge() + "岁、") + (self.getGender() == null ? "" : (self.getGender() == 1 ? "男生、" : "女生、")) + profession + "单身");
        vt.user_id_info.setText("甜蜜号：" + self.getId());
        
        // Honour badges come last and may hide the whole honour row when the list is null or
        // empty.
        initHonors(self.getUserHonors(), vt);
    }

    /**
     * Submits the profile lookup; getAttention true also submits a PayAttentionOp with state 3,
     * whose answer is later applied through refreshAttentionState.
     */
    private void getUserInfoFromService(boolean getAttention){
        FindUserInfo get = new FindUserInfo<MyProfileActivity>(this, userId);
        CmdCoordinator.submit(get);
        
        if (getAttention) {
            PayAttentionOp payAttentionOp = new PayAttentionOp(this, userId, 3);
            CmdCoordinator.submit(payAttentionOp);
        }
    }
    
    /**
     * Closes the screen when no owner is signed in, since most of the page compares against the
     * owner; otherwise reloads the profile.
     */
    @Override
    public void refreshActivity() {
        if(CommonUtils.getOwnerInfo()==null){
            finish();
        }else{
            getUserInfo();
        }
    }
    
    /**
     * Follow state passed to PayAttentionOp on click; refreshAttentionState sets it to 1 when the
     * current state is 2 and to 2 otherwise, so each click sends the opposite of the shown state.
     */
    int attentionState;


    /**
     * Follow button of the compact provider block; stays null until initOlLoverOinfo runs, which
     * is why refreshAttentionState checks it.
     */
    TextView attention_user;

    /**
     * Fills the header shared by both layouts: call button, name, age, round portrait, personality
     * tags, introduction, distance and gender icon.
     */
    private void initBaseInfo(FriendItem self) {
        OwnerInfo info = CommonUtils.getOwnerInfo();
        // Two providers cannot call each other, so the call button is hidden; a provider viewing
        // an ordinary user keeps the button but turns it into a follow label without the phone
        // icon.
        if(self.getIsProvider() == 1 && info.getIsProvider() == 1){
            vt.setCallLlVisible(View.GONE);
        }else{
            vt.setCallLlVisible(View.VISIBLE);
        }
        if(info.getIsProvider() == 1 && self.getIsProvider() != 1){
            vt.call_ll_iv.setVisibility(View.GONE);
            vt.call_ll_tv.setText("关注");
        }
        vt.name.setText(self.getName());
        if(self.getAge() != null) {
            vt.age.setText("" + self.getAge());
        } else {
            vt.age.setVisibility(View.GONE);
        }
        Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(MyProfileActivity.this, self.getGender(), PostProcess.POSTEFFECT.CIRCLE);
        String url = Picture.getPictureUrl(self.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL);
        ImageManager.setImageDrawableByUrl(this, url, def, vt.lover_portrait, PostProcess.POSTEFFECT.CIRCLE, true);
        // Tags are space separated; blank pieces from repeated spaces are dropped before the list
        // goes to personality_ll with the shared colour array.
        String tag = self.getTag();
        if (!CommonUtils.isEmpty(tag)) {
            String[] tags = tag.split(" ");
            ArrayList<String> taglist = new ArrayList<String>();
            for (String t : tags) {
                if(!CommonUtils.isEmpty(t.trim())){
                    taglist.add(t);
                }
            }
            vt.personality_ll.setData(taglist, mColors);
        }
        // An empty introduction falls back to a placeholder string.
        vt.slogan.setText(CommonUtils.isEmpty(self.getIntroduce()) ? getResources().getString(R.string.no_intrduce) : self.getIntroduce());

        if(self.getDist() != null) {
            vt.dist.setVisibility(View.GONE);
            vt.dist.setText(self.getDist());
        } else {
            vt.dist.setVisibility(View.GONE);
        }
        // Gender 1 shows the male icon and any other non-null value the female icon; null hides
        // the icon.
        if(self.getGender() != null) {
            if(self.getGender() == 1) {
                vt.gender.setBackgroundResource(R.drawable.common_icon_man);
            }else{
                vt.gender.setBackgroundResource(R.drawable.common_icon_girl);
            }
        } else {
            vt.gender.setVisibility(View.GONE);
        }
    }
    
    /**
     * Fills the compact provider block seen by other users: follow button, level badge, call price
     * and, for fresh data, a ranking request.
     */
    private void initOlLoverOinfo(final FriendItem self, boolean isCache) {
        attention_user = (TextView) findViewById(R.id.attention_user);
        attention_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever attentionState currently holds, so the follow state must have
                // been loaded through refreshAttentionState for the toggle to go the right way.
                PayAttentionOp payAttentionOp = new PayAttentionOp(MyProfileActivity.this, self.getId(), attentionState);
                CmdCoordinator.submit(payAttentionOp);
            }
        });
        attention_user.setVisibility(View.VISIBLE);
        int level;
        // A missing level counts as level 1; levels outside 1 to 9 leave the badge image
        // unchanged.
        if(self.getProviderLevel() == null){
            level = 1;
        }else{
            level = self.getProviderLevel();
        }
        if(level == 1) {
            vt.ol_lover_level.setImageResource(R.drawable.lv1);
        }else if(level == 2) {
            vt.ol_lover_level.setImageResource(R.drawable.lv2);
        }else if(level == 3) {
            vt.ol_lover_level.setImageResource(R.drawable.lv3);
        }else if(level == 4) {
            vt.ol_lover_level.setImageResource(R.drawable.lv4);
        }else if(level == 5) {
            vt.ol_lover_level.setImageResource(R.drawable.lv5);
        }else if(level == 6) {
            vt.ol_lover_level.setImageResource(R.drawable.lv6);
        }else if(level == 7) {
            vt.ol_lover_level.setImageResource(R.drawable.lv7);
        }else if(level == 8) {
            vt.ol_lover_level.setImageResource(R.drawable.lv8);
        }else if(level == 9) {
            vt.ol_lover_level.setImageResource(R.drawable.lv9);
        }
        if(!isCache){
            getLoverRanking(self.getId());
        }
        // A null audio price is shown as 0.
        vt.setOlPhonePriceMidouMTxt(self.getAudioPrice() == null ? "0" : ("" + self.getAudioPrice()));
    }
    
    /**
     * Fills the provider's own level block: badge, progress bar toward the next level, call and
     * hourly prices, and links to all comments and the level explanation page.
     */
    private void initLoverOinfo(FriendItem self, boolean isCache) {
        int level;
        if(self.getProviderLevel() == null) {
            level = 1;
        }else {
            level = self.getProviderLevel();
        }
        // Defaults used when CommonUtils.getLevelInfo has no entry for the level: labels LV1 and
        // LV2 with an end value of 60.
        String leftText = "LV1";
        String rightText = "LV2";
        int endValue = 60;
        if(level == 1) {
            vt.lover_level.setImageResource(R.drawable.lv1);
        }else if(level == 2) {
            vt.lover_level.setImageResource(R.drawable.lv2); 
        }else if(level == 3) {
            vt.lover_level.setImageResource(R.drawable.lv3);
        }else if(level == 4) {
            vt.lover_level.setImageResource(R.drawable.lv4);
        }else if(level == 5) {
            vt.lover_level.setImageResource(R.drawable.lv5);
        }else if(level == 6) {
            vt.lover_level.setImageResource(R.drawable.lv6);
        }else if(level == 7) {
            vt.lover_level.setImageResource(R.drawable.lv7);
        }else if(level == 8) {
            vt.lover_level.setImageResource(R.drawable.lv8);
        }else if(level == 9) {
            vt.lover_level.setImageResource(R.drawable.lv9);
        }
        // With level info present, the bar runs from the current level label to the next one, e.g.
        // level 3 gives labels for 3 and 4, and ends at that level's end value.
        LevelBean levelInfo = CommonUtils.getLevelInfo(level);
        if(levelInfo != null) {
            leftText = getResources().getString(R.string.profile_lover_level_tag, levelInfo.level);
            rightText = getResources().getString(R.string.profile_lover_level_tag, (levelInfo.level + 1));
            endValue = levelInfo.end;
        }
        // A null provider score starts the bar at 0.
        vt.lover_level_bar.setValue(leftText, rightText, self.getProviderScore() == null ? 0f : self.getProviderScore(), endValue);
        vt.setPhonePriceMidouMTxt(self.getAudioPrice() == null ? "0" : ("" + self.getAudioPrice()));
        vt.setPriceMidouHourTxt(self.getHourPrice() == null ? "0" : ("" + self.getHourPrice()));
        
        if(!isCache){
            getLoverRanking(self.getId());
        }
        
        // Captured into a final local so the click handlers keep the record from this call even if
        // self is later replaced.
        final FriendItem finalFriendItem = self;
        vt.setLoverLevelLlOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyProfileActivity.this, AllCommentActivity.class);
                intent.putExtra("AllCommentActivity.userId",finalFriendItem.getId());
                startActivity(intent);
            }

        });
        vt.lover_level_bar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The explanation page is chosen by gender: 1 opens the male page, any other value
                // the female page.
                String url = "http://" + Constants.SERVER_ADDRESS + "/level/female.html";
                if(finalFriendItem.getGender()==1){
                    url = "http://" + Constants.SERVER_ADDRESS + "/level/male.html";
                }
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
            
        });
    }
    
    /**
     * Rebuilds the provider tag chips from a space-separated string; an empty string hides the
     * whole tag row.
     */
    private void initLoverTags(String tag) {
        if (!CommonUtils.isEmpty(tag)) {
            String[] tags = tag.split(" ");
            if (tags != null) {
                vt.my_profile_personality_fl.removeAllViews();
                for (int i = 0; i < tags.length; i++) {
                    // The original index i, not a running count, is passed on, so a skipped blank
                    // piece still advances the colour: "a  b" splits into "a", "", "b" and "b"
                    // gets colour index 2.
                    if(!CommonUtils.isEmpty(tags[i].trim())){
                        addTag(i, tags[i], vt.my_profile_personality_fl);
                    }
                }
            }
        } else {
            vt.setLoversTagLlVisible(View.GONE);
        }
    }

    /**
     * Builds one tag chip sized from the text length and screen scale, with a colour picked by pos
     * and a rounded white background with a matching border.
     */
    private void addTag(int pos, String text, FlowLayout1 layout) {
        // Horizontal padding in pixels; with mScale 0.947 and density 3 it is 13 * 0.947 * 3 ≈
        // 36.9.
        double tagHorizontalPadding = 13 * mScale * mDensity;
        TextView cardTv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_my_profile_personality_card, null);
        cardTv.setText(text);
        cardTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13 * mScale);
        // Cycles through mColors, so position 7 uses colour 1.
        int i = pos % mColors.length;
        cardTv.setTextColor(Color.parseColor(mColors[i]));
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor("#FFFFFF"));
        gd.setCornerRadius(20f);
        gd.setStroke(1, Color.parseColor(mColors[i]));
        cardTv.setBackgroundDrawable(gd);
        // Tapping a tag on someone else's profile opens chat with them; on the own profile it does
        // nothing, and visitors are asked to log in.
        cardTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(CommonUtils.isVisitorLogin()){
                    showToLogin();
                }else {
                    if(!CommonUtils.getOwnerInfo().getId().equals(self.getId())) {
                        Intent intent = LeChatTool.talkIntent(MyProfileActivity.this.self, 0);
                        startActivity(intent);
                    }
                }
            }
            
        });
        // Width is estimated as one 13-unit cell per character plus padding on both sides: 4
        // characters at mScale 0.947 and density 3 give 4 * 0.947 * 13 * 3 + 2 * 36.9 ≈ 221 px;
        // the height is 0.947 * 3 * 25 + 0.5 ≈ 71 px.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams((int) (text.length() * mScale * 13
                * mDensity + tagHorizontalPadding * 2), (int) (mScale * mDensity * 25 + 0.5));
        lp.leftMargin = (int) (tagHorizontalPadding);
        // Top margin is scaled by mScale but not by density, unlike the left margin.
        lp.topMargin = (int) (20 * mScale + 0.5);
        
        layout.addView(cardTv, lp);
    }
    
    /**
     * Requests the latest feed only for fresh data, and links the feed row to this user's personal
     * feed list; the extra keys are string literals that the receiving screen must read with the
     * same names.
     */
    private void initLoverFeed(final long userId, boolean isCache) {
        if(!isCache){
            getLastFeed(userId);
        }
        vt.setToLookTaFeedLlOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyProfileActivity.this, MyFeedActivity.class);
                intent.putExtra("com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_TYPE", 1);
                intent.putExtra("com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_PERSONAL_ID", userId);
                startActivity(intent);
            }
        });
    }
    
    /**
     * Requests the gift list only for fresh data and wires the "all gifts" link and per-gift taps;
     * isSend selects sent or received gifts.
     */
    private void initLoverGifts(final long userId, boolean isCache, final boolean isSend) {
        if(!isCache){
            getUserGiftList(userId, isSend);
        }
        vt.setLookGiftListOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyProfileActivity.this, UserGiftListActivity.class);
                intent.putExtra("UserGiftListActivity.userId", userId);
                startActivity(intent);
                // The profile screen closes after opening the full gift list.
                finish();
            }
            
        });
        
        vt.gift_list.setOnGiftClickListener(new GiftGridView.OnGiftClickListener() {
            
            @Override
            public void onClick(PersonalGiftItem item) {
                // Ignores empty grid cells; on someone else's profile a tap opens the single-gift
                // send dialog for that gift, while on the own profile it does nothing.
                if(item==null||item.getGift()==null){
                    return;
                }
                if(!CommonUtils.getOwnerInfo().getId().equals(self.getId())) {
                    if(CommonUtils.isVisitorLogin()){
                        showToLogin();
                    }else {
                        MyProfileActivity.this.showBuyGiftItemDialog(item.getGift());
                    }
                }
            }
        });
    }
    
    /**
     * Shows favourite topics as "#topic" chips with the hash coloured; with no topics, the topic
     * row stays visible only on the owner's own profile so they can see where to add them.
     */
    private void initTopicView(final FriendItem self) {
        String topic = self.getFavoriteTopic();
        if (!CommonUtils.isEmpty(topic)) {
            String[] topics = topic.split(" ");
            if (topics != null) {
                // The count is the number of space-separated pieces, blanks included, since no
                // filtering happens here.
                vt.my_profile_topic_num_tv.setText("" + topics.length);
                vt.my_profile_topic_fl.removeAllViews();
                for (int i = 0; i < topics.length; i++) {
                    SpannableStringBuilder span = TextColorHelper.getCommonTextColorSpan(MyProfileActivity.this, "#" + topics[i], "#", getResources().getColor(R.color.common_color_ff5e70));
                    addTopic(span, vt.my_profile_topic_fl);
                }
            }
        } else {
            if (self.getId().equals(CommonUtils.getOwnerInfo().getId())){
                vt.setCommonTopicLlVisible(View.VISIBLE);
            }else {
                vt.setCommonTopicLlVisible(View.GONE);
            }
        }
    }
    
    /**
     * Builds one topic chip whose width comes from measuring the styled text with a Paint at the
     * same pixel size the TextView uses, plus 15 px.
     */
    private void addTopic(CharSequence text, FlowLayout layout) {
        TextView cardTv = new TextView(this);
        cardTv.setPadding(5, 2, 5, 2);
        cardTv.setText(text);
        cardTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13 * mScale);
        cardTv.setTextColor(getResources().getColor(R.color.common_color_2e2e2e));

        // The Paint size mirrors the TextView size in pixels (13 * mScale dp times density), so
        // strwidth matches the drawn text width.
        Paint paint = new Paint();
        paint.setTextSize(13 * mScale * mDensity);
        float strwidth = paint.measureText(text.toString());
        
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                (int) (15 + strwidth), (int) (mScale * mDensity * 20 + 0.5));
        // Left margin is 24 scaled dp, e.g. 24 * 0.947 * 3 ≈ 68 px.
        double width = (24 * mScale)*mDensity;
        lp.leftMargin = (int) (width);
        lp.topMargin = 5;
        
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(getResources().getColor(R.color.common_color_f8f8f8));
        gd.setCornerRadius(6f);
        cardTv.setBackgroundDrawable(gd);
        layout.addView(cardTv, lp);
    }
    
    private void getLastFeed(Long uid) {

        GetLastUserFeedOp get = new GetLastUserFeedOp<MyProfileActivity>(this, uid);
        CmdCoordinator.submit(get);
    }
    
    /**
     * Asks for the first 50 gifts from offset 0, with order 0 and the send/receive flag; the
     * result is handled in setData under type 4247.
     */
    private void getUserGiftList(Long userId, boolean isSend) {
        GetUserGiftsTx tx = new GetUserGiftsTx();
        tx.start = 0;
        tx.count = 50;
        tx.userId = userId;
        tx.order = 0;
        tx.isSend = isSend;
        GetUserGiftsOp get = new GetUserGiftsOp<MyProfileActivity>(this, tx);
        CmdCoordinator.submit(get);
    }
    
    private void getLoverRanking(Long uid) {
        GetLoverRankOp get = new GetLoverRankOp<MyProfileActivity>(this, uid);
        CmdCoordinator.submit(get);
    }
    
    /**
     * List results are not used by this screen.
     */
    @Override
    public void setData(int type, int status, ArrayList data, boolean more) {
    }
    
    /**
     * Single entry point for typed results. Work is posted to the UI thread because it touches
     * views. Type 4354 is the private picture list; 4249 and 4232 are cached and fresh profiles;
     * 4247 gifts; 4233 latest feed; 4248 ranking.
     */
    @Override
    public void setData(final Object result, final int type, final int status) {

        runOnUiThread(new Runnable(){
            @Override
            public void run() {
                // 私密照片列表
                if(type == 4354){  
                    // A null picture list leaves the grid untouched.
                    if(result != null) {
                        pLst = (PrivatePicList)result;
                        vt.profile_pic_wall_grid.setVisibility(View.VISIBLE);
                        // An empty list shows the "no private pictures" text instead of a grid;
                        // the adapter is created once and reused for later results.
                        if(pLst.lst.size() > 0) {
                            if(privatePicAdapter == null) {
                                privatePicAdapter = new PicWallGridAdapter(MyProfileActivity.this, false);
                            }
                            privatePicAdapter.setData(pLst.lst);
                            vt.profile_pic_wall_grid.setAdapter(privatePicAdapter);
                            vt.no_private_pics.setVisibility(View.GONE);
                        } else {
                            vt.no_private_pics.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    // Cached profile: paints without sending follow-up requests.
                    if (type == 4249 && status == 0) {
                        self = (FriendItem) result;
                        showUserInfo(self,true);
                    }
                    // Fresh profile: paints and sends the ranking, feed and gift requests; for a
                    // provider with a voice message seen by someone else, fastPlay is cleared on
                    // the first such result.
                    if (type == 4232 && status == 0) {
                        self = (FriendItem) result;
                        showUserInfo(self,false);
                        if(self.getIsProvider() == 1){
                            if(fastPlay && !CommonUtils.getOwnerInfo().getId().equals(self.getId()) && !CommonUtils.isEmpty(self.getVoicemsg())){
                                fastPlay = false;
                            }
                        }
                    } else if(self == null) {
                        // Any other result arriving while self is still null means no profile
                        // could be loaded, so the screen shows a failure message and closes; a
                        // successful 4249 has already set self by this point.
                        ToastUtil.showMessage(MyProfileActivity.this, getResources().getString(R.string.get_user_info_fail));
                        MyProfileActivity.this.finish();
                    }
                    // 礼物列表
                    if(type == 4247) {
                        // A null gift result leaves the previous list and count in place.
                        PersonalGiftListInfo info = (PersonalGiftListInfo) result;
                        if(info == null) {
                            return;
                        }
                        // The shared gifts list and giftCount are reset from the server so
                        // updateGiftsList patches from fresh data.
                        gifts.clear();
                        gifts.addAll(info.getItems());
                        giftCount = info.getTotal();
                        vt.gift_list.setDatas(info.getItems());
                        if(info.getItems()!= null && info.getItems().size() > 0) {
                            vt.setLoverGiftsLlVisible(View.VISIBLE);
                            // The count label uses the received-gifts text for providers and the
                            // sent-gifts text otherwise, with the number itself coloured.
                            SpannableStringBuilder span = TextColorHelper.getCommonTextColorSpan(MyProfileActivity.this, getResources().getString(self.getIsProvider() == 1? R.string.gifts_num : R.string.gifts_num_send, info.getTotal()), info.getTotal()+"", getResources().getColor(R.color.common_color_ff5e70));
                            vt.setGiftNumTxt(span);
                        }
                    }
                    // 最新动态
                    if(type == 4233){
                        LastFeedStatus lfs = (LastFeedStatus)result;
                        // A count of 0 hides the feed row; otherwise the count, text with
                        // expressions and first picture are filled in.
                        if(lfs.num == 0){
                            vt.setLoverFeedLlVisible(View.GONE);
                        }else {
                            vt.setLoverFeedLlVisible(View.GONE);
                            vt.setMyProfileFeedNumTvTxt("" + lfs.num);
                            if(!CommonUtils.isEmpty(lfs.feed.getContent())){
                                vt.feed_content.setVisibility(View.VISIBLE);
                                vt.feed_content.setText(ExpressionUtil.getContentCs(TmlrApplication.getAppContext(),lfs.feed.getContent()));
                            }
                            if(CommonUtils.isEmpty(lfs.feed.getFirstPicUrl())){
                                vt.setFeedImageVisible(View.GONE);
                            }else {
                                vt.setFeedImageVisible(View.VISIBLE);
                                String furl = Picture.getPictureUrl(lfs.feed.getFirstPicUrl(), Picture.PICTURE.PHONE_PIC_WALL_MID);
                                ImageManager.setImageDrawableByUrl(MyProfileActivity.this, furl, null, vt.feed_image, PostProcess.POSTEFFECT.ORIGINAL, false);
                            }
                        }
                    }
                    // 排名
                    if(type == 4248) {
                        // The ranking is painted differently for the owner and for other viewers.
                        Ranking r = (Ranking)result;
                        // Own profile: shows the rank, then for each neighbour entry with a
                        // positive score shows a gap-to-lower-rank line when the neighbour's rank
                        // number is larger and a gap-to-higher-rank line when it is smaller.
                        if(CommonUtils.getOwnerInfo().getId().equals(self.getId())){
                            vt.setLoverRankingTxt("" + r.ranking);
                            ArrayList<Ranking.RankingInfo> attachedInfo = r.attachedInfo;
                            if(attachedInfo != null && attachedInfo.size() > 0) {
                                for(int i=0; i<attachedInfo.size(); i++) {
                                    if(r.ranking < attachedInfo.get(i).ranking && attachedInfo.get(i).score > 0) {
                                        SpannableStringBuilder b = TextColorHelper.getCommonTextColorSpan(MyProfileActivity.this, getString(R.string.profile_lover_rank_b_text,  attachedInfo.get(i).score), getString(R.string.profile_rank_fen, attachedInfo.get(i).score+""), getResources().getColor(R.color.common_color_f55e53));
                                        vt.setLoverRankBTxt(b);
                                        vt.setLoverRankBVisible(View.VISIBLE);
                                    } else if (r.ranking > attachedInfo.get(i).ranking && attachedInfo.get(i).score > 0) {
                                        SpannableStringBuilder t = TextColorHelper.getCommonTextColorSpan(MyProfileActivity.this, getString(R.string.profile_lover_rank_t_text,  attachedInfo.get(i).score), getString(R.string.profile_rank_fen, attachedInfo.get(i).score+""), getResources().getColor(R.color.common_color_f55e53));
                                        vt.setLoverRankTTxt(t);
                                        vt.setLoverRankTVisible(View.VISIBLE);
                                    }
                                }
                            }
                            // A smaller rank number than before means moving up and shows the
                            // ascending arrow; a larger one the descending arrow; no change hides
                            // the arrow.
                            if(r.ranking - r.preRanking < 0) {
                                vt.lover_rank_image.setImageResource(R.drawable.profile_asc);
                            }else if(r.ranking - r.preRanking > 0) {
                                vt.lover_rank_image.setImageResource(R.drawable.profile_desc);
                            }else {
                                vt.setLoverRankImageVisible(View.GONE);
                            }
                        }else{
                            vt.setOlLoverRankingTxt("" + r.ranking);
                            // Other viewers see ranks up to 100 exactly; above that the value is
                            // rounded down to a hundred with a plus, e.g. an integer rank of 257
                            // shows as 200+.
                            if(r.ranking <= 100){
                                vt.setOlLoverRankingTxt("" + r.ranking);
                            }else {
                                String ranking = r.ranking/100 * 100 +"+";
                                vt.setOlLoverRankingTxt(ranking);
                            }
                        }
                    }
                }
            }

        });
    }

    @Override
    public void setInfo(final int type, final int status, final Object data) {
        // The base class handles the result first; this screen only reacts to type 262, the
        // greeting request.
        super.setInfo(type, status, data);
        runOnUiThread(new Runnable(){
            @Override
            public void run(){
                // 打招呼结果
                if (type == 262){
                    // Status 0 allows the greeting, so the actual chat message is sent by
                    // sayHello; status 14104 shows the greeting-limit panel; other statuses are
                    // ignored.
                    if (status == 0) {
                        MyProfileActivity.this.sayHello(self);
                    } else if(status == 14104){
                        showSayHelloLimitDialog();
                    }
                }
            }
        });

    }
    
    /**
     * Resolves an area code to its Chinese name through AreaManager.
     */
    private String cityParse(String areacode){
        String area = AreaManager.readArea(areacode, AreaManager.LANGUAGE.ZH);
        return area;
    }
    /**
     * 为好友购买礼物 (加钱)
     * @param gifts
     */
    public void buyGiftForFriends(GiftItem gifts) {
        // Sends one non-anonymous gift to the displayed user through PayGiftOp.
        PayGiftTx tx = new PayGiftTx();
        tx.to = self;
        tx.gift = gifts;
        tx.count = 1;
        tx.anonymous = 0;
        PayGiftOp pay = new PayGiftOp(this, tx);
        CmdCoordinator.submit(pay);
    }

    @Override
    public void onBuyAction(ArrayList<GiftItem> gifts) {
        // Only the first gift of the selection is bought, and the shop dialog is closed
        // afterwards.
        buyGiftForFriends(gifts.get(0));
        if(giftListDialog != null &&giftListDialog.isShowing()){
            giftListDialog.dismiss();
        }
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int arg0) {}

    public void onClick(View v) {}
    
    
    /**
     * 打开单个礼物的赠送对话框
     */
    private void showBuyGiftItemDialog(GiftItem gift) {
        GiftItemDialog dialog = new GiftItemDialog(this);
        // The dialog is told the recipient's gender and calls buyGiftForFriends when the user
        // confirms sending.
        dialog.build(gift, self.getGender(), new GiftItemDialog.OnSendListener() {

            @Override
            public void OnSend(GiftItem gift) {
                buyGiftForFriends(gift);
            }
        });
        dialog.show();
    }
    
    /**
     * 打开商城的Gift列表
     */
    private void showMarketGiftListDialog() {
        // Shows the shared shop dialog only when it is not already on screen, so repeat taps do
        // not stack.
        if(giftListDialog !=null && !giftListDialog.isShowing()){
            giftListDialog.show();
        }
    }
    
    /**
     * 更新礼物Layout
     * @param gift
     */
    public void updateGiftsList(final GiftItem gift) {
        // Only provider profiles display received gifts, so purchases on other profiles change
        // nothing here.
        if(self.getIsProvider() == 0) return;
        boolean isLast = true;
        // Walks the list in its current order, which is treated as descending price: a gift with
        // the same name gets its count raised by one; otherwise the new gift is inserted before
        // the first entry cheaper than it.
        for(int i=0; i<gifts.size(); i++){
            if(gifts.get(i).getGift().getName().equals(gift.getName())){
                gifts.get(i).setCount(gifts.get(i).getCount() + 1);
                ArrayList<PersonalGiftItem> tmp = new ArrayList<PersonalGiftItem>();
                tmp.addAll(gifts);
                vt.gift_list.setDatas(tmp);
                giftCount++;
                isLast = false;
                break;
            }
            // Worked example: prices 100, 50, 10 and a new gift at 30 put it at index 2, giving
            // 100, 50, 30, 10.
            if(gifts.get(i).getGift().getPrice() < gift.getPrice()) {
                PersonalGiftItem item = new PersonalGiftItem();
                item.setGift(gift);
                item.setCount(1);
                item.setSenders(CommonUtils.getOwnerInfo());
                gifts.add(i, item);
                ArrayList<PersonalGiftItem> tmp = new ArrayList<PersonalGiftItem>();
                tmp.addAll(gifts);
                vt.gift_list.setDatas(tmp);
                giftCount++;
                isLast = false;
                break;
            }
        }
        // No match and no cheaper entry, including an empty list, appends the gift at the end and
        // makes sure the gift row is visible.
        if(gifts.size() == 0 || isLast) {
            vt.setLoverGiftsLlVisible(View.VISIBLE);
            PersonalGiftItem item = new PersonalGiftItem();
            item.setGift(gift);
            item.setCount(1);
            item.setSenders(CommonUtils.getOwnerInfo());
            gifts.add(item);
            ArrayList<PersonalGiftItem> tmp = new ArrayList<PersonalGiftItem>();
            tmp.addAll(gifts);
            vt.gift_list.setDatas(tmp);
            giftCount++;
        }
        // Every path above adds one to giftCount, so the label reads the server total plus local
        // purchases.
        SpannableStringBuilder span = TextColorHelper.getCommonTextColorSpan(MyProfileActivity.this, getResources().getString(R.string.gifts_num, giftCount), giftCount+"", getResources().getColor(R.color.common_color_f55e53));
        vt.setGiftNumTxt(span);
    }
    
    private void showMenuDialog() {
        ProfileMenuDialog dialog = new ProfileMenuDialog(this);
        boolean isUser = false;
        // The menu is told whether the owner is an ordinary user; its actions lead to report or
        // blacklist for the displayed user.
        if(CommonUtils.getOwnerInfo().getIsProvider() == 0) {
            isUser = true;
        }
        dialog.build(new ProfileMenuDialog.OnResultListener() {

            @Override
            public void onReport() {
                MyProfileActivity.this.addReport(MyProfileActivity.this.self.getId());
            }

            @Override
            public void onAddBlack() {
                MyProfileActivity.this.addBlack(MyProfileActivity.this.self.getId());
            }
            
        }, isUser);
        
        dialog.show();
    }
    
    private void addBlack(final long userId) {
        // Already blacklisted users get a message instead of a second confirmation; otherwise a
        // confirm dialog submits BlacklistOp only on the right-hand button.
        if(CommonUtils.isBlackUser(userId)){
            ToastUtil.showMessage(MyProfileActivity.this, getResources().getString(R.string.no_again_add_black));
        }else {
            final SelectDialog d = new SelectDialog(this);
            d.build(getString(R.string.text_dialog_blacklist_title), getString(R.string.text_blacklist_text_info), getString(R.string.cancel), getString(R.string.btn_blacklist), new SelectDialog.OnPopSelectDialogClick() {
    
                @Override
                public void OnRightClicked() {
                    d.dismiss();
                    BlacklistOp b = new BlacklistOp(MyProfileActivity.this, userId);
                    CmdCoordinator.submit(b);
                }
    
                @Override
                public void OnLeftClicked() {
                    d.dismiss();
                }
    
            });
            d.show();
        }
    }
    
    private void addReport(long userId) {
        // The report screen receives the user id under the "Illegal" extra key.
        Intent intent = new Intent(this, ReportIllegalActivity.class);
        intent.putExtra("Illegal", userId);
        startActivity(intent);
    }
    
    @Override
    protected void onPause() {
        // Leaving the screen ends an audio transaction that is in state 2 and stops voice
        // playback, so audio does not continue in the background.
        super.onPause();
        AudioActionTx aat = TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
        if(aat != null && aat.state == 2) {
            aat.endTx();
        }
        MediaPlayerMgr.getMgr().stopPlaying();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the title background to full opacity after the scroll listener changed it.
        vt_title.informatic_title_rl.getBackground().setAlpha(255);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Chooses the call role from the provider flags of owner and viewed user, with null counted as
     * 0. Two ordinary users fall through every branch, so nothing happens.
     */
    public void startAudioChatDiscreetly(){
        int selfClass = (CommonUtils.getOwnerInfo().getIsProvider()==null?0:CommonUtils.getOwnerInfo().getIsProvider());
        int toClass = (self.getIsProvider()==null?0:self.getIsProvider());
        int price = self.getAudioPrice()==null?0:self.getAudioPrice();
        
        // An ordinary user calling a provider pays: the price is the audio price, or the video
        // price when the provider's O2OType is 2, and is confirmed in a dialog first.
        if(selfClass == 0 && toClass == 1) {
            if(self.getO2OType()!=null && self.getO2OType()==2){
                price = self.getVideoPrice()==null?0:self.getVideoPrice();
            }
            showPhonePreePriceDialog(price);
        }else if(selfClass == 1 && toClass == 0) {
            // A provider calling an ordinary user acts as the service side with no price dialog.
            startAudioChatAsProvider();
        }else if(selfClass == 1 && toClass == 1) {
            // Between two providers, an ongoing order in the chat session created by someone other
            // than the owner makes the owner the serving side; otherwise the owner pays as in the
            // user case.
            LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(self.getId().toString(), 0, null, null);
            PaidOrderItem cOrder = ses.getCurrentOngoingOrder();
            if(cOrder != null && !cOrder.getCreatorId().equals(CommonUtils.getOwnerInfo().getId())) {
                startAudioChatAsProvider();
            }else{
                if(self.getO2OType()!=null && self.getO2OType()==2){
                    price = self.getVideoPrice()==null?0:self.getVideoPrice();
                }
                showPhonePreePriceDialog(price);
            }
        }
    }
    
    /**
     * Records an outgoing paid call in the shared BiChatState transaction and opens the call
     * screen to start it.
     */
    public void startAudioChatAsUser() {
        IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(true, IMutilMediaChat.ChatContext.BiChatState.class); 
        calltx.payerId = CommonUtils.getOwnerInfo().getId();
        // State 1 marks the owner as the paying caller, as opposed to state 2 in
        // startAudioChatAsProvider.
        calltx.state = 1;
        calltx.peerId = self.getId();
        calltx.fromLocal = true;
        // Call type defaults to 1 when the viewed user has no O2OType.
        calltx.o2oType = (self.getO2OType()!=null)? self.getO2OType():1;
        
        Intent i = new Intent(this, BidirectionalChatActivity.class);
        i.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_INIT_BIDIRECTIONAL_CALL");
        startActivity(i);
    }
    
    /**
     * Opens the call screen in provider mode, records the call with the viewed user as payer, then
     * posts a call invitation to the chat, a local notification and a system note to the other
     * side.
     */
    public void startAudioChatAsProvider() {
        Intent i = new Intent(this, BidirectionalChatActivity.class);
        i.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_PROVIDE_CALL_SERVICE");
        startActivity(i);
        
        IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(true, IMutilMediaChat.ChatContext.BiChatState.class); 
        calltx.payerId = self.getId();
        calltx.state = 2;
        calltx.peerId = self.getId();
        calltx.fromLocal = true;
        // Here the call type comes from the owner's own O2OType, defaulting to 1.
        calltx.o2oType =  (CommonUtils.getOwnerInfo().getO2OType()==null)?1:CommonUtils.getOwnerInfo().getO2OType();
        
        LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), self.getId().toString(), 
                2, null, null, 
                System.currentTimeMillis(), false);
        ci.setImageNetUrl(CommonUtils.getOwnerInfo().getPortraitUrl());
        ci.setTitle(CommonUtils.getOwnerInfo().getName());
        // The call-invite record is not persisted.
        ci.setPersist(false);
        
        String tip1;
        String tip2;
        // A null or 1 call type uses the voice-call hint texts; any other type uses the video
        // versions.
        if(CommonUtils.getOwnerInfo().getO2OType()==null || CommonUtils.getOwnerInfo().getO2OType()==1) {
            tip1 = getString(R.string.text_bidirectional_call_invite_hint);
            tip2 = getString(R.string.text_bidirectional_call_invitee_hint);
        }else{
            tip1 = getString(R.string.text_bidirectional_call_invite_hint_video);
            tip2 = getString(R.string.text_bidirectional_call_invitee_hint_video);

        }
        
        LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
        LeChatDataHelper.getInstance().sendNotification(self.getId().toString(), tip1, 0, true, 21);
        LeChatDataHelper.getInstance().sendSystemNoteToRemote(self.getId().toString(), tip2, 0, false);
    }

    /**
     * Shows the call price and starts the paid call only when the right-hand button is pressed;
     * the left button just closes the dialog.
     */
    private void showPhonePreePriceDialog(int price) {
        final SelectDialog d = new SelectDialog(this);
        d.build(getString(R.string.dialog_peer_price_title), getString(R.string.dialog_peer_price_content, price), getString(R.string.dialog_peer_price_left), getString(R.string.dialog_peer_price_right), new SelectDialog.OnPopSelectDialogClick() {
            @Override
            public void OnRightClicked() {
                startAudioChatAsUser();
            }
            @Override
            public void OnLeftClicked() {
            }
            
        });
        d.show();
    }
    /**
     * Entry point for the call button. Non-provider owners with a balance under 100 are sent to
     * top up and the call stops there; on Wi-Fi the call proceeds at once, otherwise a warning
     * dialog lets the user go ahead anyway.
     */
    public void startAudioChat(){
        if(CommonUtils.getOwnerInfo().getIsProvider() != 1) {
            IOwner owner = TmlrFacade.getInstance().getOwner();
            if(owner.getCurrentAuth().getBalance()<100){
                ExtendPremiumActivity.extendPremiumMoney(this, getString(R.string.start_audio_call_no_money), true);
                return;
            }
        }
        if(NetworkUtils.isWifi(this)){
            startAudioChatDiscreetly();
        }else{
            showNotWifiDialog();
        }
    }
    
    private void showNotWifiDialog() {
        final SelectDialog d = new SelectDialog(this);
        d.build(getString(R.string.dialog_no_wifi_title), getString(R.string.dialog_no_wifi_content),
                getString(R.string.dialog_no_wifi_left), getString(R.string.dialog_no_wifi_right),
                new SelectDialog.OnPopSelectDialogClick() {
                    @Override
                    public void OnRightClicked() {
                        startAudioChatDiscreetly();
                    }

                    @Override
                    public void OnLeftClicked() {
                    }

                });
        d.show();
    }
    
    @Override
    public void onBackPressed() {
        // Back first closes an open picture gallery and refreshes the grid so newly bought
        // pictures redraw; only when the gallery is not visible does back leave the screen.
        if(vt.pic_wall_gallery.getVisibility() == View.VISIBLE) {
            vt.pic_wall_gallery.setVisibility(View.INVISIBLE);
            privatePicAdapter.notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }
    
    public void refreshAttentionState(Integer integer) {
        // 2 in the result flips the stored state to 1 and the label to follow; any other value
        // sets state 2 and the unfollow label. The call button label is changed only when the
        // owner is a provider, matching the follow mode set in initBaseInfo.
        if(integer == 2){
            attentionState = 1;
            if(attention_user != null) {
                attention_user.setText("关注");
            }
            if(CommonUtils.getOwnerInfo().getIsProvider() == 1 && vt.call_ll_tv != null) {
                vt.call_ll_tv.setText("关注");
            }
        } else {
            attentionState = 2;
            if(attention_user != null) {
                attention_user.setText("取消关注");
            }
            if(CommonUtils.getOwnerInfo().getIsProvider() == 1 && vt.call_ll_tv != null) {
                vt.call_ll_tv.setText("取消关注");
            }
        }
    }
    
    /**
     * Shows up to six honour badges in order. The switch has no breaks, so it enters at the list
     * size and falls through to case 1: four honours light honour_4 down to honour_1. Sizes above
     * six match no case and show none, while a null or empty list hides the row.
     */
    private void initHonors(ArrayList<UserHonorModel> honors,VT_act_my_profile vt){
        if(honors!=null&&honors.size()>0){
            int size = honors.size();
            switch(size){
                case 6:
                    UserHonorModel myHonorModel6 = honors.get(5);
                    NetworkImageView honor6 = (NetworkImageView)vt.honor_layout.findViewById(R.id.honor_6);
                    honor6.setVisibility(View.VISIBLE);
                    honor6.url(myHonorModel6.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
                case 5:
                    UserHonorModel myHonorModel5 = honors.get(4);
                    NetworkImageView honor5 = (NetworkImageView)vt.honor_layout.findViewById(R.id.honor_5);
                    honor5.setVisibility(View.VISIBLE);
                    honor5.url(myHonorModel5.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
                case 4:
                    UserHonorModel myHonorModel4 = honors.get(3);
                    NetworkImageView honor4 = (NetworkImageView)vt.honor_layout.findViewById(R.id.honor_4);
                    honor4.setVisibility(View.VISIBLE);
                    honor4.url(myHonorModel4.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
                case 3:
                    UserHonorModel myHonorModel3 = honors.get(2);
                    NetworkImageView honor3 = (NetworkImageView)vt.honor_layout.findViewById(R.id.honor_3);
                    honor3.setVisibility(View.VISIBLE);
                    honor3.url(myHonorModel3.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
                case 2:
                    UserHonorModel myHonorModel2 = honors.get(1);
                    NetworkImageView honor2 = (NetworkImageView)vt.honor_layout.findViewById(R.id.honor_2);
                    honor2.setVisibility(View.VISIBLE);
                    honor2.url(myHonorModel2.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
                case 1:
                    UserHonorModel myHonorModel1 = honors.get(0);
                    NetworkImageView honor1 = (NetworkImageView)vt.honor_layout.findViewById(R.id.honor_1);
                    honor1.setVisibility(View.VISIBLE);
                    honor1.url(myHonorModel1.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
            }
        }else{
            vt.honor_layout.setVisibility(View.GONE);
        }
    }
    
    private void sayHelloInfo(FriendItem to) {
        // Asks the server whether a greeting may be sent; the answer comes back to setInfo as type
        // 262.
        SingleSayHelloOp singleSayHelloOp= new SingleSayHelloOp(this, to.getId());
        CmdCoordinator.submit(singleSayHelloOp);
    }

    /**
     * Sends a fixed greeting text once per activity instance; later calls only repeat the success
     * message.
     */
    private void sayHello(FriendItem to) {
            if(hasSendSayHello ){
                ToastUtil.showMessage(this, "成功向恋人打招呼，等待恋人回复吧！");
                return; 
            }
            String str = "您好";
            // The text is stripped of HTML and special characters are converted before sending; a
            // null result aborts without sending.
            str = ExpressionUtil.removeHTMLForSend(this, str);
            if (str != null && !str.isEmpty()) {
                str = ExpressionUtil.changeSpecialChar(str);
            }
            if (str==null) {
                return;
            }
            LeChatDataHelper dh = LeChatDataHelper.getInstance();
            if (dh == null)
                return;
            LeChatInfo ci = LeChatInfoFactory.makeNormalInfo(CommonUtils
                    .getOwnerInfo().getId().toString(), to
                    .getId().toString(), str, "",
                    System.currentTimeMillis(), false);
            // Success (0) shows the confirmation and sets hasSendSayHello; the session is saved
            // whether or not the send succeeded.
            int result = sendCheckedInfo(ci);
            if(result == 0) {
                ToastUtil.showMessage(this, "成功向恋人打招呼，等待恋人回复吧！");
                hasSendSayHello = true;
            }
            dh.saveSession(null, to.getId().toString(), 0);
    }
    
    /**
     * Sends a chat message with a blacklist check for genuine users and returns -2 when the
     * recipient is blacklisted; for non-genuine users the message is sent without the check and 0
     * is returned.
     */
    private int sendCheckedInfo(LeChatInfo ci) {
        int result = 0;
        LeChatDataHelper dh = LeChatDataHelper.getInstance();
        if (!CommonUtils.isGenuineUser()) {
            dh.sendInfoNoLimit(ci);
        } else {
            if (CommonUtils.isBlackUser(Long.valueOf(ci.getTo()))) {
                ToastUtil.showMessage(this, getResources().getString(R.string.lechat_user_in_blacklist));
                result = -2;
            } else {
                // Genuine users always send non-anonymously.
                ci.setAnonymous(0);
                result = dh.sendInfoNoLimit(ci);
            }
        }
        return result;
    }
    
    View v = null;
    /**
     * Uses an overlay view from this layout rather than a dialog: cancel or a tap on the overlay
     * hides it, and OK opens the VIP top-up screen before hiding it.
     */
    public void showSayHelloLimitDialog() {
        
        v  = (View) findViewById(R.id.dialog_del_layout);
        v.findViewById(R.id.dialog_del_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v.setVisibility(View.GONE);   
            }
        });
        v.findViewById(R.id.dialog_del_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyProfileActivity.this, VipTopupSaleActivity.class);
                startActivity(intent);
                v.setVisibility(View.GONE);   
            }
        });
        v.setVisibility(View.VISIBLE);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
            }
        });
    }
}
