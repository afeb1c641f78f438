/*
 * Holds references to fifteen views found in one layout (six image views, six relative layouts and
 * three text views) and mirrors their visibility, enabled state and, for the text views, their
 * text in parallel arrays and fields. initViews must run first, because it looks up every view and
 * snapshots its current state into those mirrors. Each setter compares the requested value with
 * the view, updates the mirror, and then either writes the view at once or, while a transaction is
 * open, only records the change and raises the shared dirty flag. refreshViews then runs refresh
 * on the UI thread, which copies the mirrored state onto the views until nothing is pending. The
 * id-dispatching methods route a resource id to the matching per-view setter and do nothing for
 * ids they do not test.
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

public class VT_act_share{
    /**
     * While true, setters only write the mirror arrays and raise dirty. Turning it back off does
     * not apply anything by itself, so pending changes stay unseen until refreshViews runs.
     */
    private boolean transaction = false;
    /**
     * Written by setters, which may run on any thread, and read and cleared by refresh on the UI
     * thread; volatile makes a setter's write visible to the refresh loop's next check.
     */
    private volatile boolean dirty;
    /**
     * Index layout shared by all three component arrays: 0 to 5 are the image views, 6 to 11 the
     * relative layouts, 12 to 14 the text views, in the order initViews looks them up.
     */
    private int[] componentsVisibility = new int[15];
    /**
     * An entry of 1 means text or enabled state was changed during a transaction and still waits
     * for refresh. refresh sets each entry back to 0 as it applies it.
     */
    private int[] componentsDataChanged = new int[15];
    /**
     * 1 for enabled, 0 for disabled. refresh only copies an entry onto its view when the matching
     * componentsDataChanged entry is 1.
     */
    private int[] componentsAble = new int[15];
    /**
     * Overwritten with the resource id of the view that the most recent setter or listener method
     * addressed.
     */
    private int latestId;
    private Fragment[] fragments ={};
    public ImageView iv_wx;
    public ImageView iv_wxquan;
    public ImageView iv_short_msg;
    public ImageView iv_sina;
    public ImageView iv_qq;
    public ImageView iv_qzone;
    public RelativeLayout rl_wx;
    public RelativeLayout rl_wxquan;
    public RelativeLayout rl_short_msg;
    public RelativeLayout rl_sina;
    public RelativeLayout rl_qq;
    public RelativeLayout rl_qzone;
    public TextView tv_close;
    /**
     * Mirror of the close text view's text, seeded by initViews; setTvCloseTxt compares against it
     * to skip unchanged text, and refresh writes it to the view.
     */
    private CharSequence txt_tv_close;
    public TextView title;
    private CharSequence txt_title;
    public TextView tv_share_url;
    private CharSequence txt_tv_share_url;
    public VT_act_share(){
    }
	/**
	 * Must run before any other method, since every setter dereferences these fields. Each id has
	 * to exist under root, otherwise findViewById yields null and the following getVisibility call
	 * throws NullPointerException.
	 */
	public void initViews(final View root){
    iv_wx = (ImageView)root.findViewById(R.id.iv_wx);
    componentsVisibility[0] = iv_wx.getVisibility();
    componentsAble[0] = iv_wx.isEnabled() ? 1 : 0;
    iv_wxquan = (ImageView)root.findViewById(R.id.iv_wxquan);
    componentsVisibility[1] = iv_wxquan.getVisibility();
    componentsAble[1] = iv_wxquan.isEnabled() ? 1 : 0;
    iv_short_msg = (ImageView)root.findViewById(R.id.iv_short_msg);
    componentsVisibility[2] = iv_short_msg.getVisibility();
    componentsAble[2] = iv_short_msg.isEnabled() ? 1 : 0;
    iv_sina = (ImageView)root.findViewById(R.id.iv_sina);
    componentsVisibility[3] = iv_sina.getVisibility();
    componentsAble[3] = iv_sina.isEnabled() ? 1 : 0;
    iv_qq = (ImageView)root.findViewById(R.id.iv_qq);
    componentsVisibility[4] = iv_qq.getVisibility();
    componentsAble[4] = iv_qq.isEnabled() ? 1 : 0;
    iv_qzone = (ImageView)root.findViewById(R.id.iv_qzone);
    componentsVisibility[5] = iv_qzone.getVisibility();
    componentsAble[5] = iv_qzone.isEnabled() ? 1 : 0;
    rl_wx = (RelativeLayout)root.findViewById(R.id.rl_wx);
    componentsVisibility[6] = rl_wx.getVisibility();
    componentsAble[6] = rl_wx.isEnabled() ? 1 : 0;
    rl_wxquan = (RelativeLayout)root.findViewById(R.id.rl_wxquan);
    componentsVisibility[7] = rl_wxquan.getVisibility();
    componentsAble[7] = rl_wxquan.isEnabled() ? 1 : 0;
    rl_short_msg = (RelativeLayout)root.findViewById(R.id.rl_short_msg);
    componentsVisibility[8] = rl_short_msg.getVisibility();
    componentsAble[8] = rl_short_msg.isEnabled() ? 1 : 0;
    rl_sina = (RelativeLayout)root.findViewById(R.id.rl_sina);
    componentsVisibility[9] = rl_sina.getVisibility();
    componentsAble[9] = rl_sina.isEnabled() ? 1 : 0;
    rl_qq = (RelativeLayout)root.findViewById(R.id.rl_qq);
    componentsVisibility[10] = rl_qq.getVisibility();
    componentsAble[10] = rl_qq.isEnabled() ? 1 : 0;
    rl_qzone = (RelativeLayout)root.findViewById(R.id.rl_qzone);
    componentsVisibility[11] = rl_qzone.getVisibility();
    componentsAble[11] = rl_qzone.isEnabled() ? 1 : 0;
    tv_close = (TextView)root.findViewById(R.id.tv_close);
    componentsVisibility[12] = tv_close.getVisibility();
    componentsAble[12] = tv_close.isEnabled() ? 1 : 0;
    // Seeding the text mirror means a later setTvCloseTxt with the text already shown is skipped
    // instead of being flagged.
    txt_tv_close = tv_close.getText();
    title = (TextView)root.findViewById(R.id.title);
    componentsVisibility[13] = title.getVisibility();
    componentsAble[13] = title.isEnabled() ? 1 : 0;
    txt_title = title.getText();
    tv_share_url = (TextView)root.findViewById(R.id.tv_share_url);
    componentsVisibility[14] = tv_share_url.getVisibility();
    componentsAble[14] = tv_share_url.isEnabled() ? 1 : 0;
    txt_tv_share_url = tv_share_url.getText();
    }
	/**
	 * The decor view is the root of the whole window, so every id inside the activity's content
	 * view can be found from it.
	 */
	public void initViews(final Activity activity){
    initViews(activity.getWindow().getDecorView());
    }
	/**
	 * Nothing happens when the view and the cached value already have this visibility. Inside a transaction no per-index
	 * flag is set, because refresh compares the visibility of all fifteen views on every pass.
	 */
	public void setIvWxVisible(final int visible){
    latestId = R.id.iv_wx;
    if(iv_wx .getVisibility()!= visible || componentsVisibility[0] != visible){
    componentsVisibility[0] = visible;
    if(!transaction){
    VThelper.setViewVisible(iv_wx , visible);
    }else{
    dirty = true;

    }
    }
    }
    /**
     * Nothing happens when the view and the cached value already have this state. Inside a transaction the value is
     * stored as 1 or 0 and the index is flagged for refresh.
     */
    public void setIvWxEnable(final boolean able){
    latestId = R.id.iv_wx;
    if(iv_wx.isEnabled() != able || (componentsAble[0] == 1) != able){
    componentsAble[0] = able ? 1 : 0;
    if(!transaction){
    VThelper.setViewEnabled(iv_wx ,able);
    }else{
    componentsDataChanged[0] = 1;
    dirty = true;

    }
    }
    }
    /**
     * Unlike setIvWxVisible, only the view's current visibility decides whether anything happens.
     * Inside a transaction the view keeps its old visibility until refresh, so the test is against
     * what is on screen, not against the value cached earlier in the same transaction.
     */
    public void setIvWxquanVisible(final int visible){
    latestId = R.id.iv_wxquan;
    if(iv_wxquan .getVisibility()!= visible){
    componentsVisibility[1] = visible;
    if(!transaction){
    VThelper.setViewVisible(iv_wxquan , visible);
    }else{
    dirty = true;

    }
    }
    }
    /**
     * Same pattern as setIvWxEnable, except that only the view's enabled state is compared; a
     * change inside a transaction is flagged at index 1 so refreshAble applies it.
     */
    public void setIvWxquanEnable(final boolean able){
    latestId = R.id.iv_wxquan;
    if(iv_wxquan.isEnabled() != able){
    componentsAble[1] = able ? 1 : 0;
    if(!transaction){
    VThelper.setViewEnabled(iv_wxquan ,able);
    }else{
    componentsDataChanged[1] = 1;
    dirty = true;

    }
    }
    }
    public void setIvShortMsgVisible(final int visible){
    latestId = R.id.iv_short_msg;
    if(iv_short_msg .getVisibility()!= visible){
    componentsVisibility[2] = visible;
    if(!transaction){
    VThelper.setViewVisible(iv_short_msg , visible);
    }else{
    dirty = true;

    }
    }
    }
    /**
     * Index 2 in the component arrays; otherwise identical in flow to the other image view enable
     * setters.
     */
    public void setIvShortMsgEnable(final boolean able){
    latestId = R.id.iv_short_msg;
    if(iv_short_msg.isEnabled() != able){
    componentsAble[2] = able ? 1 : 0;
    if(!transaction){
    VThelper.setViewEnabled(iv_short_msg ,able);
    }else{
    componentsDataChanged[2] = 1;
    dirty = true;

    }
    }
    }
    public void setIvSinaVisible(final int visible){
    latestId = R.id.iv_sina;
    if(iv_sina .getVisibility()!= visible){
    componentsVisibility[3] = visible;
    if(!transaction){
    VThelper.setViewVisible(iv_sina , visible);
    }else{
    dirty = true;

    }
    }
    }
    public void setIvSinaEnable(final boolean able){
    latestId = R.id.iv_sina;
    if(iv_sina.isEnabled() != able){
    componentsAble[3] = able ? 1 : 0;
    if(!transaction){
    VThelper.setViewEnabled(iv_sina ,able);
    }else{
    componentsDataChanged[3] = 1;
    dirty = true;

    }
    }
    }
    public void setIvQqVisible(final int visible){
    latestId = R.id.iv_qq;
    if(iv_qq .getVisibility()!= visible){
    componentsVisibility[4] = visible;
    if(!transaction){
    VThelper.setViewVisible(iv_qq , visible);
    }else{
    dirty = true;

    }
    }
    }
    public void setIvQqEnable(final boolean able){
    latestId = R.id.iv_qq;
    if(iv_qq.isEnabled() != able){
    componentsAble[4] = able ? 1 : 0;
    if(!transaction){
    VThelper.setViewEnabled(iv_qq ,able);
    }else{
    componentsDataChanged[4] = 1;
    dirty = true;

    }
    }
    }
    public void setIvQzoneVisible(final int visible){
    latestId = R.id.iv_qzone;
    if(iv_qzone .getVisibility()!= visible){
    componentsVisibility[5] = visible;
    if(!transaction){
    VThelper.setViewVisible(iv_qzone , visible);
    }else{
    dirty = true;

    }
    }
    }
    public void setIvQzoneEnable(final boolean able){
    latestId = R.id.iv_qzone;
    if(iv_qzone.isEnabled() != able){
    componentsAble[5] = able ? 1 : 0;
    if(!transaction){
    VThelper.setViewEnabled(iv_qzone ,able);
    }else{
    componentsDataChanged[5] = 1;
    dirty = true;

    }
    }
    }
    /**
     * First of the layout setters, which use indexes 6 to 11. The same view-only comparison
     * applies.
     */
    public void setRlWxVisible(final int visible){
    latestId = R.id.rl_wx;
    if(rl_wx .getVisibility()!= visible){
    componentsVisibility[6] = visible;
    if(!transaction){
    VThelper.setViewVisible(rl_wx , visible);
    }else{
    dirty = true;

    }
    }
    }
    /**
     * Listener setters act on the view immediately even during a transaction; listeners are not
     * mirrored, so refresh never touches them.
     */
    public  void setRlWxOnTouchListener(View.OnTouchListener onTouchListener){
     latestId = R.id.rl_wx;
       rl_wx.setOnTouchListener(onTouchListener);
       }
    public  void setRlWxOnClickListener(View.OnClickListener onClickListener){
     latestId = R.id.rl_wx;
       rl_wx.setOnClickListener(onClickListener);
       }
    /**
     * A deferred change sets componentsDataChanged[6], which refreshAble(rl_wx, 6) consumes on the
     * next refresh pass.
     */
    public void setRlWxEnable(final boolean able){
    latestId = R.id.rl_wx;
    if(rl_wx.isEnabled() != able){
    componentsAble[6] = able ? 1 : 0;
    if(!transaction){
    VThelper.setViewEnabled(rl_wx ,able);
    }else{
    componentsDataChanged[6] = 1;
    dirty = true;

    }
    }
    }
    public void setRlWxquanVisible(final int visible){
    latestId = R.id.rl_wxquan;
    if(rl_wxquan .getVisibility()!= visible){
    componentsVisibility[7] = visible;
    if(!transaction){
    VThelper.setViewVisible(rl_wxquan , visible);
    }else{
    dirty = true;

    }
    }
    }
    public  void setRlWxquanOnTouchListener(View.OnTouchListener onTouchListener){
     latestId = R.id.rl_wxquan;
       rl_wxquan.setOnTouchListener(onTouchListener);
       }
    public  void setRlWxquanOnClickListener(View.OnClickListener onClickListener){
     latestId = R.id.rl_wxquan;
       rl_wxquan.setOnClickListener(onClickListener);
       }
    public void setRlWxquanEnable(final boolean able){
    latestId = R.id.rl_wxquan;
    if(rl_wxquan.isEnabled() != able){
    componentsAble[7] = able ? 1 : 0;
    if(!transaction){
    VThelper.setViewEnabled(rl_wxquan ,able);
    }else{
    componentsDataChanged[7] = 1;
    dirty = true;

    }
    }
    }
    public void setRlShortMsgVisible(final int visible){
    latestId = R.id.rl_short_msg;
    if(rl_short_msg .getVisibility()!= visible){
    componentsVisibility[8] = visible;
    if(!transaction){
    VThelper.setViewVisible(rl_short_msg , visible);
    }else{
    dirty = true;

    }
    }
    }
    public  void setRlShortMsgOnTouchListener(View.OnTouchListener onTouchListener){
     latestId = R.id.rl_short_msg;
       rl_short_msg.setOnTouchListener(onTouchListener);
       }
    public  void setRlShortMsgOnClickListener(View.OnClickListener onClickListener){
     latestId = R.id.rl_short_msg;
       rl_short_msg.setOnClickListener(onClickListener);
       }
    public void setRlShortMsgEnable(final boolean able){
    latestId = R.id.rl_short_msg;
    if(rl_short_msg.isEnabled() != able){
    componentsAble[8] = able ? 1 : 0;
    if(!transaction){
    VThelper.setViewEnabled(rl_short_msg ,able);
    }else{
    componentsDataChanged[8] = 1;
    dirty = true;

    }
    }
    }
    public void setRlSinaVisible(final int visible){
    latestId = R.id.rl_sina;
    if(rl_sina .getVisibility()!= visible){
    componentsVisibility[9] = visible;
    if(!transaction){
    VThelper.setViewVisible(rl_sina , visible);
    }else{
    dirty = true;

    }
    }
    }
    public  void setRlSinaOnTouchListener(View.OnTouchListener onTouchListener){
     latestId = R.id.rl_sina;
       rl_sina.setOnTouchListener(onTouchListener);
       }
    public  void setRlSinaOnClickListener(View.OnClickListener onClickListener){
     latestId = R.id.rl_sina;
       rl_sina.setOnClickListener(onClickListener);
       }
    public void setRlSinaEnable(final boolean able){
    latestId = R.id.rl_sina;
    if(rl_sina.isEnabled() != able){
    componentsAble[9] = able ? 1 : 0;
    if(!transaction){
    VThelper.setViewEnabled(rl_sina ,able);
    }else{
    componentsDataChanged[9] = 1;
    dirty = true;

    }
    }
    }
    public void setRlQqVisible(final int visible){
    latestId = R.id.rl_qq;
    if(rl_qq .getVisibility()!= visible){
    componentsVisibility[10] = visible;
    if(!transaction){
    VThelper.setViewVisible(rl_qq , visible);
    }else{
    dirty = true;

    }
    }
    }
    public  void setRlQqOnTouchListener(View.OnTouchListener onTouchListener){
     latestId = R.id.rl_qq;
       rl_qq.setOnTouchListener(onTouchListener);
       }
    public  void setRlQqOnClickListener(View.OnClickListener onClickListener){
     latestId = R.id.rl_qq;
       rl_qq.setOnClickListener(onClickListener);
       }
    /**
     * Example inside a transaction: rl_qq is enabled and setRlQqEnable(false) runs, so
     * componentsAble[10] becomes 0, componentsDataChanged[10] becomes 1 and dirty is raised. The
     * view stays enabled until refresh calls refreshAble(rl_qq, 10).
     */
    public void setRlQqEnable(final boolean able){
    latestId = R.id.rl_qq;
    if(rl_qq.isEnabled() != able){
    componentsAble[10] = able ? 1 : 0;
    if(!transaction){
    VThelper.setViewEnabled(rl_qq ,able);
    }else{
    componentsDataChanged[10] = 1;
    dirty = true;

    }
    }
    }
    public void setRlQzoneVisible(final int visible){
    latestId = R.id.rl_qzone;
    if(rl_qzone .getVisibility()!= visible){
    componentsVisibility[11] = visible;
    if(!transaction){
    VThelper.setViewVisible(rl_qzone , visible);
    }else{
    dirty = true;

    }
    }
    }
    public  void setRlQzoneOnTouchListener(View.OnTouchListener onTouchListener){
     latestId = R.id.rl_qzone;
       rl_qzone.setOnTouchListener(onTouchListener);
       }
    public  void setRlQzoneOnClickListener(View.OnClickListener onClickListener){
     latestId = R.id.rl_qzone;
       rl_qzone.setOnClickListener(onClickListener);
       }
    public void setRlQzoneEnable(final boolean able){
    latestId = R.id.rl_qzone;
    if(rl_qzone.isEnabled() != able){
    componentsAble[11] = able ? 1 : 0;
    if(!transaction){
    VThelper.setViewEnabled(rl_qzone ,able);
    }else{
    componentsDataChanged[11] = 1;
    dirty = true;

    }
    }
    }
    public void setTvCloseVisible(final int visible){
    latestId = R.id.tv_close;
    if(tv_close .getVisibility()!= visible){
    componentsVisibility[12] = visible;
    if(!transaction){
    VThelper.setViewVisible(tv_close , visible);
    }else{
    dirty = true;

    }
    }
    }
    public  void setTvCloseOnClickListener(View.OnClickListener onClickListener){
     latestId = R.id.tv_close;
       tv_close.setOnClickListener(onClickListener);
       }
    public  void setTvCloseOnTouchListener(View.OnTouchListener onTouchListener){
     latestId = R.id.tv_close;
       tv_close.setOnTouchListener(onTouchListener);
       }
    /**
     * Skips equal text. Example with the mirror holding "Close": a different String instance
     * "Close" is a different reference but equals it, so nothing happens; null differs by
     * reference and passes through the null test, so it is stored and applied; a second null is
     * the same reference and is skipped.
     */
    public void setTvCloseTxt(CharSequence txt){
    latestId = R.id.tv_close;
    if(txt != txt_tv_close && (txt == null || !(txt.equals(txt_tv_close)))) {
    txt_tv_close = txt;
    if(!transaction){
    VThelper.setTextViewTxt(tv_close,txt);
    }else{
    componentsDataChanged[12] = 1;
    dirty = true;

    }
    }
    }
    /**
     * Shares componentsDataChanged[12] with setTvCloseTxt, so either change makes refresh rewrite
     * both the text and the enabled state of tv_close.
     */
    public void setTvCloseEnable(final boolean able){
    latestId = R.id.tv_close;
    if(tv_close.isEnabled() != able){
    componentsAble[12] = able ? 1 : 0;
    if(!transaction){
    VThelper.setViewEnabled(tv_close ,able);
    }else{
    componentsDataChanged[12] = 1;
    dirty = true;

    }
    }
    }
    public void setTitleVisible(final int visible){
    latestId = R.id.title;
    if(title .getVisibility()!= visible){
    componentsVisibility[13] = visible;
    if(!transaction){
    VThelper.setViewVisible(title , visible);
    }else{
    dirty = true;

    }
    }
    }
    public  void setTitleOnClickListener(View.OnClickListener onClickListener){
     latestId = R.id.title;
       title.setOnClickListener(onClickListener);
       }
    public  void setTitleOnTouchListener(View.OnTouchListener onTouchListener){
     latestId = R.id.title;
       title.setOnTouchListener(onTouchListener);
       }
    /**
     * Equality is decided by the argument's own equals, so a String matches only another String; a
     * styled CharSequence with the same characters counts as new text.
     */
    public void setTitleTxt(CharSequence txt){
    latestId = R.id.title;
    if(txt != txt_title && (txt == null || !(txt.equals(txt_title)))) {
    txt_title = txt;
    if(!transaction){
    VThelper.setTextViewTxt(title,txt);
    }else{
    componentsDataChanged[13] = 1;
    dirty = true;

    }
    }
    }
    /**
     * A deferred change here also causes refresh to set title's text from txt_title, because text
     * and enabled state share index 13.
     */
    public void setTitleEnable(final boolean able){
    latestId = R.id.title;
    if(title.isEnabled() != able){
    componentsAble[13] = able ? 1 : 0;
    if(!transaction){
    VThelper.setViewEnabled(title ,able);
    }else{
    componentsDataChanged[13] = 1;
    dirty = true;

    }
    }
    }
    public void setTvShareUrlVisible(final int visible){
    latestId = R.id.tv_share_url;
    if(tv_share_url .getVisibility()!= visible){
    componentsVisibility[14] = visible;
    if(!transaction){
    VThelper.setViewVisible(tv_share_url , visible);
    }else{
    dirty = true;

    }
    }
    }
    public  void setTvShareUrlOnClickListener(View.OnClickListener onClickListener){
     latestId = R.id.tv_share_url;
       tv_share_url.setOnClickListener(onClickListener);
       }
    public  void setTvShareUrlOnTouchListener(View.OnTouchListener onTouchListener){
     latestId = R.id.tv_share_url;
       tv_share_url.setOnTouchListener(onTouchListener);
       }
    /**
     * Outside a transaction the text goes straight to VThelper.setTextViewTxt. Inside one it is
     * kept in txt_tv_share_url and flagged at index 14 for refresh.
     */
    public void setTvShareUrlTxt(CharSequence txt){
    latestId = R.id.tv_share_url;
    if(txt != txt_tv_share_url && (txt == null || !(txt.equals(txt_tv_share_url)))) {
    txt_tv_share_url = txt;
    if(!transaction){
    VThelper.setTextViewTxt(tv_share_url,txt);
    }else{
    componentsDataChanged[14] = 1;
    dirty = true;

    }
    }
    }
    /**
     * Like the other text view enable setters, it compares only against the view, not against
     * componentsAble.
     */
    public void setTvShareUrlEnable(final boolean able){
    latestId = R.id.tv_share_url;
    if(tv_share_url.isEnabled() != able){
    componentsAble[14] = able ? 1 : 0;
    if(!transaction){
    VThelper.setViewEnabled(tv_share_url ,able);
    }else{
    componentsDataChanged[14] = 1;
    dirty = true;

    }
    }
    }
