package app.ui2;

public class SpinErrorListener2 implements c.a.c.q.a_2 {
    public SpinErrorListener2(final ProfileFragment fragment) {
    }

    @Override
    public void a(c.a.c.u error) {
        error.printStackTrace();
    }
}
