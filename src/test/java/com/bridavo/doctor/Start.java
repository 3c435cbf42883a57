package com.bridavo.doctor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start on this host (README): runs the app under Robolectric and prints what it
 * reached. Left out of the test run; started with mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        App app = (App) RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName() + " \"" + app.getString(R.string.app_name)
                + "\": its onCreate ran. The launcher SplashActivity is not in the build yet.");
    }
}