/**
 * Only the three text view ids are handled; for any other id the call has no effect.
 */
public void setTextViewById(final String txt ,final int id){
  if(id == R.id.tv_close){
  setTvCloseTxt(txt);
  }else if(id == R.id.title){
  setTitleTxt(txt);
  }else if(id == R.id.tv_share_url){
  setTvShareUrlTxt(txt);
  }
  }
  /**
   * Reaches only the six relative layouts. The image and text views have click setters of their
   * own but no route through this method.
   */
  public void setLayoutOnClickListenerViewById(final View.OnClickListener listener,final int id){
  if(id == R.id.rl_wx){
          setRlWxOnClickListener(listener);
          }else if(id == R.id.rl_wxquan){
          setRlWxquanOnClickListener(listener);
          }else if(id == R.id.rl_short_msg){
          setRlShortMsgOnClickListener(listener);
          }else if(id == R.id.rl_sina){
          setRlSinaOnClickListener(listener);
          }else if(id == R.id.rl_qq){
          setRlQqOnClickListener(listener);
          }else if(id == R.id.rl_qzone){
          setRlQzoneOnClickListener(listener);
          }
    }
/**
 * Covers the same six layout ids as the click dispatcher; any other id is ignored.
 */
public void setLayoutOnTouchListenerViewById(final View.OnTouchListener listener,final int id){
if(id == R.id.rl_wx){
        setRlWxOnTouchListener(listener);
      }else if(id == R.id.rl_wxquan){
        setRlWxquanOnTouchListener(listener);
      }else if(id == R.id.rl_short_msg){
        setRlShortMsgOnTouchListener(listener);
      }else if(id == R.id.rl_sina){
        setRlSinaOnTouchListener(listener);
      }else if(id == R.id.rl_qq){
        setRlQqOnTouchListener(listener);
      }else if(id == R.id.rl_qzone){
        setRlQzoneOnTouchListener(listener);
      }
  }
