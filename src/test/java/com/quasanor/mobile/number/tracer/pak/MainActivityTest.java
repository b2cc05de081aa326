/*
 * Robolectric tests of MainActivity. The search button starts Cnic_Activity only when a network is
 * active. The back button's quit dialog closes on Cancel; on Rate Us it opens the store page, or
 * shows a toast when no activity can take that intent. click presses the first view whose text
 * matches.
 */
package com.quasanor.mobile.number.tracer.pak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * findViewsWithText matches text as a case-insensitive substring, and get(0) throws
     * IndexOutOfBoundsException when nothing matches.
     */
    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void searchButtonOpensCnicScreenOnlyWithNetwork() {
        // Nulled first so that the assertNotNull below proves creating MainActivity set the shared
        // interstitial.
        Constants.adMobInterstitial = null;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(Constants.adMobInterstitial);
        View screen = activity.getWindow().getDecorView();

        // Robolectric starts with an active network, so this click is expected to start
        // Cnic_Activity.
        click(screen, "CNIC Search");
        assertEquals(Cnic_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(screen, "CNIC Search");
        // getNextStartedActivity removes each intent it returns, so null here means the second
        // click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No Internet Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsQuitDialogThatCancelsOrOpensTheStoreWhereThereIsOne() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), "Cancel");
        assertFalse(dialog.isShowing());

        activity.onBackPressed();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rate Us");
        assertEquals(Uri.parse("market://details?id=com.quasanor.mobile.number.tracer.pak"),
                shadowOf(activity).getNextStartedActivity().getData());

        // With checkActivities on, startActivity throws ActivityNotFoundException for an intent no
        // activity resolves, as with the market one here.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.onBackPressed();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rate Us");
        assertEquals("No App Store Available", ShadowToast.getTextOfLatestToast());
    }
}
