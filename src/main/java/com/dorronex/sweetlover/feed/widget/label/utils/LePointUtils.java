package com.dorronex.sweetlover.feed.widget.label.utils;

public class LePointUtils {
	/**
	 * 判断某点是否在圆范围内
	 * @param pointx 需要判断的点X坐标
	 * @param pointy 需要判断的点Y坐标
	 * @param centerX 圆点X坐标
	 * @param centerY 圆点Y坐标
	 * @param circleR 圆半径
	 * @return
	 */
	public static boolean isPointInCircle(float pointx, float pointy, float centerX, float centerY, int circleR){
		float lengthA = pointx - centerX;
		float lengthB = pointy - centerY;
		// Distance is cut to an int before the test, so points up to almost a pixel past the
		// radius count as inside: 5.9 away with radius 5 gives 5.
		int length = (int) Math.sqrt(lengthA*lengthA+lengthB*lengthB);
		if(length>circleR){
			return false;
		}
		return true;
	}
	
	
	/**
	 * 判断某点是否在矩形范围内
	 * @param pointx
	 * @param pointy
	 * @param rectLeftX
	 * @param rectLeftY
	 * @param rectWidth
	 * @param rectHeight
	 * @return
	 */
	public static boolean isPointInRect(float pointx, float pointy, float rectLeftX, float rectLeftY, int rectWidth, int rectHeight){
		if(pointx<rectLeftX || pointx>(rectLeftX+rectWidth)){
			return false;
		}
		if(pointy<rectLeftY || pointy>(rectLeftY+rectHeight)){
			return false;
		}
		return true;
	}
}