/**
 * Covers all fifteen views, so the visibility of any view can be driven by id. An id not listed
 * has no effect.
 */
public void setViewVisibleById(final int state,final int id){
if(id == R.id.rl_wx){
        setRlWxVisible(state);
        }else if(id == R.id.rl_wxquan){
        setRlWxquanVisible(state);
        }else if(id == R.id.rl_short_msg){
        setRlShortMsgVisible(state);
        }else if(id == R.id.rl_sina){
        setRlSinaVisible(state);
        }else if(id == R.id.rl_qq){
        setRlQqVisible(state);
        }else if(id == R.id.rl_qzone){
        setRlQzoneVisible(state);
        }else if(id == R.id.tv_close){
        setTvCloseVisible(state);
        }else if(id == R.id.title){
        setTitleVisible(state);
        }else if(id == R.id.tv_share_url){
        setTvShareUrlVisible(state);
        }else if(id == R.id.iv_wx){
        setIvWxVisible(state);
        }else if(id == R.id.iv_wxquan){
        setIvWxquanVisible(state);
        }else if(id == R.id.iv_short_msg){
        setIvShortMsgVisible(state);
        }else if(id == R.id.iv_sina){
        setIvSinaVisible(state);
        }else if(id == R.id.iv_qq){
        setIvQqVisible(state);
        }else if(id == R.id.iv_qzone){
        setIvQzoneVisible(state);
        }
  }
