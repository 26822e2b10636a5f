package app.ui2;

public class VolleyErrorLogger implements c.a.c.q.a_2 {

    public VolleyErrorLogger(SpinWinFragment host) {

    }

    @Override
    public void a(c.a.c.u error) {
        error.printStackTrace();

    }
}
