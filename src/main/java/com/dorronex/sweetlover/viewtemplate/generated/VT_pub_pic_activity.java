/*
 * Binds the publish screen's views, among them a nested title template, an expression edit view,
 * an emoji pager and a topic grid, and mirrors fifteen of them in arrays indexed 0 to 14.
 * initViews has to run before any setter, and it also initialises the nested title from its
 * included subtree. A setter compares the wanted value with the live view, then writes through
 * VThelper or, inside a transaction, records it and raises dirty for refresh to apply on the UI
 * thread. The topic grid adds an adapter and data list that share slot 14 with its enabled flag,
 * and setTransaction and refresh both reach down into the title template.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojViewPager;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionEditView;

import java.util.ArrayList;
import java.util.List;

/**
 * View template of the pub_pic_activity layout: one public field per view, setters that write to the view at
 * once or, inside a transaction, only record the wanted state for refreshViews to apply on the UI
 * thread.
 */
public class VT_pub_pic_activity {

	private int latestId;
	/**
	 * While true, setters here and, through setTransaction, in the title only record state;
	 * switching it off applies nothing until refreshViews.
	 */
	private boolean transaction = false;
	/**
	 * One shared index per view: 0 tv_text_limit, 1 pub_pic_bg, 2 pub_pic_imageView, 3 ll_select_accessory, 4 pub_pic_block, 5 pub_voice_block, 6 rl_voice_msg, 7 dynamic_voice_image, 8 dynamic_voice_length, 9 emoj, 10 ll_anonymous, 11 cb_anonymous, 12 ll_feed_topic, 13 tv_topic, 14 gv_topics.
	 */
	private int[] componentsVisibility = new int[15];
	/**
	 * 1 marks a slot for refresh: enabled flag for every slot, plus text for 0, 8 and 13 and
	 * adapter and data for 14.
	 */
	private int[] componentsDataChanged = new int[15];
	/**
	 * Enabled flags as 1 or 0, seeded from the layout and read back in refresh as == 1.
	 */
	private int[] componentsAble = new int[15];
	/**
	 * Root of the included title layout; the views beneath it are handled by informatic_title, not
	 * by this template.
	 */
	public View view_informatic_title;
	/**
	 * Created with this template, so it exists before initViews; its own initViews runs at the end
	 * of ours.
	 */
	public VT_informatic_title informatic_title = new VT_informatic_title();
	/**
	 * pub_pic_editText and emojpager are only looked up in initViews; no setter, slot or refresh
	 * step touches them.
	 */
	public ExpressionEditView pub_pic_editText;
	public LeEmojViewPager emojpager;
	public TextView tv_text_limit;
	private CharSequence txt_tv_text_limit;
	public RelativeLayout pub_pic_bg;
	public ImageView pub_pic_imageView;
	public LinearLayout ll_select_accessory;
	public RelativeLayout pub_pic_block;
	public RelativeLayout pub_voice_block;
	public RelativeLayout rl_voice_msg;
	public ImageView dynamic_voice_image;
	public TextView dynamic_voice_length;
	private CharSequence txt_dynamic_voice_length;
	public ImageButton emoj;
	public LinearLayout ll_anonymous;
	public ImageView cb_anonymous;
	public LinearLayout ll_feed_topic;
	public TextView tv_topic;
	private CharSequence txt_tv_topic;
	public GridView gv_topics;
	/**
	 * Null until setGvTopicsAdapter runs; getDataFromGvTopics needs it set.
	 */
	private ParcelableListAdapter GvTopicsAdapter;
	/**
	 * List refresh hands to the adapter when the adapter's own list is a different object.
	 */
	private ArrayList<? extends Parcelable> GvTopicsData;

	public VT_pub_pic_activity() {
	}

