/*
 * Static helpers for the chat screens: working out when a run of paid session orders ends,
 * formatting message times, finding a message in a list, starting the open or anonymous chat
 * screen for a friend, wrapping and unwrapping message parts as XML elements, formatting durations
 * and sizing image thumbnails. Most methods stand alone. getSessionEnd reads the order list kept
 * by LeChatSession, and parseXml and produceXml fill and read LeChatXML objects whose roottag
 * names the element. The date helpers use the default calendar and time zone.
 */
package com.dorronex.sweetlover.activity2.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Xml;
import android.widget.Toast;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class LeChatTool {

    /**
     * Milliseconds in one day, 86,400,000, used to step back from now to yesterday.
     */
    public final static long ONE_DATE_TIME = 1000 * 60 * 60 * 24;
    /**
     * Shared formatters: hours and minutes for today, the full date for older days, and month and
     * day for the short message time.
     */
    public final static SimpleDateFormat DATE_FORMAT_TODAY = new SimpleDateFormat(
            "HH:mm");
    public final static SimpleDateFormat DATE_FORMAT_AGO = new SimpleDateFormat(
            "yyyy-MM-dd");
    public final static SimpleDateFormat DATE_FORMAT_COMMON = new SimpleDateFormat(
            "MM.dd");

    /**
     * Walks the session's orders in list order, which addPossibleOrder keeps sorted by start time,
     * and keeps only orders that fit the role given by asProvider. The first fitting order whose
     * inDating() is not 0 starts the chain. Each later fitting order connected to the current one
     * takes over and moves the end time to its own real end time. Returns null when no chain
     * starts.
     */
    public static Long getSessionEnd(LeChatSession ses, boolean asProvider) {
        Vector<PaidOrderItem> orders = ses.getSessionRelatedOrders();
        PaidOrderItem current = null;
        Long endtime = null;
        for (int i = 0; i < orders.size(); i++) {
            PaidOrderItem o = orders.get(i);
            if (isOrderFittin(o, asProvider)) {
                if (current == null
                        && o.inDating() != 0) {
                    current = o;
                    endtime = o.getRealEndTime();
                } else if (current != null) {
                    if (isOrderConnected(current, o)) {
                        current = o;
                        endtime = o.getRealEndTime();
                    }
                }
            }
        }
        return endtime;
    }

    /**
     * With asProvider true, an order fits when someone other than the owner created it; with
     * false, it fits only when the owner created it. For owner id 7, an order created by 7 fits
     * only when asProvider is false.
     */
    private static boolean isOrderFittin(PaidOrderItem o, boolean asProvider) {
        long selfId = CommonUtils.getOwnerInfo().getId();
        return (o.getCreatorId() != selfId && asProvider)
                || (o.getCreatorId() == selfId && !asProvider);
    }

    /**
     * n connects to p when its type is neither -9 nor 0 and p's real start time is less than
     * 10,000 ms after n's real end time, or earlier than that end time.
     */
    private static boolean isOrderConnected(PaidOrderItem p, PaidOrderItem n) {
        return n.getOrderType() != -9
                && n.getOrderType() != 0
                && (p.getRealStartTime() - n.getRealEndTime()) < 10000L;
    }

    /**
     * A null context or date makes the current time be shown, which also keeps the null context
     * from being used below. A date on today's calendar day gives "HH:mm", and one on the day 24
     * hours before now gives the yesterday string resource filled with "HH:mm". Anything else
     * gives "yyyy-MM-dd".
     */
    public static String getSendTime(Context ct, Date date) {
        Date d = new Date();
        if (ct == null || date == null)
            date = d;
        if (isSameDay(d, date))
            return DATE_FORMAT_TODAY.format(date);

        if (isSameDay(new Date(d.getTime() - ONE_DATE_TIME), date))
            return ct.getResources().getString(R.string.text_yestoday,
                    DATE_FORMAT_TODAY.format(date));
        return DATE_FORMAT_AGO.format(date);
    }

    /**
     * True only when both year and month match in the default calendar; the same month in
     * different years gives false.
     */
    public static boolean inSameMonth(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        int subyear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        int submonth = cal1.get(Calendar.MONTH) - cal2.get(Calendar.MONTH);
        if (subyear == 0) {
            if (submonth == 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean inSameYear(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        int subyear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        if (subyear == 0) {
            return true;
        }
        return false;
    }

    /**
     * Compares the two dates formatted as "yyyy-MM-dd" in the default time zone, so 00:10 and
     * 23:50 on one date match, while two times an hour apart across midnight don't.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date1).equals(format.format(date2));
    }

    public final static String TAG = "LeChatTool";

    /**
     * A null context or date shows the current date; the result is "MM.dd" with no year.
     */
    public static String getCommonMsgTime(Context ct, Date date) {
        Date d = new Date();
        if (ct == null || date == null)
            date = d;
        return DATE_FORMAT_COMMON.format(date);
    }

    /**
     * Returns the list element that is the same object as leinfo, or else the first one whose
     * non-empty id equals leinfo's id. Returns null for a null or empty list or when nothing
     * matches. Elements must be LeChatInfo because each is cast.
     */
    public static LeChatInfo pickInfoInList(List lst, LeChatInfo leinfo) {
        if (lst != null) {
            if (lst.size() > 0) {
                for (Iterator itr = lst.iterator(); itr.hasNext(); ) {
                    LeChatInfo info = (LeChatInfo) itr.next();
                    if (info == leinfo) {
                        return info;
                    }
                    if (info.getId() != null && !info.getId().isEmpty()) {
                        if (info.getId().equals(leinfo.getId())) {
                            return info;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static String getDate(Date date) {
        if (date == null)
            date = new Date();

        // The pattern comes from LeChatConfig.DATE_FORMAT; a null date means now.
        SimpleDateFormat df = new SimpleDateFormat(LeChatConfig.DATE_FORMAT);
        return df.format(date);
    }

    /**
     * Drops only the oldest element, at index 0, once the size passes the limit, so calling this
     * after every single add keeps the list at the limit.
     */
    public static void checkMaxForLst(List<LeChatInfo> lst) {
        if (lst.size() > LeChatConfig.MAX_CHAT_INFO_NUM_OF_PERSION_IN_MEMORY) {
            lst.remove(0);
        }
    }

    /**
     * Shows a tip instead of opening a chat when f is the owner. Otherwise TYPE_SESSION_OPEN opens
     * the normal chat intent and any other value opens the anonymous one, both with flag added.
     */
    public static void talkto(Context ctx, FriendItem f, int flag,
                              int anonymous) {
        if ((f.getId().longValue() == CommonUtils.getOwnerInfo().getId().longValue())) {
            Toast.makeText(ctx, R.string.tip_no_self_dating,
                    2000).show();
        } else {
            if (anonymous == LeChatSession.TYPE_SESSION_OPEN) {
                Intent intent = talkIntent(f, flag);

                // With no MainActivity tracked in the stack, the chat screen is started as a new
                // task.
                if (ActivityTracker.getAT().getUniqueActivityInStack(
                        MainActivity.class.getName()) == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ctx.startActivity(intent);
            } else {
                Intent intent = talkAnonymousIntent(f, flag);
                if (ActivityTracker.getAT().getUniqueActivityInStack(
                        MainActivity.class.getName()) == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ctx.startActivity(intent);
            }

        }
    }

    /**
     * The friend is flattened into a byte array through a Parcel and sent as the "talkto" extra,
     * so the receiver must unmarshall it with the same FriendItem parcel layout. The Parcel is
     * recycled once its bytes are taken.
     */
    public static Intent talkIntent(FriendItem f, int flag) {
        Parcel in = Parcel.obtain();
        f.writeToParcel(in, 0);
        byte[] body = in.marshall();
        in.recycle();
        Intent i = new Intent("LeChatActivity.talkto");
        i.putExtra("talkto", body);
        i.addFlags(flag);
        return i;
    }

    /**
     * Same extra and flags as talkIntent, with only the action changed to the anonymous one.
     */
    public static Intent talkAnonymousIntent(FriendItem f, int flag) {
        return talkIntent(f, flag).setAction("LeChatActivity.talkto.anonymous");
    }

    /**
     * Fills each LeChatXML whose roottag matches a start tag, ignoring case, with that element's
     * text; tags not named are passed over, and a repeated tag keeps the last text. If the input
     * can't be parsed or read, the whole raw string goes into the first element's xml, so plain
     * text still ends up in content[0].
     */
    public static void parseXml(String xml, LeChatXML... content) {
        for (int i = 0; i < content.length; i++) {
            if (!xml.contains(content[i].roottag))
                continue;
        }
        XmlPullParser xmlParser = Xml.newPullParser();
        try {
            InputStream inputStream = new ByteArrayInputStream(
                    xml.getBytes());
            xmlParser.setInput(inputStream, "utf-8");
            int evtType = xmlParser.getEventType();

            while (evtType != XmlPullParser.END_DOCUMENT) {
                switch (evtType) {
                    case XmlPullParser.START_TAG:
                        String tag = xmlParser.getName();

                        for (int i = 0; i < content.length; i++) {
                            if (tag.equalsIgnoreCase(content[i].roottag))
                                content[i].xml = xmlParser.nextText();
                        }
                        break;
                }
                evtType = xmlParser.next();
            }
        } catch (XmlPullParserException e) {
            com.dorronex.sweetlover.utils.Log.d(TAG, "parseXml e:" + e.toString());
            content[0].xml = xml;
        } catch (IOException e) {
            com.dorronex.sweetlover.utils.Log.d(TAG, "parseXml e1:" + e.toString());
            content[0].xml = xml;
        }
    }

    /**
     * Writes each part as an element named by its roottag, with its xml as escaped text (null
     * becomes empty), one after another after the XML declaration. Errors are logged, and whatever
     * was written so far is returned.
     */
    public static String produceXml(LeChatXML... content) {
        StringWriter stringWriter = new StringWriter();
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();

            XmlSerializer xmlSerializer = factory.newSerializer();

            xmlSerializer.setOutput(stringWriter);
            xmlSerializer.startDocument("utf-8", true);
            for (int i = 0; i < content.length; i++) {
                xmlSerializer.startTag(null, content[i].roottag);
                xmlSerializer.text(content[i].xml != null ? content[i].xml : "");
                xmlSerializer.endTag(null, content[i].roottag);
            }
            xmlSerializer.endDocument();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            com.dorronex.sweetlover.utils.Log.d("produceXml", "error1");
        } catch (Exception e) {
            e.printStackTrace();
            com.dorronex.sweetlover.utils.Log.d("produceXml", "error2");
        }
        return stringWriter.toString();
    }

    /**
     * Turns a count of seconds into zero-padded "HH:MM:SS" and drops the hours part when it is
     * zero; 3725 gives "01:02:05" and 125 gives "02:05".
     */
    public static String convertTimeFormat(int timelen) {
        StringBuilder sb = new StringBuilder();
        int hour = timelen / 3600;
        int tmpmin = timelen % 3600;
        int min = tmpmin / 60;
        int seconds = tmpmin % 60;
        if (hour < 10 && hour > 0) {
            sb.append("0").append(String.valueOf(hour)).append(":");
        } else if (hour >= 10) {
            sb.append(String.valueOf(hour)).append(":");
        }
        if (min < 10) {
            sb.append("0").append(String.valueOf(min)).append(":");
        } else {
            sb.append(String.valueOf(min)).append(":");
        }
        if (seconds < 10) {
            sb.append("0").append(String.valueOf(seconds));
        }
        else{
            sb.append(String.valueOf(seconds));
        }
        return sb.toString();
    }

    public final static String CHAT_ACTION = "com.lenovo.vctl.weaverth.action.Chat";
    public final static String MEDIA_ACTION = CHAT_ACTION + ".media";

    public static float density = 0;
    public final static String MEDIA_ENTRY = "MEDIA_ENTRY";
    public final static String MEDIA_TYPE = "MEDIA_TYPE";
    public final static String FROM = "FROM";
    public final static String TO = "TO";
    public final static String FROM_NAME = "FROM_NAME";
    public final static String TO_NAME = "TO_NAME";
    public final static String FROM_PIC_URL = "FROM_PIC_URL";
    public final static String TO_PIC_URL = "TO_PIC_URL";
    public final static String CHAT_ENTRY = "CHAT_ENTRY";
    public final static String CONTENT = "CONTENT";

    /**
     * str is expected as "width_height"; without an underscore, the default 160 by 120 scaled by
     * density is returned. Otherwise the longer side becomes 160 scaled by density and the shorter
     * side follows the ratio, capped at 2:1; with density 2, "400_100" has rate 4, capped to 2,
     * giving 320 by 160. A square gives 320 by 320 at that density. When exactly one side is 0,
     * the parsed values are returned unchanged. Parts that are not integers throw
     * NumberFormatException.
     */
    public static int[] getThumbRation(Context ct, String str) {
        float density = ct.getResources().getDisplayMetrics().density;
        int[] ration = new int[]{(int) (160 * density),
                (int) (120 * density)};
        int index = str.indexOf("_");
        if (index != -1) {
            ration[0] = Integer.valueOf(str.substring(0, index));
            ration[1] = Integer.valueOf(str.substring(index + 1));
            com.dorronex.sweetlover.utils.Log.d(TAG, "getThumbRation1 width:" + ration[0] + " height:"
                    + ration[1] + " time:" + System.currentTimeMillis());
            if (ration[0] > ration[1] && ration[1] != 0) {
                float rate = ((float) ration[0]) / ration[1];
                ration[0] = (int) (160 * density);
                com.dorronex.sweetlover.utils.Log.d(TAG, "rate1:" + rate);
                if (rate > 2) {
                    rate = 2;
                }
                ration[1] = Math.round(ration[0] / rate);

            } else if (ration[0] < ration[1] && ration[0] != 0) {
                float rate = ((float) ration[1]) / ration[0];
                ration[1] = (int) (160 * density);
                com.dorronex.sweetlover.utils.Log.d(TAG, "rate2:" + rate);
                if (rate > 2) {
                    rate = 2;
                }
                ration[0] = Math.round(ration[1] / rate);

            } else if (ration[0] == ration[1]) {
                ration[0] = (int) (160 * density);
                ration[1] = (int) (160 * density);
            }
            com.dorronex.sweetlover.utils.Log.d(TAG, "getThumbRation width:" + ration[0] + " height:"
                    + ration[1] + " time:" + System.currentTimeMillis());
        }
        return ration;
    }

    public static String[] aryFaceId = null;
    public static int[] surprisePreview = new int[]{};

    public static void startExchange(FragmentActivity ct, String contactId) {
    }

    public static void replyExchange(FragmentActivity ct, String contactId,
                                     String url, String lastTid, int type) {
    }

    /**
     * Reads the density from the context once and caches it in the static field; later calls
     * return the cached value whatever context is passed.
     */
    public static float getDensity(Context ctx) {
        if (density == 0) {
            DisplayMetrics metric = ctx.getResources().getDisplayMetrics();
            density = metric.density;
        }
        return density;
    }

    /**
     * Keeps the message as the audio's object and copies its stored and network URLs and its
     * length.
     */
    public static AudioInfo convertAudioInfo(LeChatInfo info) {
        AudioInfo<LeChatInfo> audio = new AudioInfo<LeChatInfo>();
        audio.setObject(info);
        audio.setLocalUrl(info.getStoredURL());
        audio.setNetUrl(info.getNetURL());
        audio.setTimeLen(info.getTimeLen());
        return audio;
    }
}
