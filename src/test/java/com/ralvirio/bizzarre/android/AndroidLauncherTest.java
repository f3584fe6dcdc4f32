/*
 * Starts AndroidLauncher under Robolectric and checks what it sets up: the game view in the
 * layout, the store links in Main and the ad service with its channel and IDs. It also checks that
 * the ad banners follow the game's ad calls and the activity's pause and resume, and how
 * Defaultdata.store picks links for each channel value. Defaultdata.cid is static and changed
 * here, so it is reset after each test.
 */
package com.ralvirio.bizzarre.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.ci.singular.GameCanvas;
import com.ci.singular.Main;
import com.ci.singular.MyAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** The phone start, run as Android runs it: `mvn -B test -Dtest=AndroidLauncherTest`. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

	/**
	 * The app's package, from which the expected store links are built.
	 */
	private static final String PKG = "com.ralvirio.bizzarre.android";

	@After
	public void restoreCid() {
		// Other tests expect channel 105, so whatever the store test set is undone.
		Defaultdata.cid = 105;
	}

	@Test
	public void launchShowsTheGameFillsTheLinksAndStartsTheAds() {
		// setup runs the activity through create, start and resume.
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

		RelativeLayout add = launcher.findViewById(R.id.add);
		// The game's GL view is the layout's first child.
		assertTrue(add.getChildAt(0) instanceof GLSurfaceView);
		assertEquals("https://play.google.com/store/apps/details?id=" + PKG, Main.RateUrl);
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", Main.defaultUrl);
		// After launch the ad service is started with channel 105 and ID 119.
		assertTrue(AndroidLauncher.adService.started);
		assertEquals(105, AndroidLauncher.adService.cid);
		assertEquals(119, AndroidLauncher.adService.pid);
	}

	@Test
	public void adsFollowTheScreensAndSurvivePauseAndResume() throws Exception {
		ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		// adsObj is private and static, so it is read by reflection to get the MyAds object the
		// screens call.
		Field field = GameCanvas.class.getDeclaredField("adsObj");
		field.setAccessible(true);
		MyAds ads = (MyAds) field.get(null);
		RelativeLayout add = controller.get().findViewById(R.id.add);
		// The stub AdService adds the top banner and then the bottom one after the game view, so
		// they are children 1 and 2.
		View top = add.getChildAt(1), bottom = add.getChildAt(2);

		ads.isTopAds(true);
		ads.isBottomAds(false);
		assertEquals(View.VISIBLE, top.getVisibility());
		assertEquals(View.GONE, bottom.getVisibility());

		// Pausing hides both banners, and resuming shows again only those whose flag is on.
		controller.pause();
		assertEquals(View.GONE, top.getVisibility());
		assertEquals(View.GONE, bottom.getVisibility());

		controller.resume();
		assertEquals(View.VISIBLE, top.getVisibility());
		assertEquals(View.GONE, bottom.getVisibility());
	}

	@Test
	public void storeLinksFollowTheChannel() {
		Context context = RuntimeEnvironment.getApplication();

		// Each channel value 102, 103 and 104 gives its own store's rate and developer links.
		Defaultdata.cid = 102;
		Defaultdata.store(context);
		assertEquals("http://www.amazon.com/gp/mas/dl/android?p=" + PKG, Main.RateUrl);
		assertTrue(Main.defaultUrl.startsWith("http://www.amazon.com/s/"));

		Defaultdata.cid = 103;
		Defaultdata.store(context);
		assertEquals("http://apps.samsung.com/appquery/appDetail.as?appId=" + PKG, Main.RateUrl);
		assertTrue(Main.defaultUrl.startsWith("http://apps.samsung.com/appquery/sellerProductList.as"));

		Defaultdata.cid = 104;
		Defaultdata.store(context);
		assertEquals("http://slideme.org/app/" + PKG, Main.RateUrl);
		assertEquals("http://slideme.org/user/ExampleStudio", Main.defaultUrl);

		// With that store's client package installed, channel 104 switches to the client's own
		// link scheme.
		PackageInfo slideMe = new PackageInfo();
		slideMe.packageName = "com.slideme.sam.manager";
		shadowOf(context.getPackageManager()).installPackage(slideMe);
		Defaultdata.store(context);
		assertEquals("sam://details?id=" + PKG, Main.RateUrl);
		assertEquals("sam://search?q=pub:ExampleStudio", Main.defaultUrl);

		Defaultdata.cid = 105;
		Defaultdata.store(context);
		assertEquals("https://play.google.com/store/apps/details?id=" + PKG, Main.RateUrl);

		// Channel 101 gets the same links as the default channel 105.
		Defaultdata.cid = 101;
		Defaultdata.store(context);
		assertEquals("https://play.google.com/store/apps/details?id=" + PKG, Main.RateUrl);
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", Main.defaultUrl);
	}
}
