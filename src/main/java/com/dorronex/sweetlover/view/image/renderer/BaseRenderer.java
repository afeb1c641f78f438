/*
 * Abstract base with no state or behavior, extended by CircleRenderer.
 */
package com.dorronex.sweetlover.view.image.renderer;

public abstract class BaseRenderer {

	public BaseRenderer() {

	}
}
