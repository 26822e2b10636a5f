package app.ui2;

public class ButtonErrorListener implements c.a.c.q.a_2 {

    public final SpinWinFragment host;
    public ButtonErrorListener(SpinWinFragment host) {
        this.host = host;
    }

    @Override
    public void a(c.a.c.u error) {
        error.printStackTrace();
        host.spinButton.setEnabled(true);
    }
}
