/*
 * Holds one user's profile as a mutable bean that is annotated for a protocol mapping and for
 * persistence, and that can be passed between Android components as a Parcelable. Each @ProtoField
 * gives the name of the matching field in the User message named on the class, and @PrimaryKey
 * marks id. Setters store values as given, except setPics, which also stamps the current id onto
 * each picture. Parcelling writes the fields in one fixed order, and the Parcel constructor reads
 * them back in that same order. Equality and hashing rest on id alone.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.CompletenessTester;
import com.lenovo.vcs.sqlcode.model.annotation.ObjectField;
import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.TransientField;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;
import com.dorronex.sweetlover.biz.intf.constructs.RecommendedFriends;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Every field is a boxed type or an object, so any value can be null and callers must check before
 * unboxing. Only mProviderLevel, pics and user_honors start out non-null.
 */
@ProtoClass(name="com.dorronex.sweetlover.proto.nano.Protocol.User")
@Cached
@Persistent(stampedList=false)
@UpgradeStrategy(strategy=UpgradeStrategy.Strategy.IMPORT)
public class FriendItem implements Parcelable{
    /**
     * ALL is -1, apart from FEMALE 0 and MALE 1, so it can't be mistaken for either gender value.
     */
    public static final int ALL = -1;
    public static final int FEMALE = 0;
    public static final int MALE = 1;
    
	/**
	 * These two groups overlap in value: TYPE_NORMAL_USER and TYPE_PROVIDER are both 1, and
	 * TYPE_NEW_USER and TYPE_NOT_PROVIDER are both 0. A stored number alone therefore does not
	 * show which group it was taken from.
	 */
	public static final int TYPE_NEW_USER = 0;		//  新进用户
	public static final int TYPE_NORMAL_USER = 1;	//	普通用户
	public static final int TYPE_PAY_USER = 2;		//	付费用户
	public static final int TYPE_PROVIDER = 1;  			//供应商
	public static final int TYPE_NOT_PROVIDER = 0;  		//非供应商

    /**
     * Starts at 1 rather than null, so a new item reports level 1 until it is set. An item rebuilt
     * from a parcel takes whatever was written, null included.
     */
    @ProtoField(name="level")
    private Integer mProviderLevel = 1 ;    //用户等级
    /**
     * The foreignKeyField userId is the field that setPics fills from this item's id. The list
     * starts empty, but setPics or a parcel holding a null list can leave it null.
     */
    @ProtoField(name="pic_wall_list")
    @ObjectField(javatype="com.dorronex.sweetlover.model.PicWallItem", nativeKey="id", foreignKeyField="userId")
    private ArrayList<PicWallItem> pics = new ArrayList<PicWallItem>();
    /**
     * Unlike pics, this list names no foreign key field, and its setter stamps nothing onto the
     * items. Like pics, it starts empty and can become null.
     */
    @ProtoField(name="badge_lst")
    @ObjectField(javatype="com.dorronex.sweetlover.model.UserHonorModel", nativeKey="badge_id")
    private ArrayList<UserHonorModel> user_honors = new ArrayList<UserHonorModel> ();
    
    /**
     * The only identity key: equals and hashCode compare nothing else.
     */
    @PrimaryKey
	@ProtoField(name="id")
    private Long id;
	@ProtoField(name="user_name")
    private String mName;
	@ProtoField(name="user_portrait_url")
    private String mPortraitUrl;
	@ProtoField(name="user_gender")
    private Integer mGender;
	@ProtoField(name="user_birthday")	
    private String mBirthday;
	@ProtoField(name="user_emotion_state")	
    private String mEmotionState;
	@ProtoField(name="user_profession")	
    private String mProfession;
    @ProtoField(name="user_school")
    private String mSchool;
    @ProtoField(name="user_company")
    private String mCompany;
 
