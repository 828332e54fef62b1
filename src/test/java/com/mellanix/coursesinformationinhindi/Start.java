/*
 * Runs the app's launch without a device. main runs the one test through JUnit's runner, prints
 * the trace of each failure to stderr, and exits with 0 on success and 1 otherwise. The test finds
 * the launcher activity through the package manager instead of naming it, sets it up from the
 * launcher intent, then prints the action bar title and the text of every grid cell.
 */
package com.mellanix.coursesinformationinhindi;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on this machine (README): Robolectric is its host. Starts the manifest's launcher
 * activity from its MAIN/LAUNCHER intent, as Android does, and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // JUnitCore honours @RunWith, so Robolectric's runner supplies the Android environment
        // that start needs.
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends AppCompatActivity> type =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        AppCompatActivity home = Robolectric.buildActivity(type, launcher).setup().get();
        System.out.println(home.getSupportActionBar().getTitle());
        GridView grid = home.findViewById(R.id.gridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            System.out.println(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.textGrid)).getText());
        }
    }
}
