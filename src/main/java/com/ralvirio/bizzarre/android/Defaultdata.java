/*
 * Picks store-specific links for the build. store switches on the static cid and writes
 * Main.defaultUrl (a publisher listing) and Main.RateUrl (this app's page, built from its package
 * name); a cid other than 102 to 105 leaves both unchanged. For the SlideMe case it asks
 * isApplicationIstalledByPackageName whether the store client is present and uses its sam: links
 * if so, and web links otherwise.
 */
package com.ralvirio.bizzarre.android;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.ci.singular.Main;

import java.util.Iterator;
import java.util.List;

public class Defaultdata {
	public static int cid = 105;
	public static String pid_game = "119";

	// default data
	public static void store(Context context) {

		switch (cid) {
		case 102://amazon apk
			Main.defaultUrl = "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Example%20Studio&node=2350149011";
			Main.RateUrl = "http://www.amazon.com/gp/mas/dl/android?p=" + context.getPackageName();
			break;
		case 103://samsung apk
			Main.RateUrl = "http://apps.samsung.com/appquery/appDetail.as?appId="+context.getPackageName();
			Main.defaultUrl = "http://apps.samsung.com/appquery/sellerProductList.as?SellerID=SELLER_ID";
			break;
		case 104://Slide me apk
			if (isApplicationIstalledByPackageName("com.slideme.sam.manager",context)) {
				          Main.RateUrl = "sam://details?id="+context.getPackageName();
				          Main.defaultUrl = "sam://search?q=pub:ExampleStudio"; 
			} else {
                         Main.RateUrl = "http://slideme.org/app/"+context.getPackageName();
                         Main.defaultUrl = "http://slideme.org/user/ExampleStudio";
			}
			
                        
			break;
		case 105://my google play apk
			Main.defaultUrl="https://play.google.com/store/apps/developer?id=Sample+Studio";
           Main.RateUrl = "https://play.google.com/store/apps/details?id="+context.getPackageName();

			break;
		default:
			break;

		}

	}
	public static boolean isApplicationIstalledByPackageName(String installedAppPN, Context context) 
	{
		List<PackageInfo> installedAppsList  = context.getPackageManager().getInstalledPackages(0);
		boolean installed = false;
		// A null list or a null name skips the scan and returns false; otherwise the loop stops at
		// the first matching package name.
		if( installedAppsList != null && installedAppPN != null){
			Iterator<PackageInfo> iterator = installedAppsList.iterator();
			while (iterator.hasNext()) {
				PackageInfo installedApp = iterator.next();
				if (installedAppPN.equals(installedApp.packageName)) {
					installed =  true;
					break;
				} 
			}
		}
		return installed;
	}
}
