/*
 * Builds the discover tab with a random-chat entry and a fast-date entry, each opening its own
 * activity, or the login prompt for a visitor login. Label texts differ by whether the owner is a
 * provider, and click handlers are installed only if owner info is loaded when the view is
 * created. Showing the tab resets the title bar to the discover title.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.FastDateActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.RandomMatchingActivity;
import com.dorronex.sweetlover.activity2.operation.CancelFastOrderOp;
import com.dorronex.sweetlover.activity2.operation.GetFree20MinCountOp;
import com.dorronex.sweetlover.activity2.operation.MakeFastOrder;
import com.dorronex.sweetlover.activity2.operation.RetrProgressUpdate;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_discover;

public class FragmentDiscover extends BaseFragment implements OptFragment
{
    /**
     * Created with the fragment; initViews in onCreateView must run before any of its setters.
     */
    VT_act_discover vt = new VT_act_discover();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.act_discover, null);
        vt.initViews(view);
        // Without owner info no listeners are set, so both entries ignore taps until the view is
        // created again.
        if(CommonUtils.getOwnerInfo() != null){
        	vt.setRlRandomChatOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v)
	            {
					// Visitor status is checked on each tap rather than at setup, so a later login
					// takes effect without rebuilding the view; the host must be MainActivity for
					// the cast.
					if(CommonUtils.isVisitorLogin())
                    {
                        ((MainActivity)getActivity()).showToLogin();
                    }
                    else
                    {
		            	getActivity().startActivity(new Intent(getActivity(), RandomMatchingActivity.class));
                    }
				}});
	        // An isProvider value of 0 gets the ordinary-user random-chat texts and any other
	        // value the provider texts; both branches set the same fast-date label and the same
	        // fast-date action.
	        if(CommonUtils.getOwnerInfo().getIsProvider() == 0){//普通用户身份
	            {
	            	vt.setTvPhoneTextTxt(getResources().getString(R.string.discover_random_chat_btn));
	            	vt.setTvPhoneText2Txt(getResources().getString(R.string.discover_random_chat_text1));
	            	vt.setTvFdTextTxt(getResources().getString(R.string.discover_fast_date_btn));
	            	vt.setRlFastDateOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							if(CommonUtils.isVisitorLogin())
	                        {
	                            ((MainActivity)getActivity()).showToLogin();
	                        }
	                        else
	                        {
	                    		getActivity().startActivity(new Intent(getActivity(), FastDateActivity.class));
	                        }
							
						}
	            		
	            	});
	            }
	        }else{
	            vt.setTvPhoneText2Txt(getResources().getString(R.string.discover_random_chat_lover_text1));
	            vt.setTvPhoneTextTxt(getResources().getString(R.string.discover_random_chat_lover_btn));
	            vt.setTvFdTextTxt(getResources().getString(R.string.discover_fast_date_btn));
	            vt.setRlFastDateOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						if(CommonUtils.isVisitorLogin())
	                    {
	                        ((MainActivity)getActivity()).showToLogin();
	                    }
	                    else
	                    {
	                		getActivity().startActivity(new Intent(getActivity(), FastDateActivity.class));
	                    }
						
					}
	            	
	            });
	        }
        }
        
        
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        // The base handler runs first, then the title bar's left and right items are hidden and
        // the right text's compound drawables cleared before the title is set.
        super.onHiddenChanged(hidden);
        if(!hidden){
            vt_title.setTransaction(false);
            vt_title.setTitleLeftVisible(View.GONE);
            vt_title.setTitleRightVisible(View.GONE);
            vt_title.setLlCenterBlockVisible(View.VISIBLE);
            vt_title.setLlCenterTVisible(View.GONE);
            vt_title.setTitleMidTextTxt(getResources().getString(R.string.discover_title));
            vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            guidePage();
        }else{
            vt_title.setTransaction(true);
        }
    }


    @Override
    public void refreshFragment()
    {
        super.refreshFragment();
    }

    public int isOpAttached(IOperation op)
    {
        // Returns 1 only for the progress-update, fast-order, free-count and fast-order-cancel
        // operations, 0 for all others.
        return (op instanceof RetrProgressUpdate || op instanceof MakeFastOrder || op instanceof GetFree20MinCountOp || op instanceof CancelFastOrderOp) ? 1 : 0;
    }

    private void guidePage()
    {
    }

}
