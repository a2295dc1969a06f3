// Stand-in for the host messenger app (plain stand-in): the host's splash, shown as a plain screen with its name.
package ir.telvovio.HaftTeen;

import ir.telvovio.HaftTeen.ui.LaunchActivity;

/** Host splash screen. */
public class SplashActivity2 extends LaunchActivity {
    @Override
    protected String screenName() {
        return "SplashActivity2";
    }
}
