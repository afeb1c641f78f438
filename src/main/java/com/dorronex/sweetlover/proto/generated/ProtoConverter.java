/*
 * Converts data between the app's local model objects and the nano protobuf message classes nested
 * in Protocol, in both directions, for comments, users, gifts, badges, orders, pictures, tasks,
 * preferences and feed entries. Each pairing has the same four layers: a populate method copies
 * fields one by one onto a target that already exists, a get method creates a new target and hands
 * it to that populate method, and two convert methods map a whole array or ArrayList by calling
 * the get method once per element. User conversion descends into nested messages (membership,
 * contact authentication, picture wall, badges) by calling the get or convert methods of those
 * other pairings. Nothing is stored between calls; each call reads one object and writes only the
 * target passed in or newly built.
 */
package com.dorronex.sweetlover.proto.generated;

/**
 * The class has no fields and only static methods, so nothing is shared between calls and no
 * instance is ever needed; the only objects a call touches are its arguments and the new objects
 * it returns.
 */
@SuppressWarnings("all")
public class ProtoConverter {

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateCommentItem(
			com.dorronex.sweetlover.model.CommentItem obj, com.dorronex.sweetlover.proto.nano.Protocol.Comment model) {
		// Copies each field of the received Comment onto obj only when that field is non-null, so
		// a field the message leaves null keeps whatever obj already held; run on an existing
		// CommentItem this merges instead of replacing. model itself must not be null, because the
		// first check reads model.id and a null model throws NullPointerException there.
		if (model.id != null)
			obj.setId(model.id);
		if (model.createAt != null)
			obj.setCreateAt(model.createAt);
		if (model.content != null)
			obj.setContent(model.content);
		if (model.userId != null)
			obj.setUserId(model.userId);
		if (model.forUserId != null)
			obj.setForUserId(model.forUserId);
		// The message's starNumber is stored under the local name estimate; the speed, topic and
		// voice star counts keep the same names on both sides, so renaming any of these means
		// changing populateComment as well.
		if (model.starNumber != null)
			obj.setEstimate(model.starNumber);
		if (model.speedStarNumber != null)
			obj.setSpeedStarNumber(model.speedStarNumber);
		if (model.topicStarNumber != null)
			obj.setTopicStarNumber(model.topicStarNumber);
		if (model.voiceStarNumber != null)
			obj.setVoiceStarNumber(model.voiceStarNumber);
	}

