/*
 * Entry screen that loads an AdMob interstitial when created and opens the lookup screen only if a
 * network is available. On back press it shows an interstitial and a quit dialog with OK, Cancel
 * and Rate Us buttons. The ad state lives in static fields of Constants and is shared with other
 * screens. loadInterstitialAd has to run before show_interstitial can do anything, and onCreate
 * calls them in that order.
 */
package com.quasanor.mobile.number.tracer.pak;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class MainActivity extends Activity {
    private PrettyDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams
                .FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Constants.loadInterstitialAd(this);
        // Right after a load is requested the ad is usually not ready yet, so this call typically
        // starts a second load that replaces the first.
        Constants.show_interstitial(this);
    }

    public void load_ad_mob_banner() {

    }

    public void load_ad_mob_banner2() {

    }

    public void admob_interstial() {

    }

    public void button1_onClick(View v) {

    }

    /**
     * Opens Cnic_Activity only when a network is active; otherwise it shows a toast and stays on
     * this screen.
     */
    public void button2_onClick(View v) {

        if (isNetworkAvailable()) {
            Intent intentu = new Intent(MainActivity.this, Cnic_Activity.class);
            startActivity(intentu);
        } else {
            Toast.makeText(this, "No Internet Available", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Counts a connecting network as available; with no active network, netInfo is null and
        // the result is false.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity stays open until a button in the
        // dialog acts.
        Constants.show_interstitial(this);
        showBackDialog(this);
    }

    public void showBackDialog(final Context mContext) {
        // A new dialog is built on every back press and stored in pDialog, which the button
        // callbacks dismiss.
        pDialog = new PrettyDialog(mContext);
        pDialog.setTitle("Are You Sure to Quit");
        pDialog.setMessage("Please give us your valuable feedback");
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(true);
        pDialog.addButton(
                "OK",
                R.color.pdlg_color_white,
                R.color.pdlg_color_green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        pDialog.dismiss();
                        // OK ends the whole process, not only this activity.
                        System.exit(0);
                    }
                }
        );
        pDialog.addButton(
                "Cancel",
                R.color.pdlg_color_white,
                R.color.pdlg_color_red,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        pDialog.dismiss();
                    }
                }
        );
        pDialog.addButton(
                "Rate Us",
                R.color.pdlg_color_white,
                R.color.pdlg_color_green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        pDialog.dismiss();
                        // The market URI points at this app's own package name. If no app can
                        // handle it, startActivity throws ActivityNotFoundException, which is
                        // caught below and shown as a toast.
                        final String app_link = "market://details?id=" + mContext.getPackageName();
                        Intent myIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(app_link));
                        try {
                            mContext.startActivity(myIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(mContext, "No App Store Available", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
        pDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data may be null, in which case the concatenation prints "null".
        System.out.println("Data come from: " + data);
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 together with RESULT_OK finishes the activity and exits the
        // process; every other result just goes through super.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                finish();
                System.exit(0);
            }

        }
    }
}
