/*
 * Process-wide singleton that creates one instance of each business component, wires each of them
 * to the shared owner manager and most of them to a single PersistentMgr, and hands them out
 * through their interfaces. init builds and wires the instance; getInstance calls init lazily with
 * the application context; deinit drops the reference, so the next getInstance builds a fresh set
 * with empty in-memory state. The IM component exists only when the application is not mocked.
 */
package com.dorronex.sweetlover.biz.impl;

import android.content.Context;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IBizIntel;
import com.dorronex.sweetlover.biz.intf.IComment;
import com.dorronex.sweetlover.biz.intf.IFeed;
import com.dorronex.sweetlover.biz.intf.IFeedback;
import com.dorronex.sweetlover.biz.intf.IFriends;
import com.dorronex.sweetlover.biz.intf.IGeneralUtility;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.IMarketMove;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.INotice;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.IPayment;
import com.dorronex.sweetlover.biz.intf.IPicWall;
import com.dorronex.sweetlover.biz.intf.IProvider;
import com.dorronex.sweetlover.biz.intf.IProviderFreeDate;
import com.dorronex.sweetlover.biz.intf.IShortChatLimit;
import com.dorronex.sweetlover.biz.intf.ISimpleGame;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;

public class TmlrFacade {

	/**
	 * Null before the first init and after deinit.
	 */
	private static TmlrFacade inst = null;

	private BizIntelUmeng bizIntel;
	private FriendsImpl friends;
	private PaymentMgr pay;
	private OwnerMgmtImpl owner;
	private ProviderFeat provider;
	private UtilityImpl utility;
	private PicWallImpl picwall;
	private CommentMgr comment;
	private FeedbackImpl feedback;
	private MarketingImpl market;
	private GameMgr game;
	private NoticeImpl notice;
	private MultiplexIMImpl im;
	private FeedImpl feed;
	private ShortChatLimitImpl shortchat;
	private FreeProviderDateLimitImpl freedate;

	private Context ctx;

	private PersistentMgr persist;

	/**
	 * Only creates the components and the persistence manager; the owner and persistence links are
	 * set in init, so the constructor is meant to be used only from there.
	 */
	private TmlrFacade(Context ctx) {
		// initialize interfaces
		this.friends = new FriendsImpl();
		this.bizIntel = new BizIntelUmeng();
		this.owner = new OwnerMgmtImpl();
		this.pay = new PaymentMgr();
		this.provider = new ProviderFeat();
		this.utility = new UtilityImpl();
		this.picwall = new PicWallImpl();
		this.comment = new CommentMgr();
		this.feedback = new FeedbackImpl();
		this.market = new MarketingImpl();
		this.game = new GameMgr();
		this.notice = new NoticeImpl();
		this.feed = new FeedImpl();
		this.shortchat = new ShortChatLimitImpl();
		this.freedate = new FreeProviderDateLimitImpl();

		this.persist = new PersistentMgr(true);

		this.ctx = ctx;
	}

	public static TmlrFacade getInstance() {
		if (inst == null) {
			init(TmlrApplication.getAppContext());
		}

		return inst;
	}

	/**
	 * Replaces any existing instance without checking, so calling it again discards the previous
	 * components and whatever state they hold, such as the short-chat cache.
	 */
	public static void init(Context ctx) {
		inst = new TmlrFacade(ctx);

		// The analytics component takes the owner through setOwnerinfo; the owner manager itself
		// receives no owner or persistence link.
		inst.bizIntel.setOwnerinfo(inst.owner);
		inst.friends.setOwner(inst.owner);
		inst.pay.setOwner(inst.owner);
		inst.provider.setOwner(inst.owner);
		inst.utility.setOwner(inst.owner);
		inst.picwall.setOwner(inst.owner);
		inst.comment.setOwner(inst.owner);
		inst.feedback.setOwner(inst.owner);
		inst.market.setOwner(inst.owner);
		inst.game.setOwner(inst.owner);
		inst.notice.setOwner(inst.owner);
		inst.feed.setOwner(inst.owner);
		inst.shortchat.setOwner(inst.owner);
		inst.freedate.setOwner(inst.owner);

		// The persistence manager gets the application context rather than the ctx argument, and
		// this happens before it is handed to the components.
		inst.persist.setContext(TmlrApplication.getAppContext());
		// When mocked, im stays null, which getIM returns as is and getMultiMediaChat
		// dereferences.
		if (!TmlrApplication.isMocked()) {
			inst.im = new MultiplexIMImpl();
			inst.im.setOwner(inst.owner);
		}

		// Utility, picture wall, feedback, game and analytics components receive no persistence
		// manager.
		inst.friends.setPersistentMgr(inst.persist);
		inst.pay.setPersistentMgr(inst.persist);
		inst.provider.setPersistentMgr(inst.persist);
		inst.comment.setPersistentMgr(inst.persist);
		inst.notice.setPersistentMgr(inst.persist);
		inst.feed.setPersistentMgr(inst.persist);
		inst.market.setPersistentMgr(inst.persist);
		inst.shortchat.setPersistentMgr(inst.persist);
		inst.freedate.setPersistentMgr(inst.persist);
	}

	public static void deinit() {
		if (inst != null) {
			// Only the facade's references are dropped; the components are not shut down one by
			// one.
			inst.ctx = null;

			inst = null;
		}
	}

	/**
	 * @return the friends
	 */
	public IFriends getIFriends() {
		return friends;
	}

	/**
	 * @return the biz
	 */
	public IBizIntel getBizIntel() {
		return bizIntel;
	}

	/**
	 * @return the owner
	 */
	public IOwner getOwner() {
		return owner;
	}

	/**
	 * @return the pay
	 */
	public IPayment getPayment() {
		return pay;
	}

	/**
	 * @return the provider
	 */
	public IProvider getProvider() {
		return provider;
	}

	public IGeneralUtility getUtility() {
		return utility;
	}

	/**
	 * @return the picwall
	 */
	public IPicWall getPicWall() {
		return picwall;
	}

	/**
	 * @return the comment
	 */
	public IComment getComment() {
		return comment;
	}

	/**
	 * @return the feedback
	 */
	public IFeedback getFeedback() {
		return feedback;
	}

	/**
	 * @return the market
	 */
	public IMarketMove getMarket() {
		return market;
	}

	/**
	 * @return the game
	 */
	public ISimpleGame getGame() {
		return game;
	}

	/**
	 * @return the notice
	 */
	public INotice getNotice() {
		return notice;
	}

	public IIMAgent getIM() {
		return im;
	}

	/**
	 * @return the feed
	 */
	public IFeed getFeed() {
		return feed;
	}

	/**
	 * @return the shortchat
	 */
	public IShortChatLimit getShortChat() {
		return shortchat;
	}

	/**
	 * @return the freedate
	 */
	public IProviderFreeDate getFreeDate() {
		return freedate;
	}

	/**
	 * The same PersistentMgr instance the components were given in init.
	 */
	public PersistentMgr getPersist() {
		return persist;
	}

	/**
	 * Needs im, which exists only when the app is not mocked; otherwise the dereference throws a
	 * NullPointerException.
	 */
	public IMutilMediaChat getMultiMediaChat() {
		return im.primary;
	}
}
