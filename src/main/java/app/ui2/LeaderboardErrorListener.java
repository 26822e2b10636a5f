package app.ui2;

public class LeaderboardErrorListener implements c.a.c.q.a_2 {
    public LeaderboardErrorListener(TopUsersFragment host) {

    }

    @Override
    public void a(c.a.c.u error) {

    error.printStackTrace();
    }
}
