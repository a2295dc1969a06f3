// Stand-in for the host messenger app (plain stand-in): the signed-in messenger accounts.
package ir.telvovio.HaftTeen.messenger;

import java.util.ArrayList;
import java.util.List;

/** One controller per account; getInstance() lists them all. */
public class MessagesController {
    private static final List<MessagesController> ACCOUNTS = new ArrayList<>();

    static {
        ACCOUNTS.add(new MessagesController());
    }

    private boolean loggedIn = true;
    private int logoutType = -1;

    public static List<MessagesController> getInstance() {
        return ACCOUNTS;
    }

    /** Signs this account out, remembering how. */
    public void performLogout(int type) {
        loggedIn = false;
        logoutType = type;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public int getLogoutType() {
        return logoutType;
    }
}
