/*
 * Converts chat items (LeChatInfo) to and from Tencent IM SDK messages, carrying each item's
 * fields in Rongc protobuf nano messages. convert(LeChatInfo) writes a header custom element
 * holding the type byte and a base64 flag. After it comes either a text element plus an 8-byte
 * timestamp element for type 1, or one base64-encoded protobuf element for the other handled
 * types. convert(TIMMessage) reads that layout back and switches on the header type to pick the
 * protobuf class and fill a new LeChatInfo. convertILiveMessage wraps an item as an ILiveMessage
 * whose getTIMElem builds only the payload element, with no header. A field copied in one
 * direction must be copied back the same way in the other, or the item will not survive a send and
 * receive.
 */
package com.dorronex.sweetlover.biz.impl.tencent;

import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.ilivesdk.data.ILiveMessage;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.impl.rong.nano.Rongc;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Holds only static converters and two constants, so it keeps no state between calls and can be
 * used from any caller without setup.
 */
public class TIMElemConvert {

    private static final String TAG = "TIMElemConvert";
    /**
     * Value written at index 2 of the header; the reader treats index 2 equal to 1 as meaning the
     * payload elements are base64 text and must be decoded before parsing.
     */
    private static final int ENCODED = 1;

    /**
     * Rebuilds a chat item from a received message. It reads the header in element 0 to get the
     * type and the base64 flag, then decodes elements 1 (and 2 for text) by type. It returns null
     * for short messages, unknown types or any exception raised while casting, decoding or
     * parsing.
     */
    public static LeChatInfo convert(TIMMessage msg) {
        // A message needs a header plus at least one payload element; a header-only message, as
        // convert(LeChatInfo) produces for types it has no branch for, yields null here.
        if (msg.getElementCount() < 2) {
            return null;
        }
        try {
            LeChatInfo ci = new LeChatInfo();
            // Element 0 must be a custom element; if it is not, the ClassCastException is caught
            // below and the method returns null.
            TIMCustomElem t = (TIMCustomElem) msg.getElement(0);
            byte[] b = t.getData();
            // Headers longer than 3 bytes are taken as base64 text. A raw header is exactly 3
            // bytes, and its base64 form without wrapping is 4 characters, for example the header
            // for type 2 bytes {2,0,1} becomes 4 characters, so 4 > 3 triggers the decode back to
            // {2,0,1}. A raw 3-byte header is used as it stands.
            if (b.length > 3) {
                String s = new String(b, "utf8");
                b = Base64.decode(s, Base64.NO_WRAP);
            }
            // The type byte is signed, so only types 0 to 127 round-trip; a type of 200 written as
            // (byte) 200 reads back as -56 and falls to the default branch.
            int type = b[0];
            // Index 1 of the header is not read; only index 2 carries the encoding flag, and a
            // header shorter than 3 bytes counts as not encoded.
            boolean base64encoded = b.length >= 3 && b[2] == 1;
            ci.setType(type);
            byte[] bytes = null;
            // Type 1 carries a text element and a timestamp element instead of one protobuf
            // payload, so only the other types read element 1 as raw bytes here.
            if (type != 1) {
                bytes = ((TIMCustomElem) msg.getElement(1)).getData();
                if (base64encoded) {
                    bytes = Base64.decode(bytes, Base64.NO_WRAP);
                }
            }
            switch (type) {
                case 1: {
                    // Text layout: element 1 is a TIMTextElem and element 2 a custom element with
                    // the creation time, so a type-1 message needs three elements, one more than
                    // the count check above guarantees.
                    ci.setContent(((TIMTextElem) msg.getElement(1)).getText());
                    TIMCustomElem ct = (TIMCustomElem) msg.getElement(2);
                    if (base64encoded) {
                        // The timestamp element holds the 8 big-endian bytes from toBytes,
                        // base64-encoded when the header flag is set; bytesToLong throws if the
                        // decoded data is longer than 8 bytes, which ends in the catch below.
                        ci.setCreateAt(bytesToLong(Base64.decode(ct.getData(), Base64.NO_WRAP)));
                    } else {
                        ci.setCreateAt(bytesToLong(ct.getData()));
                    }
                    // A negative time is kept on the item; the raw bytes are only logged so the
                    // bad value can be inspected.
                    if (ci.getCreateAt() < 0) {
                        Log.e("TIMElemConvert", "text create At" + Arrays.toString(ct.getData()));
                    }
                    break;
                }
                case 2: {
                    // Each protobuf branch parses the payload bytes; malformed bytes make
                    // parseFrom throw, which the catch turns into a null result. The anonymous
                    // field the writers set is not copied back into the item.
                    com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.VoiceInfo v = com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.VoiceInfo.parseFrom(bytes);
                    ci.setTimeLen(v.len);
                    ci.setNetURL(v.url);
                    ci.setCreateAt(v.sentTime);
                    break;
                }
                case 15: {
                    com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.PictureInfo p = com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.PictureInfo.parseFrom(bytes);

                    ci.setRation(p.ration);
                    ci.setImageNetUrl(p.url);
                    ci.setCreateAt(p.sentTime);
                    break;
                }
                case 19:
                case 26: {
                    // Types 19 and 26 share one message layout; the header type, not the protobuf
                    // requestType field, decides which of the two the item becomes.
                    com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RepeatedOrderReq r = com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RepeatedOrderReq.parseFrom(bytes);
                    ci.setOrderId(r.orderId);
                    ci.setOrderType(r.type);
                    ci.setOrderDays(r.days);
                    // The protobuf extraId field maps to the item's invitation id, and
                    // convert(LeChatInfo) reads it back from there.
                    ci.setInvitationId(r.extraId);
                    ci.setCreateAt(r.sentTime);
                    // The PaidOrderItem stored as extra repeats the order fields and adds dueEnd,
                    // which has no other slot on the item; the writers take dueEnd back from this
                    // extra.
                    PaidOrderItem c = new PaidOrderItem();
                    c.setOrderLastTime(r.days);
                    c.setOrderType(r.type);
                    c.setDueEndTime(r.dueEnd);
                    c.setId(r.orderId);
                    ci.setExtra(c);
                    break;
                }
                case 20: {
                    com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.CommentOrder c = com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.CommentOrder.parseFrom(bytes);
                    ci.setOrderId(c.orderId);
                    ci.setContent(c.content);
                    // The four ratings est, est1, est2 and est3 map one to one onto score, score1,
                    // score2 and score3, matching the writer branches.
                    ci.setScore(c.est);
                    ci.setScore1(c.est1);
                    ci.setScore2(c.est2);
                    ci.setScore3(c.est3);
                    ci.setCreateAt(c.sentTime);
                    break;
                }
                case 21: {
                    com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SystemNote n = com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SystemNote.parseFrom(bytes);
                    ci.setContent(n.content);
                    ci.setCreateAt(n.sentTime);
                    break;
                }
                case 24: {
                    com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.Blacklisted n = com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.Blacklisted.parseFrom(bytes);
                    ci.setContent(n.content);
                    ci.setCreateAt(n.sentTime);
                    break;
                }
                case 28: {
                    com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SendGift g = com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SendGift.parseFrom(bytes);
                    ci.setGiftId(g.giftId);
                    ci.setGiftType(g.giftType);
                    // The gift URL goes into the image URL slot; the writers read giftUrl back
                    // from getImageNetUrl.
                    ci.setImageNetUrl(g.giftUrl);
                    ci.setCount(g.unitCount);
                    ci.setGiftName(g.giftName);
                    ci.setCreateAt(g.sentTime);
                    break;
                }
                case 31: {
                    com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SendDice g = com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SendDice.parseFrom(bytes);
                    ci.setDiceNum(g.diceNum);
                    ci.setCreateAt(g.sentTime);
                    break;
                }
                case 32: {
                    com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.LoverSkill n = com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.LoverSkill.parseFrom(bytes);
                    // A skill's text is stored as the item's title, not its content, and the
                    // writers take LoverSkill.content from getTitle to match.
                    ci.setTitle(n.content);
                    ci.setImageNetUrl(n.skillPicUrl);
                    ci.setCreateAt(n.sentTime);
                    break;
                }
                case 34: {
                    com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.ShareRef s = com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.ShareRef.parseFrom(bytes);
                    // Share references fill the feed id and feed text and reuse the image, audio
                    // (netURL) and content slots; the writers copy the same slots back.
                    ci.setFeedId(s.shareId);
                    ci.setFeedContent(s.textContent);
                    ci.setImageNetUrl(s.pic);
                    ci.setNetURL(s.audio);
                    ci.setContent(s.content);
                    ci.setCreateAt(s.sentTime);
                    break;
                }
                case 35: {
                    // Random-match items only arrive through this reader: neither writer has a
                    // type-35 branch, so such an item handed to convert(LeChatInfo) yields a
                    // header-only message.
                    com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RandomMatch r = com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RandomMatch.parseFrom(bytes);
                    ci.setRoomId(r.roomId);
                    ci.setMatchingState(r.state);
                    ci.setCreateAt(r.sentTime);
                    ci.setImageNetUrl(r.portraitUrl);
                    ci.setTitle(r.name);
                    ci.setPersist(false); // don't persist it
                    break;
                }
                case 36: {
                    com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RandomMatchIndicator i = com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RandomMatchIndicator.parseFrom(bytes);
                    ci.setCreateAt(i.sentTime);
                    // The indicator's timeLast is kept in the shared timeLen slot, the same slot
                    // voice length and call duration use.
                    ci.setTimeLen(i.timeLast);
                    ci.setContent(i.textInfo);
                    ci.setMatchingState(i.state);
                    break;
                }
                case 37: {
                    com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RequestBidirectionalCall i = com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RequestBidirectionalCall.parseFrom(bytes);
                    ci.setCreateAt(i.sentTime);
                    // Call duration shares the timeLen slot and the state shares matchingState
                    // with the random-match types.
                    ci.setTimeLen(i.chatDuration);
                    ci.setContent(i.text);
                    ci.setMatchingState(i.state);
                    // Room and order ids are copied only when present, so a missing value leaves
                    // the item's own default rather than setting null.
                    if (i.roomId != null)
                        ci.setRoomId(i.roomId);
                    ci.setImageNetUrl(i.portraitUrl);
                    ci.setTitle(i.name);
                    if (i.orderId != null)
                        ci.setOrderId(i.orderId);
                    break;
                }
                default:
                    // Unknown types return null instead of a half-filled item, so callers can skip
                    // messages they cannot show.
                    Log.d(TAG, "unknown msg type:" + type);
                    return null;
            }
            return ci;
        } catch(Exception e) {
            LogHelper.logException(e);
        }
        return null;
    }