	/**
	 * The visibility, enabled flag and text read here give refresh a starting point equal to the
	 * inflated layout.
	 */
	public void initViews(View view_root) {
		// Each cast must match the view class in the layout, and each id must exist, or initViews
		// throws on that line or on the next getVisibility.
		pub_pic_editText = (ExpressionEditView)view_root.findViewById(R.id.pub_pic_editText);
		emojpager = (LeEmojViewPager)view_root.findViewById(R.id.emojpager);
		tv_text_limit = (TextView)view_root.findViewById(R.id.tv_text_limit);
		componentsVisibility[0] = tv_text_limit.getVisibility();
		componentsAble[0] = tv_text_limit.isEnabled()?1:0;
		txt_tv_text_limit = tv_text_limit.getText();
		pub_pic_bg = (RelativeLayout)view_root.findViewById(R.id.pub_pic_bg);
		componentsVisibility[1] = pub_pic_bg.getVisibility();
		componentsAble[1] = pub_pic_bg.isEnabled()?1:0;
		pub_pic_imageView = (ImageView)view_root.findViewById(R.id.pub_pic_imageView);
		componentsVisibility[2] = pub_pic_imageView.getVisibility();
		componentsAble[2] = pub_pic_imageView.isEnabled()?1:0;
		ll_select_accessory = (LinearLayout)view_root.findViewById(R.id.ll_select_accessory);
		componentsVisibility[3] = ll_select_accessory.getVisibility();
		componentsAble[3] = ll_select_accessory.isEnabled()?1:0;
		pub_pic_block = (RelativeLayout)view_root.findViewById(R.id.pub_pic_block);
		componentsVisibility[4] = pub_pic_block.getVisibility();
		componentsAble[4] = pub_pic_block.isEnabled()?1:0;
		pub_voice_block = (RelativeLayout)view_root.findViewById(R.id.pub_voice_block);
		componentsVisibility[5] = pub_voice_block.getVisibility();
		componentsAble[5] = pub_voice_block.isEnabled()?1:0;
		rl_voice_msg = (RelativeLayout)view_root.findViewById(R.id.rl_voice_msg);
		componentsVisibility[6] = rl_voice_msg.getVisibility();
		componentsAble[6] = rl_voice_msg.isEnabled()?1:0;
		dynamic_voice_image = (ImageView)view_root.findViewById(R.id.dynamic_voice_image);
		componentsVisibility[7] = dynamic_voice_image.getVisibility();
		componentsAble[7] = dynamic_voice_image.isEnabled()?1:0;
		dynamic_voice_length = (TextView)view_root.findViewById(R.id.dynamic_voice_length);
		componentsVisibility[8] = dynamic_voice_length.getVisibility();
		componentsAble[8] = dynamic_voice_length.isEnabled()?1:0;
		txt_dynamic_voice_length = dynamic_voice_length.getText();
		emoj = (ImageButton)view_root.findViewById(R.id.emoj);
		componentsVisibility[9] = emoj.getVisibility();
		componentsAble[9] = emoj.isEnabled()?1:0;
		ll_anonymous = (LinearLayout)view_root.findViewById(R.id.ll_anonymous);
		componentsVisibility[10] = ll_anonymous.getVisibility();
		componentsAble[10] = ll_anonymous.isEnabled()?1:0;
		cb_anonymous = (ImageView)view_root.findViewById(R.id.cb_anonymous);
		componentsVisibility[11] = cb_anonymous.getVisibility();
		componentsAble[11] = cb_anonymous.isEnabled()?1:0;
		ll_feed_topic = (LinearLayout)view_root.findViewById(R.id.ll_feed_topic);
		componentsVisibility[12] = ll_feed_topic.getVisibility();
		componentsAble[12] = ll_feed_topic.isEnabled()?1:0;
		tv_topic = (TextView)view_root.findViewById(R.id.tv_topic);
		componentsVisibility[13] = tv_topic.getVisibility();
		componentsAble[13] = tv_topic.isEnabled()?1:0;
		txt_tv_topic = tv_topic.getText();
		gv_topics = (GridView)view_root.findViewById(R.id.gv_topics);
		componentsVisibility[14] = gv_topics.getVisibility();
		componentsAble[14] = gv_topics.isEnabled()?1:0;

		// Looked up last, after all fifteen slots are seeded; the nested template then finds its
		// views under this root.
		view_informatic_title = view_root.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}

	public void initViews(Activity activity) {
		// Uses the window's decor view, so the activity must already show this layout.
		initViews(activity.getWindow().getDecorView());
	}

