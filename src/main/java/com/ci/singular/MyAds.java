/*
 * Lets the game switch the top and bottom ad banners.
 */
package com.ci.singular;

public interface MyAds {

	public void isTopAds(boolean active);
	public void isBottomAds(boolean active);
	
}
