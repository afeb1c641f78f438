/*
 * Renders a user's profile page: one's own or another user's, and laid out differently for
 * providers and ordinary users. The page also offers gift buying, blacklisting, reporting and
 * starting a two-way audio call. initView wires the title fade to scrolling and submits the
 * private-picture request. refreshActivity then starts the user fetch through CmdCoordinator,
 * passing this activity to each operation. setData(Object,int,int) hops to the UI thread and
 * branches on an integer type code, casting the result to the matching model. It stores the loaded
 * user in self, and showUserInfo picks which blocks to show. self, gifts, giftCount and pLst are
 * shared between the response handler and the click-driven helpers, so those helpers assume a
 * profile has already loaded.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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

public class MyProfileActivity_Preview extends BaseActivity implements ViewPager.OnPageChangeListener, ListDataActivity, SingleDataActivity, OnBuyGiftListener {

    protected static final String TAG = "MyProfileActivity";
    
    public static final String ACTION_MY_PROFILE = "com.dorronex.sweetlover.activity2.MyProfileActivity";
    public static final String USER_ID = "MyProfileActivity.userid";
    /**
     * Hex colours used for tag chips; addTag picks one with the tag's index modulo the array
     * length, so the seventh token reuses the first colour.
     */
    private String[] mColors = {"#97abf9", "#DAA56C", "#7BC78D", "#E17E7E", "#FD9C5D", "#62CDFF"};

    /**
     * Generated view holder; every widget reference below comes from it after initViews in
     * initView.
     */
    private VT_act_my_profile vt = new VT_act_my_profile();

    /**
     * Profile being shown, replaced on each successful user response in setData; most helpers
     * dereference it without a null check, so they must run after it is set.
     */
    private FriendItem self;

    /**
     * Intent value for USER_ID; -1, the default when the extra is missing, means the owner's own
     * profile everywhere it is compared.
     */
    private long userId = -1;
    /**
     * Mirror of the gift grid's contents, reloaded from the gift response and patched in place by
     * updateGiftsList.
     */
    ArrayList<PersonalGiftItem> gifts = new ArrayList<PersonalGiftItem>();

    /**
     * Scroll distance over which the title bar fades in; while it is 0 the scroll listener skips
     * the gradual fade.
     */
    private int scorrH;

    /**
     * Set only by refreshAttentionState: 1 after a value of 2 is received, 2 for anything else.
     */
    int attentionState;

    /**
     * Total gift count shown in the gift header; starts from the server total and goes up by one
     * per local purchase.
     */
    private int giftCount;

    /**
     * Bound in initOlLoverOinfo, so refreshAttentionState needs the other-provider layout to have
     * been built first.
     */
    TextView attention_user;

    /**
     * Screen density from DisplayMetrics, used to turn dp sizes into pixels for tag and topic
     * chips.
     */
    private float mDensity;
    /**
     * Width in dp divided by 380, scaling chip text and margins to the screen; a 1080-px-wide
     * screen at density 3 gives 360/380, about 0.947.
     */
    private float mScale;

    /**
     * Private picture list kept from the setData response and read by updateGalleryUI and its
     * click handler.
     */
    private PrivatePicList pLst;

    /**
     * Starts true in initView and is cleared after the first provider profile with a voice message
     * loads, so that check passes at most once per activity.
     */
    private boolean fastPlay;

    private PicWallGridAdapter privatePicAdapter;

    private PicWallGalleryAdapter mPicGalleryadapter;

    private GiftListDialog giftListDialog;

    /**
     * Backing list of pageAdapter; getCount and instantiateItem both index into it.
     */
    private ArrayList<PicWallItem> picsWall = new ArrayList<PicWallItem>();

    int num = 0;

    // 图片轮播
    PagerAdapter pageAdapter = new PagerAdapter() {

        // Page count follows picsWall, so the list must be changed together with a
        // notifyDataSetChanged on the pager.
        @Override
        public int getCount() {
            return picsWall.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Builds one ImageView per page; the image choice depends on the item type, and items
            // of any other type get a blank view.
            final ImageView iv = new ImageView(MyProfileActivity_Preview.this);
            if (picsWall.get(position).getType() == PicWallItem.Portrait) {
                // Portrait items use the gendered default portrait as placeholder and the large
                // phone size; wall pictures get the mid size and no placeholder.
                Drawable def1 = DefaultPortraitAssetUtil.getDefaultPortrait(MyProfileActivity_Preview.this, self.getGender(),
                        PostProcess.POSTEFFECT.ORIGINAL);
                ImageManager
                        .setImageDrawableByUrl(MyProfileActivity_Preview.this, Picture.getPictureUrl(picsWall.get(position).getPicUrl(),
                                Picture.PICTURE.PHONE_BIG), def1, iv, PostProcess.POSTEFFECT.ORIGINAL, false);

            } else if (picsWall.get(position).getType() == PicWallItem.WallPicTYPE) {
                ImageManager
                        .setImageDrawableByUrl(MyProfileActivity_Preview.this, Picture.getPictureUrl(picsWall.get(position).getPicUrl(),
                                Picture.PICTURE.PHONE_PIC_WALL_MID), null, iv, PostProcess.POSTEFFECT.ORIGINAL, false);

            }
            // CENTER_CROP fills the page and trims the overflow, so images of varying aspect ratio
            // do not leave bands.
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ((ViewPager) container).addView(iv);

            return iv;
        }

        // 指定containerView上滑动的元素，销毁对象即可
        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            // instantiateItem returns the view itself as the page key, so removing that object
            // removes exactly the view that was added.
            container.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity check matches the key returned by instantiateItem, which is the ImageView
            // itself.
            return view == object;
        }

    };

    @Override
    protected void initView() {
        // initViews must run after setContentView because it binds views from the inflated layout;
        // vt_title aliases the title part for the rest of the class.
        setContentView(R.layout.act_my_profile);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        fastPlay = true;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Density and scale are captured before any chip is built; addTag and addTopic multiply by
        // them.
        mDensity = dm.density;
        mScale = (dm.widthPixels / dm.density) / 380;
        // The missing extra yields -1, which is what getUserInfo and showUserInfo treat as "own
        // profile".
        userId = getIntent().getLongExtra(USER_ID, -1);
        giftListDialog = new GiftListDialog(this);
        // Each time the market dialog shows, its GiftFragment is marked loaded and given this
        // activity as buy listener, so onBuyAction receives the choice.
        giftListDialog.setDialogShowListener(new GiftListDialog.DialogShowListener() {
            
            @Override
            public void dialogShowed() {
                GiftFragment f = (GiftFragment)MyProfileActivity_Preview.this.getSupportFragmentManager().findFragmentById(R.id.gift_market);
                if(f != null){
                    f.setLoadingCompleted();
                    f.setBuyGiftListener(MyProfileActivity_Preview.this);
                }
            }
            
        });
        // The title starts fully transparent over the top image; the scroll listener raises the
        // alpha as the page scrolls.
        vt_title.informatic_title_rl.getBackground().setAlpha(0);

        vt.scrollview.setScrollViewListener(new VerticalScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Title height is read each scroll event because it is only known after layout.
                int tHeight = vt_title.informatic_title.getMeasuredHeight();
                // While y is below scorrH the alpha grows linearly: with scorrH 400 and y 200, i
                // is 112, so the bar gets alpha 112 and the side backgrounds 143.
                if ((scorrH - y) > 0 && scorrH != 0) {
                    int i = (y * 225) / scorrH;
                    vt_title.informatic_title_rl.getBackground().setAlpha(i);
                    vt_title.title_left_text_bg.getBackground().setAlpha(255 - i);
                    vt_title.title_right_text_bg.getBackground().setAlpha(255 - i);
                } else {
                    vt_title.informatic_title_rl.getBackground().setAlpha(255);
                    vt_title.title_left_text_bg.getBackground().setAlpha(0);
                    vt_title.title_right_text_bg.getBackground().setAlpha(0);
                    vt_title.line_bottom.setVisibility(View.VISIBLE);
                }
                // Runs after the other branch, so within the title's own height the bar is reset
                // to transparent and the side backgrounds to 102, overriding both results above.
                if (y < tHeight) {
                    vt_title.informatic_title_rl.getBackground().setAlpha(0);
                    vt_title.title_left_text_bg.getBackground().setAlpha(102);
                    vt_title.title_right_text_bg.getBackground().setAlpha(102);
                    vt_title.line_bottom.setVisibility(View.GONE);
                }
            }
        });

        // Private pictures are requested here at creation, separately from the user fetch in
        // refreshActivity; setData handles a PrivatePicList result under type 4354.
        GetPrivatePicListOp getp = new GetPrivatePicListOp<MyProfileActivity_Preview>(this, userId, 0, 8);
        CmdCoordinator.submit(getp);

        vt.profile_pic_wall_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

    }

    @Override
    protected void initTitleBar() {
        // Super sets up the shared title bar first; the side text backgrounds are then switched
        // off for this page.
        super.initTitleBar();
        vt_title.setTitleLeftTextBgVisible(0);
        vt_title.setTitleRightTextBgVisible(0);
        vt_title.setTitleRightOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Needs pLst already set by the type 4354 branch of setData; a fresh gallery adapter is built
     * on every call and scrolled to index.
     */
    public void updateGalleryUI(int index) {
        Log.d("devuser: ", "index: " + index);
        mPicGalleryadapter = new PicWallGalleryAdapter(MyProfileActivity_Preview.this);
        mPicGalleryadapter.setData(pLst.lst);
        vt.pic_wall_gallery.setVisibility(View.VISIBLE);
        vt.pic_wall_gallery.setAdapter(mPicGalleryadapter);
        vt.pic_wall_gallery.setSelection(index);
        vt.pic_wall_gallery.getGallery().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes pLst.lst directly, since the gallery adapter was
                // filled from that same list.
                final PrivatePicItem item = pLst.lst.get(position);
                // A paid value of 1 closes the gallery; otherwise members get the purchase dialog
                // and non-members the premium upsell.
                if (item.getPaid().intValue() == 1) {
                    vt.pic_wall_gallery.setVisibility(View.GONE);
                } else {
                    if (CommonUtils.isMember()) {
                        PrivatePicLstActivity.purchasePrivatePicDlg(MyProfileActivity_Preview.this, item, new PrivatePicLstActivity.onPurchased() {

                            @Override
                            public void onSuccess() {
                                // After a purchase both the grid and gallery adapters are
                                // refreshed, each only if it exists, so their item views can
                                // redraw.
                                if (privatePicAdapter != null)
                                    privatePicAdapter.notifyDataSetChanged();
                                if (mPicGalleryadapter != null)
                                    mPicGalleryadapter.notifyDataSetChanged();

                            }
                        });
                    } else {
                        PrivatePicLstActivity.extendPremiumMember(MyProfileActivity_Preview.this);
                    }
                }
            }
        });
    }

    /**
     * Chooses whether self can be filled from the local owner record before the server reply
     * arrives.
     */
    private void getUserInfo() {
        OwnerInfo info = CommonUtils.getOwnerInfo();

        // Own profile: self is built from the cached owner by a round trip through the protocol
        // user type, so the page has data before the server answers.
        if (userId == -1 || info.getId().equals(userId)) {
            Protocol.User user = ProtoConverter.getUserFromFriendItem(info);
            self = OwnerInfo.deriveFrom(ProtoConverter.getFriendItemFromUser(user));
            // Own profile skips the attention query; other users also get a PayAttentionOp
            // submitted in getUserInfoFromService.
            getUserInfoFromService(false);
        } else {
            getUserInfoFromService(true);
        }

    }

    /**
     * Called with isCache true for type 4249 results and false for 4232; the flag controls whether
     * the feed, gift and ranking requests are sent again.
     */
    private void showUserInfo(FriendItem selfInfo, boolean isCache) {
        // num is reset on every render.
        num = 0;
        // Own-profile test uses the owner from TmlrFacade's cache, the same -1 or equal-id rule
        // used in getUserInfo.
        Long id = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache().getId();
        // Own profile: title "my profile", edit icon, and no gift or bottom-menu blocks.
        if (userId == -1 || id.equals(userId)) {
            vt_title.setTitleMidTextTxt(getResources().getString(R.string.my_profile));
            vt_title.setTitleRightVisible(View.VISIBLE);
            vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.profile_edit, 0);

            vt.setSendGiftVisible(View.GONE);
            vt.setMenuBottomVisible(View.GONE);
        } else {
            vt_title.setTitleRightVisible(View.VISIBLE);
            vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.profile_menu, 0);

            vt_title.setTitleMidTextTxt(self.getName() == null ? "" : self.getName());
            // Another user's profile viewed by a provider shows the bottom menu but not gift
            // sending; viewed by an ordinary user, both show only when the target is a provider.
            if (CommonUtils.getOwnerInfo().getIsProvider() == 1) {
                vt.setMenuBottomVisible(View.VISIBLE);
                vt.setSendGiftVisible(View.GONE);
            } else {
                if (self.getIsProvider() == 1) {
                    vt.setMenuBottomVisible(View.VISIBLE);
                    vt.setSendGiftVisible(View.VISIBLE);
                } else {
                    vt.setSendGiftVisible(View.GONE);
                    vt.setMenuBottomVisible(View.GONE);
                }
            }
        }

        vt.menu_bottom.setVisibility(View.GONE);

        // 显示等级
        if (self.getIsProvider() == 1) {
            // Providers get the level block: the full version with progress bar when viewing
            // oneself, the compact one with follow button for others.
            if (userId == -1 || id.equals(userId)) {
                initLoverOinfo(selfInfo, isCache);
                vt.setOlLoverOinfoLlVisible(View.GONE);
            } else {
                initOlLoverOinfo(selfInfo, isCache);
                vt.setLoverOinfoLlVisible(View.GONE);
            }
            vt.certificate_block.setVisibility(View.VISIBLE);
            vt.lover_intro.setVisibility(View.VISIBLE);

            initLoverTags(selfInfo.getTag());
            initLoverFeed(selfInfo.getId(), isCache);
            initLoverGifts(selfInfo.getId(), isCache, false);
            vt.setUserOinfoLlVisible(View.GONE);

            vt.lover_intro.setVisibility(View.VISIBLE);
            vt.setUserTopBgVisible(View.GONE);
            vt.user_base_info.setVisibility(View.GONE);
            vt.user_honor_info.setVisibility(View.GONE);

        } else {
            vt.lover_intro.setVisibility(View.GONE);
            vt.setUserTopBgVisible(View.VISIBLE);
            vt.user_base_info.setVisibility(View.VISIBLE);
            vt.user_honor_info.setVisibility(View.VISIBLE);
            initUserOinfo(selfInfo);
            initLoverGifts(selfInfo.getId(), isCache, true);
            vt.setOlLoverOinfoLlVisible(View.GONE);
            vt.setLoverOinfoLlVisible(View.GONE);
            vt.setLoversTagLlVisible(View.GONE);
            vt.setLoverGiftsLlVisible(View.VISIBLE);
            vt.setUserOinfoLlVisible(View.VISIBLE);
            vt.certificate_block.setVisibility(View.GONE);
        }

        initBaseInfo(selfInfo);
        initTopicView(selfInfo);
        if (self.getIsProvider() == 0) {
            vt.private_pics_block.setVisibility(View.GONE);
        } else {
            vt.private_pics_block.setVisibility(View.VISIBLE);
        }

        vt.setFreeDateLlOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        vt.setCallLlOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        vt.send_gift.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        // All three badges start invisible and are shown only for flags equal to 1; a null
        // authentication record leaves all three hidden.
        ContactAuthenticationData aData = selfInfo.getAuthen();
        vt.certificate_phone.setVisibility(View.INVISIBLE);
        vt.certificate_qq.setVisibility(View.INVISIBLE);
        vt.certificate_wx.setVisibility(View.INVISIBLE);
        if (aData != null) {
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
        // When the owner is not a genuine user, certificates, call, price, distance and private
        // pictures are hidden regardless of the choices above.
        if (!CommonUtils.isGenuineUser()) {
            vt.certificate_block.setVisibility(View.GONE);
            vt.call_ll.setVisibility(View.GONE);
            vt.price_block.setVisibility(View.GONE);
            vt.dist.setVisibility(View.GONE);
            vt.private_pics_block.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the ordinary-user block: score, membership badge, the owner's own expiry date and the
     * one-line tag summary.
     */
    private void initUserOinfo(FriendItem self) {
        // A null score is shown as 0 rather than the text "null".
        vt.setUserScoreTxt(self.getUserScore() == null ? "0" : "" + self.getUserScore());
        // The badge reflects the profiled user's membership; for the owner's own profile it is
        // then set again from the owner's status.
        if (CommonUtils.isMember(self)) {
            vt.user_level_image.setImageResource(R.drawable.d_v);
            vt.user_level_tag.setText(R.string.profile_user_vip);
        } else {
            vt.user_level_image.setImageResource(R.drawable.non_membership);
            vt.user_level_tag.setText(R.string.profile_user_normal);
        }
        if (self.getId().equals(CommonUtils.getOwnerInfo().getId())) {
            if (CommonUtils.isMember()) {
                vt.user_level_image.setImageResource(R.drawable.d_v);
                MemberShipData m = CommonUtils.getOwnerInfo().getMemberShip();
                // The date pattern comes from a string resource, so its format follows the app's
                // locale resources.
                String dateFormat = TmlrApplication.getAppContext().getString(R.string.text_feed_ancient_time);
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                vt.membership_end.setText(sdf.format(m.getValid()));
            } else {
                vt.membership_end.setText("");
            }

            vt.to_recharge.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });

        } else {
            vt.membership_end.setText("");
        }
        // Non-genuine owners never see membership level or expiry, whoever is profiled.
        if (!CommonUtils.isGenuineUser()) {
            vt.user_level_image.setVisibility(View.GONE);
            vt.user_level_tag.setVisibility(View.GONE);
            vt.membership_end.setVisibility(View.GONE);
        }

        if (self.getIsProvider() == 0) {

        }
        // A non-empty profession gets the "、" separator appended so it joins the concatenation
        // below.
        String profession = self.getProfession();
        if (TextUtils.isEmpty(profession)) {
            profession = "";
        } else {
            profession = profession + "、";
        }

        // Example: age 25, gender 1, no profession gives "25岁、男生、单身"; a null age drops the age
        // part, and any gender other than 1 gives the female label.
        vt.user_tag_info.setText((self.getAge() == null ? "" : self.getAge() + "岁、") + (self.getGender() == 1 ? "男生、" : "女生、") + profession + "单身");
        vt.user_id_info.setText("甜蜜号：" + self.getId());
        // Passes vt explicitly, though it is the same field used elsewhere.
        initHonors(self.getUserHonors(), vt);
    }

    /**
     * Always requests the user record; with getAttention true it also submits a PayAttentionOp for
     * the same userId.
     */
    private void getUserInfoFromService(boolean getAttention) {
        FindUserInfo get = new FindUserInfo<MyProfileActivity_Preview>(this, userId);
        CmdCoordinator.submit(get);
        if (getAttention) {
            PayAttentionOp payAttentionOp = new PayAttentionOp(this, userId, 3);
            CmdCoordinator.submit(payAttentionOp);
        }
    }

    /**
     * Without a logged-in owner the page cannot compare ids, so it closes; otherwise it starts the
     * user fetch.
     */
    @Override
    public void refreshActivity() {
        if (CommonUtils.getOwnerInfo() == null) {
            finish();
            return;
        }
        getUserInfo();
    }

    /**
     * Fills the header shared by both layouts: name, age, portrait, personality tags, slogan,
     * distance and gender icon.
     */
    private void initBaseInfo(FriendItem self) {
        OwnerInfo info = CommonUtils.getOwnerInfo();

        // The call block is hidden only when both the owner and the profiled user are providers.
        if (self.getIsProvider() == 1 && info.getIsProvider() == 1) {
            vt.setCallLlVisible(View.GONE);
        } else {
            vt.setCallLlVisible(View.VISIBLE);
        }

        vt.name.setText(self.getName());
        if (self.getAge() != null) {
            vt.age.setText("" + self.getAge());
        } else {
            vt.age.setVisibility(View.GONE);
        }

        Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(this, self.getGender(), PostProcess.POSTEFFECT.CIRCLE);
        ImageManager.setImageDrawableByUrl(this, Picture.getPictureUrl(self.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), def, vt.lover_portrait,
                PostProcess.POSTEFFECT.CIRCLE, true);

        // Splits on single spaces and drops blank tokens, so "a  b" yields two tags rather than
        // one empty chip.
        String tag = self.getTag();
        if (!CommonUtils.isEmpty(tag)) {
            String[] tags = tag.split(" ");
            ArrayList<String> taglist = new ArrayList<String>();
            for (String t : tags) {
                if (!CommonUtils.isEmpty(t.trim())) {
                    taglist.add(t);
                }
            }
            vt.personality_ll.setData(taglist, mColors);
        }
        // An empty introduction falls back to the no_intrduce string.
        vt.slogan.setText(CommonUtils.isEmpty(self.getIntroduce()) ? getResources().getString(R.string.no_intrduce) : self.getIntroduce());
        if (self.getDist() != null) {
            vt.dist.setVisibility(View.GONE);
            vt.dist.setText(self.getDist());
        } else {
            vt.dist.setVisibility(View.GONE);
        }
        // A null gender hides the icon; 1 selects the male icon and any other value the female
        // one.
        if (self.getGender() != null) {
            if (self.getGender() == 1) {
                vt.gender.setBackgroundResource(R.drawable.common_icon_man);
            } else {
                vt.gender.setBackgroundResource(R.drawable.common_icon_girl);
            }
        } else {
            vt.gender.setVisibility(View.GONE);
        }
    }

    /**
     * Compact block for viewing another provider: follow button, level icon, ranking request and
     * audio price.
     */
    private void initOlLoverOinfo(FriendItem self, boolean isCache) {
        attention_user = (TextView) findViewById(R.id.attention_user);
        attention_user.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            }
        });
        attention_user.setVisibility(View.VISIBLE);
        int level;
        // A missing provider level is treated as 1; values outside 1 to 9 leave the icon as laid
        // out.
        if (self.getProviderLevel() == null) {
            level = 1;
        } else {
            level = self.getProviderLevel();
        }
        if (level == 1) {
            vt.ol_lover_level.setImageResource(R.drawable.lv1);
        } else if (level == 2) {
            vt.ol_lover_level.setImageResource(R.drawable.lv2);
        } else if (level == 3) {
            vt.ol_lover_level.setImageResource(R.drawable.lv3);
        } else if (level == 4) {
            vt.ol_lover_level.setImageResource(R.drawable.lv4);
        } else if (level == 5) {
            vt.ol_lover_level.setImageResource(R.drawable.lv5);
        } else if (level == 6) {
            vt.ol_lover_level.setImageResource(R.drawable.lv6);
        } else if (level == 7) {
            vt.ol_lover_level.setImageResource(R.drawable.lv7);
        } else if (level == 8) {
            vt.ol_lover_level.setImageResource(R.drawable.lv8);
        } else if (level == 9) {
            vt.ol_lover_level.setImageResource(R.drawable.lv9);
        }

        // Ranking is requested only on the live (non-cache) render, so the cached pass does not
        // issue a duplicate request.
        if (!isCache) {
            getLoverRanking(self.getId());
        }
        vt.setOlPhonePriceMidouMTxt(self.getAudioPrice() == null ? "0" : "" + self.getAudioPrice());
    }

    /**
     * Full level block for one's own provider profile: level icon, progress bar toward the next
     * level, prices and ranking request.
     */
    private void initLoverOinfo(FriendItem self, boolean isCache) {
        int level;
        if (self.getProviderLevel() == null) {
            level = 1;
        } else {
            level = self.getProviderLevel();
        }

        // Defaults used when CommonUtils.getLevelInfo returns null: labels LV1 to LV2 and an end
        // value of 60.
        String leftText = "LV1";
        String rightText = "LV2";
        int endValue = 60;

        if (level == 1) {
            vt.lover_level.setImageResource(R.drawable.lv1);
        } else if (level == 2) {
            vt.lover_level.setImageResource(R.drawable.lv2);
        } else if (level == 3) {
            vt.lover_level.setImageResource(R.drawable.lv3);
        } else if (level == 4) {
            vt.lover_level.setImageResource(R.drawable.lv4);
        } else if (level == 5) {
            vt.lover_level.setImageResource(R.drawable.lv5);
        } else if (level == 6) {
            vt.lover_level.setImageResource(R.drawable.lv6);
        } else if (level == 7) {
            vt.lover_level.setImageResource(R.drawable.lv7);
        } else if (level == 8) {
            vt.lover_level.setImageResource(R.drawable.lv8);
        } else if (level == 9) {
            vt.lover_level.setImageResource(R.drawable.lv9);
        }

        // With level info present, the bar runs from this level's label to the next one's, ending
        // at the bean's end value.
        LevelBean levelInfo = CommonUtils.getLevelInfo(level);
        if (levelInfo != null) {
            leftText = getResources().getString(R.string.profile_lover_level_tag, levelInfo.level);
            rightText = getResources().getString(R.string.profile_lover_level_tag, levelInfo.level + 1);
            endValue = levelInfo.end;
        }
        // A null provider score draws an empty bar at 0.
        vt.lover_level_bar.setValue(leftText, rightText, self.getProviderScore() == null ? 0f : self.getProviderScore(), endValue);

        vt.setPhonePriceMidouMTxt(self.getAudioPrice() == null ? "0" : "" + self.getAudioPrice());
        vt.setPriceMidouHourTxt(self.getHourPrice() == null ? "0" : "" + self.getHourPrice());

        if (!isCache) {
            getLoverRanking(self.getId());
        }

        vt.setLoverLevelLlOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        vt.lover_level_bar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * An empty tag string hides the whole tag block; otherwise the flow layout is cleared first,
     * so repeated renders do not stack chips.
     */
    private void initLoverTags(String tag) {
        if (!CommonUtils.isEmpty(tag)) {
            String[] tags = tag.split(" ");
            if (tags != null) {
                vt.my_profile_personality_fl.removeAllViews();
                for (int i = 0; i < tags.length; i++) {
                    // Blank tokens are skipped but the original index is still passed, so colours
                    // follow token position: in "a  b", b gets index 2.
                    if (!CommonUtils.isEmpty(tags[i].trim())) {
                        addTag(i, tags[i], vt.my_profile_personality_fl);
                    }
                }
            }
        } else {
            vt.setLoversTagLlVisible(View.GONE);
        }
    }

    /**
     * Builds one coloured outline chip and sizes it by hand from scale and density instead of
     * wrap_content.
     */
    private void addTag(int pos, String text, FlowLayout1 layout) {
        // Horizontal padding unit in pixels; with mScale 1 and density 2 it is 26 px.
        double width = 13 * mScale * mDensity;

        TextView cardTv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_my_profile_personality_card, null);
        cardTv.setText(text);

        cardTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13 * mScale);
        // Colour index cycles through mColors; pos 7 with six colours gives index 1.
        int i = pos % mColors.length;
        cardTv.setTextColor(Color.parseColor(mColors[i]));

        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor("#FFFFFF"));
        gd.setCornerRadius(20);
        gd.setStroke(1, Color.parseColor(mColors[i]));

        cardTv.setBackgroundDrawable(gd);

        cardTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        // Width is characters times the text size plus one unit each side: three characters at
        // scale 1 and density 2 give 3*26 + 52 = 130 px, and height (int)(50 + 0.5) = 50.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams((int) (text.length() * 13 * mScale * mDensity + 2 * width),
                (int) (mScale * mDensity * 25 + 0.5));
        lp.leftMargin = (int) width;
        // topMargin is scaled only by mScale, not density, unlike the other sizes here.
        lp.topMargin = (int) (20 * mScale + 0.5);
        layout.addView(cardTv, lp);
    }

    /**
     * Requests the latest feed only on the live render.
     */
    private void initLoverFeed(long userId, boolean isCache) {
        if (!isCache) {
            getLastFeed(userId);
        }
        vt.setToLookTaFeedLlOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * isSend selects which gift list is requested and is passed through unchanged to
     * getUserGiftList; the request is skipped on the cached render.
     */
    private void initLoverGifts(long userId, boolean isCache, boolean isSend) {
        if (!isCache) {
            getUserGiftList(userId, isSend);
        }
        vt.setLookGiftListOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        vt.gift_list.setOnGiftClickListener(new GiftGridView.OnGiftClickListener() {

            @Override
            public void onClick(PersonalGiftItem item) {
            }

        });
    }

    /**
     * Topics are split on spaces; each becomes a chip with a leading "#", which TextColorHelper
     * colours in the accent colour.
     */
    private void initTopicView(FriendItem self) {
        String topic = self.getFavoriteTopic();
        if (!CommonUtils.isEmpty(topic)) {
            String[] topics = topic.split(" ");
            if (topics != null) {
                // The count is the raw token count, so inner empty tokens from doubled spaces are
                // included: "a  b" shows 3.
                vt.my_profile_topic_num_tv.setText("" + topics.length);
                vt.my_profile_topic_fl.removeAllViews();
                for (int i = 0; i < topics.length; i++) {
                    SpannableStringBuilder span = TextColorHelper.getCommonTextColorSpan(this, "#" + topics[i], "#",
                            getResources().getColor(R.color.common_color_ff5e70));
                    addTopic(span, vt.my_profile_topic_fl);
                }
            }
        } else {
            // With no topics, the topic block stays visible only on one's own profile.
            if (self.getId().equals(CommonUtils.getOwnerInfo().getId())) {
                vt.setCommonTopicLlVisible(View.VISIBLE);
            } else {
                vt.setCommonTopicLlVisible(View.GONE);
            }
        }
    }

    /**
     * Chip width comes from measuring the text with a Paint at the same pixel size the TextView
     * will use, plus 15 px.
     */
    private void addTopic(CharSequence text, FlowLayout layout) {
        TextView cardTv = new TextView(this);
        cardTv.setPadding(5, 2, 5, 2);
        cardTv.setText(text);
        cardTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13 * mScale);
        cardTv.setTextColor(getResources().getColor(R.color.common_color_2e2e2e));

        Paint paint = new Paint();
        paint.setTextSize(13 * mScale * mDensity);
        // toString drops the span, but colour does not change glyph width, so the measured width
        // still fits.
        float strwidth = paint.measureText(text.toString());

        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams((int) (strwidth + 15), (int) (mScale * mDensity * 20 + 0.5));
        double width = 24 * mScale * mDensity;
        lp.leftMargin = (int) width;
        lp.topMargin = 5;
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(getResources().getColor(R.color.common_color_f8f8f8));
        gd.setCornerRadius(6);
        cardTv.setBackgroundDrawable(gd);
        layout.addView(cardTv, lp);

    }

    private void getLastFeed(Long uid) {
        GetLastUserFeedOp<MyProfileActivity_Preview> get = new GetLastUserFeedOp<MyProfileActivity_Preview>(this, uid);
        CmdCoordinator.submit(get);
    }

    /**
     * Asks for up to 50 gifts from offset 0, with isSend carried into the transaction unchanged.
     */
    private void getUserGiftList(Long userId, boolean isSend) {
        GetUserGiftsTx tx = new GetUserGiftsTx();
        tx.start = 0;
        tx.count = 50;
        tx.userId = userId;
        tx.order = 0;
        tx.isSend = isSend;
        GetUserGiftsOp<MyProfileActivity_Preview> get = new GetUserGiftsOp<MyProfileActivity_Preview>(this, tx);
        CmdCoordinator.submit(get);
    }

    private void getLoverRanking(Long userId) {
        GetLoverRankOp get = new GetLoverRankOp<MyProfileActivity_Preview>(this, userId);
        CmdCoordinator.submit(get);
    }

    @Override
    public void setData(int type, int status, ArrayList data, boolean more) {

    }

    /**
     * Handles every single-result reply on the UI thread; the type code decides the cast, and a
     * mismatched cast would throw a ClassCastException.
     */
    @Override
    public void setData(final Object result, final int type, final int status) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Type 4354 holds a PrivatePicList; a null result leaves the grid untouched.
                if (type == 4354) {
                    if (result != null) {
                        pLst = (PrivatePicList) result;
                        vt.profile_pic_wall_grid.setVisibility(View.VISIBLE);
                        // The grid adapter is created once and reused with new data; an empty list
                        // shows the "no private pictures" view instead.
                        if (pLst.lst.size() > 0) {
                            if (privatePicAdapter == null)
                                privatePicAdapter = new PicWallGridAdapter(MyProfileActivity_Preview.this, false);
                            privatePicAdapter.setData(pLst.lst);
                            vt.profile_pic_wall_grid.setAdapter(privatePicAdapter);
                            vt.no_private_pics.setVisibility(View.GONE);
                        } else {
                            vt.no_private_pics.setVisibility(View.VISIBLE);
                        }
                    }
                } else {

                    // Type 4249 with status 0 renders with isCache true, so no follow-up requests
                    // are sent.
                    if (type == 4249 && status == 0) {
                        self = (FriendItem) result;
                        showUserInfo(self, true);
                    }
                    // Type 4232 with status 0 renders with isCache false, which triggers the feed,
                    // gift and ranking requests.
                    if (type == 4232 && status == 0) {
                        self = (FriendItem) result;

                        showUserInfo(self, false);
                        // For another provider with a voice message, fastPlay is cleared on the
                        // first such load only.
                        if (self.getIsProvider() == 1 && fastPlay && !CommonUtils.getOwnerInfo().getId().equals(self.getId())) {
                            if (!CommonUtils.isEmpty(self.getVoicemsg())) {

                                fastPlay = false;
                            }
                        }
                    } else {
                        // Any other reply arriving while self is still null means no profile is
                        // shown, so the page reports failure and closes.
                        if (self == null) {
                            ToastUtil.showMessage(MyProfileActivity_Preview.this, getResources().getString(R.string.get_user_info_fail));
                            finish();
                        }
                    }
                    if (type == 4247) {
                        PersonalGiftListInfo info = (PersonalGiftListInfo) result;
                        // A null gift info returns from run, skipping the feed and ranking checks
                        // below for this reply.
                        if (info == null) {
                            return;
                        }
                        // gifts is cleared and refilled so updateGiftsList starts from the server
                        // list; giftCount takes the server total, not the page size.
                        gifts.clear();
                        gifts.addAll(info.getItems());
                        giftCount = info.getTotal();
                        vt.gift_list.setDatas(info.getItems());

                        // The header string differs by role: received-gift wording for providers,
                        // sent-gift wording for others, with the total coloured.
                        if (info.getItems() != null && info.getItems().size() > 0) {
                            vt.setLoverGiftsLlVisible(View.VISIBLE);
                            SpannableStringBuilder span = TextColorHelper.getCommonTextColorSpan(MyProfileActivity_Preview.this, getResources().getString(
                                    self.getIsProvider() == 1 ? R.string.gifts_num : R.string.gifts_num_send, info.getTotal()), "" + info.getTotal(),
                                    getResources().getColor(R.color.common_color_ff5e70));
                            vt.setGiftNumTxt(span);
                        }

                    }
                    if (type == 4233) {
                        LastFeedStatus lfs = (LastFeedStatus) result;
                        // A non-zero feed count fills the content and first image; the text goes
                        // through ExpressionUtil so expression codes render.
                        if (lfs.num != 0) {
                            vt.setLoverFeedLlVisible(View.GONE);
                            vt.setMyProfileFeedNumTvTxt("" + lfs.num);
                            if (!CommonUtils.isEmpty(lfs.feed.getContent())) {
                                vt.feed_content.setVisibility(View.VISIBLE);
                                vt.feed_content.setText(ExpressionUtil.getContentCs(TmlrApplication.getAppContext(), lfs.feed.getContent()));
                            }
                            if (CommonUtils.isEmpty(lfs.feed.getFirstPicUrl())) {
                                vt.setFeedImageVisible(View.GONE);
                            } else {
                                vt.setFeedImageVisible(View.VISIBLE);
                                ImageManager.setImageDrawableByUrl(MyProfileActivity_Preview.this, Picture.getPictureUrl(lfs.feed.getFirstPicUrl(),
                                        Picture.PICTURE.PHONE_PIC_WALL_MID), null, vt.feed_image, PostProcess.POSTEFFECT.ORIGINAL, false);
                            }
                        } else {
                            vt.setLoverFeedLlVisible(View.GONE);
                        }
                    }

                    // Own ranking shows hints about neighbours; someone else's ranking is shown
                    // alone, capped in hundreds.
                    if (type == 4248) {
                        Ranking r = (Ranking) result;
                        if (CommonUtils.getOwnerInfo().getId().equals(self.getId())) {
                            vt.setLoverRankingTxt("" + r.ranking);
                            ArrayList<Ranking.RankingInfo> attachedInfo = r.attachedInfo;
                            if (attachedInfo != null && attachedInfo.size() > 0) {
                                // Each neighbour with a positive score sets the "below" or "above"
                                // hint by ranking; later entries overwrite earlier ones in the
                                // same slot.
                                for (int i = 0; i < attachedInfo.size(); i++) {
                                    if (r.ranking < attachedInfo.get(i).ranking && attachedInfo.get(i).score > 0) {
                                        SpannableStringBuilder b = TextColorHelper.getCommonTextColorSpan(MyProfileActivity_Preview.this,
                                                getString(R.string.profile_lover_rank_b_text, attachedInfo.get(i).score),
                                                getString(R.string.profile_rank_fen, attachedInfo.get(i).score + ""), getResources().getColor(
                                                        R.color.common_color_f55e53));
                                        vt.setLoverRankBTxt(b);
                                        vt.setLoverRankBVisible(View.VISIBLE);
                                    } else if (r.ranking > attachedInfo.get(i).ranking && attachedInfo.get(i).score > 0) {
                                        SpannableStringBuilder t = TextColorHelper.getCommonTextColorSpan(MyProfileActivity_Preview.this,
                                                getString(R.string.profile_lover_rank_t_text, attachedInfo.get(i).score),
                                                getString(R.string.profile_rank_fen, attachedInfo.get(i).score + ""), getResources().getColor(
                                                        R.color.common_color_f55e53));
                                        vt.setLoverRankTTxt(t);
                                        vt.setLoverRankTVisible(View.VISIBLE);
                                    }
                                }
                            }

                            // A smaller ranking number than before shows the ascending icon:
                            // ranking 5 after 8 gives -3; an unchanged rank hides the icon.
                            if (r.ranking - r.preRanking < 0) {
                                vt.lover_rank_image.setImageResource(R.drawable.profile_asc);
                            } else if (r.ranking - r.preRanking > 0) {
                                vt.lover_rank_image.setImageResource(R.drawable.profile_desc);
                            } else {
                                vt.setLoverRankImageVisible(View.GONE);
                            }
                        } else {
                            vt.setOlLoverRankingTxt("" + r.ranking);
                            if (r.ranking <= 100) {
                                vt.setOlLoverRankingTxt("" + r.ranking);
                            } else {
                                // Integer division rounds down to hundreds: 257 becomes 200 and
                                // shows "200+"; ranks up to 100 are shown exactly.
                                String ranking = r.ranking / 100 * 100 + "+";
                                vt.setOlLoverRankingTxt(ranking);
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
    }

    public void onClick(View v) {
    }

    /**
     * The dialog is built with the recipient's gender; sending goes straight to buyGiftForFriends.
     */
    private void showBuyGiftItemDialog(GiftItem gift) {
        GiftItemDialog dialog = new GiftItemDialog(this);
        dialog.build(gift, self.getGender(), new GiftItemDialog.OnSendListener() {

            @Override
            public void OnSend(GiftItem gift) {
                buyGiftForFriends(gift);
            }
        });
        dialog.show();
    }

    /**
     * The single dialog from initView is reused and shown only when not already showing, so
     * repeated taps do not stack it.
     */
    private void showMarketGiftListDialog() {
        if (giftListDialog != null && !giftListDialog.isShowing()) {
            giftListDialog.show();
        }
    }

    /**
     * Resolves an area code to a Chinese place name through AreaManager.
     */
    private String cityParse(String areacode) {
        return AreaManager.readArea(areacode, AreaManager.LANGUAGE.ZH);
    }

    /**
     * Sends exactly one of the gift, non-anonymously, to the profiled user self.
     */
    public void buyGiftForFriends(GiftItem gifts) {
        PayGiftTx tx = new PayGiftTx();
        tx.to = self;
        tx.gift = gifts;
        tx.count = 1;
        tx.anonymous = 0;
        PayGiftOp pay = new PayGiftOp(this, tx);
        CmdCoordinator.submit(pay);
    }

    /**
     * Only the first selected gift is bought; the list must be non-empty or get(0) throws.
     */
    @Override
    public void onBuyAction(ArrayList<GiftItem> gifts) {
        buyGiftForFriends(gifts.get(0));
        if (giftListDialog != null && giftListDialog.isShowing()) {
            giftListDialog.dismiss();
        }
    }

    /**
     * Adds a just-bought gift to the local list without refetching; ordinary-user profiles return
     * at once and are left unchanged.
     */
    public void updateGiftsList(GiftItem gift) {
        if (self.getIsProvider() == 0) {
            return;
        }
        boolean isLast = true;
        // Walks the list assuming descending price: a matching name bumps that count, otherwise
        // the gift is inserted before the first cheaper item.
        for (int i = 0; i < gifts.size(); i++) {
            if (gifts.get(i).getGift().getName().equals(gift.getName())) {
                gifts.get(i).setCount(gifts.get(i).getCount() + 1);
                ArrayList<PersonalGiftItem> tmp = new ArrayList<PersonalGiftItem>();
                tmp.addAll(gifts);
                vt.gift_list.setDatas(tmp);
                giftCount++;
                isLast = false;
                break;
            } else if (gifts.get(i).getGift().getPrice() < gift.getPrice()) {
                PersonalGiftItem item = new PersonalGiftItem();
                item.setGift(gift);
                ;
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
        // No match and no cheaper item means the gift is appended at the end; an empty list also
        // lands here and makes the gift block visible.
        if (gifts.size() == 0 || isLast) {
            vt.setLoverGiftsLlVisible(View.VISIBLE);
            PersonalGiftItem item = new PersonalGiftItem();
            item.setGift(gift);
            ;
            item.setCount(1);
            item.setSenders(CommonUtils.getOwnerInfo());
            gifts.add(item);
            // The grid receives a fresh copy of gifts.
            ArrayList<PersonalGiftItem> tmp = new ArrayList<PersonalGiftItem>();
            tmp.addAll(gifts);
            vt.gift_list.setDatas(tmp);
            giftCount++;
        }

        // Rebuilds the header with giftCount coloured; it always uses the received-gift wording
        // since only providers reach this point.
        SpannableStringBuilder span = TextColorHelper.getCommonTextColorSpan(this, getResources()
                .getString(R.string.gifts_num, giftCount), "" + giftCount,
                getResources().getColor(R.color.common_color_f55e53));
        vt.setGiftNumTxt(span);

    }

    /**
     * isUser tells the menu dialog whether the owner is an ordinary user (provider flag 0).
     */
    private void showMenuDialog() {
        ProfileMenuDialog dialog = new ProfileMenuDialog(this);
        boolean isUser = false;
        if (CommonUtils.getOwnerInfo().getIsProvider() == 0) {
            isUser = true;
        }
        dialog.build(new ProfileMenuDialog.OnResultListener() {

            @Override
            public void onReport() {
                addReport(self.getId());
            }

            @Override
            public void onAddBlack() {
                addBlack(self.getId());
            }
        }, isUser);
        dialog.show();
    }

    /**
     * A user already on the blacklist just gets a toast; otherwise a confirm dialog submits
     * BlacklistOp only on the right button.
     */
    private void addBlack(final long userId) {
        if (CommonUtils.isBlackUser(userId)) {
            ToastUtil.showMessage(this, getResources().getString(R.string.no_again_add_black));
        } else {
            final SelectDialog d = new SelectDialog(this);
            d.build(getString(R.string.text_dialog_blacklist_title), getString(R.string.text_blacklist_text_info), getString(R.string.cancel),
                    getString(R.string.btn_blacklist), new SelectDialog.OnPopSelectDialogClick() {

                        @Override
                        public void OnRightClicked() {
                            d.dismiss();
                            BlacklistOp b = new BlacklistOp(MyProfileActivity_Preview.this, userId);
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

    /**
     * Opens the report screen with the user id under the "Illegal" extra.
     */
    private void addReport(long userId) {
        Intent intent = new Intent(this, ReportIllegalActivity.class);
        intent.putExtra("Illegal", userId);
        startActivity(intent);
    }

    /**
     * Leaving the page ends an audio action transaction whose state is 2 and stops any playback
     * from MediaPlayerMgr.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AudioActionTx aat = TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
        if (aat != null && aat.state == 2) {
            aat.endTx();
        }
        MediaPlayerMgr.getMgr().stopPlaying();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drawables loaded from one resource can share state unless mutated, so the title alpha is
        // restored to fully opaque on the way out.
        vt_title.informatic_title_rl.getBackground().setAlpha(255);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Picks the call path from both roles, with null role or price read as 0. User to provider
     * asks to confirm the price, and provider to user calls as provider. User to user does
     * nothing.
     */
    public void startAudioChatDiscreetly() {
        int selfClass = 0;
        if (CommonUtils.getOwnerInfo().getIsProvider() != null)
            selfClass = CommonUtils.getOwnerInfo().getIsProvider();
        int toClass = 0;
        if (self.getIsProvider() != null)
            toClass = self.getIsProvider();
        int price = 0;
        if (self.getAudioPrice() == null) {
            price = 0;
        } else {
            price = self.getAudioPrice();
        }
        if (selfClass == 0 && toClass == 1) {
            showPhonePreePriceDialog(price);
        } else if (selfClass == 1 && toClass == 0)
            startAudioChatAsProvider();
        else if (selfClass == 1 && toClass == 1) {
            // Provider to provider: if the chat session has an ongoing order created by the other
            // side, the owner answers as provider; otherwise the owner pays.
            LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(self.getId().toString(), 0, null, null);
            PaidOrderItem cOrder = ses.getCurrentOngoingOrder();
            if (cOrder != null && !cOrder.getCreatorId().equals(CommonUtils.getOwnerInfo().getId())) {
                startAudioChatAsProvider();
            } else {
                showPhonePreePriceDialog(price);
            }
        }
    }

    /**
     * Opens the call screen first and then fills the shared BiChatState, with the owner as payer
     * and state 1.
     */
    public void startAudioChatAsUser() {
        Intent i = new Intent(this, BidirectionalChatActivity.class);
        i.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_INIT_BIDIRECTIONAL_CALL");
        startActivity(i);
        IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(true,
                IMutilMediaChat.ChatContext.BiChatState.class);
        calltx.payerId = CommonUtils.getOwnerInfo().getId();
        calltx.state = 1;
        calltx.peerId = self.getId();
        calltx.fromLocal = true;
    }

    /**
     * Provider side: the peer is recorded as payer with state 2, then a non-persisted call info, a
     * notification and a remote system note invite the peer.
     */
    public void startAudioChatAsProvider() {
        Intent i = new Intent(this, BidirectionalChatActivity.class);
        i.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_PROVIDE_CALL_SERVICE");
        startActivity(i);
        IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(true,
                IMutilMediaChat.ChatContext.BiChatState.class);
        calltx.payerId = self.getId();
        calltx.state = 2;
        calltx.peerId = self.getId();
        calltx.fromLocal = true;
        // The call info goes through sendInfoNoLimit, bypassing the checks sendCheckedInfo applies
        // to normal messages.
        LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId()
                .toString(),
                self.getId().toString(), 2, null, null,
                System.currentTimeMillis(), false);
        ci.setImageNetUrl(CommonUtils.getOwnerInfo().getPortraitUrl());
        ci.setTitle(CommonUtils.getOwnerInfo().getName());
        ci.setPersist(false);
        LeChatDataHelper.getInstance().sendInfoNoLimit(ci);

        LeChatDataHelper
                .getInstance()
                .sendNotification(self.getId().toString(),
                        getString(R.string.text_bidirectional_call_invite_hint),
                        0, true,
                        21);
        LeChatDataHelper.getInstance().sendSystemNoteToRemote(self.getId().toString(),
                getString(R.string.text_bidirectional_call_invitee_hint), 0, false);
    }

    /**
     * The price is formatted into the dialog text; only the right button starts the call as the
     * paying user.
     */
    private void showPhonePreePriceDialog(int price) {
        final SelectDialog d = new SelectDialog(this);
        d.build(getString(R.string.dialog_peer_price_title),
                getString(R.string.dialog_peer_price_content, price),
                getString(R.string.dialog_peer_price_left),
                getString(R.string.dialog_peer_price_right),
                new SelectDialog.OnPopSelectDialogClick() {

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
     * Non-provider owners with a balance under 100 are sent to the recharge screen and no call
     * starts; providers skip the balance check.
     */
    public void startAudioChat() {
        if (CommonUtils.getOwnerInfo().getIsProvider() != 1) {
            IOwner owner = TmlrFacade.getInstance().getOwner();
            if (owner.getCurrentAuth().getBalance() < 100) {
                ExtendPremiumActivity.extendPremiumMoney(this,
                        getString(R.string.start_audio_call_no_money), true);
                return;
            }
        }

        // On Wi-Fi the call starts directly; otherwise the user must confirm on a warning dialog
        // first.
        if (NetworkUtils.isWifi(this)) {
            startAudioChatDiscreetly();
        } else
            showNotWifiDialog();
    }

    private void showNotWifiDialog() {
        final SelectDialog d = new SelectDialog(this);
        d.build(getString(R.string.dialog_no_wifi_title),
                getString(R.string.dialog_no_wifi_content),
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

    /**
     * Back first closes an open picture gallery and refreshes the grid so paid state redraws; only
     * a second press leaves the page.
     */
    @Override
    public void onBackPressed() {
        if (vt.pic_wall_gallery.getVisibility() == View.VISIBLE) {
            vt.pic_wall_gallery.setVisibility(View.INVISIBLE);
            privatePicAdapter.notifyDataSetChanged();
        } else
            super.onBackPressed();
    }

    /**
     * Sets both the follow state and the button label; needs attention_user bound by
     * initOlLoverOinfo.
     */
    public void refreshAttentionState(Integer attState) {
        if (attState == 2) {
            attentionState = 1;
            attention_user.setText("关注");
        } else {
            attentionState = 2;
            attention_user.setText("取消关注");
        }

    }

    /**
     * The switch falls through on purpose: size 3 enters at case 3 and shows badges 3, 2 and 1,
     * each with a placeholder until its icon loads.
     */
    private void initHonors(ArrayList<UserHonorModel> honors, VT_act_my_profile vt) {
        if (honors != null && honors.size() > 0) {
            switch (honors.size()) {
            case 6:
                UserHonorModel myHonorModel6 = honors.get(5);
                NetworkImageView honor6 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_6);
                honor6.setVisibility(View.VISIBLE);
                honor6.url(myHonorModel6.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
            case 5:
                UserHonorModel myHonorModel5 = honors.get(4);
                NetworkImageView honor5 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_5);
                honor5.setVisibility(View.VISIBLE);
                honor5.url(myHonorModel5.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
            case 4:
                UserHonorModel myHonorModel4 = honors.get(3);
                NetworkImageView honor4 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_4);
                honor4.setVisibility(View.VISIBLE);
                honor4.url(myHonorModel4.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
            case 3:
                UserHonorModel myHonorModel3 = honors.get(2);
                NetworkImageView honor3 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_3);
                honor3.setVisibility(View.VISIBLE);
                honor3.url(myHonorModel3.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
            case 2:
                UserHonorModel myHonorModel2 = honors.get(1);
                NetworkImageView honor2 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_2);
                honor2.setVisibility(View.VISIBLE);
                honor2.url(myHonorModel2.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
            case 1:
                UserHonorModel myHonorModel1 = honors.get(0);
                NetworkImageView honor1 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_1);
                honor1.setVisibility(View.VISIBLE);
                honor1.url(myHonorModel1.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
                break;
            default:
                break;
            }
        } else {
            // A null or empty honour list hides the whole honour row.
            vt.honor_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a fixed greeting through the same cleanup and checks as chat input, then saves the
     * session with the recipient.
     */
    private void sayHelloInfo(FriendItem to) {
        String str = "您好";
        // HTML is stripped before special characters are escaped; a null result skips sending
        // entirely.
        str = ExpressionUtil.removeHTMLForSend(this, str);
        if (str != null && !str.isEmpty()) {
            str = ExpressionUtil.changeSpecialChar(str);
        }
        if (str != null) {
            LeChatDataHelper dh = LeChatDataHelper.getInstance();
            if (dh != null) {
                LeChatInfo ci = LeChatInfoFactory.makeNormalInfo(CommonUtils
                        .getOwnerInfo().getId().toString(), to
                        .getId().toString(), str, "", System.currentTimeMillis(),
                        false);
                // Only result 0 shows the success toast; blacklist and short-chat limits show
                // nothing here.
                int result = sendCheckedInfo(ci);
                if (result == 0) {
                    ToastUtil.showMessage(this, "成功向恋人打招呼，等待恋人回复吧！");
                }
                dh.saveSession(null, to.getId().toString(),
                        0);
            }
        }
    }

    /**
     * Returns 0 for a non-genuine owner's unchecked send, -2 for a blacklisted recipient, 1 when
     * the short-chat limit trips, or sendInfo's own result.
     */
    private int sendCheckedInfo(LeChatInfo ci) {
        final int SHORTCHAT_LIMIT = 1;
        final int BLACKLIST_LIMIT = -2;
        final int NONGENUINE_NORMAL = 0;

        int result = NONGENUINE_NORMAL;
        LeChatDataHelper dh = LeChatDataHelper.getInstance();
        // Non-genuine owners send with no blacklist or limit checks.
        if (!CommonUtils.isGenuineUser()) {
            dh.sendInfoNoLimit(ci);
        } else {
            if (CommonUtils.isBlackUser(Long.valueOf(ci.getTo()))) {
                ToastUtil.showMessage(this, getResources().getString(
                        R.string.lechat_user_in_blacklist));
                result = BLACKLIST_LIMIT;
            } else {
                ci.setAnonymous(0);
                // checkShortChatLimit returning 1 blocks the send; any other value lets sendInfo
                // run with anonymity cleared.
                int r = dh.checkShortChatLimit(ci.getTo());
                if (r != 1) {
                    result = dh.sendInfo(ci);
                    if (!CommonUtils.isMember()
                            && CommonUtils.getOwnerInfo().getIsProvider() != 1) {
                    }
                } else {
                    result = SHORTCHAT_LIMIT;
                }
            }
        }

        return result;
    }

}