    /**
     * 城市
     */
	@ProtoField(name="user_city")
    private String mCity;
    @ProtoField(name="user_most_favorite_movie")
    private String mFavoriteMovie;
    @ProtoField(name="user_most_favorite_color")
    private String mFavoriteColor;
    @ProtoField(name="user_most_favorite_animal")
    private String mFavoriteAnimal;
    @ProtoField(name="user_most_favorite_food")
    private String mFavoriteFood;  
    @ProtoField(name="user_favor")
    private String mFavor; //爱好
    @ProtoField(name="user_speciality")
    private String mSpeciality; //专长
    @ProtoField(name="user_sign")
    private String mSign; //个性签名
    @ProtoField(name="user_price")
    private Integer mPrice; //陪聊服务价格
    @ProtoField(name="user_estimate")
    private Float mEstimate; //恋爱指数，平均星级
    @ProtoField(name="user_tag")
    private String mTag; //标签
    @ProtoField(name="user_age")
    private Integer mAge; //年龄
    @TransientField
    private Integer mLoving; //在恋爱关系中的状态(已绑定，正在履约，申请分开)
    /**
     * orderCount and commentCount carry no annotation at all, unlike most of their neighbours.
     */
    private Integer orderCount; //订单数量
    private Integer commentCount; //评价数量
    
	@TransientField
	private Long olTs;
	
	@ProtoField(name="is_fake")
	private Integer mFake;
	
	@ProtoField(name="service_status")
	private Integer serviceStatus; //提供服务状态
	
	@ProtoField(name="user_constellation")
	private String constellation; //星座
	@ProtoField(name="user_most_favorite_topic")
	private String favoriteTopic;
	@ProtoField(name="is_service_provider")
	private Integer isProvider;//是否是服务提供者
	@ProtoField(name="introduce")
	private String introduce;//自我介绍
	@ProtoField(name="score")
	private Integer mProviderScore; //服务提供者等级
	private Integer mProviderType ; //用户角色类型 是否是服务提供者
	@ProtoField(name="mobile_no")
	private String mPhoneNo;
	
	@ProtoField(name="voice_addr")
	private String voicemsg;
	
	/**
	 * Both stamps are flagged transient here but are still carried through the parcel.
	 */
	@ProtoField(name="update_at")
	@TransientField
	private Long datastamp;
	@ProtoField(name="compact_update_at")
	@TransientField
	private Long compactstamp;
	@ProtoField(name="repeated_User")
	private Integer repeatedUser;
	
	@ProtoField(name="hour_price")
	private Integer hourPrice;
	
	@ProtoField(name="user_score")
	private Integer userScore;
	
	@ProtoField(name="speed_star_number")
	private Float speedStarNumber;
	
	@ProtoField(name="topic_star_number")
	private Float topicStarNumber;
	
	@ProtoField(name="voice_star_number")
	private Float voiceStarNumber;
	
	@ProtoField(name="pay_clazz")
	private Integer payClazz;
	
	@ProtoField(name="audio_price")
	private Integer audioPrice;
	
	@ProtoField(name="professional")
	private Integer professional;//专业拆散大师
	
	/**
	 * memberShip and authen use foreignKeyField uid, while pics uses userId. Nothing in this class
	 * sets uid on them.
	 */
	@ProtoField(name="member")
	@ObjectField(foreignKeyField="uid")
	private MemberShipData memberShip;
	
	@ProtoField(name="distance")
	@TransientField
	private String dist;
	
	@ProtoField(name="contact_auth")
	@ObjectField(foreignKeyField="uid")
	private ContactAuthenticationData authen;

	@ProtoField(name="is_family")
	private Integer isFamily;	// 是否绑定亲友
	
	@ProtoField(name="invitation_code")
	private String invitationCode;	// 邀请码
	
	@ProtoField(name="is_signtask")
	private Integer isSigntask;	// 是否线下任务约见
	
	@ProtoField(name="video_price")
	private Integer videoPrice;
	
	@ProtoField(name="o2O_type")
	private Integer o2OType;
	
	/**
	 * The only field that writeToParcel skips, so a copy made through a parcel always has recmmd
	 * null.
	 */
	private RecommendedFriends.Recommended recmmd;
	

	public String getInvitationCode() {
		return invitationCode;
	}


	public void setInvitationCode(String invitation_code) {
		this.invitationCode = invitation_code;
	}


	public ContactAuthenticationData getAuthen() {
		return authen;
	}


