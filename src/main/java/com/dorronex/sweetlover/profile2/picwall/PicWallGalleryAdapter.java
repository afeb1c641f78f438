/*
 * Feeds the picture-wall gallery with one view per PrivatePicItem, using a recycled ViewHolder.
 * getView picks one of three looks: no image when there is no URL, a blurred picture with lock,
 * tip and price for unpaid items, or the original picture for paid ones. A paid picture that is
 * not yet cached shows a progress ring, and its download is tracked by a URLProgress kept per URL
 * in table. A single background ProgressUpdator thread polls the most recently bound downloading
 * holder and posts ring updates to the main thread until the activity finishes.
 */
package com.dorronex.sweetlover.profile2.picwall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.model.PrivatePicItem;
import com.dorronex.sweetlover.profile2.picwall.widget.PicWallImageView;
import com.dorronex.sweetlover.profile2.picwall.widget.PicWallProgress;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader.ByteCache;
import com.dorronex.sweetlover.utils.imageloader.ProtocolIntepretor;
import com.dorronex.sweetlover.utils.imageloader.URLProgress;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class PicWallGalleryAdapter extends BaseAdapter implements ParcelableListAdapter<PrivatePicItem> {

    /**
     * Maps each picture URL to its download tracker, so progress survives when a row view is
     * recycled for another position.
     */
    private HashMap<Object, URLProgress> table = new HashMap<Object, URLProgress>();
    private BaseActivity mContext = null;
    private LayoutInflater inflater = null;
    private ArrayList<PrivatePicItem> data = null;
    private ProgressUpdator progressUpdator;

    public PicWallGalleryAdapter(BaseActivity context) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Returns 0 until setData has supplied a list.
        return data == null? 0: data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, and getItemId below returns 0 for every position, so
        // callers cannot look items up through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pic_wall_gallery_item, null);
            holder = new ViewHolder();
            holder.image = (PicWallImageView) convertView.findViewById(R.id.pic_wall_gallery_imageView);
            TextView t = (TextView) convertView.findViewById(R.id.pic_price);
            // The price is read from config only when a row view is first inflated, and the text
            // shows that value followed by the currency string in the same pic_price view later
            // kept as holder.price.
            String p = ConfigManager.getInstance().getApiConfig("UNLOCK_PAIDPIC_PRICE");
            t.setText(p + mContext.getString(R.string.currency));
            holder.progressBar = (PicWallProgress) convertView.findViewById(R.id.pic_wall_gallery_progress);
            holder.lock = (ImageView) convertView.findViewById(R.id.pic_wall_gallery_lock);
            holder.tip = (TextView) convertView.findViewById(R.id.tip);
            holder.price = (TextView) convertView.findViewById(R.id.pic_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Paid values other than 0 and 1 leave the lock, tip, price and ring as the recycled view
        // last had them.
        PrivatePicItem item = data.get(position);
        if (item.getPicUrl() == null) {
            holder.image.setImageDrawable(null);
        } else {
            // 1. 未解锁的付费照片用模糊照片代替
            if (item.getPaid() == 0) {
                holder.progressBar.setVisibility(View.GONE);
                ImageManager.setImageDrawableByUrl(mContext,
                                item.getPicUrl(),
                                null,
                                holder.image,
                                PostProcess.POSTEFFECT.BLUR,
                                null, null,
                                holder.progress);
                holder.lock.setVisibility(View.VISIBLE);
                holder.tip.setVisibility(View.VISIBLE);
                holder.price.setVisibility(View.VISIBLE);
            }

            // 2. 已解锁的照片显示原图
            if (item.getPaid() == 1) {
                holder.lock.setVisibility(View.GONE);
                holder.tip.setVisibility(View.GONE);
                holder.price.setVisibility(View.GONE);

                ProtocolIntepretor pi = ImageManager.determineProtocol(item.getPicUrl());
                // 从本地读取图片文件
                if (pi.getCache() != null && pi.getCache().checkExist(item.getPicUrl(), ByteCache.ALL) != 0) {
                    holder.progressBar.setVisibility(View.GONE);
                    ImageManager.setImageDrawableByUrl(mContext,
                            item.getPicUrl(),
                            null,
                            holder.image,
                            PostProcess.POSTEFFECT.ORIGINAL,
                            true);
                }
                else {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.image.setImageDrawable(null);
                    // Keyed by the picture URL, so each picture has its own tracker.
                    holder.progress = getAttachedProgress(item.getPicUrl());
                    // Seeds the ring with the tracker's current percent, so a recycled row for a
                    // half-downloaded picture shows, for example, 40 at once instead of 0.
                    holder.progressBar.setProgress(holder.progress.getPercent());
                    // 从网上下载图片文件
                    ImageManager.setImageDrawableByUrl(mContext,
                            item.getPicUrl(),
                            null,
                            holder.image,
                            PostProcess.POSTEFFECT.ORIGINAL,
                            null, null,
                            holder.progress);

                    // Only the holder bound most recently here is watched, because
                    // startUpdatingProgress replaces any earlier one.
                    startUpdatingProgress(holder);
                }
            }
        }

        return convertView;
    }

    private final class ViewHolder {
        PicWallImageView image;
        PicWallProgress progressBar;
        ImageView lock;             // 加锁的图标
        TextView tip;
        TextView price;             // 解锁照片的价格
        /**
         * Starts as a fresh tracker per holder, and it is replaced by the shared per-URL tracker
         * when a download is started.
         */
        URLProgress progress = new URLProgress();
    }

    private void startUpdatingProgress(ViewHolder vh) {
        // One thread serves the adapter: a new one starts only when none exists or the last has
        // ended; otherwise the running thread switches to this holder.
        if (progressUpdator == null || !progressUpdator.isAlive()) {
            progressUpdator = new ProgressUpdator();
            progressUpdator.holder = vh;
            progressUpdator.start();
        } else {
            progressUpdator.holder = vh;
        }
    }

    private class ProgressUpdator extends Thread {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * Volatile so the swap made on the UI thread by startUpdatingProgress is seen by the
         * polling loop.
         */
        volatile ViewHolder holder;

        @Override
        public void run() {
            while (!currentThread().isInterrupted() && !mContext.isFinishing()) {
                // Skips while nothing is watched or the ring is hidden; the loop ends on
                // interrupt or once the screen is finishing.
                if (holder == null || holder.progressBar.getVisibility() != View.VISIBLE) {
                    continue;
                }
                // Reads the field once, so the check and the posted runnable use the same holder
                // even if it is swapped in between.
                final ViewHolder vh = holder;
                if (vh.progress.getPercent() < 100) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Recomputes the percent from raw counts, for example progress 30720
                            // of total 102400 gives 30, and shows 0 while total is still 0 to
                            // avoid dividing by zero.
                            vh.progressBar.setProgress(vh.progress.total == 0 ? 0 : vh.progress.progress * 100 / vh.progress.total);
                        }
                    });
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Once hidden, the ring makes later passes skip this holder through
                            // the visibility check above.
                            vh.progressBar.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }
    }

    private URLProgress getAttachedProgress(Object tag) {
        // Creates a tracker on the first request for a key and returns that same instance on every
        // later request.
        URLProgress p = table.get(tag);
        if (p == null) {
            p = new URLProgress();
            p.tag = tag;
            table.put(tag, p);
        }
        return p;
    }

    @Override
    public ArrayList<PrivatePicItem> getData() {
        return data;
    }

    @Override
    public void setData(ArrayList<PrivatePicItem> data) {
        // Only replaces the list reference, and getCount and getView read it on their next call.
        this.data = data;
    }
}
