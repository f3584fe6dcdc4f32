/*
 * Exposes a Sprite's alpha as the one tweenable value, so the tween engine can fade a sprite while
 * leaving its colour unchanged.
 */
package com.ci.singular;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class TweenAccessFadOut implements TweenAccessor<Sprite> {

	/**
	 * Tween type id used by callers such as the splash screen.
	 */
	public static final int alpha = 0;
	public int getValues(Sprite target, int tweenType, float[] returnValues) {
		switch(tweenType){
		case alpha:
			returnValues[0]=target.getColor().a;
			// Returns the count of values written, here 1.
			return 1;
			default:
			assert false;
				return -1;
		
		}
	}

	public void setValues(Sprite target, int tweenType, float[] newValues) {
		switch(tweenType){

		case alpha:
			// Keeps red, green and blue and replaces only alpha with the tweened value.
			target.setColor(target.getColor().r, target.getColor().g, target.getColor().b, newValues[0]);
			break;
			
			
		default:
			assert false;
			break;
		
		}
	}

}