	public void setAuthen(ContactAuthenticationData authen) {
		this.authen = authen;
	}


	public MemberShipData getMemberShip() {
		return memberShip;
	}


	public void setMemberShip(MemberShipData memberShip) {
		this.memberShip = memberShip;
	}


	public Integer getPayClazz() {
		return payClazz;
	}


	public void setPayClazz(Integer payClazz) {
		this.payClazz = payClazz;
	}


	public Integer getRepeatedUser() {
		return repeatedUser;
	}

	public void setRepeatedUser(Integer repeatedUser) {
		this.repeatedUser = repeatedUser;
	}

	public Integer getHourPrice() {
		return hourPrice;
	}

	public void setHourPrice(Integer hourPrice) {
		this.hourPrice = hourPrice;
	}

	public ArrayList<UserHonorModel> getUserHonors() {
		return user_honors;
	}

	/**
	 * Stores the caller's list itself, so later changes made through that list show up here.
	 * Passing null replaces the empty default.
	 */
	public void setUserHonors(ArrayList<UserHonorModel> user_honors) {
		this.user_honors = user_honors;
	}
	
	public ArrayList<PicWallItem> getPics() {
		return pics;
	}


	/**
	 * Stamps id onto the pictures only at this moment, so call setId first. A later setId leaves
	 * every stored picture with the old id: setPics followed by setId(7L) leaves userId null on
	 * each picture. Items added to the list afterwards are not stamped either.
	 */
	public void setPics(ArrayList<PicWallItem> pics) {
		this.pics = pics;
		// A null list is stored as is, with nothing to stamp.
		if (null!=pics)
		{
			Iterator<PicWallItem> iter = pics.iterator();
			while (iter.hasNext())
			{
				PicWallItem p = iter.next();
				// p is used without a null check, so the list must hold no null entries.
				p.setUserId(id);
			}
		}
	}

	public Long getCompactstamp() {
		return compactstamp;
	}


	public void setCompactstamp(Long compactstamp) {
		this.compactstamp = compactstamp;
	}


	public Long getDatastamp() {
		return datastamp;
	}


	public void setDatastamp(Long datastamp) {
		this.datastamp = datastamp;
	}



	public String getPhoneNo() {
		return mPhoneNo;
	}

