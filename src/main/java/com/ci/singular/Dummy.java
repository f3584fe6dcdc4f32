/*
 * Implements MyAds with both ad callbacks left empty, so their calls do nothing.
 */
package com.ci.singular;

public class Dummy implements MyAds{

	@Override
	public void isTopAds(boolean bool) {
		
	}

	@Override
	public void isBottomAds(boolean bool) {
		
	}
}