/**
 * Has no effect for any id; none of the views held here is a RadioGroup.
 */
public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id){
}
  /**
   * Has no effect for any id.
   */
  public void setAdapterById(ParcelableListAdapter adapter, int id){
  };

  /**
   * Returns false for every id.
   */
  public boolean isExistAdapterById(int id){
return false;
  }

  /**
   * Returns null for every position and id.
   */
  public Object getAdapterDataFromPosById(int position, int id){
  return null;
  }
  /**
   * Has no effect for any id or data.
   */
  public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){

  }
  /**
   * Covers all fifteen views. For a text view a deferred change also makes refresh rewrite its
   * text, since both share one flag.
   */
  public void setViewEnableById(final boolean enable,final int id){
  if(id == R.id.rl_wx){
        setRlWxEnable(enable);
        }else if(id == R.id.rl_wxquan){
        setRlWxquanEnable(enable);
        }else if(id == R.id.rl_short_msg){
        setRlShortMsgEnable(enable);
        }else if(id == R.id.rl_sina){
        setRlSinaEnable(enable);
        }else if(id == R.id.rl_qq){
        setRlQqEnable(enable);
        }else if(id == R.id.rl_qzone){
        setRlQzoneEnable(enable);
        }else if(id == R.id.tv_close){
        setTvCloseEnable(enable);
        }else if(id == R.id.title){
        setTitleEnable(enable);
        }else if(id == R.id.tv_share_url){
        setTvShareUrlEnable(enable);
        }else if(id == R.id.iv_wx){
        setIvWxEnable(enable);
        }else if(id == R.id.iv_wxquan){
        setIvWxquanEnable(enable);
        }else if(id == R.id.iv_short_msg){
        setIvShortMsgEnable(enable);
        }else if(id == R.id.iv_sina){
        setIvSinaEnable(enable);
        }else if(id == R.id.iv_qq){
        setIvQqEnable(enable);
        }else if(id == R.id.iv_qzone){
        setIvQzoneEnable(enable);
        }
    }

  /**
   * Has no effect for any id.
   */
  public void setRadioGroupSelected(int id, int btnId){
  }

  /**
   * Has no effect for any view.
   */
  public void setRadioGroupSelected(View view, int btnId){

  }
  /**
   * Activity.runOnUiThread runs the task at once when already on the UI thread and posts it
   * otherwise. When dirty is false, refresh does nothing, so calling this with nothing pending
   * costs nothing.
   */
  public void refreshViews(final Activity activity){
    activity.runOnUiThread (new Runnable(){
      @Override
      public void run() {
          refresh(activity);
      }
  });
}