	public void setPhoneNo(String mPhoneNo) {
		this.mPhoneNo = mPhoneNo;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public Integer getIsProvider() {
		return isProvider;
	}

	public void setIsProvider(Integer isProvider) {
		this.isProvider = isProvider;
	}

	public String getFavoriteTopic() {
		return favoriteTopic;
	}

	public void setFavoriteTopic(String favoriteTopic) {
		this.favoriteTopic = favoriteTopic;
	}

	public String getConstellation() {
		return constellation;
	}

	public void setConstellation(String constellation) {
		this.constellation = constellation;
	}

	public Integer getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(Integer commentCount) {
		this.commentCount = commentCount;
	}

	public Integer getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(Integer orderCount) {
		this.orderCount = orderCount;
	}

	public Long getId() {
		return id;
	}

	/**
	 * Does not reach pictures already set; see setPics.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return mName;
	}

	public void setName(String mName) {
		this.mName = mName;
	}

	public Integer getLoving() {
		return mLoving;
	}

	public void setLoving(Integer mLoving) {
		this.mLoving = mLoving;
	}

	public String getPortraitUrl() {
		return mPortraitUrl;
	}

	public void setPortraitUrl(String mPortraitUrl) {
		this.mPortraitUrl = mPortraitUrl;
	}

	public Integer getGender() {
		return mGender;
	}

	public void setGender(Integer mGender) {
		this.mGender = mGender;
	}

	public String getBirthday() {
		return mBirthday;
	}

	public void setBirthday(String mBirthday) {
		this.mBirthday = mBirthday;
	}

	public String getEmotionState() {
		return mEmotionState;
	}

	public void setEmotionState(String mEmotionState) {
		this.mEmotionState = mEmotionState;
	}

	public String getProfession() {
		return mProfession;
	}

	public void setProfession(String mProfession) {
		this.mProfession = mProfession;
	}

	public String getSchool() {
		return mSchool;
	}

	public void setSchool(String mSchool) {
		this.mSchool = mSchool;
	}

	public String getCompany() {
		return mCompany;
	}

	public void setCompany(String mCompany) {
		this.mCompany = mCompany;
	}

	public String getCity() {
		return mCity;
	}

	public void setCity(String mCity) {
		this.mCity = mCity;
	}

	public String getFavoriteMovie() {
		return mFavoriteMovie;
	}

	public void setFavoriteMovie(String mFavoriteMovie) {
		this.mFavoriteMovie = mFavoriteMovie;
	}

	public String getFavoriteColor() {
		return mFavoriteColor;
	}

	public void setFavoriteColor(String mFavoriteColor) {
		this.mFavoriteColor = mFavoriteColor;
	}

	public String getFavoriteAnimal() {
		return mFavoriteAnimal;
	}

	public void setFavoriteAnimal(String mFavoriteAnimal) {
		this.mFavoriteAnimal = mFavoriteAnimal;
	}

	public String getFavoriteFood() {
		return mFavoriteFood;
	}

	public void setFavoriteFood(String mFavoriteFood) {
		this.mFavoriteFood = mFavoriteFood;
	}

	public String getFavor() {
		return mFavor;
	}

	public void setFavor(String mFavor) {
		this.mFavor = mFavor;
	}

	public String getSpeciality() {
		return mSpeciality;
	}

	public void setSpeciality(String mSpeciality) {
		this.mSpeciality = mSpeciality;
	}

	public String getSign() {
		return mSign;
	}

	public void setSign(String mSign) {
		this.mSign = mSign;
	}

	public Integer getPrice() {
		return mPrice;
	}

	public void setPrice(Integer mPrice) {
		this.mPrice = mPrice;
	}

	public Float getEstimate() {
		return mEstimate;
	}

	public void setEstimate(Float mEstimate) {
		this.mEstimate = mEstimate;
	}

	public String getTag() {
		return mTag;
	}

	public void setTag(String mTag) {
		this.mTag = mTag;
	}

	public Integer getAge() {
		return mAge;
	}

	public void setAge(Integer mAge) {
		this.mAge = mAge;
	}
	public Integer getFake() {
		return mFake;
	}

	public void setFake(Integer isFake) {
		this.mFake = isFake;
	}

	public Integer getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(Integer serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public Integer getProviderLevel() {
		return mProviderLevel;
	}

	public void setProviderLevel(Integer mProviderLevel) {
		this.mProviderLevel = mProviderLevel;
	}

	public Integer getProviderScore() {
		return mProviderScore;
	}

	public void setProviderScore(Integer mProviderScore) {
		this.mProviderScore = mProviderScore;
	}
	public Integer getProviderType() {
		return mProviderType;
	}

	public void setProviderType(Integer mProviderType) {
		this.mProviderType = mProviderType;
	}

	/**
	 * @return the professional
	 */
	public Integer getProfessional() {
		return professional;
	}

	/**
	 * @param professional the professional to set
	 */
	public void setProfessional(Integer professional) {
		this.professional = professional;
	}

	public String getDist() {
		return dist;
	}


	public void setDist(String dist) {
		this.dist = dist;
	}


	public Integer getUserScore() {
		return userScore;
	}


	public void setUserScore(Integer userScore) {
		this.userScore = userScore;
	}

	public String getVoicemsg() {
		return voicemsg;
	}

	public void setVoicemsg(String voicemsg) {
		this.voicemsg = voicemsg;
	}
	
	/**
	 * Treats an item as complete once CommonUtils.isEmpty reports the name as not empty. Every
	 * other field may still be null.
	 */
	@CompletenessTester
    public boolean isCompleted() {
        return !CommonUtils.isEmpty(getName());
    }

	public Long getOlTs() {
		return olTs;
	}

	public void setOlTs(Long olTs) {
		this.olTs = olTs;
	}

	public Float getSpeedStarNumber() {
		return speedStarNumber;
	}

	public void setSpeedStarNumber(Float speedStarNumber) {
		this.speedStarNumber = speedStarNumber;
	}

	public Float getTopicStarNumber() {
		return topicStarNumber;
	}

	public void setTopicStarNumber(Float topicStarNumber) {
		this.topicStarNumber = topicStarNumber;
	}

	public Float getVoiceStarNumber() {
		return voiceStarNumber;
	}

	public void setVoiceStarNumber(Float voiceStarNumber) {
		this.voiceStarNumber = voiceStarNumber;
	}


	/**
	 * @return isFamily		是否绑定了亲友 
	 */
	public Integer getIsFamily()
	{
		return isFamily;
	}


	/**
	 * @param isFamily		是否绑定了亲友
	 */
	public void setIsFamily(Integer isFamily)
	{
		this.isFamily = isFamily;
	}


	/**
	 * @return isSigntask		是否是线下任务
	 */
	public Integer getIsSigntask()
	{
		return isSigntask;
	}


	/**
	 * @param isSigntask		是否是线下任务
	 */
	public void setIsSigntask(Integer isSigntask)
	{
		this.isSigntask = isSigntask;
	}


	public Integer getVideoPrice() {
		return videoPrice;
	}

	public void setVideoPrice(Integer videoPrice) {
		this.videoPrice = videoPrice;
	}

	/**
	 * @return the o2OType
	 */
	public Integer getO2OType() {
		return o2OType;
	}


	/**
	 * @param o2oType the o2OType to set
	 */
	public void setO2OType(Integer o2oType) {
		o2OType = o2oType;
	}


    /**
     * Lists most fields but not professional, audioPrice, memberShip, dist, authen, isFamily,
     * isSigntask, user_honors or recmmd. The pictures print through the list's own toString.
     */
    @Override
	public String toString() {
		return "FriendItem [id=" + id + ", mName=" + mName
				+ ", mPortraitUrl=" + mPortraitUrl + ", mGender=" + mGender 
				+ ", mBirthday=" + mBirthday
				+ ", mEmotionState=" + mEmotionState + ", mProfession=" + mProfession
				+ ", mSchool=" + mSchool + ", mCompany=" + mCompany + ", mCity=" + mCity 
				+ ", mFavoriteMovie=" + mFavoriteMovie  + ", mFavoriteColor=" + mFavoriteColor
				+ ", mFavoriteAnimal=" + mFavoriteAnimal + ", mFavoriteFood=" + mFavoriteFood 
				+ ", mFavor=" + mFavor  + ", mSpeciality=" + mSpeciality + ", mSign=" + mSign 
				+ ", mPrice=" + mPrice  + ", mEstimate=" + mEstimate + ", mTag=" + mTag 
				+ ", mAge=" + mAge  + ", mLoving=" + mLoving + ", orderCount=" + orderCount 
				+ ", commentCount=" + commentCount  + ", olTs=" + olTs + ", mFake=" + mFake 
				+ ", serviceStatus=" + serviceStatus  + ", constellation=" + constellation 
				+ ", favoriteTopic=" + favoriteTopic + ", isProvider=" + isProvider 
				+ ", introduce=" + introduce  + ", mProviderLevel=" + mProviderLevel 
				+ ", mProviderScore=" + mProviderScore  + ", mProviderType=" + mProviderType 
				+ ", mPhoneNo=" + mPhoneNo  + ", voicemsg=" + voicemsg
				+ ", datastamp=" + datastamp  + ", compactstamp=" + compactstamp + ", repeatedUser=" + repeatedUser 
				+ ", pics=" + pics  + ", hourPrice=" + hourPrice + ", userScore=" + userScore 
				+ ", speedStarNumber=" + speedStarNumber  + ", topicStarNumber=" + topicStarNumber 
				+ ", voiceStarNumber=" + voiceStarNumber  + ", payClazz=" + payClazz + ", invitationCode=" + invitationCode 
				+ ", videoPrice=" + videoPrice + ", o2OType=" + o2OType 
				+ "]";
	}

	/**
	 * Two items are equal when both ids are non-null and equal, whatever their other fields hold:
	 * an item with id 5 named A equals one with id 5 named B.
	 */
	@Override
	public boolean equals(Object o) {
		if ((null!=o)&&(o instanceof FriendItem)) {
			// The cast cannot fail, since instanceof has already passed.
			FriendItem f = (FriendItem)o;
			// Checks the other item's id for null; if this id is null, Long.equals(null) gives
			// false. So an item with a null id equals no item, not even itself, and such items
			// stay distinct in lists and sets.
			return (null!=f.id)&&(f.id.equals(id));
		}
		return false;
	}

	/**
	 * Matches equals: equal ids give equal Long hashes, and a null id hashes to 0.
	 */
	@Override
	public int hashCode() {
		return (null!=id) ? id.hashCode() : 0;
	}


	public RecommendedFriends.Recommended getRecmmd() {
		return recmmd;
	}

	public void setRecmmd(RecommendedFriends.Recommended recmmd) {
		this.recmmd = recmmd;
	}


    public Integer getAudioPrice() {
        return audioPrice;
    }

    public void setAudioPrice(Integer audioPrice) {
        this.audioPrice = audioPrice;
    }


	/**
	 * 0 means the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order here is the read order in FriendItem(Parcel). Adding, removing or moving a
	 * field needs the same change in both, or every later field is read into the wrong slot or its
	 * cast fails.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue tags each boxed number with its type, so null survives the round trip;
		// writeString keeps null strings the same way.
		dest.writeValue(this.id);
		dest.writeString(this.mName);
		dest.writeString(this.mPortraitUrl);
		dest.writeValue(this.mGender);
		dest.writeString(this.mBirthday);
		dest.writeString(this.mEmotionState);
		dest.writeString(this.mProfession);
		dest.writeString(this.mSchool);
		dest.writeString(this.mCompany);
		dest.writeString(this.mCity);
		dest.writeString(this.mFavoriteMovie);
		dest.writeString(this.mFavoriteColor);
		dest.writeString(this.mFavoriteAnimal);
		dest.writeString(this.mFavoriteFood);
		dest.writeString(this.mFavor);
		dest.writeString(this.mSpeciality);
		dest.writeString(this.mSign);
		dest.writeValue(this.mPrice);
		dest.writeValue(this.mEstimate);
		dest.writeString(this.mTag);
		dest.writeValue(this.mAge);
		dest.writeValue(this.mLoving);
		dest.writeValue(this.orderCount);
		dest.writeValue(this.commentCount);
		dest.writeValue(this.olTs);
		dest.writeValue(this.mFake);
		dest.writeValue(this.serviceStatus);
		dest.writeString(this.constellation);
		dest.writeString(this.favoriteTopic);
		dest.writeValue(this.isProvider);
		dest.writeString(this.introduce);
		dest.writeValue(this.mProviderLevel);
		dest.writeValue(this.mProviderScore);
		dest.writeValue(this.mProviderType);
		dest.writeString(this.mPhoneNo);
		dest.writeString(this.voicemsg);
		dest.writeValue(this.datastamp);
		dest.writeValue(this.compactstamp);
		dest.writeValue(this.repeatedUser);
		// writeTypedList writes each picture through its own writeToParcel. A null list is written
		// as a marker that createTypedArrayList turns back into null.
		dest.writeTypedList(this.pics);
		dest.writeValue(this.hourPrice);
		dest.writeValue(this.userScore);
		dest.writeValue(this.speedStarNumber);
		dest.writeValue(this.topicStarNumber);
		dest.writeValue(this.voiceStarNumber);
		dest.writeValue(this.payClazz);
		dest.writeValue(this.audioPrice);
		dest.writeValue(this.professional);
		// A null memberShip or authen is written as a null that readParcelable returns as null.
		dest.writeParcelable(this.memberShip, flags);
		dest.writeString(this.dist);
		dest.writeParcelable(this.authen, flags);
		dest.writeValue(this.isFamily);
		dest.writeString(this.invitationCode);
		dest.writeValue(this.isSigntask);
		dest.writeValue(this.videoPrice);
		dest.writeValue(this.o2OType);
		dest.writeTypedList(this.user_honors);
	}

	public FriendItem() {
	}

	/**
	 * Reads the fields back in writeToParcel's order. Each readValue result is cast to the boxed
	 * type written there, so a mismatch throws ClassCastException.
	 */
	protected FriendItem(Parcel in) {
		this.id = (Long) in.readValue(Long.class.getClassLoader());
		this.mName = in.readString();
		this.mPortraitUrl = in.readString();
		this.mGender = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mBirthday = in.readString();
		this.mEmotionState = in.readString();
		this.mProfession = in.readString();
		this.mSchool = in.readString();
		this.mCompany = in.readString();
		this.mCity = in.readString();
		this.mFavoriteMovie = in.readString();
		this.mFavoriteColor = in.readString();
		this.mFavoriteAnimal = in.readString();
		this.mFavoriteFood = in.readString();
		this.mFavor = in.readString();
		this.mSpeciality = in.readString();
		this.mSign = in.readString();
		this.mPrice = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mEstimate = (Float) in.readValue(Float.class.getClassLoader());
		this.mTag = in.readString();
		this.mAge = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mLoving = (Integer) in.readValue(Integer.class.getClassLoader());
		this.orderCount = (Integer) in.readValue(Integer.class.getClassLoader());
		this.commentCount = (Integer) in.readValue(Integer.class.getClassLoader());
		this.olTs = (Long) in.readValue(Long.class.getClassLoader());
		this.mFake = (Integer) in.readValue(Integer.class.getClassLoader());
		this.serviceStatus = (Integer) in.readValue(Integer.class.getClassLoader());
		this.constellation = in.readString();
		this.favoriteTopic = in.readString();
		this.isProvider = (Integer) in.readValue(Integer.class.getClassLoader());
		this.introduce = in.readString();
		// Overwrites the default of 1 with the written value, which may be null.
		this.mProviderLevel = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mProviderScore = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mProviderType = (Integer) in.readValue(Integer.class.getClassLoader());
		this.mPhoneNo = in.readString();
		this.voicemsg = in.readString();
		this.datastamp = (Long) in.readValue(Long.class.getClassLoader());
		this.compactstamp = (Long) in.readValue(Long.class.getClassLoader());
		this.repeatedUser = (Integer) in.readValue(Integer.class.getClassLoader());
		// The list is assigned directly rather than through setPics, so no id is stamped onto the
		// pictures here.
		this.pics = in.createTypedArrayList(PicWallItem.CREATOR);
		this.hourPrice = (Integer) in.readValue(Integer.class.getClassLoader());
		this.userScore = (Integer) in.readValue(Integer.class.getClassLoader());
		this.speedStarNumber = (Float) in.readValue(Float.class.getClassLoader());
		this.topicStarNumber = (Float) in.readValue(Float.class.getClassLoader());
		this.voiceStarNumber = (Float) in.readValue(Float.class.getClassLoader());
		this.payClazz = (Integer) in.readValue(Integer.class.getClassLoader());
		this.audioPrice = (Integer) in.readValue(Integer.class.getClassLoader());
		this.professional = (Integer) in.readValue(Integer.class.getClassLoader());
		this.memberShip = in.readParcelable(MemberShipData.class.getClassLoader());
		this.dist = in.readString();
		this.authen = in.readParcelable(ContactAuthenticationData.class.getClassLoader());
		this.isFamily = (Integer) in.readValue(Integer.class.getClassLoader());
		this.invitationCode = in.readString();
		this.isSigntask = (Integer) in.readValue(Integer.class.getClassLoader());
		this.videoPrice = (Integer) in.readValue(Integer.class.getClassLoader());
		this.o2OType = (Integer) in.readValue(Integer.class.getClassLoader());
		// The last field read, matching the last one written.
		this.user_honors = in.createTypedArrayList(UserHonorModel.CREATOR);
	}

	/**
	 * Android uses CREATOR to rebuild items from a parcel, one at a time or into an array.
	 */
	public static final Parcelable.Creator<FriendItem> CREATOR = new Parcelable.Creator<FriendItem>() {
		public FriendItem createFromParcel(Parcel source) {
			return new FriendItem(source);
		}

		// Returns an array of nulls of the requested size for the caller to fill.
		public FriendItem[] newArray(int size) {
			return new FriendItem[size];
		}
	};

}
