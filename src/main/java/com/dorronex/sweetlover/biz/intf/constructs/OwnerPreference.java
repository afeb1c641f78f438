/*
 * Holds the owner's preferences: free trial data, preferred gender, picture intent, two dates,
 * conversation background, input type and a set of news and visit switches. Only id, the seven
 * recv and news switches and recvMsgTs carry protobuf field names. Every field is boxed and has a
 * plain getter and setter, so null is accepted even where a default was set.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

@ProtoClass(name = "com.dorronex.sweetlover.proto.nano.Protocol.UserPreference")
@Cached
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.IMPORT)
public class OwnerPreference {

	/**
	 * id is both the protobuf id field and the primary key, and it is null until set.
	 */
	@ProtoField(name = "id")
	@PrimaryKey
	private Long id;
	/**
	 * These six fields have no protobuf field name and start as null.
	 */
	private Long freeTrialTimeStamp;
	private Integer preferedGender;
	private Integer picIntentType;
	private Integer endorsementDate;
	private Integer commentDate;
	private String conversationBG;
	
	private Integer freeTrialTimes; // not related with proto

	/**
	 * Starts at 1 rather than null, though setInputType(null) still clears it.
	 */
	private Integer inputType = 1;

	/**
	 * 本地没有，需要默认是全开
	 */
	@ProtoField(name = "recv_news")
	private Integer recvNews = 1;
	/**
	 * This and the five switches below start at 1, the same value as recvNews above.
	 */
	@ProtoField(name = "news_on_notification")
	private Integer newsOnNotification = 1;
	@ProtoField(name = "news_bing")
	private Integer newsBing = 1;
	@ProtoField(name = "news_viberate")
	private Integer newsViberate = 1;
	@ProtoField(name = "recv_providers_news")
	private Integer recvProvidersNews = 1;
	@ProtoField(name = "recv_customer_news")
	private Integer recvCustomerNews = 1;
	@ProtoField(name = "recv_visit_profile")
	private Integer recvVisitProfile = 1;
	
	/**
	 * volatile makes a write on one thread visible to later reads on others; it starts at 0,
	 * unlike the switches at 1.
	 */
	private volatile Integer randomChatAvailable = 0;
	/**
	 * Starts at 0L rather than null until a timestamp is set.
	 */
	@ProtoField(name = "recv_last_msg_ts")
	private Long recvMsgTs = 0L;
	
	/**
	 * Has neither a default nor a protobuf name, so it is null until set.
	 */
	private Integer fisrtRandomChatOpenHint;

	
	
	
	/**
	 * Lists most fields but leaves out recvMsgTs and fisrtRandomChatOpenHint, so those two never
	 * appear in the output.
	 */
	@Override
	public String toString() {
		return "OwnerPreference [id=" + id + ", freeTrialTimeStamp="
				+ freeTrialTimeStamp + ", preferedGender=" + preferedGender
				+ ", picIntentType=" + picIntentType + ", endorsementDate="
				+ endorsementDate + ", commentDate=" + commentDate
				+ ", conversationBG=" + conversationBG + ", freeTrialTimes="
				+ freeTrialTimes + ", inputType=" + inputType + ", recvNews="
				+ recvNews + ", newsOnNotification=" + newsOnNotification
				+ ", newsBing=" + newsBing + ", newsViberate=" + newsViberate
				+ ", recvProvidersNews=" + recvProvidersNews
				+ ", recvCustomerNews=" + recvCustomerNews
				+ ", recvVisitProfile=" + recvVisitProfile
				+ ", randomChatAvailable=" + randomChatAvailable + "]";
	}

	public Long getRecvMsgTs() {
		return recvMsgTs;
	}

	public void setRecvMsgTs(Long recvMsgTs) {
		this.recvMsgTs = recvMsgTs;
	}

	public Integer getEndorsementDate() {
		return endorsementDate;
	}

	public void setEndorsementDate(Integer endorsementDate) {
		this.endorsementDate = endorsementDate;
	}

	public Integer getCommentDate() {
		return commentDate;
	}

	public void setCommentDate(Integer commentDate) {
		this.commentDate = commentDate;
	}

	

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getFreeTrialTimeStamp() {
		return freeTrialTimeStamp;
	}

	public void setFreeTrialTimeStamp(Long freeTrialTimeStamp) {
		this.freeTrialTimeStamp = freeTrialTimeStamp;
	}

	public Integer getPreferedGender() {
		return preferedGender;
	}

	public void setPreferedGender(Integer preferedGender) {
		this.preferedGender = preferedGender;
	}

	public Integer getPicIntentType() {
		return picIntentType;
	}

	public void setPicIntentType(Integer picIntentType) {
		this.picIntentType = picIntentType;
	}
	
	public Integer getFreeTrialTimes() {
		return freeTrialTimes;
	}

	public void setFreeTrialTimes(Integer freeTrialTimes) {
		this.freeTrialTimes = freeTrialTimes;
	}

	public Integer getRecvNews() {
		return recvNews;
	}

	public void setRecvNews(Integer recvNews) {
		this.recvNews = recvNews;
	}

	public Integer getNewsOnNotification() {
		return newsOnNotification;
	}

	public void setNewsOnNotification(Integer newsOnNotification) {
		this.newsOnNotification = newsOnNotification;
	}

	public Integer getNewsBing() {
		return newsBing;
	}

	public void setNewsBing(Integer newsBing) {
		this.newsBing = newsBing;
	}

	public Integer getNewsViberate() {
		return newsViberate;
	}

	public void setNewsViberate(Integer newsViberate) {
		this.newsViberate = newsViberate;
	}

	public Integer getRecvProvidersNews() {
		return recvProvidersNews;
	}

	public void setRecvProvidersNews(Integer recvProvidersNews) {
		this.recvProvidersNews = recvProvidersNews;
	}

	public Integer getRecvCustomerNews() {
		return recvCustomerNews;
	}

	public void setRecvCustomerNews(Integer recvCustomerNews) {
		this.recvCustomerNews = recvCustomerNews;
	}

	public String getConversationBG() {
		return conversationBG;
	}

	public void setConversationBG(String conversationBG) {
		this.conversationBG = conversationBG;
	}

	public Integer getRecvVisitProfile() {
		return recvVisitProfile;
	}

	public void setRecvVisitProfile(Integer recvVisitProfile) {
		this.recvVisitProfile = recvVisitProfile;
	}

	public Integer getInputType() {
		return inputType;
	}

	public void setInputType(Integer inputType) {
		this.inputType = inputType;
	}

	public Integer getRandomChatAvailable() {
		return randomChatAvailable;
	}

	/**
	 * Writes the volatile field, so readers on other threads see the new value on their next read.
	 */
	public void setRandomChatAvailable(Integer randomChatAvailable) {
		this.randomChatAvailable = randomChatAvailable;
	}

	public Integer getFisrtRandomChatOpenHint() {
		return fisrtRandomChatOpenHint;
	}

	public void setFisrtRandomChatOpenHint(Integer fisrtRandomChatOpenHint) {
		this.fisrtRandomChatOpenHint = fisrtRandomChatOpenHint;
	}
}