	/**
	 * Reverse of populateCommentItem: each getter of obj is read, and its value is written into
	 * the message only when it is non-null, so a local value that was never set leaves the message
	 * field as it was. Both directions check the same nine fields; a field added to only one side
	 * does not survive a round trip through the other.
	 */
	public static void populateComment(
			com.dorronex.sweetlover.proto.nano.Protocol.Comment model, com.dorronex.sweetlover.model.CommentItem obj) {
		if (obj.getId() != null)
			model.id = obj.getId();
		if (obj.getCreateAt() != null)
			model.createAt = obj.getCreateAt();
		if (obj.getContent() != null)
			model.content = obj.getContent();
		if (obj.getUserId() != null)
			model.userId = obj.getUserId();
		if (obj.getForUserId() != null)
			model.forUserId = obj.getForUserId();
		// estimate goes back into starNumber, undoing the rename that populateCommentItem makes
		// when reading.
		if (obj.getEstimate() != null)
			model.starNumber = obj.getEstimate();
		if (obj.getSpeedStarNumber() != null)
			model.speedStarNumber = obj.getSpeedStarNumber();
		if (obj.getTopicStarNumber() != null)
			model.topicStarNumber = obj.getTopicStarNumber();
		if (obj.getVoiceStarNumber() != null)
			model.voiceStarNumber = obj.getVoiceStarNumber();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.model.CommentItem getCommentItemFromComment(
			com.dorronex.sweetlover.proto.nano.Protocol.Comment model) {
		// The new CommentItem is filled by populateCommentItem, so any field the message leaves
		// null keeps the value the CommentItem constructor gives it.
		com.dorronex.sweetlover.model.CommentItem ret = new com.dorronex.sweetlover.model.CommentItem();
		populateCommentItem(ret, model);
		return ret;
	}

	/**
	 * The new Comment carries only the non-null values of obj; every other field stays at the
	 * message class's own initial value.
	 */
	public static com.dorronex.sweetlover.proto.nano.Protocol.Comment getCommentFromCommentItem(
			com.dorronex.sweetlover.model.CommentItem obj) {
		com.dorronex.sweetlover.proto.nano.Protocol.Comment ret = new com.dorronex.sweetlover.proto.nano.Protocol.Comment();
		populateComment(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.model.CommentItem> convertCommentsToCommentItem(
			com.dorronex.sweetlover.proto.nano.Protocol.Comment[] obj) {
		// ret starts as null so that a null array comes back as null, not as an empty list; an
		// empty array gives an empty ArrayList, so callers can tell the two cases apart.
		java.util.ArrayList<com.dorronex.sweetlover.model.CommentItem> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.model.CommentItem>();
			// Elements are converted in index order, so position i of the list holds the
			// conversion of obj[i]; a null element reaches populateCommentItem and throws
			// NullPointerException on its first field read.
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.model.CommentItem item = getCommentItemFromComment(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.Comment[] convertCommentItemsToComment(
			java.util.ArrayList<com.dorronex.sweetlover.model.CommentItem> obj) {
		// A null list gives a null array. Otherwise the array is sized to obj.size() before the
		// loop and each slot is filled, so none is left null; a list of 3 items gives a Comment[3]
		// whose slots 0 to 2 are built from get(0) to get(2).
		com.dorronex.sweetlover.proto.nano.Protocol.Comment[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.Comment[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getCommentFromCommentItem(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateContactAuthenticationData(
			com.dorronex.sweetlover.model.ContactAuthenticationData obj,
			com.dorronex.sweetlover.proto.nano.Protocol.ContactAuthentication model) {
		// Copies uid and the three auth values from the message when each is non-null; the
		// message's authQq is passed to setAuthQQ, with a different capitalisation on the local
		// side.
		if (model.uid != null)
			obj.setUid(model.uid);
		if (model.authMobile != null)
			obj.setAuthMobile(model.authMobile);
		if (model.authQq != null)
			obj.setAuthQQ(model.authQq);
		if (model.authWeixin != null)
			obj.setAuthWeixin(model.authWeixin);
	}

	public static void populateContactAuthentication(
			com.dorronex.sweetlover.proto.nano.Protocol.ContactAuthentication model, com.dorronex.sweetlover.model.ContactAuthenticationData obj) {
		// Only uid is guarded here; the three auth values below are written without a check.
		if (obj.getUid() != null)
			model.uid = obj.getUid();
		// These three assignments run whether or not the getter returns null, so a null local
		// value overwrites the message field with null. On the fresh message built by the get
		// method this makes no difference, but a caller that filled these fields on model before
		// calling loses them when obj holds null.
		model.authMobile = obj.getAuthMobile();
		model.authQq = obj.getAuthQQ();
		model.authWeixin = obj.getAuthWeixin();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.model.ContactAuthenticationData getContactAuthenticationDataFromContactAuthentication(
			com.dorronex.sweetlover.proto.nano.Protocol.ContactAuthentication model) {
		// Also used by both user populate methods for the nested contactAuth message, so each
		// converted user gets its own new ContactAuthenticationData.
		com.dorronex.sweetlover.model.ContactAuthenticationData ret = new com.dorronex.sweetlover.model.ContactAuthenticationData();
		populateContactAuthenticationData(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.ContactAuthentication getContactAuthenticationFromContactAuthenticationData(
			com.dorronex.sweetlover.model.ContactAuthenticationData obj) {
		// Builds a new ContactAuthentication through populateContactAuthentication; on this new
		// object the unchecked auth fields start at the message class's initial value and are then
		// overwritten, including with null.
		com.dorronex.sweetlover.proto.nano.Protocol.ContactAuthentication ret = new com.dorronex.sweetlover.proto.nano.Protocol.ContactAuthentication();
		populateContactAuthentication(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.model.ContactAuthenticationData> convertContactAuthenticationsToContactAuthenticationData(
			com.dorronex.sweetlover.proto.nano.Protocol.ContactAuthentication[] obj) {
		// A null array maps to a null list and an empty array to an empty list; otherwise one new
		// ContactAuthenticationData per element, in array order.
		java.util.ArrayList<com.dorronex.sweetlover.model.ContactAuthenticationData> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.model.ContactAuthenticationData>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.model.ContactAuthenticationData item = getContactAuthenticationDataFromContactAuthentication(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.ContactAuthentication[] convertContactAuthenticationDatasToContactAuthentication(
			java.util.ArrayList<com.dorronex.sweetlover.model.ContactAuthenticationData> obj) {
		// The result array has exactly obj.size() slots, each built from the list element at the
		// same index; a null element in the list throws NullPointerException inside
		// populateContactAuthentication.
		com.dorronex.sweetlover.proto.nano.Protocol.ContactAuthentication[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.ContactAuthentication[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getContactAuthenticationFromContactAuthenticationData(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateFriendItem(com.dorronex.sweetlover.model.FriendItem obj,
			com.dorronex.sweetlover.proto.nano.Protocol.User model) {
		// Copies each non-null field of the User message onto the FriendItem. Local names drop the
		// user prefix (userName to name, userMostFavoriteMovie to favoriteMovie) and some are
		// renamed outright, such as mobileNo to phoneNo, voiceAddr to voicemsg, updateAt to
		// datastamp, compactUpdateAt to compactstamp, level to providerLevel, score to
		// providerScore, member to memberShip and distance to dist. model must be non-null. Null
		// message fields leave obj unchanged, so calling this on an existing FriendItem merges the
		// message into it.
		if (model.id != null)
			obj.setId(model.id);
		if (model.userName != null)
			obj.setName(model.userName);
		if (model.userPortraitUrl != null)
			obj.setPortraitUrl(model.userPortraitUrl);
		if (model.userGender != null)
			obj.setGender(model.userGender);
		if (model.userBirthday != null)
			obj.setBirthday(model.userBirthday);
		if (model.userEmotionState != null)
			obj.setEmotionState(model.userEmotionState);
		if (model.userProfession != null)
			obj.setProfession(model.userProfession);
		if (model.userSchool != null)
			obj.setSchool(model.userSchool);
		if (model.userCompany != null)
			obj.setCompany(model.userCompany);
		if (model.userCity != null)
			obj.setCity(model.userCity);
		if (model.userMostFavoriteMovie != null)
			obj.setFavoriteMovie(model.userMostFavoriteMovie);
		if (model.userMostFavoriteColor != null)
			obj.setFavoriteColor(model.userMostFavoriteColor);
		if (model.userMostFavoriteAnimal != null)
			obj.setFavoriteAnimal(model.userMostFavoriteAnimal);
		if (model.userMostFavoriteFood != null)
			obj.setFavoriteFood(model.userMostFavoriteFood);
		if (model.userFavor != null)
			obj.setFavor(model.userFavor);
		if (model.userSpeciality != null)
			obj.setSpeciality(model.userSpeciality);
		if (model.userSign != null)
			obj.setSign(model.userSign);
		if (model.userPrice != null)
			obj.setPrice(model.userPrice);
		if (model.userEstimate != null)
			obj.setEstimate(model.userEstimate);
		if (model.userTag != null)
			obj.setTag(model.userTag);
		if (model.userAge != null)
			obj.setAge(model.userAge);
		// isFake becomes the local fake property and userEstimate the local estimate; both keep
		// the message value as it is, with no conversion.
		if (model.isFake != null)
			obj.setFake(model.isFake);
		if (model.serviceStatus != null)
			obj.setServiceStatus(model.serviceStatus);
		if (model.userConstellation != null)
			obj.setConstellation(model.userConstellation);
		if (model.userMostFavoriteTopic != null)
			obj.setFavoriteTopic(model.userMostFavoriteTopic);
		// The boolean flag is stored locally as an int: true becomes 1 and false becomes 0. The
		// null check above is what lets the comparison with false unbox the field without a
		// NullPointerException.
		if (model.isServiceProvider != null)
			obj.setIsProvider((model.isServiceProvider != false) ? 1 : 0);
		if (model.introduce != null)
			obj.setIntroduce(model.introduce);
		if (model.level != null)
			obj.setProviderLevel(model.level);
		if (model.score != null)
			obj.setProviderScore(model.score);
		if (model.mobileNo != null)
			obj.setPhoneNo(model.mobileNo);
		if (model.voiceAddr != null)
			obj.setVoicemsg(model.voiceAddr);
		if (model.updateAt != null)
			obj.setDatastamp(model.updateAt);
		if (model.compactUpdateAt != null)
			obj.setCompactstamp(model.compactUpdateAt);
		if (model.repeatedUser != null)
			obj.setRepeatedUser(model.repeatedUser);
		// The picture wall array becomes a new ArrayList through convertUserPicsToPicWallItem, one
		// PicWallItem per UserPic in the same order; an empty array gives an empty list, which
		// replaces any pictures obj held before.
		if (model.picWallList != null)
			obj.setPics(convertUserPicsToPicWallItem(model.picWallList));
		if (model.hourPrice != null)
			obj.setHourPrice(model.hourPrice);
		if (model.userScore != null)
			obj.setUserScore(model.userScore);
		if (model.speedStarNumber != null)
			obj.setSpeedStarNumber(model.speedStarNumber);
		if (model.topicStarNumber != null)
			obj.setTopicStarNumber(model.topicStarNumber);
		if (model.voiceStarNumber != null)
			obj.setVoiceStarNumber(model.voiceStarNumber);
		if (model.payClazz != null)
			obj.setPayClazz(model.payClazz);
		if (model.audioPrice != null)
			obj.setAudioPrice(model.audioPrice);
		if (model.professional != null)
			obj.setProfessional(model.professional);
		// The nested membership is converted into a new MemberShipData by
		// getMemberShipDataFromMembership and replaces any MemberShipData on obj; it is not merged
		// into the old one.
		if (model.member != null)
			obj.setMemberShip(getMemberShipDataFromMembership(model.member));
		if (model.distance != null)
			obj.setDist(model.distance);
		// contactAuth likewise becomes a new ContactAuthenticationData, so only its non-null
		// values are carried over and anything set on obj's previous one is dropped.
		if (model.contactAuth != null)
			obj.setAuthen(getContactAuthenticationDataFromContactAuthentication(model.contactAuth));
		if (model.isFamily != null)
			obj.setIsFamily(model.isFamily);
		if (model.invitationCode != null)
			obj.setInvitationCode(model.invitationCode);
		if (model.isSigntask != null)
			obj.setIsSigntask(model.isSigntask);
		// Badges pass through convertUserBadgesToUserHonorModel, which converts each entry's
		// curBadge with getHonorFromBadge, so this one step goes two levels down: User to
		// UserBadge to Badge.
		if (model.badgeLst != null)
			obj.setUserHonors(convertUserBadgesToUserHonorModel(model.badgeLst));
		if (model.videoPrice != null)
			obj.setVideoPrice(model.videoPrice);
		// o2OType is the last field copied; populateOwnerInfo copies the same set of fields onto
		// OwnerInfo, so the two methods read a User message identically only while their field
		// lists match.
		if (model.o2OType != null)
			obj.setO2OType(model.o2OType);
	}

	/**
	 * Writes a FriendItem back into a User message, reversing each rename that populateFriendItem
	 * makes and writing only non-null getter values. This overload and the one taking OwnerInfo
	 * share a name and differ only in the type of obj, so the compiler chooses between them by the
	 * declared type of the argument.
	 */
	public static void populateUser(com.dorronex.sweetlover.proto.nano.Protocol.User model,
			com.dorronex.sweetlover.model.FriendItem obj) {
		if (obj.getId() != null)
			model.id = obj.getId();
		if (obj.getName() != null)
			model.userName = obj.getName();
		if (obj.getPortraitUrl() != null)
			model.userPortraitUrl = obj.getPortraitUrl();
		if (obj.getGender() != null)
			model.userGender = obj.getGender();
		if (obj.getBirthday() != null)
			model.userBirthday = obj.getBirthday();
		if (obj.getEmotionState() != null)
			model.userEmotionState = obj.getEmotionState();
		if (obj.getProfession() != null)
			model.userProfession = obj.getProfession();
		if (obj.getSchool() != null)
			model.userSchool = obj.getSchool();
		if (obj.getCompany() != null)
			model.userCompany = obj.getCompany();
		if (obj.getCity() != null)
			model.userCity = obj.getCity();
		if (obj.getFavoriteMovie() != null)
			model.userMostFavoriteMovie = obj.getFavoriteMovie();
		if (obj.getFavoriteColor() != null)
			model.userMostFavoriteColor = obj.getFavoriteColor();
		if (obj.getFavoriteAnimal() != null)
			model.userMostFavoriteAnimal = obj.getFavoriteAnimal();
		if (obj.getFavoriteFood() != null)
			model.userMostFavoriteFood = obj.getFavoriteFood();
		if (obj.getFavor() != null)
			model.userFavor = obj.getFavor();
		if (obj.getSpeciality() != null)
			model.userSpeciality = obj.getSpeciality();
		if (obj.getSign() != null)
			model.userSign = obj.getSign();
		if (obj.getPrice() != null)
			model.userPrice = obj.getPrice();
		if (obj.getEstimate() != null)
			model.userEstimate = obj.getEstimate();
		if (obj.getTag() != null)
			model.userTag = obj.getTag();
		if (obj.getAge() != null)
			model.userAge = obj.getAge();
		if (obj.getFake() != null)
			model.isFake = obj.getFake();
		if (obj.getServiceStatus() != null)
			model.serviceStatus = obj.getServiceStatus();
		if (obj.getConstellation() != null)
			model.userConstellation = obj.getConstellation();
		if (obj.getFavoriteTopic() != null)
			model.userMostFavoriteTopic = obj.getFavoriteTopic();
		// The int provider flag maps back to a boolean where only exactly 1 gives true: 1 becomes
		// true and 0 becomes false, but 2 also becomes false, and reading that message back gives
		// 0, so any value other than 0 or 1 does not survive a round trip.
		if (obj.getIsProvider() != null)
			model.isServiceProvider = (obj.getIsProvider() == 1) ? true : false;
		if (obj.getIntroduce() != null)
			model.introduce = obj.getIntroduce();
		if (obj.getProviderLevel() != null)
			model.level = obj.getProviderLevel();
		if (obj.getProviderScore() != null)
			model.score = obj.getProviderScore();
		if (obj.getPhoneNo() != null)
			model.mobileNo = obj.getPhoneNo();
		if (obj.getVoicemsg() != null)
			model.voiceAddr = obj.getVoicemsg();
		if (obj.getDatastamp() != null)
			model.updateAt = obj.getDatastamp();
		if (obj.getCompactstamp() != null)
			model.compactUpdateAt = obj.getCompactstamp();
		if (obj.getRepeatedUser() != null)
			model.repeatedUser = obj.getRepeatedUser();
		// The local picture list goes out as a new UserPic array built by
		// convertPicWallItemsToUserPic, sized to the list and filled in list order.
		if (obj.getPics() != null)
			model.picWallList = convertPicWallItemsToUserPic(obj.getPics());
		if (obj.getHourPrice() != null)
			model.hourPrice = obj.getHourPrice();
		if (obj.getUserScore() != null)
			model.userScore = obj.getUserScore();
		if (obj.getSpeedStarNumber() != null)
			model.speedStarNumber = obj.getSpeedStarNumber();
		if (obj.getTopicStarNumber() != null)
			model.topicStarNumber = obj.getTopicStarNumber();
		if (obj.getVoiceStarNumber() != null)
			model.voiceStarNumber = obj.getVoiceStarNumber();
		if (obj.getPayClazz() != null)
			model.payClazz = obj.getPayClazz();
		if (obj.getAudioPrice() != null)
			model.audioPrice = obj.getAudioPrice();
		if (obj.getProfessional() != null)
			model.professional = obj.getProfessional();
		// The nested membership is rebuilt as a new Membership, replacing any member message
		// already on model; only its non-null uid, valid and repeat values are set.
		if (obj.getMemberShip() != null)
			model.member = getMembershipFromMemberShipData(obj.getMemberShip());
		if (obj.getDist() != null)
			model.distance = obj.getDist();
		// A new ContactAuthentication is built here; its three auth fields are written even when
		// the local values are null.
		if (obj.getAuthen() != null)
			model.contactAuth = getContactAuthenticationFromContactAuthenticationData(obj.getAuthen());
		if (obj.getIsFamily() != null)
			model.isFamily = obj.getIsFamily();
		if (obj.getInvitationCode() != null)
			model.invitationCode = obj.getInvitationCode();
		if (obj.getIsSigntask() != null)
			model.isSigntask = obj.getIsSigntask();
		// Each UserHonorModel becomes a new UserBadge whose curBadge is rebuilt from the local
		// Honor by getBadgeFromHonor.
		if (obj.getUserHonors() != null)
			model.badgeLst = convertUserHonorModelsToUserBadge(obj.getUserHonors());
		if (obj.getVideoPrice() != null)
			model.videoPrice = obj.getVideoPrice();
		if (obj.getO2OType() != null)
			model.o2OType = obj.getO2OType();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.model.FriendItem getFriendItemFromUser(
			com.dorronex.sweetlover.proto.nano.Protocol.User model) {
		// Starts from a new FriendItem, so every field the User message leaves null keeps the
		// FriendItem constructor's value.
		com.dorronex.sweetlover.model.FriendItem ret = new com.dorronex.sweetlover.model.FriendItem();
		populateFriendItem(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.User getUserFromFriendItem(
			com.dorronex.sweetlover.model.FriendItem obj) {
		// Builds a fresh User message from the FriendItem; the compiler resolves populateUser to
		// the FriendItem overload because ret and obj have exactly those types.
		com.dorronex.sweetlover.proto.nano.Protocol.User ret = new com.dorronex.sweetlover.proto.nano.Protocol.User();
		populateUser(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.model.FriendItem> convertUsersToFriendItem(
			com.dorronex.sweetlover.proto.nano.Protocol.User[] obj) {
		// Returns null for a null array, an empty list for an empty one, and otherwise one new
		// FriendItem per User in array order, each with its own nested pictures, membership and
		// badges.
		java.util.ArrayList<com.dorronex.sweetlover.model.FriendItem> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.model.FriendItem>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.model.FriendItem item = getFriendItemFromUser(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.User[] convertFriendItemsToUser(
			java.util.ArrayList<com.dorronex.sweetlover.model.FriendItem> obj) {
		// Array length equals the list size and each slot holds a new User built from the
		// FriendItem at the same index.
		com.dorronex.sweetlover.proto.nano.Protocol.User[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.User[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getUserFromFriendItem(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateGiftItem(com.dorronex.sweetlover.model.GiftItem obj,
			com.dorronex.sweetlover.proto.nano.Protocol.Gift model) {
		// Maps the Gift message onto GiftItem with four renames: giftId to id, thumbnail to
		// picUrl, unitPrice to price and weight to index; name, type and effect keep their names.
		// Null message fields are skipped, so they leave obj unchanged.
		if (model.giftId != null)
			obj.setId(model.giftId);
		if (model.name != null)
			obj.setName(model.name);
		if (model.thumbnail != null)
			obj.setPicUrl(model.thumbnail);
		if (model.unitPrice != null)
			obj.setPrice(model.unitPrice);
		if (model.type != null)
			obj.setType(model.type);
		// The message's weight is stored as the local index; it is only copied, nothing here sorts
		// by it.
		if (model.weight != null)
			obj.setIndex(model.weight);
		if (model.effect != null)
			obj.setEffect(model.effect);
	}

	public static void populateGift(com.dorronex.sweetlover.proto.nano.Protocol.Gift model,
			com.dorronex.sweetlover.model.GiftItem obj) {
		// Reverses populateGiftItem, writing only non-null local values: id goes back to giftId,
		// picUrl to thumbnail and price to unitPrice.
		if (obj.getId() != null)
			model.giftId = obj.getId();
		if (obj.getName() != null)
			model.name = obj.getName();
		if (obj.getPicUrl() != null)
			model.thumbnail = obj.getPicUrl();
		if (obj.getPrice() != null)
			model.unitPrice = obj.getPrice();
		if (obj.getType() != null)
			model.type = obj.getType();
		// index goes back into weight, so a gift keeps its ordering value across a round trip.
		if (obj.getIndex() != null)
			model.weight = obj.getIndex();
		if (obj.getEffect() != null)
			model.effect = obj.getEffect();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.model.GiftItem getGiftItemFromGift(
			com.dorronex.sweetlover.proto.nano.Protocol.Gift model) {
		// New GiftItem filled by populateGiftItem; model must be non-null or the first field read
		// throws NullPointerException.
		com.dorronex.sweetlover.model.GiftItem ret = new com.dorronex.sweetlover.model.GiftItem();
		populateGiftItem(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.Gift getGiftFromGiftItem(
			com.dorronex.sweetlover.model.GiftItem obj) {
		// New Gift message holding only the non-null values of obj.
		com.dorronex.sweetlover.proto.nano.Protocol.Gift ret = new com.dorronex.sweetlover.proto.nano.Protocol.Gift();
		populateGift(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.model.GiftItem> convertGiftsToGiftItem(
			com.dorronex.sweetlover.proto.nano.Protocol.Gift[] obj) {
		// Converts each Gift in array order; a null array yields null and an empty array an empty
		// list.
		java.util.ArrayList<com.dorronex.sweetlover.model.GiftItem> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.model.GiftItem>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.model.GiftItem item = getGiftItemFromGift(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.Gift[] convertGiftItemsToGift(
			java.util.ArrayList<com.dorronex.sweetlover.model.GiftItem> obj) {
		// Builds a Gift array with one slot per list element, in list order; a null list yields
		// null.
		com.dorronex.sweetlover.proto.nano.Protocol.Gift[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.Gift[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getGiftFromGiftItem(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateHonor(com.dorronex.sweetlover.model.Honor obj,
			com.dorronex.sweetlover.proto.nano.Protocol.Badge model) {
		// All seven fields keep the same names on both sides (id, level, cost, iconUrl, picUrl,
		// description, noUrl), so this pair is a straight copy that skips nulls.
		if (model.id != null)
			obj.setId(model.id);
		if (model.level != null)
			obj.setLevel(model.level);
		if (model.cost != null)
			obj.setCost(model.cost);
		if (model.iconUrl != null)
			obj.setIconUrl(model.iconUrl);
		if (model.picUrl != null)
			obj.setPicUrl(model.picUrl);
		if (model.description != null)
			obj.setDescription(model.description);
		if (model.noUrl != null)
			obj.setNoUrl(model.noUrl);
	}

	/**
	 * Writes the Honor back into a Badge message field for field, only where the local value is
	 * non-null.
	 */
	public static void populateBadge(com.dorronex.sweetlover.proto.nano.Protocol.Badge model,
			com.dorronex.sweetlover.model.Honor obj) {
		if (obj.getId() != null)
			model.id = obj.getId();
		if (obj.getLevel() != null)
			model.level = obj.getLevel();
		if (obj.getCost() != null)
			model.cost = obj.getCost();
		if (obj.getIconUrl() != null)
			model.iconUrl = obj.getIconUrl();
		if (obj.getPicUrl() != null)
			model.picUrl = obj.getPicUrl();
		if (obj.getDescription() != null)
			model.description = obj.getDescription();
		if (obj.getNoUrl() != null)
			model.noUrl = obj.getNoUrl();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.model.Honor getHonorFromBadge(
			com.dorronex.sweetlover.proto.nano.Protocol.Badge model) {
		// Besides direct callers, populateUserHonorModel uses this for each badge's nested
		// curBadge, so every UserHonorModel gets its own new Honor.
		com.dorronex.sweetlover.model.Honor ret = new com.dorronex.sweetlover.model.Honor();
		populateHonor(ret, model);
		return ret;
	}

	/**
	 * Also used by populateUserBadge to rebuild the nested curBadge when a user's badge list is
	 * written out.
	 */
	public static com.dorronex.sweetlover.proto.nano.Protocol.Badge getBadgeFromHonor(com.dorronex.sweetlover.model.Honor obj) {
		com.dorronex.sweetlover.proto.nano.Protocol.Badge ret = new com.dorronex.sweetlover.proto.nano.Protocol.Badge();
		populateBadge(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.model.Honor> convertBadgesToHonor(
			com.dorronex.sweetlover.proto.nano.Protocol.Badge[] obj) {
		// One new Honor per Badge in the same order; a null array maps to null and an empty one to
		// an empty list.
		java.util.ArrayList<com.dorronex.sweetlover.model.Honor> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.model.Honor>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.model.Honor item = getHonorFromBadge(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.Badge[] convertHonorsToBadge(
			java.util.ArrayList<com.dorronex.sweetlover.model.Honor> obj) {
		// Badge array sized to the list, each slot built from the Honor at the same index.
		com.dorronex.sweetlover.proto.nano.Protocol.Badge[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.Badge[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getBadgeFromHonor(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateMarketActionItem(com.dorronex.sweetlover.model.MarketActionItem obj,
			com.dorronex.sweetlover.proto.nano.Protocol.OperationContent model) {
		// Copies the four fields of an OperationContent (userId, linkUrl, picUrl, category) onto a
		// MarketActionItem under the same names, skipping any that are null.
		if (model.userId != null)
			obj.setUserId(model.userId);
		if (model.linkUrl != null)
			obj.setLinkUrl(model.linkUrl);
		if (model.picUrl != null)
			obj.setPicUrl(model.picUrl);
		if (model.category != null)
			obj.setCategory(model.category);
	}

	public static void populateOperationContent(
			com.dorronex.sweetlover.proto.nano.Protocol.OperationContent model, com.dorronex.sweetlover.model.MarketActionItem obj) {
		// Reverse copy into the OperationContent message, again writing only non-null local
		// values.
		if (obj.getUserId() != null)
			model.userId = obj.getUserId();
		if (obj.getLinkUrl() != null)
			model.linkUrl = obj.getLinkUrl();
		if (obj.getPicUrl() != null)
			model.picUrl = obj.getPicUrl();
		if (obj.getCategory() != null)
			model.category = obj.getCategory();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.model.MarketActionItem getMarketActionItemFromOperationContent(
			com.dorronex.sweetlover.proto.nano.Protocol.OperationContent model) {
		// New MarketActionItem filled from the message; null message fields leave the item's
		// initial values in place.
		com.dorronex.sweetlover.model.MarketActionItem ret = new com.dorronex.sweetlover.model.MarketActionItem();
		populateMarketActionItem(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.OperationContent getOperationContentFromMarketActionItem(
			com.dorronex.sweetlover.model.MarketActionItem obj) {
		// New OperationContent holding only the non-null values of the local item.
		com.dorronex.sweetlover.proto.nano.Protocol.OperationContent ret = new com.dorronex.sweetlover.proto.nano.Protocol.OperationContent();
		populateOperationContent(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.model.MarketActionItem> convertOperationContentsToMarketActionItem(
			com.dorronex.sweetlover.proto.nano.Protocol.OperationContent[] obj) {
		// Converts the array in order into a new list; null in gives null out.
		java.util.ArrayList<com.dorronex.sweetlover.model.MarketActionItem> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.model.MarketActionItem>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.model.MarketActionItem item = getMarketActionItemFromOperationContent(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.OperationContent[] convertMarketActionItemsToOperationContent(
			java.util.ArrayList<com.dorronex.sweetlover.model.MarketActionItem> obj) {
		// Builds an OperationContent array of the list's size, filled in list order.
		com.dorronex.sweetlover.proto.nano.Protocol.OperationContent[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.OperationContent[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getOperationContentFromMarketActionItem(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateMemberShipData(com.dorronex.sweetlover.model.MemberShipData obj,
			com.dorronex.sweetlover.proto.nano.Protocol.Membership model) {
		// uid copies straight across, while the message's validUntil becomes the local valid and
		// repeatedTime becomes repeat.
		if (model.uid != null)
			obj.setUid(model.uid);
		if (model.validUntil != null)
			obj.setValid(model.validUntil);
		if (model.repeatedTime != null)
			obj.setRepeat(model.repeatedTime);
	}

	/**
	 * Reverse mapping: valid goes back to validUntil and repeat to repeatedTime, each only when
	 * non-null.
	 */
	public static void populateMembership(com.dorronex.sweetlover.proto.nano.Protocol.Membership model,
			com.dorronex.sweetlover.model.MemberShipData obj) {
		if (obj.getUid() != null)
			model.uid = obj.getUid();
		if (obj.getValid() != null)
			model.validUntil = obj.getValid();
		if (obj.getRepeat() != null)
			model.repeatedTime = obj.getRepeat();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.model.MemberShipData getMemberShipDataFromMembership(
			com.dorronex.sweetlover.proto.nano.Protocol.Membership model) {
		// Called by both user populate methods for the nested member field, so each user read gets
		// its own new MemberShipData.
		com.dorronex.sweetlover.model.MemberShipData ret = new com.dorronex.sweetlover.model.MemberShipData();
		populateMemberShipData(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.Membership getMembershipFromMemberShipData(
			com.dorronex.sweetlover.model.MemberShipData obj) {
		// Called by both populateUser overloads to build a new Membership message for the nested
		// member field.
		com.dorronex.sweetlover.proto.nano.Protocol.Membership ret = new com.dorronex.sweetlover.proto.nano.Protocol.Membership();
		populateMembership(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.model.MemberShipData> convertMembershipsToMemberShipData(
			com.dorronex.sweetlover.proto.nano.Protocol.Membership[] obj) {
		// Maps each Membership in array order to a new MemberShipData; null array gives null,
		// empty gives an empty list.
		java.util.ArrayList<com.dorronex.sweetlover.model.MemberShipData> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.model.MemberShipData>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.model.MemberShipData item = getMemberShipDataFromMembership(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.Membership[] convertMemberShipDatasToMembership(
			java.util.ArrayList<com.dorronex.sweetlover.model.MemberShipData> obj) {
		// Membership array sized to the list, one new message per element in the same order.
		com.dorronex.sweetlover.proto.nano.Protocol.Membership[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.Membership[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getMembershipFromMemberShipData(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateMessageItem(com.dorronex.sweetlover.model.MessageItem obj,
			com.dorronex.sweetlover.proto.nano.Protocol.UserMessage model) {
		// The message title is stored as the local message type, createAt as message time, content
		// as message content and isRead as read; id keeps its name.
		if (model.id != null)
			obj.setId(model.id);
		if (model.title != null)
			obj.setMessageType(model.title);
		if (model.createAt != null)
			obj.setMessageTime(model.createAt);
		if (model.content != null)
			obj.setMessageContent(model.content);
		if (model.isRead != null)
			obj.setRead(model.isRead);
	}

	/**
	 * Reverse mapping: messageType goes back into title, messageTime into createAt, messageContent
	 * into content and read into isRead.
	 */
	public static void populateUserMessage(com.dorronex.sweetlover.proto.nano.Protocol.UserMessage model,
			com.dorronex.sweetlover.model.MessageItem obj) {
		if (obj.getId() != null)
			model.id = obj.getId();
		if (obj.getMessageType() != null)
			model.title = obj.getMessageType();
		if (obj.getMessageTime() != null)
			model.createAt = obj.getMessageTime();
		if (obj.getMessageContent() != null)
			model.content = obj.getMessageContent();
		if (obj.getRead() != null)
			model.isRead = obj.getRead();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.model.MessageItem getMessageItemFromUserMessage(
			com.dorronex.sweetlover.proto.nano.Protocol.UserMessage model) {
		// New MessageItem filled from a UserMessage; fields the message leaves null keep the
		// MessageItem's initial values.
		com.dorronex.sweetlover.model.MessageItem ret = new com.dorronex.sweetlover.model.MessageItem();
		populateMessageItem(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.UserMessage getUserMessageFromMessageItem(
			com.dorronex.sweetlover.model.MessageItem obj) {
		// New UserMessage holding only the non-null values of the MessageItem.
		com.dorronex.sweetlover.proto.nano.Protocol.UserMessage ret = new com.dorronex.sweetlover.proto.nano.Protocol.UserMessage();
		populateUserMessage(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.model.MessageItem> convertUserMessagesToMessageItem(
			com.dorronex.sweetlover.proto.nano.Protocol.UserMessage[] obj) {
		// Converts messages in array order, so list position matches array index; a null array
		// yields null.
		java.util.ArrayList<com.dorronex.sweetlover.model.MessageItem> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.model.MessageItem>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.model.MessageItem item = getMessageItemFromUserMessage(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.UserMessage[] convertMessageItemsToUserMessage(
			java.util.ArrayList<com.dorronex.sweetlover.model.MessageItem> obj) {
		// UserMessage array of the list's size, each slot built from the element at the same
		// index.
		com.dorronex.sweetlover.proto.nano.Protocol.UserMessage[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.UserMessage[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getUserMessageFromMessageItem(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateOwnerInfo(com.dorronex.sweetlover.model.OwnerInfo obj,
			com.dorronex.sweetlover.proto.nano.Protocol.User model) {
		// Same mapping as populateFriendItem, applied to OwnerInfo: the same User fields, the same
		// renames and the same nested conversions, each skipped when the message field is null. A
		// change made to only one of these two methods makes FriendItem and OwnerInfo read the
		// same User message differently.
		if (model.id != null)
			obj.setId(model.id);
		if (model.userName != null)
			obj.setName(model.userName);
		if (model.userPortraitUrl != null)
			obj.setPortraitUrl(model.userPortraitUrl);
		if (model.userGender != null)
			obj.setGender(model.userGender);
		if (model.userBirthday != null)
			obj.setBirthday(model.userBirthday);
		if (model.userEmotionState != null)
			obj.setEmotionState(model.userEmotionState);
		if (model.userProfession != null)
			obj.setProfession(model.userProfession);
		if (model.userSchool != null)
			obj.setSchool(model.userSchool);
		if (model.userCompany != null)
			obj.setCompany(model.userCompany);
		if (model.userCity != null)
			obj.setCity(model.userCity);
		if (model.userMostFavoriteMovie != null)
			obj.setFavoriteMovie(model.userMostFavoriteMovie);
		if (model.userMostFavoriteColor != null)
			obj.setFavoriteColor(model.userMostFavoriteColor);
		if (model.userMostFavoriteAnimal != null)
			obj.setFavoriteAnimal(model.userMostFavoriteAnimal);
		if (model.userMostFavoriteFood != null)
			obj.setFavoriteFood(model.userMostFavoriteFood);
		if (model.userFavor != null)
			obj.setFavor(model.userFavor);
		if (model.userSpeciality != null)
			obj.setSpeciality(model.userSpeciality);
		if (model.userSign != null)
			obj.setSign(model.userSign);
		if (model.userPrice != null)
			obj.setPrice(model.userPrice);
		if (model.userEstimate != null)
			obj.setEstimate(model.userEstimate);
		if (model.userTag != null)
			obj.setTag(model.userTag);
		if (model.userAge != null)
			obj.setAge(model.userAge);
		if (model.isFake != null)
			obj.setFake(model.isFake);
		if (model.serviceStatus != null)
			obj.setServiceStatus(model.serviceStatus);
		if (model.userConstellation != null)
			obj.setConstellation(model.userConstellation);
		if (model.userMostFavoriteTopic != null)
			obj.setFavoriteTopic(model.userMostFavoriteTopic);
		// As in populateFriendItem, true becomes 1 and false becomes 0 in the local int provider
		// flag.
		if (model.isServiceProvider != null)
			obj.setIsProvider((model.isServiceProvider != false) ? 1 : 0);
		if (model.introduce != null)
			obj.setIntroduce(model.introduce);
		if (model.level != null)
			obj.setProviderLevel(model.level);
		if (model.score != null)
			obj.setProviderScore(model.score);
		if (model.mobileNo != null)
			obj.setPhoneNo(model.mobileNo);
		if (model.voiceAddr != null)
			obj.setVoicemsg(model.voiceAddr);
		if (model.updateAt != null)
			obj.setDatastamp(model.updateAt);
		if (model.compactUpdateAt != null)
			obj.setCompactstamp(model.compactUpdateAt);
		if (model.repeatedUser != null)
			obj.setRepeatedUser(model.repeatedUser);
		// Pictures, membership, contact authentication and badges are converted into new local
		// objects just as for FriendItem, replacing whatever OwnerInfo held.
		if (model.picWallList != null)
			obj.setPics(convertUserPicsToPicWallItem(model.picWallList));
		if (model.hourPrice != null)
			obj.setHourPrice(model.hourPrice);
		if (model.userScore != null)
			obj.setUserScore(model.userScore);
		if (model.speedStarNumber != null)
			obj.setSpeedStarNumber(model.speedStarNumber);
		if (model.topicStarNumber != null)
			obj.setTopicStarNumber(model.topicStarNumber);
		if (model.voiceStarNumber != null)
			obj.setVoiceStarNumber(model.voiceStarNumber);
		if (model.payClazz != null)
			obj.setPayClazz(model.payClazz);
		if (model.audioPrice != null)
			obj.setAudioPrice(model.audioPrice);
		if (model.professional != null)
			obj.setProfessional(model.professional);
		// The nested membership is built anew by getMemberShipDataFromMembership rather than
		// merged into the OwnerInfo's existing one.
		if (model.member != null)
			obj.setMemberShip(getMemberShipDataFromMembership(model.member));
		if (model.distance != null)
			obj.setDist(model.distance);
		if (model.contactAuth != null)
			obj.setAuthen(getContactAuthenticationDataFromContactAuthentication(model.contactAuth));
		if (model.isFamily != null)
			obj.setIsFamily(model.isFamily);
		if (model.invitationCode != null)
			obj.setInvitationCode(model.invitationCode);
		if (model.isSigntask != null)
			obj.setIsSigntask(model.isSigntask);
		// Badge conversion again descends through UserBadge into Badge via
		// convertUserBadgesToUserHonorModel.
		if (model.badgeLst != null)
			obj.setUserHonors(convertUserBadgesToUserHonorModel(model.badgeLst));
		if (model.videoPrice != null)
			obj.setVideoPrice(model.videoPrice);
		if (model.o2OType != null)
			obj.setO2OType(model.o2OType);
	}

	/**
	 * The OwnerInfo overload of populateUser, with the same body as the FriendItem one; which
	 * overload runs depends only on the declared type of obj at the call site.
	 */
	public static void populateUser(com.dorronex.sweetlover.proto.nano.Protocol.User model,
			com.dorronex.sweetlover.model.OwnerInfo obj) {
		if (obj.getId() != null)
			model.id = obj.getId();
		if (obj.getName() != null)
			model.userName = obj.getName();
		if (obj.getPortraitUrl() != null)
			model.userPortraitUrl = obj.getPortraitUrl();
		if (obj.getGender() != null)
			model.userGender = obj.getGender();
		if (obj.getBirthday() != null)
			model.userBirthday = obj.getBirthday();
		if (obj.getEmotionState() != null)
			model.userEmotionState = obj.getEmotionState();
		if (obj.getProfession() != null)
			model.userProfession = obj.getProfession();
		if (obj.getSchool() != null)
			model.userSchool = obj.getSchool();
		if (obj.getCompany() != null)
			model.userCompany = obj.getCompany();
		if (obj.getCity() != null)
			model.userCity = obj.getCity();
		if (obj.getFavoriteMovie() != null)
			model.userMostFavoriteMovie = obj.getFavoriteMovie();
		if (obj.getFavoriteColor() != null)
			model.userMostFavoriteColor = obj.getFavoriteColor();
		if (obj.getFavoriteAnimal() != null)
			model.userMostFavoriteAnimal = obj.getFavoriteAnimal();
		if (obj.getFavoriteFood() != null)
			model.userMostFavoriteFood = obj.getFavoriteFood();
		if (obj.getFavor() != null)
			model.userFavor = obj.getFavor();
		if (obj.getSpeciality() != null)
			model.userSpeciality = obj.getSpeciality();
		if (obj.getSign() != null)
			model.userSign = obj.getSign();
		if (obj.getPrice() != null)
			model.userPrice = obj.getPrice();
		if (obj.getEstimate() != null)
			model.userEstimate = obj.getEstimate();
		if (obj.getTag() != null)
			model.userTag = obj.getTag();
		if (obj.getAge() != null)
			model.userAge = obj.getAge();
		if (obj.getFake() != null)
			model.isFake = obj.getFake();
		if (obj.getServiceStatus() != null)
			model.serviceStatus = obj.getServiceStatus();
		if (obj.getConstellation() != null)
			model.userConstellation = obj.getConstellation();
		if (obj.getFavoriteTopic() != null)
			model.userMostFavoriteTopic = obj.getFavoriteTopic();
		// Only an int flag of exactly 1 yields true; 0 and any other value yield false.
		if (obj.getIsProvider() != null)
			model.isServiceProvider = (obj.getIsProvider() == 1) ? true : false;
		if (obj.getIntroduce() != null)
			model.introduce = obj.getIntroduce();
		if (obj.getProviderLevel() != null)
			model.level = obj.getProviderLevel();
		if (obj.getProviderScore() != null)
			model.score = obj.getProviderScore();
		if (obj.getPhoneNo() != null)
			model.mobileNo = obj.getPhoneNo();
		if (obj.getVoicemsg() != null)
			model.voiceAddr = obj.getVoicemsg();
		if (obj.getDatastamp() != null)
			model.updateAt = obj.getDatastamp();
		if (obj.getCompactstamp() != null)
			model.compactUpdateAt = obj.getCompactstamp();
		if (obj.getRepeatedUser() != null)
			model.repeatedUser = obj.getRepeatedUser();
		// As in the FriendItem overload, nested pictures, membership, contact authentication and
		// badges are each rebuilt as new messages.
		if (obj.getPics() != null)
			model.picWallList = convertPicWallItemsToUserPic(obj.getPics());
		if (obj.getHourPrice() != null)
			model.hourPrice = obj.getHourPrice();
		if (obj.getUserScore() != null)
			model.userScore = obj.getUserScore();
		if (obj.getSpeedStarNumber() != null)
			model.speedStarNumber = obj.getSpeedStarNumber();
		if (obj.getTopicStarNumber() != null)
			model.topicStarNumber = obj.getTopicStarNumber();
		if (obj.getVoiceStarNumber() != null)
			model.voiceStarNumber = obj.getVoiceStarNumber();
		if (obj.getPayClazz() != null)
			model.payClazz = obj.getPayClazz();
		if (obj.getAudioPrice() != null)
			model.audioPrice = obj.getAudioPrice();
		if (obj.getProfessional() != null)
			model.professional = obj.getProfessional();
		if (obj.getMemberShip() != null)
			model.member = getMembershipFromMemberShipData(obj.getMemberShip());
		if (obj.getDist() != null)
			model.distance = obj.getDist();
		if (obj.getAuthen() != null)
			model.contactAuth = getContactAuthenticationFromContactAuthenticationData(obj.getAuthen());
		if (obj.getIsFamily() != null)
			model.isFamily = obj.getIsFamily();
		if (obj.getInvitationCode() != null)
			model.invitationCode = obj.getInvitationCode();
		if (obj.getIsSigntask() != null)
			model.isSigntask = obj.getIsSigntask();
		if (obj.getUserHonors() != null)
			model.badgeLst = convertUserHonorModelsToUserBadge(obj.getUserHonors());
		if (obj.getVideoPrice() != null)
			model.videoPrice = obj.getVideoPrice();
		if (obj.getO2OType() != null)
			model.o2OType = obj.getO2OType();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.model.OwnerInfo getOwnerInfoFromUser(
			com.dorronex.sweetlover.proto.nano.Protocol.User model) {
		// New OwnerInfo filled from a User message; fields left null in the message keep the
		// OwnerInfo constructor's values.
		com.dorronex.sweetlover.model.OwnerInfo ret = new com.dorronex.sweetlover.model.OwnerInfo();
		populateOwnerInfo(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.User getUserFromOwnerInfo(
			com.dorronex.sweetlover.model.OwnerInfo obj) {
		// New User message from an OwnerInfo; the declared types of ret and obj select the
		// OwnerInfo overload of populateUser.
		com.dorronex.sweetlover.proto.nano.Protocol.User ret = new com.dorronex.sweetlover.proto.nano.Protocol.User();
		populateUser(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.model.OwnerInfo> convertUsersToOwnerInfo(
			com.dorronex.sweetlover.proto.nano.Protocol.User[] obj) {
		// Same shape as convertUsersToFriendItem but producing OwnerInfo objects; null array gives
		// null, empty gives an empty list.
		java.util.ArrayList<com.dorronex.sweetlover.model.OwnerInfo> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.model.OwnerInfo>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.model.OwnerInfo item = getOwnerInfoFromUser(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.User[] convertOwnerInfosToUser(
			java.util.ArrayList<com.dorronex.sweetlover.model.OwnerInfo> obj) {
		// User array of the list's size, each element built by getUserFromOwnerInfo in list order.
		com.dorronex.sweetlover.proto.nano.Protocol.User[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.User[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getUserFromOwnerInfo(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populatePaidOrderItem(com.dorronex.sweetlover.model.PaidOrderItem obj,
			com.dorronex.sweetlover.proto.nano.Protocol.Order model) {
		// Maps the Order message onto PaidOrderItem with many renames: orderTime to
		// orderStartTime, days to orderLastTime, createAt to orderCreateTime, orderFriend to
		// orderLoverId, the due and end times without their order prefix, orderCreator to
		// creatorId and preOrder to preOrderId. id, orderState, orderType and the two anonymous
		// fields keep their names.
		if (model.id != null)
			obj.setId(model.id);
		if (model.orderTime != null)
			obj.setOrderStartTime(model.orderTime);
		// days is stored as orderLastTime exactly as received; no unit conversion is applied.
		if (model.days != null)
			obj.setOrderLastTime(model.days);
		if (model.orderState != null)
			obj.setOrderState(model.orderState);
		if (model.createAt != null)
			obj.setOrderCreateTime(model.createAt);
		if (model.orderFriend != null)
			obj.setOrderLoverId(model.orderFriend);
		if (model.orderType != null)
			obj.setOrderType(model.orderType);
		if (model.orderDueEndTime != null)
			obj.setDueEndTime(model.orderDueEndTime);
		if (model.orderDueStartTime != null)
			obj.setDueStartTime(model.orderDueStartTime);
		if (model.orderEndTime != null)
			obj.setEndTime(model.orderEndTime);
		if (model.orderCreator != null)
			obj.setCreatorId(model.orderCreator);
		if (model.preOrder != null)
			obj.setPreOrderId(model.preOrder);
		if (model.anonymousOrder != null)
			obj.setAnonymousOrder(model.anonymousOrder);
		if (model.anonymousTopic != null)
			obj.setAnonymousTopic(model.anonymousTopic);
	}

	/**
	 * Reverse of populatePaidOrderItem, undoing each rename and writing only non-null local values
	 * into the Order message.
	 */
	public static void populateOrder(com.dorronex.sweetlover.proto.nano.Protocol.Order model,
			com.dorronex.sweetlover.model.PaidOrderItem obj) {
		if (obj.getId() != null)
			model.id = obj.getId();
		if (obj.getOrderStartTime() != null)
			model.orderTime = obj.getOrderStartTime();
		// orderLastTime goes back into days unchanged.
		if (obj.getOrderLastTime() != null)
			model.days = obj.getOrderLastTime();
		if (obj.getOrderState() != null)
			model.orderState = obj.getOrderState();
		if (obj.getOrderCreateTime() != null)
			model.createAt = obj.getOrderCreateTime();
		if (obj.getOrderLoverId() != null)
			model.orderFriend = obj.getOrderLoverId();
		if (obj.getOrderType() != null)
			model.orderType = obj.getOrderType();
		if (obj.getDueEndTime() != null)
			model.orderDueEndTime = obj.getDueEndTime();
		if (obj.getDueStartTime() != null)
			model.orderDueStartTime = obj.getDueStartTime();
		if (obj.getEndTime() != null)
			model.orderEndTime = obj.getEndTime();
		if (obj.getCreatorId() != null)
			model.orderCreator = obj.getCreatorId();
		if (obj.getPreOrderId() != null)
			model.preOrder = obj.getPreOrderId();
		if (obj.getAnonymousOrder() != null)
			model.anonymousOrder = obj.getAnonymousOrder();
		if (obj.getAnonymousTopic() != null)
			model.anonymousTopic = obj.getAnonymousTopic();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.model.PaidOrderItem getPaidOrderItemFromOrder(
			com.dorronex.sweetlover.proto.nano.Protocol.Order model) {
		// New PaidOrderItem filled from an Order; model must be non-null.
		com.dorronex.sweetlover.model.PaidOrderItem ret = new com.dorronex.sweetlover.model.PaidOrderItem();
		populatePaidOrderItem(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.Order getOrderFromPaidOrderItem(
			com.dorronex.sweetlover.model.PaidOrderItem obj) {
		// New Order message holding only the PaidOrderItem's non-null values.
		com.dorronex.sweetlover.proto.nano.Protocol.Order ret = new com.dorronex.sweetlover.proto.nano.Protocol.Order();
		populateOrder(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.model.PaidOrderItem> convertOrdersToPaidOrderItem(
			com.dorronex.sweetlover.proto.nano.Protocol.Order[] obj) {
		// Converts orders in array order into a new list; null array yields null.
		java.util.ArrayList<com.dorronex.sweetlover.model.PaidOrderItem> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.model.PaidOrderItem>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.model.PaidOrderItem item = getPaidOrderItemFromOrder(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.Order[] convertPaidOrderItemsToOrder(
			java.util.ArrayList<com.dorronex.sweetlover.model.PaidOrderItem> obj) {
		// Order array of the list's size, filled in list order.
		com.dorronex.sweetlover.proto.nano.Protocol.Order[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.Order[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getOrderFromPaidOrderItem(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populatePicWallItem(com.dorronex.sweetlover.model.PicWallItem obj,
			com.dorronex.sweetlover.proto.nano.Protocol.UserPic model) {
		// The message's url becomes picUrl and id becomes picId; createAt and index keep their
		// names.
		if (model.url != null)
			obj.setPicUrl(model.url);
		if (model.id != null)
			obj.setPicId(model.id);
		if (model.createAt != null)
			obj.setCreateAt(model.createAt);
		if (model.index != null)
			obj.setIndex(model.index);
	}

	/**
	 * Reverse mapping: picUrl back to url and picId back to id, each only when non-null.
	 */
	public static void populateUserPic(com.dorronex.sweetlover.proto.nano.Protocol.UserPic model,
			com.dorronex.sweetlover.model.PicWallItem obj) {
		if (obj.getPicUrl() != null)
			model.url = obj.getPicUrl();
		if (obj.getPicId() != null)
			model.id = obj.getPicId();
		if (obj.getCreateAt() != null)
			model.createAt = obj.getCreateAt();
		if (obj.getIndex() != null)
			model.index = obj.getIndex();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.model.PicWallItem getPicWallItemFromUserPic(
			com.dorronex.sweetlover.proto.nano.Protocol.UserPic model) {
		// Called once per array entry by convertUserPicsToPicWallItem when a user's picture wall
		// is read.
		com.dorronex.sweetlover.model.PicWallItem ret = new com.dorronex.sweetlover.model.PicWallItem();
		populatePicWallItem(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.UserPic getUserPicFromPicWallItem(
			com.dorronex.sweetlover.model.PicWallItem obj) {
		// Called once per list entry by convertPicWallItemsToUserPic when a user's pictures are
		// written out.
		com.dorronex.sweetlover.proto.nano.Protocol.UserPic ret = new com.dorronex.sweetlover.proto.nano.Protocol.UserPic();
		populateUserPic(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.model.PicWallItem> convertUserPicsToPicWallItem(
			com.dorronex.sweetlover.proto.nano.Protocol.UserPic[] obj) {
		// Both user populate methods check picWallList for null before calling, so from them this
		// method always receives an array; a null array from any caller comes back as null.
		java.util.ArrayList<com.dorronex.sweetlover.model.PicWallItem> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.model.PicWallItem>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.model.PicWallItem item = getPicWallItemFromUserPic(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.UserPic[] convertPicWallItemsToUserPic(
			java.util.ArrayList<com.dorronex.sweetlover.model.PicWallItem> obj) {
		// Both populateUser overloads call this only when getPics() is non-null; the result has
		// one UserPic per PicWallItem in list order.
		com.dorronex.sweetlover.proto.nano.Protocol.UserPic[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.UserPic[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getUserPicFromPicWallItem(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populatePrivatePicItem(com.dorronex.sweetlover.model.PrivatePicItem obj,
			com.dorronex.sweetlover.proto.nano.Protocol.PaidUserPic model) {
		// Same url, id, createAt and index mapping as the plain picture pair, plus isPaid to paid
		// and coverUrl to cover.
		if (model.url != null)
			obj.setPicUrl(model.url);
		if (model.id != null)
			obj.setPicId(model.id);
		if (model.createAt != null)
			obj.setCreateAt(model.createAt);
		if (model.index != null)
			obj.setIndex(model.index);
		if (model.isPaid != null)
			obj.setPaid(model.isPaid);
		if (model.coverUrl != null)
			obj.setCover(model.coverUrl);
	}

	/**
	 * Reverse mapping into PaidUserPic: paid back to isPaid and cover back to coverUrl, each only
	 * when non-null.
	 */
	public static void populatePaidUserPic(com.dorronex.sweetlover.proto.nano.Protocol.PaidUserPic model,
			com.dorronex.sweetlover.model.PrivatePicItem obj) {
		if (obj.getPicUrl() != null)
			model.url = obj.getPicUrl();
		if (obj.getPicId() != null)
			model.id = obj.getPicId();
		if (obj.getCreateAt() != null)
			model.createAt = obj.getCreateAt();
		if (obj.getIndex() != null)
			model.index = obj.getIndex();
		if (obj.getPaid() != null)
			model.isPaid = obj.getPaid();
		if (obj.getCover() != null)
			model.coverUrl = obj.getCover();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.model.PrivatePicItem getPrivatePicItemFromPaidUserPic(
			com.dorronex.sweetlover.proto.nano.Protocol.PaidUserPic model) {
		// New PrivatePicItem filled from a PaidUserPic; null message fields keep the item's
		// initial values.
		com.dorronex.sweetlover.model.PrivatePicItem ret = new com.dorronex.sweetlover.model.PrivatePicItem();
		populatePrivatePicItem(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.PaidUserPic getPaidUserPicFromPrivatePicItem(
			com.dorronex.sweetlover.model.PrivatePicItem obj) {
		// New PaidUserPic holding only the non-null values of the PrivatePicItem.
		com.dorronex.sweetlover.proto.nano.Protocol.PaidUserPic ret = new com.dorronex.sweetlover.proto.nano.Protocol.PaidUserPic();
		populatePaidUserPic(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.model.PrivatePicItem> convertPaidUserPicsToPrivatePicItem(
			com.dorronex.sweetlover.proto.nano.Protocol.PaidUserPic[] obj) {
		// Converts paid pictures in array order; null array yields null, empty array an empty
		// list.
		java.util.ArrayList<com.dorronex.sweetlover.model.PrivatePicItem> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.model.PrivatePicItem>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.model.PrivatePicItem item = getPrivatePicItemFromPaidUserPic(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.PaidUserPic[] convertPrivatePicItemsToPaidUserPic(
			java.util.ArrayList<com.dorronex.sweetlover.model.PrivatePicItem> obj) {
		// PaidUserPic array of the list's size, each slot built from the element at the same
		// index.
		com.dorronex.sweetlover.proto.nano.Protocol.PaidUserPic[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.PaidUserPic[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getPaidUserPicFromPrivatePicItem(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateTaskItem(com.dorronex.sweetlover.model.TaskItem obj,
			com.dorronex.sweetlover.proto.nano.Protocol.Task model) {
		// The message's id becomes taskId, taskTitle becomes taskName, taskAward becomes
		// taskReward and taskDescription becomes taskDesc; type keeps its name.
		if (model.id != null)
			obj.setTaskId(model.id);
		if (model.taskTitle != null)
			obj.setTaskName(model.taskTitle);
		if (model.taskAward != null)
			obj.setTaskReward(model.taskAward);
		if (model.taskDescription != null)
			obj.setTaskDesc(model.taskDescription);
		// isCompleted is stored as an int finish flag: true becomes 1 and false becomes 0; the
		// null check above allows the unboxing in the comparison.
		if (model.isCompleted != null)
			obj.setFinish((model.isCompleted != false) ? 1 : 0);
		if (model.type != null)
			obj.setType(model.type);
	}

	/**
	 * Reverse of populateTaskItem, undoing the renames and turning the int finish flag back into a
	 * boolean.
	 */
	public static void populateTask(com.dorronex.sweetlover.proto.nano.Protocol.Task model,
			com.dorronex.sweetlover.model.TaskItem obj) {
		if (obj.getTaskId() != null)
			model.id = obj.getTaskId();
		if (obj.getTaskName() != null)
			model.taskTitle = obj.getTaskName();
		if (obj.getTaskReward() != null)
			model.taskAward = obj.getTaskReward();
		if (obj.getTaskDesc() != null)
			model.taskDescription = obj.getTaskDesc();
		// Only a finish value of exactly 1 marks the task completed: 1 gives true, while 0 or 3
		// give false, so a 3 reads back as 0.
		if (obj.getFinish() != null)
			model.isCompleted = (obj.getFinish() == 1) ? true : false;
		if (obj.getType() != null)
			model.type = obj.getType();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.model.TaskItem getTaskItemFromTask(
			com.dorronex.sweetlover.proto.nano.Protocol.Task model) {
		// New TaskItem filled from a Task message; model must be non-null.
		com.dorronex.sweetlover.model.TaskItem ret = new com.dorronex.sweetlover.model.TaskItem();
		populateTaskItem(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.Task getTaskFromTaskItem(com.dorronex.sweetlover.model.TaskItem obj) {
		// New Task message built from the TaskItem's non-null values.
		com.dorronex.sweetlover.proto.nano.Protocol.Task ret = new com.dorronex.sweetlover.proto.nano.Protocol.Task();
		populateTask(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.model.TaskItem> convertTasksToTaskItem(
			com.dorronex.sweetlover.proto.nano.Protocol.Task[] obj) {
		// Converts tasks in array order; null array yields null.
		java.util.ArrayList<com.dorronex.sweetlover.model.TaskItem> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.model.TaskItem>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.model.TaskItem item = getTaskItemFromTask(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.Task[] convertTaskItemsToTask(
			java.util.ArrayList<com.dorronex.sweetlover.model.TaskItem> obj) {
		// Task array of the list's size, filled in list order.
		com.dorronex.sweetlover.proto.nano.Protocol.Task[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.Task[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getTaskFromTaskItem(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateUserHonorModel(com.dorronex.sweetlover.model.UserHonorModel obj,
			com.dorronex.sweetlover.proto.nano.Protocol.UserBadge model) {
		// badgeId and badgeName copy straight across; curBadge is a nested Badge message converted
		// below.
		if (model.badgeId != null)
			obj.setBadgeId(model.badgeId);
		if (model.badgeName != null)
			obj.setBadgeName(model.badgeName);
		// The nested Badge becomes a new Honor through getHonorFromBadge and replaces any curBadge
		// obj held.
		if (model.curBadge != null)
			obj.setCurBadge(getHonorFromBadge(model.curBadge));
	}

	/**
	 * Reverse mapping for a user's badge entry, copying only non-null local values.
	 */
	public static void populateUserBadge(com.dorronex.sweetlover.proto.nano.Protocol.UserBadge model,
			com.dorronex.sweetlover.model.UserHonorModel obj) {
		if (obj.getBadgeId() != null)
			model.badgeId = obj.getBadgeId();
		if (obj.getBadgeName() != null)
			model.badgeName = obj.getBadgeName();
		// The local curBadge Honor is rebuilt as a new Badge message by getBadgeFromHonor.
		if (obj.getCurBadge() != null)
			model.curBadge = getBadgeFromHonor(obj.getCurBadge());
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.model.UserHonorModel getUserHonorModelFromUserBadge(
			com.dorronex.sweetlover.proto.nano.Protocol.UserBadge model) {
		// Called per element by convertUserBadgesToUserHonorModel when a user's badge list is
		// read.
		com.dorronex.sweetlover.model.UserHonorModel ret = new com.dorronex.sweetlover.model.UserHonorModel();
		populateUserHonorModel(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.UserBadge getUserBadgeFromUserHonorModel(
			com.dorronex.sweetlover.model.UserHonorModel obj) {
		// Called per element by convertUserHonorModelsToUserBadge when a user's badges are written
		// out.
		com.dorronex.sweetlover.proto.nano.Protocol.UserBadge ret = new com.dorronex.sweetlover.proto.nano.Protocol.UserBadge();
		populateUserBadge(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.model.UserHonorModel> convertUserBadgesToUserHonorModel(
			com.dorronex.sweetlover.proto.nano.Protocol.UserBadge[] obj) {
		// Used by both user populate methods for badgeLst, which they check for null first; output
		// order matches the array.
		java.util.ArrayList<com.dorronex.sweetlover.model.UserHonorModel> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.model.UserHonorModel>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.model.UserHonorModel item = getUserHonorModelFromUserBadge(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.UserBadge[] convertUserHonorModelsToUserBadge(
			java.util.ArrayList<com.dorronex.sweetlover.model.UserHonorModel> obj) {
		// Used by both populateUser overloads when getUserHonors() is non-null; one UserBadge per
		// list element in list order.
		com.dorronex.sweetlover.proto.nano.Protocol.UserBadge[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.UserBadge[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getUserBadgeFromUserHonorModel(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateAnonymousInitial(com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial obj,
			com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser model) {
		// The message's portrait becomes the local portraitUrl; name keeps its name.
		if (model.name != null)
			obj.setName(model.name);
		if (model.portrait != null)
			obj.setPortraitUrl(model.portrait);
	}

	/**
	 * One of two populateAnonymousUser overloads with identical bodies, this one reading an
	 * AnonymousInitial; portraitUrl goes back into portrait.
	 */
	public static void populateAnonymousUser(com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser model,
			com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial obj) {
		if (obj.getName() != null)
			model.name = obj.getName();
		if (obj.getPortraitUrl() != null)
			model.portrait = obj.getPortraitUrl();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial getAnonymousInitialFromAnonymousUser(
			com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser model) {
		// New AnonymousInitial filled from an AnonymousUser message; null message fields keep its
		// initial values.
		com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial ret = new com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial();
		populateAnonymousInitial(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser getAnonymousUserFromAnonymousInitial(
			com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial obj) {
		// New AnonymousUser holding only the AnonymousInitial's non-null name and portrait.
		com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser ret = new com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser();
		populateAnonymousUser(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial> convertAnonymousUsersToAnonymousInitial(
			com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser[] obj) {
		// Converts anonymous users in array order into AnonymousInitial objects; null array yields
		// null.
		java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial item = getAnonymousInitialFromAnonymousUser(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser[] convertAnonymousInitialsToAnonymousUser(
			java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial> obj) {
		// AnonymousUser array of the list's size, each built from the AnonymousInitial at the same
		// index.
		com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getAnonymousUserFromAnonymousInitial(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateAnonymousOpponent(com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent obj,
			com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser model) {
		// Same name and portrait mapping as populateAnonymousInitial but onto AnonymousOpponent,
		// so one AnonymousUser message can be read into either local type.
		if (model.name != null)
			obj.setName(model.name);
		if (model.portrait != null)
			obj.setPortraitUrl(model.portrait);
	}

	/**
	 * The AnonymousOpponent overload of populateAnonymousUser; the declared type of obj decides
	 * which overload the compiler picks.
	 */
	public static void populateAnonymousUser(com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser model,
			com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent obj) {
		if (obj.getName() != null)
			model.name = obj.getName();
		if (obj.getPortraitUrl() != null)
			model.portrait = obj.getPortraitUrl();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent getAnonymousOpponentFromAnonymousUser(
			com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser model) {
		// New AnonymousOpponent filled from an AnonymousUser message.
		com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent ret = new com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent();
		populateAnonymousOpponent(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser getAnonymousUserFromAnonymousOpponent(
			com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent obj) {
		// New AnonymousUser built from the opponent; ret and obj's declared types select this
		// class's AnonymousOpponent overload.
		com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser ret = new com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser();
		populateAnonymousUser(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent> convertAnonymousUsersToAnonymousOpponent(
			com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser[] obj) {
		// Converts anonymous users in array order into AnonymousOpponent objects; null array
		// yields null.
		java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent item = getAnonymousOpponentFromAnonymousUser(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser[] convertAnonymousOpponentsToAnonymousUser(
			java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent> obj) {
		// AnonymousUser array of the list's size, filled from the opponents in list order.
		com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.AnonymousUser[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getAnonymousUserFromAnonymousOpponent(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateFastIncomingOrder(com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder obj,
			com.dorronex.sweetlover.proto.nano.Protocol.FastOrder model) {
		// All eight fields keep their names on both sides: days, type, requestType, id, senderId,
		// state, anonymousOrder and anonymousTopic; each is skipped when null.
		if (model.days != null)
			obj.setDays(model.days);
		if (model.type != null)
			obj.setType(model.type);
		if (model.requestType != null)
			obj.setRequestType(model.requestType);
		if (model.id != null)
			obj.setId(model.id);
		if (model.senderId != null)
			obj.setSenderId(model.senderId);
		if (model.state != null)
			obj.setState(model.state);
		if (model.anonymousOrder != null)
			obj.setAnonymousOrder(model.anonymousOrder);
		if (model.anonymousTopic != null)
			obj.setAnonymousTopic(model.anonymousTopic);
	}

	/**
	 * Reverse copy into the FastOrder message, writing only non-null local values.
	 */
	public static void populateFastOrder(com.dorronex.sweetlover.proto.nano.Protocol.FastOrder model,
			com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder obj) {
		if (obj.getDays() != null)
			model.days = obj.getDays();
		if (obj.getType() != null)
			model.type = obj.getType();
		if (obj.getRequestType() != null)
			model.requestType = obj.getRequestType();
		if (obj.getId() != null)
			model.id = obj.getId();
		if (obj.getSenderId() != null)
			model.senderId = obj.getSenderId();
		if (obj.getState() != null)
			model.state = obj.getState();
		if (obj.getAnonymousOrder() != null)
			model.anonymousOrder = obj.getAnonymousOrder();
		if (obj.getAnonymousTopic() != null)
			model.anonymousTopic = obj.getAnonymousTopic();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder getFastIncomingOrderFromFastOrder(
			com.dorronex.sweetlover.proto.nano.Protocol.FastOrder model) {
		// New FastIncomingOrder filled from a FastOrder message; model must be non-null.
		com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder ret = new com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder();
		populateFastIncomingOrder(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.FastOrder getFastOrderFromFastIncomingOrder(
			com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder obj) {
		// New FastOrder message holding only the FastIncomingOrder's non-null values.
		com.dorronex.sweetlover.proto.nano.Protocol.FastOrder ret = new com.dorronex.sweetlover.proto.nano.Protocol.FastOrder();
		populateFastOrder(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder> convertFastOrdersToFastIncomingOrder(
			com.dorronex.sweetlover.proto.nano.Protocol.FastOrder[] obj) {
		// Converts fast orders in array order; null array yields null, empty array an empty list.
		java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder item = getFastIncomingOrderFromFastOrder(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.FastOrder[] convertFastIncomingOrdersToFastOrder(
			java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder> obj) {
		// FastOrder array of the list's size, filled in list order.
		com.dorronex.sweetlover.proto.nano.Protocol.FastOrder[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.FastOrder[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getFastOrderFromFastIncomingOrder(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateOwnerPreference(com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference obj,
			com.dorronex.sweetlover.proto.nano.Protocol.UserPreference model) {
		// Copies id and the seven settings fields by name, each only when non-null; the last
		// field, recvLastMsgTs, is stored locally as recvMsgTs.
		if (model.id != null)
			obj.setId(model.id);
		if (model.recvNews != null)
			obj.setRecvNews(model.recvNews);
		if (model.newsOnNotification != null)
			obj.setNewsOnNotification(model.newsOnNotification);
		if (model.newsBing != null)
			obj.setNewsBing(model.newsBing);
		if (model.newsViberate != null)
			obj.setNewsViberate(model.newsViberate);
		if (model.recvProvidersNews != null)
			obj.setRecvProvidersNews(model.recvProvidersNews);
		if (model.recvCustomerNews != null)
			obj.setRecvCustomerNews(model.recvCustomerNews);
		if (model.recvVisitProfile != null)
			obj.setRecvVisitProfile(model.recvVisitProfile);
		// recvLastMsgTs is guarded here on the way in, unlike the reverse direction.
		if (model.recvLastMsgTs != null)
			obj.setRecvMsgTs(model.recvLastMsgTs);
	}

	/**
	 * Reverse mapping into UserPreference; every field but the last is written only when non-null.
	 */
	public static void populateUserPreference(com.dorronex.sweetlover.proto.nano.Protocol.UserPreference model,
			com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference obj) {
		if (obj.getId() != null)
			model.id = obj.getId();
		if (obj.getRecvNews() != null)
			model.recvNews = obj.getRecvNews();
		if (obj.getNewsOnNotification() != null)
			model.newsOnNotification = obj.getNewsOnNotification();
		if (obj.getNewsBing() != null)
			model.newsBing = obj.getNewsBing();
		if (obj.getNewsViberate() != null)
			model.newsViberate = obj.getNewsViberate();
		if (obj.getRecvProvidersNews() != null)
			model.recvProvidersNews = obj.getRecvProvidersNews();
		if (obj.getRecvCustomerNews() != null)
			model.recvCustomerNews = obj.getRecvCustomerNews();
		if (obj.getRecvVisitProfile() != null)
			model.recvVisitProfile = obj.getRecvVisitProfile();
		// recvLastMsgTs is assigned with no null check, so a null recvMsgTs on obj overwrites the
		// message field with null instead of leaving its earlier value.
		model.recvLastMsgTs = obj.getRecvMsgTs();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference getOwnerPreferenceFromUserPreference(
			com.dorronex.sweetlover.proto.nano.Protocol.UserPreference model) {
		// New OwnerPreference filled from a UserPreference message; null message fields keep its
		// initial values.
		com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference ret = new com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference();
		populateOwnerPreference(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.UserPreference getUserPreferenceFromOwnerPreference(
			com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference obj) {
		// New UserPreference built from the OwnerPreference; recvLastMsgTs is set even when the
		// local value is null.
		com.dorronex.sweetlover.proto.nano.Protocol.UserPreference ret = new com.dorronex.sweetlover.proto.nano.Protocol.UserPreference();
		populateUserPreference(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference> convertUserPreferencesToOwnerPreference(
			com.dorronex.sweetlover.proto.nano.Protocol.UserPreference[] obj) {
		// Converts preferences in array order; null array yields null.
		java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference item = getOwnerPreferenceFromUserPreference(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.UserPreference[] convertOwnerPreferencesToUserPreference(
			java.util.ArrayList<com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference> obj) {
		// UserPreference array of the list's size, filled in list order.
		com.dorronex.sweetlover.proto.nano.Protocol.UserPreference[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.UserPreference[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getUserPreferenceFromOwnerPreference(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateFeedAccessory(com.dorronex.sweetlover.feed.model.FeedAccessory obj,
			com.dorronex.sweetlover.proto.nano.Protocol.ShareAccessory model) {
		// id, rawX, rawY and tag keep the same names on both sides and are copied only when
		// non-null.
		if (model.id != null)
			obj.setId(model.id);
		if (model.rawX != null)
			obj.setRawX(model.rawX);
		if (model.rawY != null)
			obj.setRawY(model.rawY);
		if (model.tag != null)
			obj.setTag(model.tag);
	}

	/**
	 * Reverse copy into the ShareAccessory message, same four fields, nulls skipped.
	 */
	public static void populateShareAccessory(com.dorronex.sweetlover.proto.nano.Protocol.ShareAccessory model,
			com.dorronex.sweetlover.feed.model.FeedAccessory obj) {
		if (obj.getId() != null)
			model.id = obj.getId();
		if (obj.getRawX() != null)
			model.rawX = obj.getRawX();
		if (obj.getRawY() != null)
			model.rawY = obj.getRawY();
		if (obj.getTag() != null)
			model.tag = obj.getTag();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.feed.model.FeedAccessory getFeedAccessoryFromShareAccessory(
			com.dorronex.sweetlover.proto.nano.Protocol.ShareAccessory model) {
		// New FeedAccessory filled from a ShareAccessory message; model must be non-null.
		com.dorronex.sweetlover.feed.model.FeedAccessory ret = new com.dorronex.sweetlover.feed.model.FeedAccessory();
		populateFeedAccessory(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.ShareAccessory getShareAccessoryFromFeedAccessory(
			com.dorronex.sweetlover.feed.model.FeedAccessory obj) {
		// New ShareAccessory holding only the FeedAccessory's non-null values.
		com.dorronex.sweetlover.proto.nano.Protocol.ShareAccessory ret = new com.dorronex.sweetlover.proto.nano.Protocol.ShareAccessory();
		populateShareAccessory(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedAccessory> convertShareAccessorysToFeedAccessory(
			com.dorronex.sweetlover.proto.nano.Protocol.ShareAccessory[] obj) {
		// Converts accessories in array order; null array yields null, empty array an empty list.
		java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedAccessory> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedAccessory>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.feed.model.FeedAccessory item = getFeedAccessoryFromShareAccessory(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.ShareAccessory[] convertFeedAccessorysToShareAccessory(
			java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedAccessory> obj) {
		// ShareAccessory array of the list's size, each slot from the element at the same index.
		com.dorronex.sweetlover.proto.nano.Protocol.ShareAccessory[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.ShareAccessory[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getShareAccessoryFromFeedAccessory(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateFeedComment(com.dorronex.sweetlover.feed.model.FeedComment obj,
			com.dorronex.sweetlover.proto.nano.Protocol.UserComment model) {
		// Maps a UserComment onto FeedComment with several renames: id to commentId, userId to
		// userid, toUser to toUserid, userName to realName, toUserName to toUserRealName,
		// userPortraitUrl to userImgUrl and type to commentType; objectId, tid, content, createAt,
		// contentType and isProvider keep their names.
		if (model.objectId != null)
			obj.setObjectId(model.objectId);
		if (model.id != null)
			obj.setCommentId(model.id);
		if (model.tid != null)
			obj.setTid(model.tid);
		if (model.userId != null)
			obj.setUserid(model.userId);
		if (model.toUser != null)
			obj.setToUserid(model.toUser);
		if (model.userName != null)
			obj.setRealName(model.userName);
		if (model.toUserName != null)
			obj.setToUserRealName(model.toUserName);
		if (model.userPortraitUrl != null)
			obj.setUserImgUrl(model.userPortraitUrl);
		if (model.type != null)
			obj.setCommentType(model.type);
		if (model.content != null)
			obj.setContent(model.content);
		if (model.createAt != null)
			obj.setCreateAt(model.createAt);
		if (model.contentType != null)
			obj.setContentType(model.contentType);
		// isProvider is copied as it is, with none of the int and boolean mapping the user methods
		// apply to their provider flag.
		if (model.isProvider != null)
			obj.setIsProvider(model.isProvider);
	}

	/**
	 * Reverse of populateFeedComment, undoing each rename and writing only non-null local values.
	 */
	public static void populateUserComment(com.dorronex.sweetlover.proto.nano.Protocol.UserComment model,
			com.dorronex.sweetlover.feed.model.FeedComment obj) {
		if (obj.getObjectId() != null)
			model.objectId = obj.getObjectId();
		// commentId goes back into the message's id.
		if (obj.getCommentId() != null)
			model.id = obj.getCommentId();
		if (obj.getTid() != null)
			model.tid = obj.getTid();
		if (obj.getUserid() != null)
			model.userId = obj.getUserid();
		if (obj.getToUserid() != null)
			model.toUser = obj.getToUserid();
		if (obj.getRealName() != null)
			model.userName = obj.getRealName();
		if (obj.getToUserRealName() != null)
			model.toUserName = obj.getToUserRealName();
		if (obj.getUserImgUrl() != null)
			model.userPortraitUrl = obj.getUserImgUrl();
		if (obj.getCommentType() != null)
			model.type = obj.getCommentType();
		if (obj.getContent() != null)
			model.content = obj.getContent();
		if (obj.getCreateAt() != null)
			model.createAt = obj.getCreateAt();
		if (obj.getContentType() != null)
			model.contentType = obj.getContentType();
		if (obj.getIsProvider() != null)
			model.isProvider = obj.getIsProvider();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.feed.model.FeedComment getFeedCommentFromUserComment(
			com.dorronex.sweetlover.proto.nano.Protocol.UserComment model) {
		// New FeedComment filled from a UserComment; null message fields keep its initial values.
		com.dorronex.sweetlover.feed.model.FeedComment ret = new com.dorronex.sweetlover.feed.model.FeedComment();
		populateFeedComment(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.UserComment getUserCommentFromFeedComment(
			com.dorronex.sweetlover.feed.model.FeedComment obj) {
		// New UserComment holding only the FeedComment's non-null values.
		com.dorronex.sweetlover.proto.nano.Protocol.UserComment ret = new com.dorronex.sweetlover.proto.nano.Protocol.UserComment();
		populateUserComment(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedComment> convertUserCommentsToFeedComment(
			com.dorronex.sweetlover.proto.nano.Protocol.UserComment[] obj) {
		// Converts comments in array order, so list position matches array index; null array
		// yields null.
		java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedComment> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedComment>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.feed.model.FeedComment item = getFeedCommentFromUserComment(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.UserComment[] convertFeedCommentsToUserComment(
			java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedComment> obj) {
		// UserComment array of the list's size, filled in list order.
		com.dorronex.sweetlover.proto.nano.Protocol.UserComment[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.UserComment[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getUserCommentFromFeedComment(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateFeedItem(com.dorronex.sweetlover.feed.model.FeedItem obj,
			com.dorronex.sweetlover.proto.nano.Protocol.Share model) {
		// Maps a Share message onto FeedItem: info becomes content, fsize becomes filesize, length
		// becomes timelen, publisher becomes publishType and id becomes objectId; the other
		// thirteen fields keep their names. Null message fields are skipped.
		if (model.type != null)
			obj.setType(model.type);
		if (model.userId != null)
			obj.setUserId(model.userId);
		if (model.info != null)
			obj.setContent(model.info);
		if (model.createAt != null)
			obj.setCreateAt(model.createAt);
		if (model.latitude != null)
			obj.setLatitude(model.latitude);
		if (model.longitude != null)
			obj.setLongitude(model.longitude);
		if (model.mapDesc != null)
			obj.setMapDesc(model.mapDesc);
		if (model.tid != null)
			obj.setTid(model.tid);
		if (model.fsize != null)
			obj.setFilesize(model.fsize);
		if (model.ratio != null)
			obj.setRatio(model.ratio);
		if (model.length != null)
			obj.setTimelen(model.length);
		if (model.month != null)
			obj.setMonth(model.month);
		if (model.topic != null)
			obj.setTopic(model.topic);
		if (model.anonymous != null)
			obj.setAnonymous(model.anonymous);
		if (model.status != null)
			obj.setStatus(model.status);
		if (model.publisher != null)
			obj.setPublishType(model.publisher);
		if (model.reason != null)
			obj.setReason(model.reason);
		if (model.auditTime != null)
			obj.setAuditTime(model.auditTime);
		// The message id is copied last, into objectId; each field is independent, so this order
		// has no effect on the result.
		if (model.id != null)
			obj.setObjectId(model.id);
	}

	/**
	 * One of two populateShare overloads with identical bodies; this one reads a FeedItem, and the
	 * declared type of obj decides which one the compiler picks.
	 */
	public static void populateShare(com.dorronex.sweetlover.proto.nano.Protocol.Share model,
			com.dorronex.sweetlover.feed.model.FeedItem obj) {
		if (obj.getType() != null)
			model.type = obj.getType();
		if (obj.getUserId() != null)
			model.userId = obj.getUserId();
		if (obj.getContent() != null)
			model.info = obj.getContent();
		if (obj.getCreateAt() != null)
			model.createAt = obj.getCreateAt();
		if (obj.getLatitude() != null)
			model.latitude = obj.getLatitude();
		if (obj.getLongitude() != null)
			model.longitude = obj.getLongitude();
		if (obj.getMapDesc() != null)
			model.mapDesc = obj.getMapDesc();
		if (obj.getTid() != null)
			model.tid = obj.getTid();
		if (obj.getFilesize() != null)
			model.fsize = obj.getFilesize();
		if (obj.getRatio() != null)
			model.ratio = obj.getRatio();
		if (obj.getTimelen() != null)
			model.length = obj.getTimelen();
		if (obj.getMonth() != null)
			model.month = obj.getMonth();
		if (obj.getTopic() != null)
			model.topic = obj.getTopic();
		if (obj.getAnonymous() != null)
			model.anonymous = obj.getAnonymous();
		if (obj.getStatus() != null)
			model.status = obj.getStatus();
		if (obj.getPublishType() != null)
			model.publisher = obj.getPublishType();
		if (obj.getReason() != null)
			model.reason = obj.getReason();
		if (obj.getAuditTime() != null)
			model.auditTime = obj.getAuditTime();
		// objectId goes back into the message's id.
		if (obj.getObjectId() != null)
			model.id = obj.getObjectId();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.feed.model.FeedItem getFeedItemFromShare(
			com.dorronex.sweetlover.proto.nano.Protocol.Share model) {
		// New FeedItem filled from a Share message; model must be non-null.
		com.dorronex.sweetlover.feed.model.FeedItem ret = new com.dorronex.sweetlover.feed.model.FeedItem();
		populateFeedItem(ret, model);
		return ret;
	}

	/**
	 * New Share built from the FeedItem; the declared types select the FeedItem overload of
	 * populateShare.
	 */
	public static com.dorronex.sweetlover.proto.nano.Protocol.Share getShareFromFeedItem(com.dorronex.sweetlover.feed.model.FeedItem obj) {
		com.dorronex.sweetlover.proto.nano.Protocol.Share ret = new com.dorronex.sweetlover.proto.nano.Protocol.Share();
		populateShare(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedItem> convertSharesToFeedItem(
			com.dorronex.sweetlover.proto.nano.Protocol.Share[] obj) {
		// Converts shares in array order into FeedItems; null array yields null, empty array an
		// empty list.
		java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedItem> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedItem>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.feed.model.FeedItem item = getFeedItemFromShare(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.Share[] convertFeedItemsToShare(
			java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedItem> obj) {
		// Share array of the list's size, each slot built from the FeedItem at the same index.
		com.dorronex.sweetlover.proto.nano.Protocol.Share[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.Share[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getShareFromFeedItem(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populateFeedPraiseUser(com.dorronex.sweetlover.feed.model.FeedPraiseUser obj,
			com.dorronex.sweetlover.proto.nano.Protocol.UserPraise model) {
		// userId becomes userid, objId becomes objid, userName becomes realName and portraitUrl
		// becomes portrait; id and createAt keep their names.
		if (model.id != null)
			obj.setId(model.id);
		if (model.userId != null)
			obj.setUserid(model.userId);
		if (model.objId != null)
			obj.setObjid(model.objId);
		if (model.createAt != null)
			obj.setCreateAt(model.createAt);
		if (model.userName != null)
			obj.setRealName(model.userName);
		if (model.portraitUrl != null)
			obj.setPortrait(model.portraitUrl);
	}

	/**
	 * Reverse mapping into UserPraise, undoing the renames and writing only non-null values.
	 */
	public static void populateUserPraise(com.dorronex.sweetlover.proto.nano.Protocol.UserPraise model,
			com.dorronex.sweetlover.feed.model.FeedPraiseUser obj) {
		if (obj.getId() != null)
			model.id = obj.getId();
		if (obj.getUserid() != null)
			model.userId = obj.getUserid();
		if (obj.getObjid() != null)
			model.objId = obj.getObjid();
		if (obj.getCreateAt() != null)
			model.createAt = obj.getCreateAt();
		if (obj.getRealName() != null)
			model.userName = obj.getRealName();
		if (obj.getPortrait() != null)
			model.portraitUrl = obj.getPortrait();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.feed.model.FeedPraiseUser getFeedPraiseUserFromUserPraise(
			com.dorronex.sweetlover.proto.nano.Protocol.UserPraise model) {
		// New FeedPraiseUser filled from a UserPraise message; null fields keep its initial
		// values.
		com.dorronex.sweetlover.feed.model.FeedPraiseUser ret = new com.dorronex.sweetlover.feed.model.FeedPraiseUser();
		populateFeedPraiseUser(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.UserPraise getUserPraiseFromFeedPraiseUser(
			com.dorronex.sweetlover.feed.model.FeedPraiseUser obj) {
		// New UserPraise holding only the FeedPraiseUser's non-null values.
		com.dorronex.sweetlover.proto.nano.Protocol.UserPraise ret = new com.dorronex.sweetlover.proto.nano.Protocol.UserPraise();
		populateUserPraise(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedPraiseUser> convertUserPraisesToFeedPraiseUser(
			com.dorronex.sweetlover.proto.nano.Protocol.UserPraise[] obj) {
		// Converts praises in array order; null array yields null.
		java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedPraiseUser> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedPraiseUser>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.feed.model.FeedPraiseUser item = getFeedPraiseUserFromUserPraise(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.UserPraise[] convertFeedPraiseUsersToUserPraise(
			java.util.ArrayList<com.dorronex.sweetlover.feed.model.FeedPraiseUser> obj) {
		// UserPraise array of the list's size, filled in list order.
		com.dorronex.sweetlover.proto.nano.Protocol.UserPraise[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.UserPraise[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getUserPraiseFromFeedPraiseUser(obj.get(i));
			}
		}
		return ret;
	}

	/********************************
	 * populate: copy values
	 * 
	 ********************************/
	public static void populatePersonalFeedItem(com.dorronex.sweetlover.feed.model.PersonalFeedItem obj,
			com.dorronex.sweetlover.proto.nano.Protocol.Share model) {
		// Same Share mapping as populateFeedItem, applied to PersonalFeedItem, so one Share
		// message can be read into either type; the two field lists read a Share identically only
		// while they stay the same.
		if (model.type != null)
			obj.setType(model.type);
		if (model.userId != null)
			obj.setUserId(model.userId);
		if (model.info != null)
			obj.setContent(model.info);
		if (model.createAt != null)
			obj.setCreateAt(model.createAt);
		if (model.latitude != null)
			obj.setLatitude(model.latitude);
		if (model.longitude != null)
			obj.setLongitude(model.longitude);
		if (model.mapDesc != null)
			obj.setMapDesc(model.mapDesc);
		if (model.tid != null)
			obj.setTid(model.tid);
		if (model.fsize != null)
			obj.setFilesize(model.fsize);
		if (model.ratio != null)
			obj.setRatio(model.ratio);
		if (model.length != null)
			obj.setTimelen(model.length);
		if (model.month != null)
			obj.setMonth(model.month);
		if (model.topic != null)
			obj.setTopic(model.topic);
		if (model.anonymous != null)
			obj.setAnonymous(model.anonymous);
		if (model.status != null)
			obj.setStatus(model.status);
		if (model.publisher != null)
			obj.setPublishType(model.publisher);
		if (model.reason != null)
			obj.setReason(model.reason);
		if (model.auditTime != null)
			obj.setAuditTime(model.auditTime);
		if (model.id != null)
			obj.setObjectId(model.id);
	}

	/**
	 * The PersonalFeedItem overload of populateShare, with the same renames reversed as the
	 * FeedItem overload.
	 */
	public static void populateShare(com.dorronex.sweetlover.proto.nano.Protocol.Share model,
			com.dorronex.sweetlover.feed.model.PersonalFeedItem obj) {
		if (obj.getType() != null)
			model.type = obj.getType();
		if (obj.getUserId() != null)
			model.userId = obj.getUserId();
		if (obj.getContent() != null)
			model.info = obj.getContent();
		if (obj.getCreateAt() != null)
			model.createAt = obj.getCreateAt();
		if (obj.getLatitude() != null)
			model.latitude = obj.getLatitude();
		if (obj.getLongitude() != null)
			model.longitude = obj.getLongitude();
		if (obj.getMapDesc() != null)
			model.mapDesc = obj.getMapDesc();
		if (obj.getTid() != null)
			model.tid = obj.getTid();
		if (obj.getFilesize() != null)
			model.fsize = obj.getFilesize();
		if (obj.getRatio() != null)
			model.ratio = obj.getRatio();
		if (obj.getTimelen() != null)
			model.length = obj.getTimelen();
		if (obj.getMonth() != null)
			model.month = obj.getMonth();
		if (obj.getTopic() != null)
			model.topic = obj.getTopic();
		if (obj.getAnonymous() != null)
			model.anonymous = obj.getAnonymous();
		if (obj.getStatus() != null)
			model.status = obj.getStatus();
		if (obj.getPublishType() != null)
			model.publisher = obj.getPublishType();
		if (obj.getReason() != null)
			model.reason = obj.getReason();
		if (obj.getAuditTime() != null)
			model.auditTime = obj.getAuditTime();
		if (obj.getObjectId() != null)
			model.id = obj.getObjectId();
	}

	/********************************
	 * get: create local object from remote and remote from local
	 * 
	 ********************************/
	public static com.dorronex.sweetlover.feed.model.PersonalFeedItem getPersonalFeedItemFromShare(
			com.dorronex.sweetlover.proto.nano.Protocol.Share model) {
		// New PersonalFeedItem filled from a Share message; model must be non-null.
		com.dorronex.sweetlover.feed.model.PersonalFeedItem ret = new com.dorronex.sweetlover.feed.model.PersonalFeedItem();
		populatePersonalFeedItem(ret, model);
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.Share getShareFromPersonalFeedItem(
			com.dorronex.sweetlover.feed.model.PersonalFeedItem obj) {
		// New Share built from the PersonalFeedItem; the declared types of ret and obj select this
		// overload of populateShare.
		com.dorronex.sweetlover.proto.nano.Protocol.Share ret = new com.dorronex.sweetlover.proto.nano.Protocol.Share();
		populateShare(ret, obj);
		return ret;
	}

	/********************************
	 * convertXX: create array of objects from array of objects
	 * 
	 ********************************/
	public static java.util.ArrayList<com.dorronex.sweetlover.feed.model.PersonalFeedItem> convertSharesToPersonalFeedItem(
			com.dorronex.sweetlover.proto.nano.Protocol.Share[] obj) {
		// Converts shares in array order into PersonalFeedItems; null array yields null, empty
		// array an empty list.
		java.util.ArrayList<com.dorronex.sweetlover.feed.model.PersonalFeedItem> ret = null;
		if (obj != null) {
			ret = new java.util.ArrayList<com.dorronex.sweetlover.feed.model.PersonalFeedItem>();
			for (int i = 0; i < obj.length; ++i) {
				com.dorronex.sweetlover.feed.model.PersonalFeedItem item = getPersonalFeedItemFromShare(obj[i]);
				ret.add(item);
			}
		}
		return ret;
	}

	public static com.dorronex.sweetlover.proto.nano.Protocol.Share[] convertPersonalFeedItemsToShare(
			java.util.ArrayList<com.dorronex.sweetlover.feed.model.PersonalFeedItem> obj) {
		// Share array of the list's size, each slot built by getShareFromPersonalFeedItem from the
		// element at the same index; a null element throws NullPointerException.
		com.dorronex.sweetlover.proto.nano.Protocol.Share[] ret = null;
		if (obj != null) {
			ret = new com.dorronex.sweetlover.proto.nano.Protocol.Share[obj.size()];
			for (int i = 0; i < ret.length; ++i) {
				ret[i] = getShareFromPersonalFeedItem(obj.get(i));
			}
		}
		return ret;
	}

}
