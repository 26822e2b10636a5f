package app.ui;

import android.view.View;

/**
 * Lets an implementer receive a view to attach through one callback.
 */
public interface WebViewAttachable {
    void attachView(View view);
}
