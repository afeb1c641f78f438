package com.dorronex.sweetlover.view.gifsupport;

/**
 * Callback whose argument carries the completion count reported by the animation.
 */
public interface AnimationListener {

    /**
     * Called when an animation completes.
     */
    void onAnimationCompleted(int completions);

}
