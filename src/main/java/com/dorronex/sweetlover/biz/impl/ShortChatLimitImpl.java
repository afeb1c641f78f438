/*
 * Tracks per-user daily short-chat counts and limits, keyed by user id and stamped with the day
 * number from CommonUtils.getDateAsInt. A map loaded lazily from the local table holds today's
 * records, and every change is written back with saveORupdate. serverTs records the day the server
 * list was last fetched successfully; getShortChatStatus answers status 2 once that day has
 * passed, so verifyShortChatStatus should run each new day before counts are read or increased.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.IShortChatLimit;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.proto.generated.GetShortChatListTx;
import com.dorronex.sweetlover.proto.generated.MarkShortChatTx;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ShortChatLimitImpl implements IShortChatLimit {
	private IOwner owner;
	/**
	 * Day number of the last successful server fetch; 0 before any fetch and after
	 * cleanShortChats, which getShortChatStatus treats as "not stale".
	 */
	private int serverTs;
	/**
	 * Null until the first getAllChats call; afterwards it holds the same ShortChat objects that
	 * are saved, so edits to a returned record also change the cache.
	 */
	private HashMap<Long, ShortChat> chats;

	private PersistentMgr persist;

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	public void setPersistentMgr(PersistentMgr persistentMgr) {
		this.persist = persistentMgr;
	}

	@Override
	public ReturnObj<ShortChat> clearShortChatStatus(Long id) {
		ReturnObj<ShortChat> result = new ReturnObj<ShortChat>();
		int t = CommonUtils.getDateAsInt(System.currentTimeMillis());
		ShortChat sc = new ShortChat();
		// Fresh record for today with no chats; the limit is 20 when the cached user has
		// isProvider 1 and 1 otherwise.
		sc.setChats(0);

		if (owner.getCurrentUserFromCache().getIsProvider() != null && owner.getCurrentUserFromCache().getIsProvider().intValue() == 1) {
			sc.setLimit(20);
		}
		else
			sc.setLimit(1);

		sc.setUserId(id);
		sc.setSyncDate(t);

		HashMap<Long, ShortChat> all = getAllChats();

		ShortChat oldsc = all.get(id);

		// An existing record is kept, count included, only if it is from today and has the same
		// limit. For example a provider whose stored record today has limit 1 gets a new
		// zero-count record with limit 20 that overwrites it in the table and cache.
		if (oldsc != null && oldsc.getSyncDate() == t && oldsc.getLimit().equals(sc.getLimit())) {
			result.actual = oldsc;
		}
		else {
			DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), sc);
			result.actual = sc;
			if (chats != null) chats.put(id, sc);
		}

		// Status 1 flags that the server list has not been fetched today; otherwise status stays
		// at its default.
		if (t != serverTs) {
			result.status = 1;
		}

		return result;
	}

	private HashMap<Long, ShortChat> getAllChats() {
		// Loads only rows whose sync date is the day of the first call; the map is not reloaded on
		// later days, so callers compare sync dates themselves.
		if (chats == null) {
			int t = CommonUtils.getDateAsInt(System.currentTimeMillis());
			chats = new HashMap<Long, ShortChat>();

			ArrayList<ShortChat> existings =
					DBUtil4SweetLoverBasic.queryShortChat(TmlrApplication.getAppContext(), "COL_syncDate = " + t, null);

			Iterator<ShortChat> iter = existings.iterator();

			while (iter.hasNext()) {
				ShortChat s = iter.next();
				chats.put(s.getUserId(), s);
			}
		}

		return chats;
	}

	@Override
	public ReturnObj<ShortChat> increaseShortChatNumber(Long id, Integer num) {

		ReturnObj<ShortChat> result = new ReturnObj<ShortChat>();

		result = getShortChatStatus(id);

		// A stale-day refusal from getShortChatStatus comes back with a null record, and then
		// nothing is added or saved.
		if (result.actual == null) return result;

		// num is added as given, so a negative value lowers the count.
		result.actual.setChats(result.actual.getChats() + num);

		DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), result.actual);

		return result;
	}

	@Override
	public ReturnObj<Integer> verifyShortChatStatus() throws Exception {
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		int t = CommonUtils.getDateAsInt(System.currentTimeMillis());

		// The server is asked at most once per day; serverTs is set only after a successful reply,
		// so a failed fetch is retried on the next call.
		if (serverTs != t) {
			GetShortChatListTx tx = new GetShortChatListTx();

			ReturnObj<Protocol.GetShortChatList.S2C> ret = tx.transact(owner.getToken());
			result.status = ret.status;

			if (result.status == 0) {

				serverTs = t;

				chats = getAllChats();

				Iterator<Map.Entry<Long, ShortChat>> iter = chats.entrySet().iterator();

				while (iter.hasNext()) {
					Map.Entry<Long, ShortChat> entry = iter.next();

					// Entries from earlier days are dropped from the cache only; their table rows
					// stay.
					if (entry.getValue().getSyncDate() != serverTs) iter.remove();
				}

				for (int i = 0; i < ret.actual.shortChats.length; i++) {
					Protocol.GetShortChatList.S2C.Short_chats s = ret.actual.shortChats[i];

					ShortChat sc = chats.get(s.userId);

					// A user the server knows but the cache lacks gets a new record through
					// clearShortChatStatus, which already saves and caches it.
					if (sc == null) sc = clearShortChatStatus(s.userId).actual;

					// The limit always follows the server; a record from another day takes the
					// server count, while today's record keeps the larger of the two, so local 3
					// and server 2 stays 3 and local 1 and server 2 becomes 2.
					sc.setLimit(s.chatLimit);

					if (sc.getSyncDate() != this.serverTs) {
						sc.setSyncDate(this.serverTs);
						sc.setChats(s.chats);
					}
					else if (sc.getChats() < s.chats) sc.setChats(s.chats);

					DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), sc);
				}
			}
		}

		return result;
	}

	@Override
	public void reportShortChatStatus(ShortChat sc) throws Exception {
		MarkShortChatTx tx = new MarkShortChatTx();

		// The third argument is sent as the constant 1.
		ReturnObj<Protocol.MarkShortChat.S2C> ret = tx.transact(owner.getToken(), sc.getUserId(), 1);

		if (ret.status == 0) {
			ShortChat s = this.getShortChatStatus(sc.getUserId()).actual;
			if (s == null) return;
			// The returned count is merged by maximum as in verifyShortChatStatus, and the limit
			// is replaced; if the local read is refused for a stale day, nothing is stored.
			if (s.getChats() < ret.actual.chats) s.setChats(ret.actual.chats);
			s.setLimit(ret.actual.chatLimit);
			DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), s);
		}
	}

	@Override
	public ReturnObj<ShortChat> getShortChatStatus(Long id) {
		ReturnObj<ShortChat> result = new ReturnObj<ShortChat>();
		int t = CommonUtils.getDateAsInt(System.currentTimeMillis());

		// Status 2 only when a fetch happened on an earlier day; with serverTs 0 reads go through
		// before any fetch.
		if ((serverTs != 0 && serverTs != t)) {
			result.status = 2;
		}
		else {

			HashMap<Long, ShortChat> all = getAllChats();
			ShortChat sc = all.get(id);

			if (sc == null || sc.getSyncDate() != t) {

				// A missing or old record is replaced through clearShortChatStatus, whose status 1
				// is passed on when the server list has not been fetched today.
				result = clearShortChatStatus(id);

			}
			else {
				result.actual = sc;
			}
		}

		return result;
	}

	@Override
	public void cleanShortChats() {
		if (chats != null) chats.clear();
		// Resetting serverTs to 0 makes the next verifyShortChatStatus fetch again; the cleared
		// map stays non-null, so it is not reloaded from the table.
		serverTs = 0;
		DBUtil4SweetLoverBasic.truncateShortChat(TmlrApplication.getAppContext());
	}

	@Override
	public boolean hasChat() {
		HashMap<Long, ShortChat> all = getAllChats();

		boolean found = false;

		for (ShortChat s : all.values()) {
			// Null records and null counts are skipped; only cached entries are checked.
			if (s != null && s.getChats() != null && s.getChats() > 0) {
				found = true;
				break;
			}
		}

		return found;
	}

}