    /**
     * Packs a long into 8 bytes, most significant byte first, which is ByteBuffer's default order;
     * for example 1 becomes {0,0,0,0,0,0,0,1}. The result is the buffer's backing array.
     */
    public static byte[] toBytes(long l) {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.asLongBuffer().put(l);
        return bb.array();
    }

    /**
     * Reads a long from up to 8 bytes, most significant byte first. Input shorter than 8 bytes
     * fills only the front of the buffer, and the rest stays zero; for example {1} reads as 1
     * shifted left by 56 bits. Input longer than 8 bytes makes put throw.
     */
    public static long bytesToLong(byte[] b) {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.put(b);
        // Put leaves the position after the copied bytes; rewinding to 0 makes the long view cover
        // all 8 bytes, so the read starts at the first one.
        bb.rewind();
        return bb.asLongBuffer().get();
    }

    /**
     * Wraps an item as an ILiveMessage whose element is built on demand. The wrapper keeps a
     * reference to ci, so each getTIMElem call reads the item's current field values.
     */
    public static ILiveMessage convertILiveMessage(final LeChatInfo ci) {
        ILiveMessage tmsg = new ILiveMessage() {
            @Override
            public TIMElem getTIMElem() {
                int type = ci.getType();
                TIMElem elem = null;
                switch(type) {
                    // Text goes out as a plain text element; unlike convert(LeChatInfo), no
                    // creation-time element is added.
                    case 1: {
                        TIMTextElem el = new TIMTextElem();
                        el.setText(ci.getContent());
                        elem = el;
                        break;
                    }
                    case 2: {
                        com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.VoiceInfo v = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.VoiceInfo();
                        v.len = ci.getTimeLen();
                        v.url = ci.getNetURL();
                        v.sentTime = ci.getCreateAt();
                        v.anonymous = ci.getAnonymous();
                        // Payloads are always base64 with NO_WRAP, the encoding the reader assumes
                        // when the header's flag is set.
                        byte [] d = Base64.encode(MessageNano.toByteArray(v), Base64.NO_WRAP);
                        TIMCustomElem ce = new TIMCustomElem();
                        ce.setData(d);
                        // The description is a localized label from app resources, fetched through
                        // the application context each time an element is built.
                        ce.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_voice));
                        elem = ce;
                        break;
                    }
                    case 15: {
                        com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.PictureInfo p = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.PictureInfo();
                        p.ration = ci.getRation();
                        p.url = ci.getImageNetUrl();
                        p.sentTime = ci.getCreateAt();
                        p.anonymous = ci.getAnonymous();
                        byte [] d = Base64.encode(MessageNano.toByteArray(p), Base64.NO_WRAP);
                        TIMCustomElem ce = new TIMCustomElem();
                        ce.setData(d);
                        ce.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_pic));
                        elem = ce;
                        break;
                    }
                    case 19:
                    case 26: {
                        com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RepeatedOrderReq r = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RepeatedOrderReq();
                        r.days = ci.getOrderDays();
                        r.orderId = ci.getOrderId();
                        r.type = ci.getOrderType();
                        // requestType records whether this is a type 19 or 26 item; the reader
                        // relies on the header type instead.
                        r.requestType = ci.getType();
                        // dueEnd is set only when the extra is a PaidOrderItem, as the reader
                        // builds for these types; otherwise the protobuf field keeps its default.
                        if (ci.getExtra() != null && ci.getExtra() instanceof PaidOrderItem) {
                            r.dueEnd = ((PaidOrderItem) ci.getExtra()).getDueEndTime();
                        }
                        r.sentTime = ci.getCreateAt();
                        r.extraId = ci.getInvitationId();
                        r.anonymous = ci.getAnonymous();
                        byte [] d = MessageNano.toByteArray(r);
                        TIMCustomElem ce = new TIMCustomElem();
                        d = Base64.encode(d, Base64.NO_WRAP);
                        ce.setData(d);
                        // Order requests and blacklist notices get an empty description.
                        ce.setDesc("");
                        elem = ce;
                        break;
                    }
                    case 20: {
                        com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.CommentOrder c = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.CommentOrder();
                        c.orderId = ci.getOrderId();
                        c.content = ci.getContent();
                        c.est = ci.getScore();
                        c.sentTime = ci.getCreateAt();
                        c.est1= ci.getScore1();
                        c.est2= ci.getScore2();
                        c.est3= ci.getScore3();
                        c.anonymous = ci.getAnonymous();
                        byte [] d = Base64.encode(MessageNano.toByteArray(c), Base64.NO_WRAP);
                        TIMCustomElem ce = new TIMCustomElem();
                        ce.setData(d);
                        // The description joins the score, a localized suffix, a comma and the
                        // item's cached expression text, so a score of 5 gives "5", the suffix,
                        // "," and that text.
                        String content = ci.getScore() + TmlrApplication.getAppContext().getString(R.string.text_star_ratio) + "," + ci.getCachedExpressionText();
                        ce.setDesc(content);
                        elem = ce;
                        break;
                    }
                    case 21: {
                        com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SystemNote n = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SystemNote();
                        n.content = ci.getContent();
                        n.sentTime = ci.getCreateAt();
                        n.anonymous = ci.getAnonymous();
                        byte [] d = Base64.encode(MessageNano.toByteArray(n), Base64.NO_WRAP);
                        TIMCustomElem ce = new TIMCustomElem();
                        ce.setData(d);
                        // System notes use their own text as the description.
                        ce.setDesc(n.content);
                        elem = ce;
                        break;
                    }
                    case 24: {
                        com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.Blacklisted n = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.Blacklisted();
                        n.content = ci.getContent();
                        n.sentTime = ci.getCreateAt();
                        n.anonymous = ci.getAnonymous();
                        byte [] d = Base64.encode(MessageNano.toByteArray(n), Base64.NO_WRAP);
                        TIMCustomElem bl = new TIMCustomElem();
                        bl.setData(d);
                        bl.setDesc("");
                        elem = bl;
                        break;
                    }
                    case 28: {
                        com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SendGift g = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SendGift();
                        g.anonymous = ci.getAnonymous();
                        g.giftId = ci.getGiftId();
                        g.giftType = ci.getGiftType();
                        g.giftUrl = ci.getImageNetUrl();
                        g.unitCount = ci.getCount();
                        g.giftName = ci.getGiftName();
                        g.sentTime = ci.getCreateAt();
                        byte [] d = Base64.encode(MessageNano.toByteArray(g), Base64.NO_WRAP);
                        TIMCustomElem ce = new TIMCustomElem();
                        ce.setData(d);
                        ce.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_gift));
                        elem = ce;
                        break;
                    }
                    case 31: {
                        com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SendDice g = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SendDice();
                        g.anonymous = ci.getAnonymous();
                        g.diceNum = ci.getDiceNum();
                        g.sentTime = ci.getCreateAt();
                        byte [] d = Base64.encode(MessageNano.toByteArray(g), Base64.NO_WRAP);
                        TIMCustomElem ce = new TIMCustomElem();
                        ce.setData(d);
                        ce.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_dice));
                        elem = ce;
                        break;
                    }
                    case 32: {
                        com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.LoverSkill n = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.LoverSkill();
                        // The skill text comes from the title slot, mirroring where the reader
                        // stores it.
                        n.content = ci.getTitle();
                        n.sentTime = ci.getCreateAt();
                        n.anonymous = ci.getAnonymous();
                        n.skillPicUrl = ci.getImageNetUrl();
                        byte [] d = Base64.encode(MessageNano.toByteArray(n), Base64.NO_WRAP);
                        TIMCustomElem ce = new TIMCustomElem();
                        ce.setData(d);
                        ce.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_lover_skill));
                        elem = ce;
                        break;
                    }
                    case 34: {
                        com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.ShareRef g = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.ShareRef();
                        g.anonymous = ci.getAnonymous();
                        g.audio = ci.getNetURL();
                        g.pic = ci.getImageNetUrl();
                        g.content = ci.getContent();
                        g.sentTime = ci.getCreateAt();
                        g.shareId = ci.getFeedId();
                        g.textContent = ci.getFeedContent();
                        byte [] d = Base64.encode(MessageNano.toByteArray(g), Base64.NO_WRAP);
                        TIMCustomElem ce = new TIMCustomElem();
                        ce.setData(d);
                        ce.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_feed));
                        elem = ce;
                        break;
                    }
                    case 36: {
                        com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RandomMatchIndicator i = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RandomMatchIndicator();
                        i.sentTime = ci.getCreateAt();
                        i.timeLast = ci.getTimeLen();
                        i.textInfo = ci.getContent();
                        i.state = ci.getMatchingState();
                        i.anonymous = ci.getAnonymous();
                        byte [] d = Base64.encode(MessageNano.toByteArray(i), Base64.NO_WRAP);
                        TIMCustomElem ce = new TIMCustomElem();
                        ce.setData(d);
                        ce.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_random_match));
                        elem = ce;
                        break;
                    }
                    case 37: {
                        com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RequestBidirectionalCall i = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RequestBidirectionalCall();
                        i.sentTime = ci.getCreateAt();
                        i.chatDuration = ci.getTimeLen();
                        i.text = ci.getContent();
                        i.state = ci.getMatchingState();
                        i.anonymous = ci.getAnonymous();
                        i.orderId = ci.getOrderId();
                        i.roomId = ci.getRoomId();
                        i.name = ci.getTitle();
                        i.portraitUrl = ci.getImageNetUrl();
                        byte [] d = Base64.encode(MessageNano.toByteArray(i), Base64.NO_WRAP);
                        TIMCustomElem ce = new TIMCustomElem();
                        ce.setData(d);
                        ce.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_bidirectional_call));
                        elem = ce;
                        break;
                    }
                    // Types with no branch, including 35, give a null element.
                    default:
                        Log.d(TAG, "unknown msg type:" + type);
                        return null;
                }
                return elem;
            }
        };
        return tmsg;
    }


    /**
     * Builds an outgoing message from an item. Element 0 is always the header; then, by type,
     * either a text element and a timestamp element (type 1) or one base64 protobuf element. Types
     * without a branch leave the message holding only the header.
     */
    public static TIMMessage convert(final LeChatInfo ci) {
        TIMMessage tmsg = new TIMMessage();
        int type = ci.getType();

        TIMCustomElem t = new TIMCustomElem();
        // Header layout: type byte, an unused 0, then the ENCODED flag; for a gift item this is
        // {28, 0, 1}.
        byte[] b = new byte[]{ (byte) type, 0, ENCODED };
        // Encoding the 3-byte header gives 4 characters, which is what makes the reader's length >
        // 3 test decode it before reading the type.
        t.setData(Base64.encode(b, Base64.NO_WRAP)); // base64
        t.setDesc("");
        tmsg.addElement(t);
        switch(type) {
            case 1: {
                TIMTextElem el = new TIMTextElem();
                el.setText(ci.getContent());
                tmsg.addElement(el);

                TIMCustomElem ct = new TIMCustomElem();
                // The creation time travels as toBytes' 8 bytes, base64-encoded into 12
                // characters; the reader decodes it because the header says ENCODED.
                ct.setData(Base64.encode(toBytes(ci.getCreateAt()), Base64.NO_WRAP));
                ct.setDesc("");
                tmsg.addElement(ct);
                break;
            }
            case 2: {
                com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.VoiceInfo v = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.VoiceInfo();
                v.len = ci.getTimeLen();
                v.url = ci.getNetURL();
                v.sentTime = ci.getCreateAt();
                v.anonymous = ci.getAnonymous();
                // Each payload is serialized and then base64-encoded, the form the reader expects
                // when index 2 of the header is 1.
                byte [] d = MessageNano.toByteArray(v);
                d = Base64.encode(d, Base64.NO_WRAP);
                TIMCustomElem tc = new TIMCustomElem();
                tc.setData(d);
                String desc = TmlrApplication.getAppContext().getString(R.string.noti_text_voice);
                tc.setDesc(desc);
                tmsg.addElement(tc);
                break;
            }
            case 15: {
                com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.PictureInfo p = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.PictureInfo();
                p.ration = ci.getRation();
                p.url = ci.getImageNetUrl();
                p.sentTime = ci.getCreateAt();
                p.anonymous = ci.getAnonymous();
                byte [] d = MessageNano.toByteArray(p);
                d = Base64.encode(d, Base64.NO_WRAP);
                TIMCustomElem tc = new TIMCustomElem();
                tc.setData(d);
                String desc = TmlrApplication.getAppContext().getString(R.string.noti_text_pic);
                tc.setDesc(desc);
                tmsg.addElement(tc);
                break;
            }
            case 19:
            case 26: {
                com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RepeatedOrderReq r = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RepeatedOrderReq();
                r.days = ci.getOrderDays();
                r.orderId = ci.getOrderId();
                r.type = ci.getOrderType();
                // requestType is 19 or 26 here, mirroring the header type.
                r.requestType = ci.getType();
                // Only a PaidOrderItem extra supplies dueEnd, as in the wrapper branch above.
                if (ci.getExtra() != null && ci.getExtra() instanceof PaidOrderItem) {
                    r.dueEnd = ((PaidOrderItem) ci.getExtra()).getDueEndTime();
                }
                r.sentTime = ci.getCreateAt();
                r.extraId = ci.getInvitationId();
                r.anonymous = ci.getAnonymous();
                byte [] d = MessageNano.toByteArray(r);
                TIMCustomElem tc = new TIMCustomElem();
                d = Base64.encode(d, Base64.NO_WRAP);
                tc.setData(d);
                tc.setDesc("");
                tmsg.addElement(tc);
                break;
            }
            case 20: {
                com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.CommentOrder c = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.CommentOrder();
                c.orderId = ci.getOrderId();
                c.content = ci.getContent();
                c.est = ci.getScore();
                c.sentTime = ci.getCreateAt();
                c.est1 = ci.getScore1();
                c.est2 = ci.getScore2();
                c.est3 = ci.getScore3();
                c.anonymous = ci.getAnonymous();
                byte [] d = MessageNano.toByteArray(c);
                d = Base64.encode(d, Base64.NO_WRAP);
                TIMCustomElem tc = new TIMCustomElem();
                tc.setData(d);
                // Same description as the wrapper branch: score, localized suffix, comma, cached
                // expression text.
                String content = ci.getScore() + TmlrApplication.getAppContext().getString(R.string.text_star_ratio) + "," + ci.getCachedExpressionText();
                tc.setDesc(content);
                tmsg.addElement(tc);
                break;
            }
            case 21: {
                com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SystemNote n = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SystemNote();
                n.content = ci.getContent();
                n.sentTime = ci.getCreateAt();
                n.anonymous = ci.getAnonymous();
                byte [] d = MessageNano.toByteArray(n);
                d = Base64.encode(d, Base64.NO_WRAP);
                TIMCustomElem tc = new TIMCustomElem();
                tc.setData(d);
                // The description copies the note's content.
                tc.setDesc(n.content);
                tmsg.addElement(tc);
                break;
            }
            case 24: {
                com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.Blacklisted n = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.Blacklisted();
                n.content = ci.getContent();
                n.sentTime = ci.getCreateAt();
                n.anonymous = ci.getAnonymous();
                byte [] d = MessageNano.toByteArray(n);
                d = Base64.encode(d, Base64.NO_WRAP);
                TIMCustomElem bl = new TIMCustomElem();
                bl.setData(d);
                bl.setDesc("");
                tmsg.addElement(bl);
                break;
            }
            case 28: {
                com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SendGift g = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SendGift();
                g.anonymous = ci.getAnonymous();
                g.giftId = ci.getGiftId();
                g.giftType = ci.getGiftType();
                g.giftUrl = ci.getImageNetUrl();
                g.unitCount = ci.getCount();
                g.giftName = ci.getGiftName();
                g.sentTime = ci.getCreateAt();
                byte [] d = MessageNano.toByteArray(g);
                d = Base64.encode(d, Base64.NO_WRAP);
                TIMCustomElem tc = new TIMCustomElem();
                tc.setData(d);
                String desc = TmlrApplication.getAppContext().getString(R.string.noti_text_gift);
                tc.setDesc(desc);
                tmsg.addElement(tc);
                break;
            }
            case 31: {
                com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SendDice g = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.SendDice();
                g.anonymous = ci.getAnonymous();
                g.diceNum = ci.getDiceNum();
                g.sentTime = ci.getCreateAt();
                byte [] d = MessageNano.toByteArray(g);
                d = Base64.encode(d, Base64.NO_WRAP);
                TIMCustomElem tc = new TIMCustomElem();
                tc.setData(d);
                String desc = TmlrApplication.getAppContext().getString(R.string.noti_text_dice);
                tc.setDesc(desc);
                tmsg.addElement(tc);
                break;
            }
            case 32: {
                com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.LoverSkill n = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.LoverSkill();
                // The skill text is read from the title slot, matching what the reader stores.
                n.content = ci.getTitle();
                n.sentTime = ci.getCreateAt();
                n.anonymous = ci.getAnonymous();
                n.skillPicUrl = ci.getImageNetUrl();
                byte [] d = MessageNano.toByteArray(n);
                d = Base64.encode(d, Base64.NO_WRAP);
                TIMCustomElem tc = new TIMCustomElem();
                tc.setData(d);
                tc.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_lover_skill));
                tmsg.addElement(tc);
                break;
            }
            case 34: {
                com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.ShareRef g = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.ShareRef();
                g.anonymous = ci.getAnonymous();
                // Audio comes from netURL and picture from the image URL, the slots the reader
                // fills for type 34.
                g.audio = ci.getNetURL();
                g.pic = ci.getImageNetUrl();
                g.content = ci.getContent();
                g.sentTime = ci.getCreateAt();
                g.shareId = ci.getFeedId();
                g.textContent = ci.getFeedContent();
                byte [] d = MessageNano.toByteArray(g);
                d = Base64.encode(d, Base64.NO_WRAP);
                TIMCustomElem tc = new TIMCustomElem();
                tc.setData(d);
                tc.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_feed));
                tmsg.addElement(tc);
                break;
            }
            case 36: {
                com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RandomMatchIndicator i = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RandomMatchIndicator();
                i.sentTime = ci.getCreateAt();
                // timeLen carries the indicator's timeLast, as in the reader.
                i.timeLast = ci.getTimeLen();
                i.textInfo = ci.getContent();
                i.state = ci.getMatchingState();
                i.anonymous = ci.getAnonymous();
                byte [] d = MessageNano.toByteArray(i);
                d = Base64.encode(d, Base64.NO_WRAP);
                TIMCustomElem tc = new TIMCustomElem();
                tc.setData(d);
                tc.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_random_match));
                tmsg.addElement(tc);
                break;
            }
            case 37: {
                com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RequestBidirectionalCall i = new com.dorronex.sweetlover.biz.impl.rong.nano.Rongc.RequestBidirectionalCall();
                i.sentTime = ci.getCreateAt();
                i.chatDuration = ci.getTimeLen();
                i.text = ci.getContent();
                i.state = ci.getMatchingState();
                i.anonymous = ci.getAnonymous();
                // Both ids are written as the item holds them; the reader copies them back only
                // when they are non-null.
                i.orderId = ci.getOrderId();
                i.roomId = ci.getRoomId();
                i.name = ci.getTitle();
                i.portraitUrl = ci.getImageNetUrl();
                byte [] d = MessageNano.toByteArray(i);
                d = Base64.encode(d, Base64.NO_WRAP);
                TIMCustomElem tc = new TIMCustomElem();
                tc.setData(d);
                tc.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_bidirectional_call));
                tmsg.addElement(tc);
                break;
            }
            // Unhandled types, type 35 among them, are only logged; the returned message then
            // holds just the header, and the reader rejects it for having fewer than two elements.
            default:
                Log.d(TAG, "unknown msg type:" + type);
                break;
        }
        return tmsg;
    }
}
