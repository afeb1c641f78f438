/*
 * Loads a page of recommended friends and delivers it to a list target: code 116 for the first
 * page, and code 133 with the more flag set for later pages. heavyWork attaches each
 * recommendation record to its matching friend. It then removes incomplete entries from the list
 * and, if any were removed, submits a GetMassUserInfoOp to fetch them. postExecOnUI sends the
 * trimmed list, and the follow-up op later sends a second list built from a copy taken before
 * trimming.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.RecommendedFriends;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;
import java.util.Iterator;

public class GetFriendListOp<V extends ListDataActivity> extends AbstractOp<FragmentActivity> {

    private static final String TAG = "GetFriendList";
    private ReturnObj<RecommendedFriends> result;

    private int start;
    private int count;
    private ListDataActivity fragment;
    /**
     * The -1 is always overwritten by the constructor, whose Integer argument is unboxed and
     * throws if null.
     */
    private int gender = -1;

    public GetFriendListOp(FragmentActivity frgActivity, int start, int count, ListDataActivity fragment, Integer gender) {
        super(frgActivity);
        this.start = start;
        this.count = count;
        this.fragment = fragment;
        this.gender = gender;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getIFriends().findRecommendedFriends(start, count, this.gender);
        // size counts the recommendations still unmatched, so the outer loop stops once as many
        // matches as recommendations have been made.
        int size = result.actual.recommended != null ? result.actual.recommended.size() : 0;
        System.currentTimeMillis();
        if (result.actual.recommended != null && result.actual.recommended.size() > 0){
            // Example: with 20 friends and 3 recommendations all matched within the first 5
            // friends, size reaches 0 and the outer loop stops after 5 passes.
            for (int i=0;i<result.actual.friends.size() && size > 0;i++){
                FriendItem item = result.actual.friends.get(i);
                for (int j=0;j<result.actual.recommended.size();j++){
                    RecommendedFriends.Recommended r = result.actual.recommended.get(j);
                    // The comparison calls equals on the friend id, so a friend with a null id
                    // throws here.
                    if (item.getId().equals(r.id)){
                        item.setRecmmd(r);
                        size--;
                    }
                }
            }
        }
        final FragmentActivity activity = fragmentActivity();
        // Trimming and the follow-up fetch happen only on status 0 with a live activity. The
        // matching above runs regardless and reads result.actual and its friends list directly.
        if(result.status == 0 && activity != null){
            final ArrayList<FriendItem> dlist = result.actual.friends;
            ArrayList<Long> remaining = new ArrayList<Long>();
            // This shallow copy is taken before trimming, so original keeps every friend in server
            // order, including the incomplete ones, while result.actual.friends loses them.
            final ArrayList<FriendItem> original = (ArrayList<FriendItem>) dlist.clone();
            // incomplete entries are dropped here and fetched in full afterwards
            Iterator<FriendItem> iter = result.actual.friends.iterator();
            while(iter.hasNext()) {
                FriendItem f = iter.next();
                if(!f.isCompleted()) {
                    remaining.add(f.getId());
                    iter.remove();
                }
            }

            if(!remaining.isEmpty()) {
                // The anonymous subclass overrides postProcess and sendData2Target and looks
                // fetched records up by friend id in intermediate.
                GetMassUserInfoOp get = new GetMassUserInfoOp(activity, null, remaining) {
                    @Override
                    protected void postProcess() {
                        // Each incomplete friend in original is replaced by its fetched record,
                        // keeping its position in the list.
                        for(int i = 0; i < original.size(); i++) {
                            FriendItem f = original.get(i);
                            if(!f.isCompleted()) {
                                FriendItem r = (FriendItem) this.intermediate.get(f.getId());
                                if(r != null) {
                                    original.set(i, r);
                                }
                            }
                        }

                        // Any friend still incomplete after the fetch, whether missing or returned
                        // incomplete, is dropped, so this delivery holds only complete entries.
                        Iterator<FriendItem> iter = original.iterator();
                        while(iter.hasNext()) {
                            FriendItem f = iter.next();
                            if(!f.isCompleted()) {
                                iter.remove();
                            }
                        }
                    }

                    @Override
                    protected void sendData2Target(){
                        // Uses the same first-page test and codes as postExecOnUI, so both
                        // deliveries for one page go under the same code.
                        if(GetFriendListOp.this.start == 0){
                            fragment.setData(116, result.status, original, false);
                        }else{
                            fragment.setData(133, result.status, original, true);
                        }
                    }
                };
                // Submitted from inside heavyWork, while postExecOnUI still sends the trimmed
                // list, so the target gets two setData calls for this page whenever a friend was
                // incomplete.
                CmdCoordinator.submit(get);
            }
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // Data is sent only if standHandleErr returns an activity. The friends list here has
        // already lost its incomplete entries in heavyWork when the status was 0.
        FragmentActivity activity = standHandleErr(result.status);
        if(activity != null) {
            if(start == 0){
                fragment.setData(116, result.status, result.actual.friends, false);
            }else{
                fragment.setData(133, result.status, result.actual.friends, true);
            }
        }
    }
}
