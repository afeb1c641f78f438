/*
 * Uploads the owner's stored chat usage counters once the stored record belongs to an earlier day,
 * then saves a record for today. The record is looked up by the cached owner's id. Nothing is sent
 * when there is no record or when it is already dated today.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.model.ChatMsgUsage;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.HashMap;

public class UploadChatUsage extends AbstractCtxOp {

    public UploadChatUsage(Context activity) {
        super(activity);
    }

    /**
     * Record to save after an upload in place of a blank one for today; it is public and never set
     * in this class, so it stays null unless set from outside.
     */
    public ChatMsgUsage prere;

    @Override
    public OperationClass getOpClass() {
        return OperationClass.BACKGROUND;
    }

    @Override
    protected void heavyWork() throws Exception {
        int today = CommonUtils.getDateAsInt(System.currentTimeMillis());

        ChatMsgUsage usage = DBUtil4SweetLoverBasic.getChatMsgUsageById(TmlrApplication.getAppContext(), CommonUtils
                .getOwnerInfo().getId());

        if (usage != null && usage.getRecordDate() != today) {
            HashMap<String, String> m = chat2map(usage);
            // The record's own date is sent, not today, so the counts are filed under the day they
            // were collected.
            m.put("reportdate", String.valueOf(usage.getRecordDate()));
            TmlrFacade.getInstance().getUtility().uploadUsage(m);

            if (prere == null) {
                // prepare the record for today
                ChatMsgUsage todayUsage = new ChatMsgUsage();
                todayUsage.setRecordDate(today);
                todayUsage.setUserId(CommonUtils.getOwnerInfo().getId());
                DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), todayUsage);
            } else {
                DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), prere);
            }
        }
    }

    private HashMap<String, String> chat2map(ChatMsgUsage usage) {
        HashMap<String, String> m = new HashMap<String, String>();
        // Keys differ from getter names: the *Sent getters fill the *local keys and the *Succ
        // getters fill the *sent keys.
        m.put("txtlocal", String.valueOf(usage.getTxtSent()));
        m.put("txtsent", String.valueOf(usage.getTxtSucc()));
        m.put("piclocal", String.valueOf(usage.getPicSent()));
        m.put("picsent", String.valueOf(usage.getPicSucc()));
        m.put("voicelocal", String.valueOf(usage.getVoiceSent()));
        m.put("voicesent", String.valueOf(usage.getVoiceSucc()));
        return m;
    }

    @Override
    protected void postExecOnUI() throws Exception {}

}