/**
 * Applies one deferred enabled change. Example: componentsDataChanged[3] is 1 and
 * componentsAble[3] is 0, so the flag is cleared and iv_sina is disabled; an entry of 0 leaves the
 * view untouched.
 */
private void refreshAble(final View view, final int index){
    if(componentsDataChanged[index] == 1){
    componentsDataChanged[index] = 0;
    view.setEnabled(componentsAble[index] == 1);
    }
}

// applies the state collected while in a transaction; repeats if more changes arrive meanwhile
private void refresh(final Activity activity){
 // dirty is cleared before the views are written, so a setter that raises it again during this
 // pass forces another pass instead of having its change lost.
 while(dirty){
    dirty = false;
 // Visibility has no per-index flag; every pass compares all fifteen views with their mirrored
 // value and writes only those that differ.
 if(iv_wx .getVisibility() != componentsVisibility[0]){
    iv_wx .setVisibility (componentsVisibility[0]);
    }
 if(iv_wxquan .getVisibility() != componentsVisibility[1]){
    iv_wxquan .setVisibility (componentsVisibility[1]);
    }
 if(iv_short_msg .getVisibility() != componentsVisibility[2]){
    iv_short_msg .setVisibility (componentsVisibility[2]);
    }
 if(iv_sina .getVisibility() != componentsVisibility[3]){
    iv_sina .setVisibility (componentsVisibility[3]);
    }
 if(iv_qq .getVisibility() != componentsVisibility[4]){
    iv_qq .setVisibility (componentsVisibility[4]);
    }
 if(iv_qzone .getVisibility() != componentsVisibility[5]){
    iv_qzone .setVisibility (componentsVisibility[5]);
    }
 if(rl_wx .getVisibility() != componentsVisibility[6]){
    rl_wx .setVisibility (componentsVisibility[6]);
    }
 if(rl_wxquan .getVisibility() != componentsVisibility[7]){
    rl_wxquan .setVisibility (componentsVisibility[7]);
    }
 if(rl_short_msg .getVisibility() != componentsVisibility[8]){
    rl_short_msg .setVisibility (componentsVisibility[8]);
    }
 if(rl_sina .getVisibility() != componentsVisibility[9]){
    rl_sina .setVisibility (componentsVisibility[9]);
    }
 if(rl_qq .getVisibility() != componentsVisibility[10]){
    rl_qq .setVisibility (componentsVisibility[10]);
    }
 if(rl_qzone .getVisibility() != componentsVisibility[11]){
    rl_qzone .setVisibility (componentsVisibility[11]);
    }
    // Enabled state for the twelve non-text views, indexes 0 to 11, each applied only when
    // flagged.
    refreshAble(iv_wx, 0);
    refreshAble(iv_wxquan, 1);
    refreshAble(iv_short_msg, 2);
    refreshAble(iv_sina, 3);
    refreshAble(iv_qq, 4);
    refreshAble(iv_qzone, 5);
    refreshAble(rl_wx, 6);
    refreshAble(rl_wxquan, 7);
    refreshAble(rl_short_msg, 8);
    refreshAble(rl_sina, 9);
    refreshAble(rl_qq, 10);
    refreshAble(rl_qzone, 11);
 if(tv_close .getVisibility() != componentsVisibility[12]){
    tv_close .setVisibility (componentsVisibility[12]);
    }
    // For text views one flag covers text and enabled state, so both are rewritten whenever either
    // setter changed it.
    if(componentsDataChanged[12] == 1){
    componentsDataChanged[12] = 0;
    tv_close.setText(txt_tv_close);
    tv_close.setEnabled(componentsAble[12] == 1);
    }
 if(title .getVisibility() != componentsVisibility[13]){
    title .setVisibility (componentsVisibility[13]);
    }
    if(componentsDataChanged[13] == 1){
    title.setText(txt_title);
    title.setEnabled(componentsAble[13] == 1);
    componentsDataChanged[13] = 0;
    }
 if(tv_share_url .getVisibility() != componentsVisibility[14]){
    tv_share_url .setVisibility (componentsVisibility[14]);
    }
    if(componentsDataChanged[14] == 1){
    tv_share_url.setText(txt_tv_share_url);
    tv_share_url.setEnabled(componentsAble[14] == 1);
    componentsDataChanged[14] = 0;
    }
 }
 }
 /**
  * Switching the transaction off does not flush; call refreshViews afterwards to apply the state
  * recorded while it was on.
  */
 public void setTransaction(final boolean onTransaction){
    transaction = onTransaction;
 }
/**
 * Lets callers check whether setters are currently deferring their changes.
 */
public boolean getTransaction(){
return transaction;
}
}
