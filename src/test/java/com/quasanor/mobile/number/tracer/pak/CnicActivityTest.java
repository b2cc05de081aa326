/*
 * Robolectric tests of Cnic_Activity's CNIC search against a local MockWebServer. search points
 * the sim.lookup.url system property at the server, creates the activity, types the CNIC and
 * clicks search, and await then polls for the outcome. The cases are the empty-field toast, the
 * no-network dialog that turns Wi-Fi on, a filled result screen, the invalid toast for both a
 * refusal and an HTTP 500, and the web-page fallback.
 */
package com.quasanor.mobile.number.tracer.pak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CnicActivityTest {
    private static final String CNIC = "3520212345671";
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // System properties are JVM-wide, so this is cleared after each test to keep one test's
        // server URL from reaching the next.
        System.clearProperty("sim.lookup.url");
        server.shutdown();
    }

    private Cnic_Activity search(String cnic) {
        // server.url starts the server if it isn't running and gives its root URL, set here before
        // the activity is created or clicked.
        System.setProperty("sim.lookup.url", server.url("/").toString());
        Cnic_Activity activity = Robolectric.setupActivity(Cnic_Activity.class);
        ((EditText) activity.findViewById(R.id.etCNIC)).setText(cnic);
        activity.findViewById(R.id.btnSearch).performClick();
        return activity;
    }

    // idles the main looper, where Retrofit hands the answer, until done holds
    private static void await(Callable<Boolean> done) throws Exception {
        // At most 100 rounds of 50 ms, about 5 s, then the final assertTrue fails if the condition
        // never held.
        for (int i = 0; i < 100 && !done.call(); i++) {
            // The sleep gives the background request time to finish, and idling then runs what it
            // posted to the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    @Test
    public void opensWithBannerAndAsksForCnicThenForNetwork() {
        Cnic_Activity activity = Robolectric.setupActivity(Cnic_Activity.class);
        assertTrue(((ViewGroup) activity.findViewById(R.id.admobTopLayoutbanner)).getChildAt(0) instanceof AdView);
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals("Please Give Your CNIC", ShadowToast.getTextOfLatestToast());

        // No active network plus Wi-Fi off is the setup for the "Internet is Disable" dialog
        // expected below.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        ((EditText) activity.findViewById(R.id.etCNIC)).setText(CNIC);
        activity.findViewById(R.id.btnSearch).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Internet is Disable"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void showsEachOperatorsCountFromTheServer() throws Exception {
        // Counts are sent as JSON strings, since Responsee's fields are Strings, and 2+1+0+3+0
        // gives the total 6.
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\",\"mobilink\":\"2\",\"telenor\":\"1\","
                + "\"ufone\":\"0\",\"zong\":\"3\",\"warid\":\"0\",\"total\":\"6\"}"));
        final Cnic_Activity activity = search(CNIC);
        final TextView total = (TextView) activity.findViewById(R.id.TotalSim);
        // A non-empty TotalSim is taken as the sign that the whole answer has been shown.
        await(() -> total.length() > 0);

        assertEquals("/?cnic=" + CNIC, server.takeRequest().getPath());
        assertEquals(View.GONE, activity.findViewById(R.id.lay_input).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_result).getVisibility());
        // Texts are joined in field order, each followed by a space, hence the trailing space in
        // the expected string.
        StringBuilder shown = new StringBuilder();
        for (int id : new int[] {R.id.idCardNumber, R.id.MobilinkSim, R.id.TelenoreSim, R.id.UfoneSim,
                R.id.ZongSim, R.id.WaridSim, R.id.TotalSim}) {
            shown.append(((TextView) activity.findViewById(id)).getText()).append(' ');
        }
        assertEquals(CNIC + " 2 1 0 3 0 6 ", shown.toString());
    }

    @Test
    public void toastsInvalidCnicWhenTheServerRefusesOrFails() throws Exception {
        // MockWebServer serves queued responses in order, so the first search gets INVALID and the
        // second gets HTTP 500.
        server.enqueue(new MockResponse().setBody("{\"status\":\"INVALID\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        search("123");
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Invalid CNIC Number", ShadowToast.getTextOfLatestToast());

        search(CNIC);
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Invalid CNIC Number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensTheWebPageWhenTheServerCannotBeReached() throws Exception {
        // Starting and then stopping the server leaves a URL whose port no longer listens, so the
        // request fails to connect.
        server.start();
        server.shutdown();
        final Cnic_Activity activity = search(CNIC);
        await(() -> activity.findViewById(R.id.webviewLayout).getVisibility() == View.VISIBLE);
        assertEquals("http://cnic.sims.pk/?subCnic=" + CNIC, shadowOf(activity.webView).getLastLoadedUrl());
    }
}