	public void setTvTextLimitVisible(int visibility) {
		latestId = R.id.tv_text_limit;
		// Only the live view decides: if it already shows the wanted visibility, neither the
		// mirror nor dirty changes. In a transaction, GONE on a visible tv_text_limit records GONE
		// and raises dirty, and the view keeps showing until refresh.
		if (tv_text_limit.getVisibility() != visibility) {
			componentsVisibility[0] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_text_limit, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvTextLimitEnable(boolean enable) {
		latestId = R.id.tv_text_limit;
		// Same view-only test for the enabled flag, stored in slot 0 as 1 or 0.
		if (tv_text_limit.isEnabled() != enable) {
			componentsAble[0] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_text_limit, enable);
			} else {
				// Slot 0 also carries the limit text, so refresh rewrites both together.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setTvTextLimitOnClickListener(OnClickListener listener) {
		latestId = R.id.tv_text_limit;
		tv_text_limit.setOnClickListener(listener);
	}

	public void setTvTextLimitOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_text_limit;
		tv_text_limit.setOnTouchListener(listener);
	}

	public void setTvTextLimitTxt(CharSequence txt) {
		latestId = R.id.tv_text_limit;
		// Same object or equal text returns early; null is recorded whenever the stored text is
		// not null.
		if ((txt != txt_tv_text_limit)) {
			if (txt == null || !txt.equals(txt_tv_text_limit)) {
				txt_tv_text_limit = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(tv_text_limit, txt);
				} else {
					// Marks slot 0, shared with the enabled flag.
					componentsDataChanged[0] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setPubPicBgVisible(int visibility) {
		latestId = R.id.pub_pic_bg;
		if (pub_pic_bg.getVisibility() != visibility) {
			componentsVisibility[1] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(pub_pic_bg, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setPubPicBgEnable(boolean enable) {
		latestId = R.id.pub_pic_bg;
		if (pub_pic_bg.isEnabled() != enable) {
			// Layout slots such as this one carry only visibility and the enabled flag; refresh
			// calls setEnabled on the layout view itself.
			componentsAble[1] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(pub_pic_bg, enable);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setPubPicBgOnClickListener(OnClickListener listener) {
		latestId = R.id.pub_pic_bg;
		pub_pic_bg.setOnClickListener(listener);
	}

	public void setPubPicBgOnTouchListener(OnTouchListener listener) {
		latestId = R.id.pub_pic_bg;
		pub_pic_bg.setOnTouchListener(listener);
	}

	public void setPubPicImageViewVisible(int visibility) {
		latestId = R.id.pub_pic_imageView;
		if (pub_pic_imageView.getVisibility() != visibility) {
			componentsVisibility[2] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(pub_pic_imageView, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setPubPicImageViewEnable(boolean enable) {
		latestId = R.id.pub_pic_imageView;
		if (pub_pic_imageView.isEnabled() != enable) {
			componentsAble[2] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(pub_pic_imageView, enable);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setPubPicImageViewOnClickListener(OnClickListener listener) {
		latestId = R.id.pub_pic_imageView;
		pub_pic_imageView.setOnClickListener(listener);
	}

	public void setPubPicImageViewOnTouchListener(OnTouchListener listener) {
		latestId = R.id.pub_pic_imageView;
		pub_pic_imageView.setOnTouchListener(listener);
	}

	public void setLlSelectAccessoryVisible(int visibility) {
		latestId = R.id.ll_select_accessory;
		if (ll_select_accessory.getVisibility() != visibility) {
			componentsVisibility[3] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ll_select_accessory, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLlSelectAccessoryEnable(boolean enable) {
		latestId = R.id.ll_select_accessory;
		if (ll_select_accessory.isEnabled() != enable) {
			componentsAble[3] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ll_select_accessory, enable);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setLlSelectAccessoryOnClickListener(OnClickListener listener) {
		latestId = R.id.ll_select_accessory;
		ll_select_accessory.setOnClickListener(listener);
	}

	public void setLlSelectAccessoryOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ll_select_accessory;
		ll_select_accessory.setOnTouchListener(listener);
	}

	public void setPubPicBlockVisible(int visibility) {
		latestId = R.id.pub_pic_block;
		if (pub_pic_block.getVisibility() != visibility) {
			componentsVisibility[4] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(pub_pic_block, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setPubPicBlockEnable(boolean enable) {
		latestId = R.id.pub_pic_block;
		if (pub_pic_block.isEnabled() != enable) {
			componentsAble[4] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(pub_pic_block, enable);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}

	public void setPubPicBlockOnClickListener(OnClickListener listener) {
		latestId = R.id.pub_pic_block;
		pub_pic_block.setOnClickListener(listener);
	}

	public void setPubPicBlockOnTouchListener(OnTouchListener listener) {
		latestId = R.id.pub_pic_block;
		pub_pic_block.setOnTouchListener(listener);
	}

	public void setPubVoiceBlockVisible(int visibility) {
		latestId = R.id.pub_voice_block;
		if (pub_voice_block.getVisibility() != visibility) {
			componentsVisibility[5] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(pub_voice_block, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setPubVoiceBlockEnable(boolean enable) {
		latestId = R.id.pub_voice_block;
		if (pub_voice_block.isEnabled() != enable) {
			componentsAble[5] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(pub_voice_block, enable);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}

	public void setPubVoiceBlockOnClickListener(OnClickListener listener) {
		latestId = R.id.pub_voice_block;
		pub_voice_block.setOnClickListener(listener);
	}

	public void setPubVoiceBlockOnTouchListener(OnTouchListener listener) {
		latestId = R.id.pub_voice_block;
		pub_voice_block.setOnTouchListener(listener);
	}

	public void setRlVoiceMsgVisible(int visibility) {
		latestId = R.id.rl_voice_msg;
		if (rl_voice_msg.getVisibility() != visibility) {
			componentsVisibility[6] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(rl_voice_msg, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setRlVoiceMsgEnable(boolean enable) {
		latestId = R.id.rl_voice_msg;
		if (rl_voice_msg.isEnabled() != enable) {
			componentsAble[6] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(rl_voice_msg, enable);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}

	public void setRlVoiceMsgOnClickListener(OnClickListener listener) {
		latestId = R.id.rl_voice_msg;
		rl_voice_msg.setOnClickListener(listener);
	}

	public void setRlVoiceMsgOnTouchListener(OnTouchListener listener) {
		latestId = R.id.rl_voice_msg;
		rl_voice_msg.setOnTouchListener(listener);
	}

	public void setDynamicVoiceImageVisible(int visibility) {
		latestId = R.id.dynamic_voice_image;
		if (dynamic_voice_image.getVisibility() != visibility) {
			componentsVisibility[7] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(dynamic_voice_image, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setDynamicVoiceImageEnable(boolean enable) {
		latestId = R.id.dynamic_voice_image;
		if (dynamic_voice_image.isEnabled() != enable) {
			componentsAble[7] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(dynamic_voice_image, enable);
			} else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}

	public void setDynamicVoiceImageOnClickListener(OnClickListener listener) {
		latestId = R.id.dynamic_voice_image;
		dynamic_voice_image.setOnClickListener(listener);
	}

	public void setDynamicVoiceImageOnTouchListener(OnTouchListener listener) {
		latestId = R.id.dynamic_voice_image;
		dynamic_voice_image.setOnTouchListener(listener);
	}

	public void setDynamicVoiceLengthVisible(int visibility) {
		latestId = R.id.dynamic_voice_length;
		if (dynamic_voice_length.getVisibility() != visibility) {
			componentsVisibility[8] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(dynamic_voice_length, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setDynamicVoiceLengthEnable(boolean enable) {
		latestId = R.id.dynamic_voice_length;
		if (dynamic_voice_length.isEnabled() != enable) {
			componentsAble[8] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(dynamic_voice_length, enable);
			} else {
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}

	public void setDynamicVoiceLengthOnClickListener(OnClickListener listener) {
		latestId = R.id.dynamic_voice_length;
		dynamic_voice_length.setOnClickListener(listener);
	}

	public void setDynamicVoiceLengthOnTouchListener(OnTouchListener listener) {
		latestId = R.id.dynamic_voice_length;
		dynamic_voice_length.setOnTouchListener(listener);
	}

	/**
	 * Text of dynamic_voice_length is mirrored and deferred like tv_text_limit's, on slot 8.
	 */
	public void setDynamicVoiceLengthTxt(CharSequence txt) {
		latestId = R.id.dynamic_voice_length;
		if ((txt != txt_dynamic_voice_length)) {
			if (txt == null || !txt.equals(txt_dynamic_voice_length)) {
				txt_dynamic_voice_length = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(dynamic_voice_length, txt);
				} else {
					// Slot 8 shared with the enabled flag; refresh writes text, then flag.
					componentsDataChanged[8] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setEmojVisible(int visibility) {
		latestId = R.id.emoj;
		if (emoj.getVisibility() != visibility) {
			componentsVisibility[9] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(emoj, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setEmojEnable(boolean enable) {
		latestId = R.id.emoj;
		if (emoj.isEnabled() != enable) {
			componentsAble[9] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(emoj, enable);
			} else {
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}

	public void setEmojOnClickListener(OnClickListener listener) {
		latestId = R.id.emoj;
		emoj.setOnClickListener(listener);
	}

	public void setEmojOnTouchListener(OnTouchListener listener) {
		latestId = R.id.emoj;
		emoj.setOnTouchListener(listener);
	}

	public void setLlAnonymousVisible(int visibility) {
		latestId = R.id.ll_anonymous;
		if (ll_anonymous.getVisibility() != visibility) {
			componentsVisibility[10] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ll_anonymous, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLlAnonymousEnable(boolean enable) {
		latestId = R.id.ll_anonymous;
		if (ll_anonymous.isEnabled() != enable) {
			componentsAble[10] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ll_anonymous, enable);
			} else {
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}

	public void setLlAnonymousOnClickListener(OnClickListener listener) {
		latestId = R.id.ll_anonymous;
		ll_anonymous.setOnClickListener(listener);
	}

	public void setLlAnonymousOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ll_anonymous;
		ll_anonymous.setOnTouchListener(listener);
	}

	public void setCbAnonymousVisible(int visibility) {
		latestId = R.id.cb_anonymous;
		// cb_anonymous is an ImageView, so slot 11 tracks only its visibility and enabled flag.
		if (cb_anonymous.getVisibility() != visibility) {
			componentsVisibility[11] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(cb_anonymous, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setCbAnonymousEnable(boolean enable) {
		latestId = R.id.cb_anonymous;
		if (cb_anonymous.isEnabled() != enable) {
			componentsAble[11] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(cb_anonymous, enable);
			} else {
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}

	public void setCbAnonymousOnClickListener(OnClickListener listener) {
		latestId = R.id.cb_anonymous;
		cb_anonymous.setOnClickListener(listener);
	}

	public void setCbAnonymousOnTouchListener(OnTouchListener listener) {
		latestId = R.id.cb_anonymous;
		cb_anonymous.setOnTouchListener(listener);
	}

	public void setLlFeedTopicVisible(int visibility) {
		latestId = R.id.ll_feed_topic;
		if (ll_feed_topic.getVisibility() != visibility) {
			componentsVisibility[12] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(ll_feed_topic, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setLlFeedTopicEnable(boolean enable) {
		latestId = R.id.ll_feed_topic;
		if (ll_feed_topic.isEnabled() != enable) {
			componentsAble[12] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(ll_feed_topic, enable);
			} else {
				componentsDataChanged[12] = 1;
				dirty = true;
			}
		}
	}

	public void setLlFeedTopicOnClickListener(OnClickListener listener) {
		latestId = R.id.ll_feed_topic;
		ll_feed_topic.setOnClickListener(listener);
	}

	public void setLlFeedTopicOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ll_feed_topic;
		ll_feed_topic.setOnTouchListener(listener);
	}

	public void setTvTopicVisible(int visibility) {
		latestId = R.id.tv_topic;
		if (tv_topic.getVisibility() != visibility) {
			componentsVisibility[13] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(tv_topic, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setTvTopicEnable(boolean enable) {
		latestId = R.id.tv_topic;
		if (tv_topic.isEnabled() != enable) {
			componentsAble[13] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(tv_topic, enable);
			} else {
				componentsDataChanged[13] = 1;
				dirty = true;
			}
		}
	}

	public void setTvTopicOnClickListener(OnClickListener listener) {
		latestId = R.id.tv_topic;
		tv_topic.setOnClickListener(listener);
	}

	public void setTvTopicOnTouchListener(OnTouchListener listener) {
		latestId = R.id.tv_topic;
		tv_topic.setOnTouchListener(listener);
	}

	/**
	 * Text of tv_topic, mirrored in txt_tv_topic and deferred on slot 13.
	 */
	public void setTvTopicTxt(CharSequence txt) {
		latestId = R.id.tv_topic;
		if ((txt != txt_tv_topic)) {
			if (txt == null || !txt.equals(txt_tv_topic)) {
				txt_tv_topic = txt;
				if (transaction == false) {
					VThelper.setTextViewTxt(tv_topic, txt);
				} else {
					// Slot 13 holds both the topic text and the enabled flag.
					componentsDataChanged[13] = 1;
					dirty = true;
				}
			}
		}
	}

	public void setGvTopicsVisible(int visibility) {
		latestId = R.id.gv_topics;
		if (gv_topics.getVisibility() != visibility) {
			componentsVisibility[14] = visibility;
			if (transaction == false) {
				VThelper.setViewVisible(gv_topics, visibility);
			} else {
				dirty = true;
			}
		}
	}

	public void setGvTopicsEnable(boolean enable) {
		latestId = R.id.gv_topics;
		// Slot 14 carries the grid's enabled flag and doubles as the adapter and data mark, so one
		// mark makes refresh re-check all three.
		if (gv_topics.isEnabled() != enable) {
			componentsAble[14] = enable ? 1 : 0;
			if (transaction == false) {
				VThelper.setViewEnabled(gv_topics, enable);
			} else {
				// Marking slot 14 also makes refresh re-check the adapter and data, which is
				// harmless when they are unchanged.
				componentsDataChanged[14] = 1;
				dirty = true;
			}
		}
	}

	/**
	 * The adapter must not be null, since its data is read at once. Storing that same list as
	 * GvTopicsData means refresh sees the adapter already holds it and only attaches the adapter
	 * to the grid.
	 */
	public void setGvTopicsAdapter(ParcelableListAdapter adapter) {
		latestId = R.id.gv_topics;
		GvTopicsAdapter = adapter;
		GvTopicsData = adapter.getData();
		if (transaction == false) {
			VThelper.setAdapterViewData(gv_topics, adapter);
		} else {
			componentsDataChanged[14] = 1;
			dirty = true;
		}
	}

	/**
	 * Reports whether an adapter was stored here, not what the grid currently shows.
	 */
	public boolean isExistGvTopicsAdapter() {
		latestId = R.id.gv_topics;
		return GvTopicsAdapter != null;
	}

	public Object getDataFromGvTopics(int pos) {
		latestId = R.id.gv_topics;
		// Reads from the stored adapter, not from the grid; pos goes to getItem unchanged.
		return GvTopicsAdapter.getItem(pos);
	}

	/**
	 * Any list is taken; one that is no ArrayList is copied into one.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void setGvTopicsData(List<?> data) {
		latestId = R.id.gv_topics;
		// A null or an ArrayList is kept by reference, so the adapter later receives the caller's
		// own list; a LinkedList of three topics becomes a new ArrayList with those three.
		GvTopicsData = (data == null || data instanceof ArrayList) ? (ArrayList) data : new ArrayList(data);
		if (transaction == false) {
			// Outside a transaction the stored adapter gets the list through VThelper at once.
			VThelper.setAdapterData(GvTopicsAdapter, GvTopicsData);
		} else {
			componentsDataChanged[14] = 1;
			dirty = true;
		}
	}

	/**
	 * Routes the three text views only; other ids are ignored.
	 */
	public void setTextViewById(String s, int id) {
		if (id == R.id.tv_text_limit) {
			setTvTextLimitTxt(s);
		} else if (id == R.id.dynamic_voice_length) {
			setDynamicVoiceLengthTxt(s);
		} else if (id == R.id.tv_topic) {
			setTvTopicTxt(s);
		}
	}

	/**
	 * Covers fourteen ids; gv_topics has no click or touch route here, so its id does nothing.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener listener, int id) {
		if (id == R.id.tv_text_limit) {
			setTvTextLimitOnClickListener(listener);
		} else if (id == R.id.pub_pic_bg) {
			setPubPicBgOnClickListener(listener);
		} else if (id == R.id.pub_pic_imageView) {
			setPubPicImageViewOnClickListener(listener);
		} else if (id == R.id.ll_select_accessory) {
			setLlSelectAccessoryOnClickListener(listener);
		} else if (id == R.id.pub_pic_block) {
			setPubPicBlockOnClickListener(listener);
		} else if (id == R.id.pub_voice_block) {
			setPubVoiceBlockOnClickListener(listener);
		} else if (id == R.id.rl_voice_msg) {
			setRlVoiceMsgOnClickListener(listener);
		} else if (id == R.id.dynamic_voice_image) {
			setDynamicVoiceImageOnClickListener(listener);
		} else if (id == R.id.dynamic_voice_length) {
			setDynamicVoiceLengthOnClickListener(listener);
		} else if (id == R.id.emoj) {
			setEmojOnClickListener(listener);
		} else if (id == R.id.ll_anonymous) {
			setLlAnonymousOnClickListener(listener);
		} else if (id == R.id.cb_anonymous) {
			setCbAnonymousOnClickListener(listener);
		} else if (id == R.id.ll_feed_topic) {
			setLlFeedTopicOnClickListener(listener);
		} else if (id == R.id.tv_topic) {
			setTvTopicOnClickListener(listener);
		}
	}

	/**
	 * Same fourteen ids as the click dispatcher, each going to its touch setter.
	 */
	public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
		if (id == R.id.tv_text_limit) {
			setTvTextLimitOnTouchListener(listener);
		} else if (id == R.id.pub_pic_bg) {
			setPubPicBgOnTouchListener(listener);
		} else if (id == R.id.pub_pic_imageView) {
			setPubPicImageViewOnTouchListener(listener);
		} else if (id == R.id.ll_select_accessory) {
			setLlSelectAccessoryOnTouchListener(listener);
		} else if (id == R.id.pub_pic_block) {
			setPubPicBlockOnTouchListener(listener);
		} else if (id == R.id.pub_voice_block) {
			setPubVoiceBlockOnTouchListener(listener);
		} else if (id == R.id.rl_voice_msg) {
			setRlVoiceMsgOnTouchListener(listener);
		} else if (id == R.id.dynamic_voice_image) {
			setDynamicVoiceImageOnTouchListener(listener);
		} else if (id == R.id.dynamic_voice_length) {
			setDynamicVoiceLengthOnTouchListener(listener);
		} else if (id == R.id.emoj) {
			setEmojOnTouchListener(listener);
		} else if (id == R.id.ll_anonymous) {
			setLlAnonymousOnTouchListener(listener);
		} else if (id == R.id.cb_anonymous) {
			setCbAnonymousOnTouchListener(listener);
		} else if (id == R.id.ll_feed_topic) {
			setLlFeedTopicOnTouchListener(listener);
		} else if (id == R.id.tv_topic) {
			setTvTopicOnTouchListener(listener);
		}
	}

	/**
	 * All fifteen slots can be reached by id here, gv_topics included.
	 */
	public void setViewVisibleById(int visibility, int id) {
		if (id == R.id.tv_text_limit) {
			setTvTextLimitVisible(visibility);
		} else if (id == R.id.pub_pic_bg) {
			setPubPicBgVisible(visibility);
		} else if (id == R.id.pub_pic_imageView) {
			setPubPicImageViewVisible(visibility);
		} else if (id == R.id.ll_select_accessory) {
			setLlSelectAccessoryVisible(visibility);
		} else if (id == R.id.pub_pic_block) {
			setPubPicBlockVisible(visibility);
		} else if (id == R.id.pub_voice_block) {
			setPubVoiceBlockVisible(visibility);
		} else if (id == R.id.rl_voice_msg) {
			setRlVoiceMsgVisible(visibility);
		} else if (id == R.id.dynamic_voice_image) {
			setDynamicVoiceImageVisible(visibility);
		} else if (id == R.id.dynamic_voice_length) {
			setDynamicVoiceLengthVisible(visibility);
		} else if (id == R.id.emoj) {
			setEmojVisible(visibility);
		} else if (id == R.id.ll_anonymous) {
			setLlAnonymousVisible(visibility);
		} else if (id == R.id.cb_anonymous) {
			setCbAnonymousVisible(visibility);
		} else if (id == R.id.ll_feed_topic) {
			setLlFeedTopicVisible(visibility);
		} else if (id == R.id.tv_topic) {
			setTvTopicVisible(visibility);
		} else if (id == R.id.gv_topics) {
			setGvTopicsVisible(visibility);
		}
	}

	/**
	 * Enabled routing for all fifteen slots; unknown ids are ignored.
	 */
	public void setViewEnableById(boolean able, int id) {
		if (id == R.id.tv_text_limit) {
			setTvTextLimitEnable(able);
		} else if (id == R.id.pub_pic_bg) {
			setPubPicBgEnable(able);
		} else if (id == R.id.pub_pic_imageView) {
			setPubPicImageViewEnable(able);
		} else if (id == R.id.ll_select_accessory) {
			setLlSelectAccessoryEnable(able);
		} else if (id == R.id.pub_pic_block) {
			setPubPicBlockEnable(able);
		} else if (id == R.id.pub_voice_block) {
			setPubVoiceBlockEnable(able);
		} else if (id == R.id.rl_voice_msg) {
			setRlVoiceMsgEnable(able);
		} else if (id == R.id.dynamic_voice_image) {
			setDynamicVoiceImageEnable(able);
		} else if (id == R.id.dynamic_voice_length) {
			setDynamicVoiceLengthEnable(able);
		} else if (id == R.id.emoj) {
			setEmojEnable(able);
		} else if (id == R.id.ll_anonymous) {
			setLlAnonymousEnable(able);
		} else if (id == R.id.cb_anonymous) {
			setCbAnonymousEnable(able);
		} else if (id == R.id.ll_feed_topic) {
			setLlFeedTopicEnable(able);
		} else if (id == R.id.tv_topic) {
			setTvTopicEnable(able);
		} else if (id == R.id.gv_topics) {
			setGvTopicsEnable(able);
		}
	}

	public void setRadioGroupSelected(int selectedId, int id) {
	}

	public void setRadioGroupSelected(View selectedView, int id) {
	}

	public void showFragment(int idx) {
	}

	public void setOnCheckStateChangeListenerById(OnCheckedChangeListener listener, int id) {
	}

	/**
	 * gv_topics is the only id with an adapter; other ids leave everything unchanged.
	 */
	public void setAdapterById(ParcelableListAdapter adapter, int id) {
		if (id == R.id.gv_topics) {
			setGvTopicsAdapter(adapter);
		}
	}

	/**
	 * false for every id but gv_topics, where it depends on whether an adapter was stored.
	 */
	public boolean isExistAdapterById(int id) {
		if (id == R.id.gv_topics) {
			return isExistGvTopicsAdapter();
		}
		return false;
	}

	/**
	 * null for other ids; for gv_topics it needs an adapter already set.
	 */
	public Object getAdapterDataFromPosById(int i, int id) {
		if (id == R.id.gv_topics) {
			return getDataFromGvTopics(i);
		}
		return null;
	}

	/**
	 * A Parcelable ArrayList reaches setGvTopicsData as an ArrayList, so it is kept without
	 * copying.
	 */
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id) {
		if (id == R.id.gv_topics) {
			setGvTopicsData(data);
		}
	}

	/**
	 * volatile so refresh on the UI thread sees a raise made on another thread.
	 */
	private volatile boolean dirty;

	/**
	 * runOnUiThread runs at once on the UI thread and posts otherwise, so all writes in refresh
	 * happen on that thread.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}

	private void refresh(Activity activity) {
		// Cleared at the top, so a setter raising it mid-pass causes another pass; false on entry
		// means the body never runs.
		while(dirty) {
			dirty = false;
			if (tv_text_limit.getVisibility() != componentsVisibility[0]) {
				tv_text_limit.setVisibility(componentsVisibility[0]);
			}
			// Text and enabled flag both come from the mirror, so the last values recorded win.
			if (componentsDataChanged[0] == 1) {
				tv_text_limit.setText(txt_tv_text_limit);
				tv_text_limit.setEnabled(componentsAble[0] == 1);
				componentsDataChanged[0] = 0;
			}
			if (pub_pic_bg.getVisibility() != componentsVisibility[1]) {
				pub_pic_bg.setVisibility(componentsVisibility[1]);
			}
			if (componentsDataChanged[1] == 1) {
				pub_pic_bg.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
			if (pub_pic_imageView.getVisibility() != componentsVisibility[2]) {
				pub_pic_imageView.setVisibility(componentsVisibility[2]);
			}
			if (componentsDataChanged[2] == 1) {
				pub_pic_imageView.setEnabled(componentsAble[2] == 1);
				componentsDataChanged[2] = 0;
			}
			if (ll_select_accessory.getVisibility() != componentsVisibility[3]) {
				ll_select_accessory.setVisibility(componentsVisibility[3]);
			}
			if (componentsDataChanged[3] == 1) {
				ll_select_accessory.setEnabled(componentsAble[3] == 1);
				componentsDataChanged[3] = 0;
			}
			if (pub_pic_block.getVisibility() != componentsVisibility[4]) {
				pub_pic_block.setVisibility(componentsVisibility[4]);
			}
			if (componentsDataChanged[4] == 1) {
				pub_pic_block.setEnabled(componentsAble[4] == 1);
				componentsDataChanged[4] = 0;
			}
			if (pub_voice_block.getVisibility() != componentsVisibility[5]) {
				pub_voice_block.setVisibility(componentsVisibility[5]);
			}
			if (componentsDataChanged[5] == 1) {
				pub_voice_block.setEnabled(componentsAble[5] == 1);
				componentsDataChanged[5] = 0;
			}
			if (rl_voice_msg.getVisibility() != componentsVisibility[6]) {
				rl_voice_msg.setVisibility(componentsVisibility[6]);
			}
			if (componentsDataChanged[6] == 1) {
				rl_voice_msg.setEnabled(componentsAble[6] == 1);
				componentsDataChanged[6] = 0;
			}
			if (dynamic_voice_image.getVisibility() != componentsVisibility[7]) {
				dynamic_voice_image.setVisibility(componentsVisibility[7]);
			}
			if (componentsDataChanged[7] == 1) {
				dynamic_voice_image.setEnabled(componentsAble[7] == 1);
				componentsDataChanged[7] = 0;
			}
			if (dynamic_voice_length.getVisibility() != componentsVisibility[8]) {
				dynamic_voice_length.setVisibility(componentsVisibility[8]);
			}
			if (componentsDataChanged[8] == 1) {
				dynamic_voice_length.setText(txt_dynamic_voice_length);
				dynamic_voice_length.setEnabled(componentsAble[8] == 1);
				componentsDataChanged[8] = 0;
			}
			if (emoj.getVisibility() != componentsVisibility[9]) {
				emoj.setVisibility(componentsVisibility[9]);
			}
			if (componentsDataChanged[9] == 1) {
				emoj.setEnabled(componentsAble[9] == 1);
				componentsDataChanged[9] = 0;
			}
			if (ll_anonymous.getVisibility() != componentsVisibility[10]) {
				ll_anonymous.setVisibility(componentsVisibility[10]);
			}
			if (componentsDataChanged[10] == 1) {
				ll_anonymous.setEnabled(componentsAble[10] == 1);
				componentsDataChanged[10] = 0;
			}
			if (cb_anonymous.getVisibility() != componentsVisibility[11]) {
				cb_anonymous.setVisibility(componentsVisibility[11]);
			}
			if (componentsDataChanged[11] == 1) {
				cb_anonymous.setEnabled(componentsAble[11] == 1);
				componentsDataChanged[11] = 0;
			}
			if (ll_feed_topic.getVisibility() != componentsVisibility[12]) {
				ll_feed_topic.setVisibility(componentsVisibility[12]);
			}
			if (componentsDataChanged[12] == 1) {
				ll_feed_topic.setEnabled(componentsAble[12] == 1);
				componentsDataChanged[12] = 0;
			}
			if (tv_topic.getVisibility() != componentsVisibility[13]) {
				tv_topic.setVisibility(componentsVisibility[13]);
			}
			if (componentsDataChanged[13] == 1) {
				tv_topic.setText(txt_tv_topic);
				tv_topic.setEnabled(componentsAble[13] == 1);
				componentsDataChanged[13] = 0;
			}
			if (gv_topics.getVisibility() != componentsVisibility[14]) {
				gv_topics.setVisibility(componentsVisibility[14]);
			}
			// Attach the stored adapter if the grid shows another one, then give the adapter
			// GvTopicsData if its list is a different object. Example: setGvTopicsData(newList) in
			// a transaction leaves the adapter holding oldList, so this step calls
			// setData(newList) and, for a BaseAdapter, notifyDataSetChanged.
			if (componentsDataChanged[14] == 1) {
				// Without an adapter the data just stays stored and only the enabled flag is
				// applied.
				if (GvTopicsAdapter != null) {
					if (gv_topics.getAdapter() != GvTopicsAdapter) {
						gv_topics.setAdapter(GvTopicsAdapter);
					}
					// Reference comparison: a list edited in place but still the same object is
					// not handed over again here.
					if (GvTopicsAdapter.getData() != GvTopicsData) {
						GvTopicsAdapter.setData(GvTopicsData);
						if (GvTopicsAdapter instanceof BaseAdapter) {
							((BaseAdapter)GvTopicsAdapter).notifyDataSetChanged();
						}
					}
				}
				// Applied whether or not an adapter exists, since slot 14 also carries the flag.
				gv_topics.setEnabled(componentsAble[14] == 1);
				componentsDataChanged[14] = 0;
			}
			// Runs once per pass of this loop; if this template has nothing pending the body never
			// runs and the title is not refreshed from here. Being on the UI thread already, its
			// runOnUiThread call runs at once.
			informatic_title.refreshViews(activity);
		}
	}

	public void setTransaction(boolean b) {
		// Set here before the title, though the two writes are independent.
		transaction = b;
		// Keeps the title in the same mode, so its setters defer or apply in step with these.
		informatic_title.setTransaction(b);
	}

	public boolean getTransaction() {
		// Reports only this template's flag, which setTransaction keeps equal to the title's.
		return transaction;
	}

}
