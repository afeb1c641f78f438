/*
 * Plays one audio clip at a time from the app's assets through a single MediaPlayer. It remembers
 * which asset path is loaded, so playing the same path again reuses the player, while a new path
 * releases and replaces it. playMusic creates or reuses the player, then stop, prepare, seek to
 * zero and start restart it from the beginning; pause, resume, rewind and stop act on whatever
 * player is current. Volume is kept in fields so it carries over when the player is replaced and
 * is applied to each new player. end releases the player and resets all state, including volume
 * back to 0.5.
 */
package com.dorronex.sweetlover.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class MediaPlayAssetsUtils {
    private static final String TAG = "Bg_Music";
    /**
     * Null before the first play, after end(), or when creating the player from the asset failed.
     */
    private MediaPlayer mMediaPlayer;
    private Context mContext;
    private boolean mIsPaused;
    /**
     * Asset path of the current player, compared in playMusic to choose between reuse and
     * replacement; it is set even when creation fails, so a repeat call with the same path keeps
     * the null player.
     */
    private String mCurrentPath;
    private float mLeftVolume;
    private float mRightVolume;

    public MediaPlayAssetsUtils(Context context) {
        mContext = context;
        initData();
    }

    private void initData() {
		mLeftVolume = .5f;
		mRightVolume = .5f;
		mMediaPlayer = null;
        mIsPaused = false;
        mCurrentPath = null;
    }

    public void playMusic(String path, boolean isLoop) {
        if (mCurrentPath == null) {
            // no sound has been played before
            mMediaPlayer = createMediaplayerFromAssets(path);
            mCurrentPath = path;
        } else {
            if (!mCurrentPath.equals(path)) {
                // play new music
                if (mMediaPlayer != null) {
                    mMediaPlayer.release();
                }
                mMediaPlayer = createMediaplayerFromAssets(path);
                mCurrentPath = path;
            }
        }

        // A null player means createMediaplayerFromAssets failed; Log here is this package's
        // wrapper, which also queues the line for the log file.
        if (mMediaPlayer == null) {
        	Log.e(TAG, "playBackgroundMusic: background media player is null");
        } else {
            // if the music is playing or paused, stop it
            mMediaPlayer.stop();
            // stop() moves a prepared, playing or paused player to the stopped state, from which
            // prepare() is needed before start(); this is what makes a repeat call with the same
            // path restart from the beginning.
            mMediaPlayer.setLooping(isLoop);
            try {
            	mMediaPlayer.prepare();
            	mMediaPlayer.seekTo(0);
                mMediaPlayer.start();
                mIsPaused = false;
            } catch (Exception e) {
            	Log.e(TAG, "playBackgroundMusic: error state");
            }
        }
    }

    public void stopMusic() {
		if (mMediaPlayer != null) {
			mMediaPlayer.stop();
			mIsPaused = false;
		}
    }

    public void pauseMusic() {
		if (mMediaPlayer != null) {
			if (mMediaPlayer.isPlaying()) {
				mMediaPlayer.pause();
				mIsPaused = true;
			}
		}
    }

    public void resumeMusic() {
        // Acts only after pauseMusic really paused a playing player; after stopMusic mIsPaused is
        // false, so this does nothing and playMusic or rewindMusic is needed.
        if (mMediaPlayer != null && mIsPaused) {
            mMediaPlayer.start();
            mIsPaused = false;
        }
    }

    public void rewindMusic() {
        if (mMediaPlayer != null) {
			mMediaPlayer.stop();
			try {
				mMediaPlayer.prepare();
				mMediaPlayer.seekTo(0);
				mMediaPlayer.start();
				mIsPaused = false;
			} catch (Exception e) {
				Log.e(TAG, "rewindBackgroundMusic: error state");
			}
        }
    }

    public boolean isMusicPlaying() {
        boolean ret;

        if (mMediaPlayer == null) {
            ret = false;
        } else {
			ret = mMediaPlayer.isPlaying();
        }
        return ret;
    }

    public void end() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }

        initData();
    }
    
	public float getVolume() {
		// Reports 0 when there is no player even though the stored volume is kept; otherwise the
		// mean of both channels, 0.5 after construction.
		return mMediaPlayer != null ? ((mLeftVolume + mRightVolume) / 2) : 0;
	}

    public void setVolume(float volume) {
        // Stored even without a player, so the next player created picks it up.
        mRightVolume = volume;
        mLeftVolume = volume;
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(mLeftVolume, mRightVolume);
        }
    }

    /**
     * create a media player from background assets
     * 
     * @param path
     *            path of the file, relative path of assets is used.
     */
    private MediaPlayer createMediaplayerFromAssets(String path) {
    	MediaPlayer mediaPlayer = null;
    	AssetFileDescriptor assetFileDescritor = null;
    	try {
			// Any failure here or in prepare releases the partly built player and returns null
			// instead of throwing.
			assetFileDescritor = mContext.getAssets().openFd(path);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setDataSource(assetFileDescritor.getFileDescriptor(),
					assetFileDescritor.getStartOffset(),
					assetFileDescritor.getLength());
			mediaPlayer.prepare();
			mediaPlayer.setVolume(mLeftVolume, mRightVolume);
        } catch (Exception e) {
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}
			mediaPlayer = null;
        } finally {
			// The player does not need the descriptor once setDataSource returns, so it is closed
			// on every path.
			if (assetFileDescritor != null) {
				try {
					assetFileDescritor.close();
				} catch (Exception e) {
					// nothing more to do if closing fails
				}
			}
        }
        return mediaPlayer;
    }
}
