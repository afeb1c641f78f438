/*
 * Holds the 28 views of one layout in fields: thirteen image views, four relative layouts and
 * eleven text views. Every change to their visibility, enabled state or text goes through one
 * place here, so each change can either reach the view at once or wait. initViews must run first.
 * It looks up each view, casts it and records its starting visibility, enabled flag and text into
 * arrays and txt_ fields. Each setter compares the request with that record, updates the record,
 * then either passes the change to VThelper or, while a transaction is open, only marks it dirty.
 * refreshViews later replays the recorded state on the UI thread, and transactions and refreshes
 * are passed on to the nested informatic_title template.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_activity_extend_premium {

	/**
	 * These view fields stay null until initViews assigns them, and every setter dereferences its
	 * field, so calling a setter before initViews throws NullPointerException.
	 */
	public RelativeLayout portrait_block;
	public RelativeLayout one_month_option_block;
	public RelativeLayout halfyear_option_block;
	public RelativeLayout fullyear_option_block;
	public TextView tv_name;
	public TextView membership_expire;
	public TextView price_text_1;
	public TextView price_discount_1;
	public TextView price1;
	public TextView price_text_2;
	public TextView price_discount_2;
	public TextView price2;
	public TextView price_text_3;
	public TextView price_discount_3;
	public TextView price3;
	public ImageView member_badge;
	public ImageView user_portrait_iv;
	public ImageView action_extend;
	public ImageView member_center_operation_content;
	public ImageView period_option_1;
	public ImageView period_option_2;
	public ImageView period_option_3;
	public ImageView privilege_iv_1;
	public ImageView privilege_iv_2;
	public ImageView privilege_iv_3;
	public ImageView privilege_iv_4;
	public ImageView privilege_iv_5;
	public ImageView privilege_iv_6;
	/**
	 * Root of the nested title section as a plain View, kept so initViews can hand it to
	 * informatic_title.
	 */
	public View view_informatic_title;
	/**
	 * Created in the constructor rather than in initViews, so setTransaction can forward to it
	 * even before any view lookup.
	 */
	public VT_informatic_title informatic_title;


	 /**
	  * Raised by setters that run inside a transaction and cleared at the start of each refresh
	  * pass. Being volatile, a write made on one thread is seen by the loop in refresh on the UI
	  * thread.
	  */
	 private volatile boolean dirty;
	 /**
	  * Every setter writes the R.id of the view it touches here before its comparison, so even a
	  * call that changes nothing updates it.
	  */
	 private int latestId;
	 /**
	  * While true, setters only record their change. Switching it back to false applies nothing by
	  * itself.
	  */
	 private boolean transaction = false;
	 /**
	  * Requested visibility per view index: image views at 0 to 12, layouts at 13 to 16 and text
	  * views at 17 to 27. The two arrays below use the same indexing, which the setters and
	  * refresh hard-code.
	  */
	 private int[] componentsVisibility = new int[28];
	 /**
	  * Set to 1 when a text or enabled change is recorded during a transaction; refresh reads it
	  * and clears it back to 0 for the text views at 17 to 27.
	  */
	 private int[] componentsDataChanged = new int[28];
	 /**
	  * Requested enabled state as 1 or 0, kept as int so it matches the layout of the other two
	  * arrays.
	  */
	 private int[] componentsAble = new int[28];
	 private Fragment[] fragments = new Fragment[0];
	public VT_activity_extend_premium() {
		informatic_title = new VT_informatic_title();
	}

	/**
	 * Finds each view in contentView, casts it to its declared type and snapshots its visibility
	 * and enabled state, plus the text of each text view. The setters compare against this
	 * snapshot, so a first call that asks for the layout's own state changes nothing. If an id is
	 * absent, findViewById returns null and the next getVisibility throws; a view of another type
	 * fails the cast.
	 */
	public void initViews(View contentView){

		// The order of these lookups fixes each view's array index; moving one means changing its
		// setters and its lines in refresh too.
		member_badge = (ImageView)contentView.findViewById(R.id.member_badge);
		componentsVisibility[0]= member_badge.getVisibility();
		componentsAble[0]= member_badge.isEnabled() ? 1 : 0;
		user_portrait_iv = (ImageView)contentView.findViewById(R.id.user_portrait_iv);
		componentsVisibility[1]= user_portrait_iv.getVisibility();
		componentsAble[1]= user_portrait_iv.isEnabled() ? 1 : 0;
		action_extend = (ImageView)contentView.findViewById(R.id.action_extend);
		componentsVisibility[2]= action_extend.getVisibility();
		componentsAble[2]= action_extend.isEnabled() ? 1 : 0;
		member_center_operation_content = (ImageView)contentView.findViewById(R.id.member_center_operation_content);
		componentsVisibility[3]= member_center_operation_content.getVisibility();
		componentsAble[3]= member_center_operation_content.isEnabled() ? 1 : 0;
		period_option_1 = (ImageView)contentView.findViewById(R.id.period_option_1);
		componentsVisibility[4]= period_option_1.getVisibility();
		componentsAble[4]= period_option_1.isEnabled() ? 1 : 0;
		period_option_2 = (ImageView)contentView.findViewById(R.id.period_option_2);
		componentsVisibility[5]= period_option_2.getVisibility();
		componentsAble[5]= period_option_2.isEnabled() ? 1 : 0;
		period_option_3 = (ImageView)contentView.findViewById(R.id.period_option_3);
		componentsVisibility[6]= period_option_3.getVisibility();
		componentsAble[6]= period_option_3.isEnabled() ? 1 : 0;
		privilege_iv_1 = (ImageView)contentView.findViewById(R.id.privilege_iv_1);
		componentsVisibility[7]= privilege_iv_1.getVisibility();
		componentsAble[7]= privilege_iv_1.isEnabled() ? 1 : 0;
		privilege_iv_2 = (ImageView)contentView.findViewById(R.id.privilege_iv_2);
		componentsVisibility[8]= privilege_iv_2.getVisibility();
		componentsAble[8]= privilege_iv_2.isEnabled() ? 1 : 0;
		privilege_iv_3 = (ImageView)contentView.findViewById(R.id.privilege_iv_3);
		componentsVisibility[9]= privilege_iv_3.getVisibility();
		componentsAble[9]= privilege_iv_3.isEnabled() ? 1 : 0;
		privilege_iv_4 = (ImageView)contentView.findViewById(R.id.privilege_iv_4);
		componentsVisibility[10]= privilege_iv_4.getVisibility();
		componentsAble[10]= privilege_iv_4.isEnabled() ? 1 : 0;
		privilege_iv_5 = (ImageView)contentView.findViewById(R.id.privilege_iv_5);
		componentsVisibility[11]= privilege_iv_5.getVisibility();
		componentsAble[11]= privilege_iv_5.isEnabled() ? 1 : 0;
		privilege_iv_6 = (ImageView)contentView.findViewById(R.id.privilege_iv_6);
		componentsVisibility[12]= privilege_iv_6.getVisibility();
		componentsAble[12]= privilege_iv_6.isEnabled() ? 1 : 0;
		// Layouts start at index 13, right after the thirteen image views.
		portrait_block = (RelativeLayout)contentView.findViewById(R.id.portrait_block);
		componentsVisibility[13]= portrait_block.getVisibility();
		componentsAble[13]= portrait_block.isEnabled() ? 1 : 0;
		one_month_option_block = (RelativeLayout)contentView.findViewById(R.id.one_month_option_block);
		componentsVisibility[14]= one_month_option_block.getVisibility();
		componentsAble[14]= one_month_option_block.isEnabled() ? 1 : 0;
		halfyear_option_block = (RelativeLayout)contentView.findViewById(R.id.halfyear_option_block);
		componentsVisibility[15]= halfyear_option_block.getVisibility();
		componentsAble[15]= halfyear_option_block.isEnabled() ? 1 : 0;
		fullyear_option_block = (RelativeLayout)contentView.findViewById(R.id.fullyear_option_block);
		componentsVisibility[16]= fullyear_option_block.getVisibility();
		componentsAble[16]= fullyear_option_block.isEnabled() ? 1 : 0;
		// Text views start at index 17. From here on the current text is also captured, so the
		// text setters can skip a value that matches what the layout already shows.
		tv_name = (TextView)contentView.findViewById(R.id.tv_name);
		componentsVisibility[17]= tv_name.getVisibility();
		componentsAble[17]= tv_name.isEnabled() ? 1 : 0;
		// The txt_ fields are declared further down beside their setters. Java lets a method
		// assign them regardless of where the declaration sits.
		txt_tv_name = tv_name.getText();
		membership_expire = (TextView)contentView.findViewById(R.id.membership_expire);
		componentsVisibility[18]= membership_expire.getVisibility();
		componentsAble[18]= membership_expire.isEnabled() ? 1 : 0;
		txt_membership_expire = membership_expire.getText();
		price_text_1 = (TextView)contentView.findViewById(R.id.price_text_1);
		componentsVisibility[19]= price_text_1.getVisibility();
		componentsAble[19]= price_text_1.isEnabled() ? 1 : 0;
		txt_price_text_1 = price_text_1.getText();
		price_discount_1 = (TextView)contentView.findViewById(R.id.price_discount_1);
		componentsVisibility[20]= price_discount_1.getVisibility();
		componentsAble[20]= price_discount_1.isEnabled() ? 1 : 0;
		txt_price_discount_1 = price_discount_1.getText();
		price1 = (TextView)contentView.findViewById(R.id.price1);
		componentsVisibility[21]= price1.getVisibility();
		componentsAble[21]= price1.isEnabled() ? 1 : 0;
		txt_price1 = price1.getText();
		price_text_2 = (TextView)contentView.findViewById(R.id.price_text_2);
		componentsVisibility[22]= price_text_2.getVisibility();
		componentsAble[22]= price_text_2.isEnabled() ? 1 : 0;
		txt_price_text_2 = price_text_2.getText();
		price_discount_2 = (TextView)contentView.findViewById(R.id.price_discount_2);
		componentsVisibility[23]= price_discount_2.getVisibility();
		componentsAble[23]= price_discount_2.isEnabled() ? 1 : 0;
		txt_price_discount_2 = price_discount_2.getText();
		price2 = (TextView)contentView.findViewById(R.id.price2);
		componentsVisibility[24]= price2.getVisibility();
		componentsAble[24]= price2.isEnabled() ? 1 : 0;
		txt_price2 = price2.getText();
		price_text_3 = (TextView)contentView.findViewById(R.id.price_text_3);
		componentsVisibility[25]= price_text_3.getVisibility();
		componentsAble[25]= price_text_3.isEnabled() ? 1 : 0;
		txt_price_text_3 = price_text_3.getText();
		price_discount_3 = (TextView)contentView.findViewById(R.id.price_discount_3);
		componentsVisibility[26]= price_discount_3.getVisibility();
		componentsAble[26]= price_discount_3.isEnabled() ? 1 : 0;
		txt_price_discount_3 = price_discount_3.getText();
		price3 = (TextView)contentView.findViewById(R.id.price3);
		componentsVisibility[27]= price3.getVisibility();
		componentsAble[27]= price3.isEnabled() ? 1 : 0;
		txt_price3 = price3.getText();

		// The title section is handed to informatic_title.initViews here, so the nested template
		// is set up in the same call as this one.
		view_informatic_title = contentView.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}

	/**
	 * Searches from the window's decor view, so any view in the whole window with a matching id is
	 * found, not only views inside the content area.
	 */
	public void initViews(Activity a){
		initViews(a.getWindow().getDecorView());
	}
	/**
	 * Index 0. Example inside a transaction with the badge VISIBLE: a call with GONE stores GONE
	 * and sets dirty. A later call with VISIBLE still passes the test, because the stored value is
	 * GONE. So VISIBLE is stored again, and refresh then finds nothing to change.
	 */
	public void setMemberBadgeVisible(int visible){
		this.latestId = R.id.member_badge;
		// Compared against the live view and the stored value, so a call that repeats both does
		// nothing, not even setting dirty.
		if (member_badge.getVisibility() != visible || componentsVisibility[0] != visible){
			componentsVisibility[0]=visible;
			if (! this.transaction){
				// Outside a transaction the request is passed straight to VThelper and dirty stays
				// as it was.
				VThelper.setViewVisible(member_badge,visible);
			} else {
				// Visibility changes never set componentsDataChanged, because refresh compares
				// every stored visibility with its live view on each pass anyway.
				dirty = true;
			}
		}
	
	}

	/**
	 * Index 0. Example inside a transaction with the badge enabled: setMemberBadgeEnable(false)
	 * stores 0. Then setMemberBadgeEnable(true) sees the live view still enabled but the stored 0,
	 * so it stores 1 and raises the flags again.
	 */
	public void setMemberBadgeEnable(boolean enable){
		this.latestId = R.id.member_badge;
		// Compared against the live view's enabled state and componentsAble. A value equal to both
		// leaves componentsAble and the flags untouched.
		if(member_badge.isEnabled()!=enable || componentsAble[0] != (enable ? 1 : 0)){
			// Stored before the branch, so the latest request is what componentsAble holds
			// whichever path runs.
			componentsAble[0] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(member_badge, enable);
			}
			else{
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 1; the same compare, record, then apply-or-defer steps as setMemberBadgeVisible.
	 */
	public void setUserPortraitIvVisible(int visible){
		this.latestId = R.id.user_portrait_iv;
		if (user_portrait_iv.getVisibility() != visible || componentsVisibility[1] != visible){
			componentsVisibility[1]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(user_portrait_iv,visible);
			} else {
				dirty = true;
			}
		}
	
	}

	/**
	 * Index 1 in componentsAble; enabled state is kept as 1 or 0, like every enable setter here.
	 */
	public void setUserPortraitIvEnable(boolean enable){
		this.latestId = R.id.user_portrait_iv;
		if(user_portrait_iv.isEnabled()!=enable || componentsAble[1] != (enable ? 1 : 0)){
			componentsAble[1] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(user_portrait_iv, enable);
			}
			else{
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 2. The live view is read as well as the record, so a visibility changed on the view
	 * directly elsewhere is still corrected by a call asking for the stored value.
	 */
	public void setActionExtendVisible(int visible){
		this.latestId = R.id.action_extend;
		if (action_extend.getVisibility() != visible || componentsVisibility[2] != visible){
			componentsVisibility[2]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(action_extend,visible);
			} else {
				dirty = true;
			}
		}
	
	}

	/**
	 * Index 2; passing the same value twice outside a transaction calls VThelper only the first
	 * time, provided nothing else changed the view in between.
	 */
	public void setActionExtendEnable(boolean enable){
		this.latestId = R.id.action_extend;
		if(action_extend.isEnabled()!=enable || componentsAble[2] != (enable ? 1 : 0)){
			componentsAble[2] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(action_extend, enable);
			}
			else{
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 3; follows the same rules as the other image-view visibility setters.
	 */
	public void setMemberCenterOperationContentVisible(int visible){
		this.latestId = R.id.member_center_operation_content;
		if (member_center_operation_content.getVisibility() != visible || componentsVisibility[3] != visible){
			componentsVisibility[3]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(member_center_operation_content,visible);
			} else {
				dirty = true;
			}
		}
	
	}

	/**
	 * Index 3 in componentsAble.
	 */
	public void setMemberCenterOperationContentEnable(boolean enable){
		this.latestId = R.id.member_center_operation_content;
		if(member_center_operation_content.isEnabled()!=enable || componentsAble[3] != (enable ? 1 : 0)){
			componentsAble[3] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(member_center_operation_content, enable);
			}
			else{
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 4, the first of three consecutive image-view slots 4 to 6.
	 */
	public void setPeriodOption1Visible(int visible){
		this.latestId = R.id.period_option_1;
		if (period_option_1.getVisibility() != visible || componentsVisibility[4] != visible){
			componentsVisibility[4]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(period_option_1,visible);
			} else {
				dirty = true;
			}
		}
	
	}

	/**
	 * Index 4 in componentsAble.
	 */
	public void setPeriodOption1Enable(boolean enable){
		this.latestId = R.id.period_option_1;
		if(period_option_1.isEnabled()!=enable || componentsAble[4] != (enable ? 1 : 0)){
			componentsAble[4] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(period_option_1, enable);
			}
			else{
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 5.
	 */
	public void setPeriodOption2Visible(int visible){
		this.latestId = R.id.period_option_2;
		if (period_option_2.getVisibility() != visible || componentsVisibility[5] != visible){
			componentsVisibility[5]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(period_option_2,visible);
			} else {
				dirty = true;
			}
		}
	
	}

	/**
	 * Index 5 in componentsAble.
	 */
	public void setPeriodOption2Enable(boolean enable){
		this.latestId = R.id.period_option_2;
		if(period_option_2.isEnabled()!=enable || componentsAble[5] != (enable ? 1 : 0)){
			componentsAble[5] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(period_option_2, enable);
			}
			else{
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 6, the last of the three consecutive slots.
	 */
	public void setPeriodOption3Visible(int visible){
		this.latestId = R.id.period_option_3;
		if (period_option_3.getVisibility() != visible || componentsVisibility[6] != visible){
			componentsVisibility[6]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(period_option_3,visible);
			} else {
				dirty = true;
			}
		}
	
	}

	/**
	 * Index 6 in componentsAble.
	 */
	public void setPeriodOption3Enable(boolean enable){
		this.latestId = R.id.period_option_3;
		if(period_option_3.isEnabled()!=enable || componentsAble[6] != (enable ? 1 : 0)){
			componentsAble[6] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(period_option_3, enable);
			}
			else{
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 7, the first of six consecutive image-view slots 7 to 12.
	 */
	public void setPrivilegeIv1Visible(int visible){
		this.latestId = R.id.privilege_iv_1;
		if (privilege_iv_1.getVisibility() != visible || componentsVisibility[7] != visible){
			componentsVisibility[7]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(privilege_iv_1,visible);
			} else {
				dirty = true;
			}
		}
	
	}

	/**
	 * Index 7 in componentsAble.
	 */
	public void setPrivilegeIv1Enable(boolean enable){
		this.latestId = R.id.privilege_iv_1;
		if(privilege_iv_1.isEnabled()!=enable || componentsAble[7] != (enable ? 1 : 0)){
			componentsAble[7] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(privilege_iv_1, enable);
			}
			else{
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 8.
	 */
	public void setPrivilegeIv2Visible(int visible){
		this.latestId = R.id.privilege_iv_2;
		if (privilege_iv_2.getVisibility() != visible || componentsVisibility[8] != visible){
			componentsVisibility[8]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(privilege_iv_2,visible);
			} else {
				dirty = true;
			}
		}
	
	}

	/**
	 * Index 8 in componentsAble.
	 */
	public void setPrivilegeIv2Enable(boolean enable){
		this.latestId = R.id.privilege_iv_2;
		if(privilege_iv_2.isEnabled()!=enable || componentsAble[8] != (enable ? 1 : 0)){
			componentsAble[8] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(privilege_iv_2, enable);
			}
			else{
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 9.
	 */
	public void setPrivilegeIv3Visible(int visible){
		this.latestId = R.id.privilege_iv_3;
		if (privilege_iv_3.getVisibility() != visible || componentsVisibility[9] != visible){
			componentsVisibility[9]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(privilege_iv_3,visible);
			} else {
				dirty = true;
			}
		}
	
	}

	/**
	 * Index 9 in componentsAble.
	 */
	public void setPrivilegeIv3Enable(boolean enable){
		this.latestId = R.id.privilege_iv_3;
		if(privilege_iv_3.isEnabled()!=enable || componentsAble[9] != (enable ? 1 : 0)){
			componentsAble[9] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(privilege_iv_3, enable);
			}
			else{
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 10.
	 */
	public void setPrivilegeIv4Visible(int visible){
		this.latestId = R.id.privilege_iv_4;
		if (privilege_iv_4.getVisibility() != visible || componentsVisibility[10] != visible){
			componentsVisibility[10]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(privilege_iv_4,visible);
			} else {
				dirty = true;
			}
		}
	
	}

	/**
	 * Index 10 in componentsAble.
	 */
	public void setPrivilegeIv4Enable(boolean enable){
		this.latestId = R.id.privilege_iv_4;
		if(privilege_iv_4.isEnabled()!=enable || componentsAble[10] != (enable ? 1 : 0)){
			componentsAble[10] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(privilege_iv_4, enable);
			}
			else{
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 11.
	 */
	public void setPrivilegeIv5Visible(int visible){
		this.latestId = R.id.privilege_iv_5;
		if (privilege_iv_5.getVisibility() != visible || componentsVisibility[11] != visible){
			componentsVisibility[11]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(privilege_iv_5,visible);
			} else {
				dirty = true;
			}
		}
	
	}

	/**
	 * Index 11 in componentsAble.
	 */
	public void setPrivilegeIv5Enable(boolean enable){
		this.latestId = R.id.privilege_iv_5;
		if(privilege_iv_5.isEnabled()!=enable || componentsAble[11] != (enable ? 1 : 0)){
			componentsAble[11] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(privilege_iv_5, enable);
			}
			else{
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 12, the last image-view slot before the layouts.
	 */
	public void setPrivilegeIv6Visible(int visible){
		this.latestId = R.id.privilege_iv_6;
		if (privilege_iv_6.getVisibility() != visible || componentsVisibility[12] != visible){
			componentsVisibility[12]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(privilege_iv_6,visible);
			} else {
				dirty = true;
			}
		}
	
	}

	/**
	 * Index 12 in componentsAble.
	 */
	public void setPrivilegeIv6Enable(boolean enable){
		this.latestId = R.id.privilege_iv_6;
		if(privilege_iv_6.isEnabled()!=enable || componentsAble[12] != (enable ? 1 : 0)){
			componentsAble[12] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(privilege_iv_6, enable);
			}
			else{
				componentsDataChanged[12] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 13, the first of the four layouts at 13 to 16.
	 */
	public void setPortraitBlockVisible(int visible){
		this.latestId = R.id.portrait_block;
		if (portrait_block.getVisibility() != visible || componentsVisibility[13] != visible){
			// For this and every other view, the requested visibility is stored in
			// componentsVisibility before the branch, so refresh can apply it after a transaction.
			componentsVisibility[13]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(portrait_block,visible);
			} else {
				dirty = true;
			}
		}
	
	}
	/**
	 * Listeners go straight to the view even inside a transaction and are never recorded, so
	 * refresh never touches them. Passing null removes the current listener.
	 */
	public void setPortraitBlockOnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.portrait_block;
		portrait_block.setOnTouchListener(l);
	}

	/**
	 * View.setOnClickListener also makes the layout clickable, so attaching a listener changes how
	 * the layout takes touches.
	 */
	public void setPortraitBlockOnClickListener(View.OnClickListener l){
		this.latestId = R.id.portrait_block;
		portrait_block.setOnClickListener(l);
	}

	/**
	 * Index 13 in componentsAble.
	 */
	public void setPortraitBlockEnable(boolean enable){
		this.latestId = R.id.portrait_block;
		if(portrait_block.isEnabled()!=enable || componentsAble[13] != (enable ? 1 : 0)){
			componentsAble[13] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(portrait_block, enable);
			}
			else{
				componentsDataChanged[13] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 14.
	 */
	public void setOneMonthOptionBlockVisible(int visible){
		this.latestId = R.id.one_month_option_block;
		if (one_month_option_block.getVisibility() != visible || componentsVisibility[14] != visible){
			componentsVisibility[14]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(one_month_option_block,visible);
			} else {
				dirty = true;
			}
		}
	
	}
	/**
	 * Applied immediately, like every listener setter here, whatever the transaction flag says.
	 */
	public void setOneMonthOptionBlockOnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.one_month_option_block;
		one_month_option_block.setOnTouchListener(l);
	}

	public void setOneMonthOptionBlockOnClickListener(View.OnClickListener l){
		this.latestId = R.id.one_month_option_block;
		one_month_option_block.setOnClickListener(l);
	}

	/**
	 * Index 14 in componentsAble.
	 */
	public void setOneMonthOptionBlockEnable(boolean enable){
		this.latestId = R.id.one_month_option_block;
		if(one_month_option_block.isEnabled()!=enable || componentsAble[14] != (enable ? 1 : 0)){
			componentsAble[14] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(one_month_option_block, enable);
			}
			else{
				componentsDataChanged[14] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 15.
	 */
	public void setHalfyearOptionBlockVisible(int visible){
		this.latestId = R.id.halfyear_option_block;
		if (halfyear_option_block.getVisibility() != visible || componentsVisibility[15] != visible){
			componentsVisibility[15]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(halfyear_option_block,visible);
			} else {
				dirty = true;
			}
		}
	
	}
	public void setHalfyearOptionBlockOnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.halfyear_option_block;
		halfyear_option_block.setOnTouchListener(l);
	}

	public void setHalfyearOptionBlockOnClickListener(View.OnClickListener l){
		this.latestId = R.id.halfyear_option_block;
		halfyear_option_block.setOnClickListener(l);
	}

	/**
	 * Index 15 in componentsAble.
	 */
	public void setHalfyearOptionBlockEnable(boolean enable){
		this.latestId = R.id.halfyear_option_block;
		if(halfyear_option_block.isEnabled()!=enable || componentsAble[15] != (enable ? 1 : 0)){
			componentsAble[15] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(halfyear_option_block, enable);
			}
			else{
				componentsDataChanged[15] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 16, the last layout slot.
	 */
	public void setFullyearOptionBlockVisible(int visible){
		this.latestId = R.id.fullyear_option_block;
		if (fullyear_option_block.getVisibility() != visible || componentsVisibility[16] != visible){
			componentsVisibility[16]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(fullyear_option_block,visible);
			} else {
				dirty = true;
			}
		}
	
	}
	public void setFullyearOptionBlockOnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.fullyear_option_block;
		fullyear_option_block.setOnTouchListener(l);
	}

	public void setFullyearOptionBlockOnClickListener(View.OnClickListener l){
		this.latestId = R.id.fullyear_option_block;
		fullyear_option_block.setOnClickListener(l);
	}

	/**
	 * Index 16 in componentsAble.
	 */
	public void setFullyearOptionBlockEnable(boolean enable){
		this.latestId = R.id.fullyear_option_block;
		if(fullyear_option_block.isEnabled()!=enable || componentsAble[16] != (enable ? 1 : 0)){
			componentsAble[16] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(fullyear_option_block, enable);
			}
			else{
				componentsDataChanged[16] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 17, the first text view.
	 */
	public void setTvNameVisible(int visible){
		this.latestId = R.id.tv_name;
		if (tv_name.getVisibility() != visible || componentsVisibility[17] != visible){
			componentsVisibility[17]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(tv_name,visible);
			} else {
				dirty = true;
			}
		}
	
	}
	public void setTvNameOnClickListener(View.OnClickListener l){
		this.latestId = R.id.tv_name;
		tv_name.setOnClickListener(l);
	}

	public void setTvNameOnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.tv_name;
		tv_name.setOnTouchListener(l);
	}

	/**
	 * Last requested text for tv_name, seeded by initViews from the view. While a transaction is
	 * open, it can be ahead of what the screen shows.
	 */
	private CharSequence txt_tv_name;

	/**
	 * A non-null text counts as new unless it is the same object as the stored one or equals it. A
	 * null text counts as new only when the stored one is not null. Example: stored "A" and a
	 * different String "A" are equal, so nothing happens; stored null and null does nothing;
	 * stored "A" and null stores null. Only the stored text is compared, never the live view.
	 */
	public void setTvNameTxt(CharSequence tv_name_txt){
		this.latestId = R.id.tv_name;
		if( tv_name_txt!= null?( tv_name_txt==txt_tv_name? false: !tv_name_txt.equals(txt_tv_name)):(txt_tv_name!=null))
		{
			txt_tv_name = tv_name_txt;
			if(!this.transaction){
				VThelper.setTextViewTxt(tv_name, tv_name_txt);
			}else{
				// Index 17 is shared by text and enabled changes, so raising it here makes refresh
				// also reapply the stored enabled state.
				componentsDataChanged[17]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 17 in componentsAble. In a transaction the shared flag makes refresh also reset the
	 * text to txt_tv_name.
	 */
	public void setTvNameEnable(boolean enable){
		this.latestId = R.id.tv_name;
		if(tv_name.isEnabled()!=enable || componentsAble[17] != (enable ? 1 : 0)){
			componentsAble[17] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(tv_name, enable);
			}
			else{
				componentsDataChanged[17] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 18.
	 */
	public void setMembershipExpireVisible(int visible){
		this.latestId = R.id.membership_expire;
		if (membership_expire.getVisibility() != visible || componentsVisibility[18] != visible){
			componentsVisibility[18]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(membership_expire,visible);
			} else {
				dirty = true;
			}
		}
	
	}
	public void setMembershipExpireOnClickListener(View.OnClickListener l){
		this.latestId = R.id.membership_expire;
		membership_expire.setOnClickListener(l);
	}

	public void setMembershipExpireOnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.membership_expire;
		membership_expire.setOnTouchListener(l);
	}

	/**
	 * Last requested text for membership_expire, seeded from the view in initViews.
	 */
	private CharSequence txt_membership_expire;

	/**
	 * Same null and equals test as setTvNameTxt. A CharSequence that is not a String never equals
	 * a String, so identical characters in a different text type still count as a change.
	 */
	public void setMembershipExpireTxt(CharSequence membership_expire_txt){
		this.latestId = R.id.membership_expire;
		if( membership_expire_txt!= null?( membership_expire_txt==txt_membership_expire? false: !membership_expire_txt.equals(txt_membership_expire)):(txt_membership_expire!=null))
		{
			txt_membership_expire = membership_expire_txt;
			if(!this.transaction){
				VThelper.setTextViewTxt(membership_expire, membership_expire_txt);
			}else{
				// Shares index 18 with the enabled state, so both are reapplied together by
				// refresh.
				componentsDataChanged[18]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 18 in componentsAble.
	 */
	public void setMembershipExpireEnable(boolean enable){
		this.latestId = R.id.membership_expire;
		if(membership_expire.isEnabled()!=enable || componentsAble[18] != (enable ? 1 : 0)){
			componentsAble[18] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(membership_expire, enable);
			}
			else{
				componentsDataChanged[18] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 19.
	 */
	public void setPriceText1Visible(int visible){
		this.latestId = R.id.price_text_1;
		if (price_text_1.getVisibility() != visible || componentsVisibility[19] != visible){
			componentsVisibility[19]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(price_text_1,visible);
			} else {
				dirty = true;
			}
		}
	
	}
	public void setPriceText1OnClickListener(View.OnClickListener l){
		this.latestId = R.id.price_text_1;
		price_text_1.setOnClickListener(l);
	}

	public void setPriceText1OnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.price_text_1;
		price_text_1.setOnTouchListener(l);
	}

	private CharSequence txt_price_text_1;

	/**
	 * Index 19; same test as setTvNameTxt, and the same object passed twice is caught by the
	 * reference check before equals runs.
	 */
	public void setPriceText1Txt(CharSequence price_text_1_txt){
		this.latestId = R.id.price_text_1;
		if( price_text_1_txt!= null?( price_text_1_txt==txt_price_text_1? false: !price_text_1_txt.equals(txt_price_text_1)):(txt_price_text_1!=null))
		{
			txt_price_text_1 = price_text_1_txt;
			if(!this.transaction){
				VThelper.setTextViewTxt(price_text_1, price_text_1_txt);
			}else{
				componentsDataChanged[19]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 19 in componentsAble.
	 */
	public void setPriceText1Enable(boolean enable){
		this.latestId = R.id.price_text_1;
		if(price_text_1.isEnabled()!=enable || componentsAble[19] != (enable ? 1 : 0)){
			componentsAble[19] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(price_text_1, enable);
			}
			else{
				componentsDataChanged[19] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 20.
	 */
	public void setPriceDiscount1Visible(int visible){
		this.latestId = R.id.price_discount_1;
		if (price_discount_1.getVisibility() != visible || componentsVisibility[20] != visible){
			componentsVisibility[20]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(price_discount_1,visible);
			} else {
				dirty = true;
			}
		}
	
	}
	public void setPriceDiscount1OnClickListener(View.OnClickListener l){
		this.latestId = R.id.price_discount_1;
		price_discount_1.setOnClickListener(l);
	}

	public void setPriceDiscount1OnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.price_discount_1;
		price_discount_1.setOnTouchListener(l);
	}

	private CharSequence txt_price_discount_1;

	/**
	 * Index 20; only the stored text is consulted, so text set on the view directly elsewhere does
	 * not stop or trigger an update here.
	 */
	public void setPriceDiscount1Txt(CharSequence price_discount_1_txt){
		this.latestId = R.id.price_discount_1;
		if( price_discount_1_txt!= null?( price_discount_1_txt==txt_price_discount_1? false: !price_discount_1_txt.equals(txt_price_discount_1)):(txt_price_discount_1!=null))
		{
			txt_price_discount_1 = price_discount_1_txt;
			if(!this.transaction){
				VThelper.setTextViewTxt(price_discount_1, price_discount_1_txt);
			}else{
				componentsDataChanged[20]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 20 in componentsAble.
	 */
	public void setPriceDiscount1Enable(boolean enable){
		this.latestId = R.id.price_discount_1;
		if(price_discount_1.isEnabled()!=enable || componentsAble[20] != (enable ? 1 : 0)){
			componentsAble[20] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(price_discount_1, enable);
			}
			else{
				componentsDataChanged[20] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 21.
	 */
	public void setPrice1Visible(int visible){
		this.latestId = R.id.price1;
		if (price1.getVisibility() != visible || componentsVisibility[21] != visible){
			componentsVisibility[21]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(price1,visible);
			} else {
				dirty = true;
			}
		}
	
	}
	public void setPrice1OnClickListener(View.OnClickListener l){
		this.latestId = R.id.price1;
		price1.setOnClickListener(l);
	}

	public void setPrice1OnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.price1;
		price1.setOnTouchListener(l);
	}

	private CharSequence txt_price1;

	/**
	 * Index 21. Setting null while stored text exists counts as a change and stores null.
	 */
	public void setPrice1Txt(CharSequence price1_txt){
		this.latestId = R.id.price1;
		if( price1_txt!= null?( price1_txt==txt_price1? false: !price1_txt.equals(txt_price1)):(txt_price1!=null))
		{
			txt_price1 = price1_txt;
			if(!this.transaction){
				VThelper.setTextViewTxt(price1, price1_txt);
			}else{
				componentsDataChanged[21]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 21 in componentsAble.
	 */
	public void setPrice1Enable(boolean enable){
		this.latestId = R.id.price1;
		if(price1.isEnabled()!=enable || componentsAble[21] != (enable ? 1 : 0)){
			componentsAble[21] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(price1, enable);
			}
			else{
				componentsDataChanged[21] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 22.
	 */
	public void setPriceText2Visible(int visible){
		this.latestId = R.id.price_text_2;
		if (price_text_2.getVisibility() != visible || componentsVisibility[22] != visible){
			componentsVisibility[22]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(price_text_2,visible);
			} else {
				dirty = true;
			}
		}
	
	}
	public void setPriceText2OnClickListener(View.OnClickListener l){
		this.latestId = R.id.price_text_2;
		price_text_2.setOnClickListener(l);
	}

	public void setPriceText2OnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.price_text_2;
		price_text_2.setOnTouchListener(l);
	}

	private CharSequence txt_price_text_2;

	/**
	 * Index 22; same rules as the other text setters.
	 */
	public void setPriceText2Txt(CharSequence price_text_2_txt){
		this.latestId = R.id.price_text_2;
		if( price_text_2_txt!= null?( price_text_2_txt==txt_price_text_2? false: !price_text_2_txt.equals(txt_price_text_2)):(txt_price_text_2!=null))
		{
			txt_price_text_2 = price_text_2_txt;
			if(!this.transaction){
				VThelper.setTextViewTxt(price_text_2, price_text_2_txt);
			}else{
				componentsDataChanged[22]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 22 in componentsAble.
	 */
	public void setPriceText2Enable(boolean enable){
		this.latestId = R.id.price_text_2;
		if(price_text_2.isEnabled()!=enable || componentsAble[22] != (enable ? 1 : 0)){
			componentsAble[22] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(price_text_2, enable);
			}
			else{
				componentsDataChanged[22] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 23.
	 */
	public void setPriceDiscount2Visible(int visible){
		this.latestId = R.id.price_discount_2;
		if (price_discount_2.getVisibility() != visible || componentsVisibility[23] != visible){
			componentsVisibility[23]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(price_discount_2,visible);
			} else {
				dirty = true;
			}
		}
	
	}
	public void setPriceDiscount2OnClickListener(View.OnClickListener l){
		this.latestId = R.id.price_discount_2;
		price_discount_2.setOnClickListener(l);
	}

	public void setPriceDiscount2OnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.price_discount_2;
		price_discount_2.setOnTouchListener(l);
	}

	private CharSequence txt_price_discount_2;

	/**
	 * Index 23.
	 */
	public void setPriceDiscount2Txt(CharSequence price_discount_2_txt){
		this.latestId = R.id.price_discount_2;
		if( price_discount_2_txt!= null?( price_discount_2_txt==txt_price_discount_2? false: !price_discount_2_txt.equals(txt_price_discount_2)):(txt_price_discount_2!=null))
		{
			txt_price_discount_2 = price_discount_2_txt;
			if(!this.transaction){
				VThelper.setTextViewTxt(price_discount_2, price_discount_2_txt);
			}else{
				componentsDataChanged[23]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 23 in componentsAble.
	 */
	public void setPriceDiscount2Enable(boolean enable){
		this.latestId = R.id.price_discount_2;
		if(price_discount_2.isEnabled()!=enable || componentsAble[23] != (enable ? 1 : 0)){
			componentsAble[23] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(price_discount_2, enable);
			}
			else{
				componentsDataChanged[23] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 24.
	 */
	public void setPrice2Visible(int visible){
		this.latestId = R.id.price2;
		if (price2.getVisibility() != visible || componentsVisibility[24] != visible){
			componentsVisibility[24]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(price2,visible);
			} else {
				dirty = true;
			}
		}
	
	}
	public void setPrice2OnClickListener(View.OnClickListener l){
		this.latestId = R.id.price2;
		price2.setOnClickListener(l);
	}

	public void setPrice2OnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.price2;
		price2.setOnTouchListener(l);
	}

	private CharSequence txt_price2;

	/**
	 * Index 24.
	 */
	public void setPrice2Txt(CharSequence price2_txt){
		this.latestId = R.id.price2;
		if( price2_txt!= null?( price2_txt==txt_price2? false: !price2_txt.equals(txt_price2)):(txt_price2!=null))
		{
			txt_price2 = price2_txt;
			if(!this.transaction){
				VThelper.setTextViewTxt(price2, price2_txt);
			}else{
				componentsDataChanged[24]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 24 in componentsAble.
	 */
	public void setPrice2Enable(boolean enable){
		this.latestId = R.id.price2;
		if(price2.isEnabled()!=enable || componentsAble[24] != (enable ? 1 : 0)){
			componentsAble[24] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(price2, enable);
			}
			else{
				componentsDataChanged[24] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 25.
	 */
	public void setPriceText3Visible(int visible){
		this.latestId = R.id.price_text_3;
		if (price_text_3.getVisibility() != visible || componentsVisibility[25] != visible){
			componentsVisibility[25]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(price_text_3,visible);
			} else {
				dirty = true;
			}
		}
	
	}
	public void setPriceText3OnClickListener(View.OnClickListener l){
		this.latestId = R.id.price_text_3;
		price_text_3.setOnClickListener(l);
	}

	public void setPriceText3OnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.price_text_3;
		price_text_3.setOnTouchListener(l);
	}

	private CharSequence txt_price_text_3;

	/**
	 * Index 25.
	 */
	public void setPriceText3Txt(CharSequence price_text_3_txt){
		this.latestId = R.id.price_text_3;
		if( price_text_3_txt!= null?( price_text_3_txt==txt_price_text_3? false: !price_text_3_txt.equals(txt_price_text_3)):(txt_price_text_3!=null))
		{
			txt_price_text_3 = price_text_3_txt;
			if(!this.transaction){
				VThelper.setTextViewTxt(price_text_3, price_text_3_txt);
			}else{
				componentsDataChanged[25]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 25 in componentsAble.
	 */
	public void setPriceText3Enable(boolean enable){
		this.latestId = R.id.price_text_3;
		if(price_text_3.isEnabled()!=enable || componentsAble[25] != (enable ? 1 : 0)){
			componentsAble[25] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(price_text_3, enable);
			}
			else{
				componentsDataChanged[25] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 26.
	 */
	public void setPriceDiscount3Visible(int visible){
		this.latestId = R.id.price_discount_3;
		if (price_discount_3.getVisibility() != visible || componentsVisibility[26] != visible){
			componentsVisibility[26]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(price_discount_3,visible);
			} else {
				dirty = true;
			}
		}
	
	}
	public void setPriceDiscount3OnClickListener(View.OnClickListener l){
		this.latestId = R.id.price_discount_3;
		price_discount_3.setOnClickListener(l);
	}

	public void setPriceDiscount3OnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.price_discount_3;
		price_discount_3.setOnTouchListener(l);
	}

	private CharSequence txt_price_discount_3;

	/**
	 * Index 26.
	 */
	public void setPriceDiscount3Txt(CharSequence price_discount_3_txt){
		this.latestId = R.id.price_discount_3;
		if( price_discount_3_txt!= null?( price_discount_3_txt==txt_price_discount_3? false: !price_discount_3_txt.equals(txt_price_discount_3)):(txt_price_discount_3!=null))
		{
			txt_price_discount_3 = price_discount_3_txt;
			if(!this.transaction){
				VThelper.setTextViewTxt(price_discount_3, price_discount_3_txt);
			}else{
				componentsDataChanged[26]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 26 in componentsAble.
	 */
	public void setPriceDiscount3Enable(boolean enable){
		this.latestId = R.id.price_discount_3;
		if(price_discount_3.isEnabled()!=enable || componentsAble[26] != (enable ? 1 : 0)){
			componentsAble[26] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(price_discount_3, enable);
			}
			else{
				componentsDataChanged[26] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 27, the last slot in all three arrays.
	 */
	public void setPrice3Visible(int visible){
		this.latestId = R.id.price3;
		if (price3.getVisibility() != visible || componentsVisibility[27] != visible){
			componentsVisibility[27]=visible;
			if (! this.transaction){
				VThelper.setViewVisible(price3,visible);
			} else {
				dirty = true;
			}
		}
	
	}
	public void setPrice3OnClickListener(View.OnClickListener l){
		this.latestId = R.id.price3;
		price3.setOnClickListener(l);
	}

	public void setPrice3OnTouchListener(View.OnTouchListener l){
		this.latestId = R.id.price3;
		price3.setOnTouchListener(l);
	}

	private CharSequence txt_price3;

	/**
	 * Index 27; a change made here inside a transaction is shown when refresh reaches the end of
	 * its pass.
	 */
	public void setPrice3Txt(CharSequence price3_txt){
		this.latestId = R.id.price3;
		if( price3_txt!= null?( price3_txt==txt_price3? false: !price3_txt.equals(txt_price3)):(txt_price3!=null))
		{
			txt_price3 = price3_txt;
			if(!this.transaction){
				VThelper.setTextViewTxt(price3, price3_txt);
			}else{
				componentsDataChanged[27]=1;
				dirty = true;
			}
		}
	}

	/**
	 * Index 27 in componentsAble.
	 */
	public void setPrice3Enable(boolean enable){
		this.latestId = R.id.price3;
		if(price3.isEnabled()!=enable || componentsAble[27] != (enable ? 1 : 0)){
			componentsAble[27] = enable ? 1 : 0;
			if(!this.transaction){
				VThelper.setViewEnabled(price3, enable);
			}
			else{
				componentsDataChanged[27] = 1;
				dirty = true;
			}
		}
	}


	/**
	 * Routes an R.id to the text setter of one of the eleven text views. Any other id, including
	 * an image or layout, is ignored without error. The String is passed on as a CharSequence, so
	 * the setter's equals check runs on String.equals.
	 */
	public void setTextViewById (String text, int id){
		if(id == R.id.tv_name)
			setTvNameTxt(text);
		else
		if(id == R.id.membership_expire)
			setMembershipExpireTxt(text);
		else
		if(id == R.id.price_text_1)
			setPriceText1Txt(text);
		else
		if(id == R.id.price_discount_1)
			setPriceDiscount1Txt(text);
		else
		if(id == R.id.price1)
			setPrice1Txt(text);
		else
		if(id == R.id.price_text_2)
			setPriceText2Txt(text);
		else
		if(id == R.id.price_discount_2)
			setPriceDiscount2Txt(text);
		else
		if(id == R.id.price2)
			setPrice2Txt(text);
		else
		if(id == R.id.price_text_3)
			setPriceText3Txt(text);
		else
		if(id == R.id.price_discount_3)
			setPriceDiscount3Txt(text);
		else
		if(id == R.id.price3)
			setPrice3Txt(text);
	}

	/**
	 * Covers only the four layouts. Text views have their own listener setters, image views have
	 * none, and any other id does nothing.
	 */
	public void setLayoutOnClickListenerViewById (View.OnClickListener l, int id){
		if(id == R.id.portrait_block)
			setPortraitBlockOnClickListener(l);
		else
		if(id == R.id.one_month_option_block)
			setOneMonthOptionBlockOnClickListener(l);
		else
		if(id == R.id.halfyear_option_block)
			setHalfyearOptionBlockOnClickListener(l);
		else
		if(id == R.id.fullyear_option_block)
			setFullyearOptionBlockOnClickListener(l);
	}

	/**
	 * Same four ids as the click variant; an unmatched id is ignored.
	 */
	public void setLayoutOnTouchListenerViewById (View.OnTouchListener l, int id){
		if(id == R.id.portrait_block)
			setPortraitBlockOnTouchListener(l);
		else
		if(id == R.id.one_month_option_block)
			setOneMonthOptionBlockOnTouchListener(l);
		else
		if(id == R.id.halfyear_option_block)
			setHalfyearOptionBlockOnTouchListener(l);
		else
		if(id == R.id.fullyear_option_block)
			setFullyearOptionBlockOnTouchListener(l);
	}

	/**
	 * Covers all 28 views, checking them in a different order from their array indices. Since ids
	 * are distinct, at most one branch runs; an unknown id changes nothing.
	 */
	public void setViewVisibleById (int visibility, int id){
		if(id == R.id.portrait_block)
			setPortraitBlockVisible(visibility);
		else
		if(id == R.id.one_month_option_block)
			setOneMonthOptionBlockVisible(visibility);
		else
		if(id == R.id.halfyear_option_block)
			setHalfyearOptionBlockVisible(visibility);
		else
		if(id == R.id.fullyear_option_block)
			setFullyearOptionBlockVisible(visibility);
		else
		if(id == R.id.tv_name)
			setTvNameVisible(visibility);
		else
		if(id == R.id.membership_expire)
			setMembershipExpireVisible(visibility);
		else
		if(id == R.id.price_text_1)
			setPriceText1Visible(visibility);
		else
		if(id == R.id.price_discount_1)
			setPriceDiscount1Visible(visibility);
		else
		if(id == R.id.price1)
			setPrice1Visible(visibility);
		else
		if(id == R.id.price_text_2)
			setPriceText2Visible(visibility);
		else
		if(id == R.id.price_discount_2)
			setPriceDiscount2Visible(visibility);
		else
		if(id == R.id.price2)
			setPrice2Visible(visibility);
		else
		if(id == R.id.price_text_3)
			setPriceText3Visible(visibility);
		else
		if(id == R.id.price_discount_3)
			setPriceDiscount3Visible(visibility);
		else
		if(id == R.id.price3)
			setPrice3Visible(visibility);
		else
		if(id == R.id.member_badge)
			setMemberBadgeVisible(visibility);
		else
		if(id == R.id.user_portrait_iv)
			setUserPortraitIvVisible(visibility);
		else
		if(id == R.id.action_extend)
			setActionExtendVisible(visibility);
		else
		if(id == R.id.member_center_operation_content)
			setMemberCenterOperationContentVisible(visibility);
		else
		if(id == R.id.period_option_1)
			setPeriodOption1Visible(visibility);
		else
		if(id == R.id.period_option_2)
			setPeriodOption2Visible(visibility);
		else
		if(id == R.id.period_option_3)
			setPeriodOption3Visible(visibility);
		else
		if(id == R.id.privilege_iv_1)
			setPrivilegeIv1Visible(visibility);
		else
		if(id == R.id.privilege_iv_2)
			setPrivilegeIv2Visible(visibility);
		else
		if(id == R.id.privilege_iv_3)
			setPrivilegeIv3Visible(visibility);
		else
		if(id == R.id.privilege_iv_4)
			setPrivilegeIv4Visible(visibility);
		else
		if(id == R.id.privilege_iv_5)
			setPrivilegeIv5Visible(visibility);
		else
		if(id == R.id.privilege_iv_6)
			setPrivilegeIv6Visible(visibility);
	}

	/**
	 * There is no radio group among these views, so this ignores every id and listener.
	 */
	public void setOnCheckStateChangeListenerById (RadioGroup.OnCheckedChangeListener l, int id){
	}

	/**
	 * None of the views here takes an adapter, so the answer is false for every id.
	 */
	public boolean isExistAdapterById (int id){
		return false;
	}

	/**
	 * Ignores its arguments for every id, since no view here takes adapter data.
	 */
	public void setAdapterDataById (ArrayList<? extends Parcelable> pl, int id){
	}

	/**
	 * Returns null for every position and id, as no adapter exists here.
	 */
	public Object getAdapterDataFromPosById (int pos, int id){
		return null;
	}

	/**
	 * Ignores the adapter for every id.
	 */
	public void setAdapterById (ParcelableListAdapter a, int id){
	}

	/**
	 * Covers the same 28 ids as setViewVisibleById, routed to the enable setters; an unknown id
	 * does nothing.
	 */
	public void setViewEnableById (boolean enable, int id){
		if(id == R.id.portrait_block)
			setPortraitBlockEnable(enable);
		else
		if(id == R.id.one_month_option_block)
			setOneMonthOptionBlockEnable(enable);
		else
		if(id == R.id.halfyear_option_block)
			setHalfyearOptionBlockEnable(enable);
		else
		if(id == R.id.fullyear_option_block)
			setFullyearOptionBlockEnable(enable);
		else
		if(id == R.id.tv_name)
			setTvNameEnable(enable);
		else
		if(id == R.id.membership_expire)
			setMembershipExpireEnable(enable);
		else
		if(id == R.id.price_text_1)
			setPriceText1Enable(enable);
		else
		if(id == R.id.price_discount_1)
			setPriceDiscount1Enable(enable);
		else
		if(id == R.id.price1)
			setPrice1Enable(enable);
		else
		if(id == R.id.price_text_2)
			setPriceText2Enable(enable);
		else
		if(id == R.id.price_discount_2)
			setPriceDiscount2Enable(enable);
		else
		if(id == R.id.price2)
			setPrice2Enable(enable);
		else
		if(id == R.id.price_text_3)
			setPriceText3Enable(enable);
		else
		if(id == R.id.price_discount_3)
			setPriceDiscount3Enable(enable);
		else
		if(id == R.id.price3)
			setPrice3Enable(enable);
		else
		if(id == R.id.member_badge)
			setMemberBadgeEnable(enable);
		else
		if(id == R.id.user_portrait_iv)
			setUserPortraitIvEnable(enable);
		else
		if(id == R.id.action_extend)
			setActionExtendEnable(enable);
		else
		if(id == R.id.member_center_operation_content)
			setMemberCenterOperationContentEnable(enable);
		else
		if(id == R.id.period_option_1)
			setPeriodOption1Enable(enable);
		else
		if(id == R.id.period_option_2)
			setPeriodOption2Enable(enable);
		else
		if(id == R.id.period_option_3)
			setPeriodOption3Enable(enable);
		else
		if(id == R.id.privilege_iv_1)
			setPrivilegeIv1Enable(enable);
		else
		if(id == R.id.privilege_iv_2)
			setPrivilegeIv2Enable(enable);
		else
		if(id == R.id.privilege_iv_3)
			setPrivilegeIv3Enable(enable);
		else
		if(id == R.id.privilege_iv_4)
			setPrivilegeIv4Enable(enable);
		else
		if(id == R.id.privilege_iv_5)
			setPrivilegeIv5Enable(enable);
		else
		if(id == R.id.privilege_iv_6)
			setPrivilegeIv6Enable(enable);
	}

	/**
	 * Does nothing for any id; there is no radio group to select in.
	 */
	public void setRadioGroupSelected (View v, int id){
	}

	/**
	 * Does nothing for any index or id.
	 */
	public void setRadioGroupSelected (int index, int id){
	}

	/**
	 * runOnUiThread runs refresh at once when called on the UI thread and otherwise posts it
	 * there, so views are only touched on that thread. The transaction flag is not checked.
	 * Calling this while a transaction is still open applies what has been recorded so far, and
	 * later setters keep recording.
	 */
	public void refreshViews(Activity a) {
		// Final copy so the anonymous Runnable can capture it.
		final Activity activity = a;

		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	// Applies the state recorded while a transaction was open.
	private void refresh(Activity activity){
		// Repeats until a whole pass ends with dirty still false. With dirty false on entry,
		// nothing runs, not even the nested refresh.
		while (dirty){

			// Cleared before the pass rather than after, so a setter that marks dirty during the
			// pass triggers one more pass instead of being lost.
			dirty = false;

			// Each view's visibility is set only when it differs from the stored one, so views
			// that did not change are left alone.
			if (member_badge.getVisibility() != componentsVisibility[0])
				member_badge.setVisibility(componentsVisibility[0]);
			if (user_portrait_iv.getVisibility() != componentsVisibility[1])
				user_portrait_iv.setVisibility(componentsVisibility[1]);
			if (action_extend.getVisibility() != componentsVisibility[2])
				action_extend.setVisibility(componentsVisibility[2]);
			if (member_center_operation_content.getVisibility() != componentsVisibility[3])
				member_center_operation_content.setVisibility(componentsVisibility[3]);
			if (period_option_1.getVisibility() != componentsVisibility[4])
				period_option_1.setVisibility(componentsVisibility[4]);
			if (period_option_2.getVisibility() != componentsVisibility[5])
				period_option_2.setVisibility(componentsVisibility[5]);
			if (period_option_3.getVisibility() != componentsVisibility[6])
				period_option_3.setVisibility(componentsVisibility[6]);
			if (privilege_iv_1.getVisibility() != componentsVisibility[7])
				privilege_iv_1.setVisibility(componentsVisibility[7]);
			if (privilege_iv_2.getVisibility() != componentsVisibility[8])
				privilege_iv_2.setVisibility(componentsVisibility[8]);
			if (privilege_iv_3.getVisibility() != componentsVisibility[9])
				privilege_iv_3.setVisibility(componentsVisibility[9]);
			if (privilege_iv_4.getVisibility() != componentsVisibility[10])
				privilege_iv_4.setVisibility(componentsVisibility[10]);
			if (privilege_iv_5.getVisibility() != componentsVisibility[11])
				privilege_iv_5.setVisibility(componentsVisibility[11]);
			if (privilege_iv_6.getVisibility() != componentsVisibility[12])
				privilege_iv_6.setVisibility(componentsVisibility[12]);
			if (portrait_block.getVisibility() != componentsVisibility[13])
				portrait_block.setVisibility(componentsVisibility[13]);
			if (one_month_option_block.getVisibility() != componentsVisibility[14])
				one_month_option_block.setVisibility(componentsVisibility[14]);
			if (halfyear_option_block.getVisibility() != componentsVisibility[15])
				halfyear_option_block.setVisibility(componentsVisibility[15]);
			if (fullyear_option_block.getVisibility() != componentsVisibility[16])
				fullyear_option_block.setVisibility(componentsVisibility[16]);
			if (tv_name.getVisibility() != componentsVisibility[17])
				tv_name.setVisibility(componentsVisibility[17]);
			// When the shared flag is 1, both the stored text and the stored enabled state are
			// written, whichever of the two was changed. The flag is then reset so a later pass
			// skips this view unless a setter raises it again.
			if (componentsDataChanged[17] == 1){
				tv_name.setText(txt_tv_name);
				tv_name.setEnabled(componentsAble[17] == 1);
				componentsDataChanged[17]=0;
			}

			if (membership_expire.getVisibility() != componentsVisibility[18])
				membership_expire.setVisibility(componentsVisibility[18]);
			if (componentsDataChanged[18] == 1){
				membership_expire.setText(txt_membership_expire);
				membership_expire.setEnabled(componentsAble[18] == 1);
				componentsDataChanged[18]=0;
			}

			if (price_text_1.getVisibility() != componentsVisibility[19])
				price_text_1.setVisibility(componentsVisibility[19]);
			if (componentsDataChanged[19] == 1){
				price_text_1.setText(txt_price_text_1);
				price_text_1.setEnabled(componentsAble[19] == 1);
				componentsDataChanged[19]=0;
			}

			if (price_discount_1.getVisibility() != componentsVisibility[20])
				price_discount_1.setVisibility(componentsVisibility[20]);
			if (componentsDataChanged[20] == 1){
				price_discount_1.setText(txt_price_discount_1);
				price_discount_1.setEnabled(componentsAble[20] == 1);
				componentsDataChanged[20]=0;
			}

			if (price1.getVisibility() != componentsVisibility[21])
				price1.setVisibility(componentsVisibility[21]);
			if (componentsDataChanged[21] == 1){
				price1.setText(txt_price1);
				price1.setEnabled(componentsAble[21] == 1);
				componentsDataChanged[21]=0;
			}

			if (price_text_2.getVisibility() != componentsVisibility[22])
				price_text_2.setVisibility(componentsVisibility[22]);
			if (componentsDataChanged[22] == 1){
				price_text_2.setText(txt_price_text_2);
				price_text_2.setEnabled(componentsAble[22] == 1);
				componentsDataChanged[22]=0;
			}

			if (price_discount_2.getVisibility() != componentsVisibility[23])
				price_discount_2.setVisibility(componentsVisibility[23]);
			if (componentsDataChanged[23] == 1){
				price_discount_2.setText(txt_price_discount_2);
				price_discount_2.setEnabled(componentsAble[23] == 1);
				componentsDataChanged[23]=0;
			}

			if (price2.getVisibility() != componentsVisibility[24])
				price2.setVisibility(componentsVisibility[24]);
			if (componentsDataChanged[24] == 1){
				price2.setText(txt_price2);
				price2.setEnabled(componentsAble[24] == 1);
				componentsDataChanged[24]=0;
			}

			if (price_text_3.getVisibility() != componentsVisibility[25])
				price_text_3.setVisibility(componentsVisibility[25]);
			if (componentsDataChanged[25] == 1){
				price_text_3.setText(txt_price_text_3);
				price_text_3.setEnabled(componentsAble[25] == 1);
				componentsDataChanged[25]=0;
			}

			if (price_discount_3.getVisibility() != componentsVisibility[26])
				price_discount_3.setVisibility(componentsVisibility[26]);
			if (componentsDataChanged[26] == 1){
				price_discount_3.setText(txt_price_discount_3);
				price_discount_3.setEnabled(componentsAble[26] == 1);
				componentsDataChanged[26]=0;
			}

			if (price3.getVisibility() != componentsVisibility[27])
				price3.setVisibility(componentsVisibility[27]);
			if (componentsDataChanged[27] == 1){
				price3.setText(txt_price3);
				price3.setEnabled(componentsAble[27] == 1);
				componentsDataChanged[27]=0;
			}

			// Called once per pass inside the loop, so the nested template is refreshed again
			// whenever this template needs another pass.
			informatic_title.refreshViews(activity);

		}

	}

	/**
	 * Sets the flag here and in the nested template, so both record or apply changes together.
	 * Closing a transaction shows nothing by itself; recorded changes reach the screen only
	 * through refreshViews.
	 */
	public void setTransaction(boolean pTransaction)
	{
		transaction = pTransaction;
		informatic_title.setTransaction(pTransaction);
	}
	/**
	 * Reports only this template's flag. It matches the nested one as long as transactions are
	 * switched only through setTransaction.
	 */
	public boolean getTransaction(){
		return transaction;
	}
}
