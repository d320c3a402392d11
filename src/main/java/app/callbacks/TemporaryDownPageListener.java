package app.callbacks;

import com.galletra.mandp.presentation.view.MainActivity;

public final class TemporaryDownPageListener implements we.c_2 {
    public final MainActivity activity;
    public final we.d_2 tokenSource;

    public TemporaryDownPageListener(we.d_2 tokenSource, MainActivity mainActivity) {
        this.tokenSource = tokenSource;
        this.activity = mainActivity;
    }

    @Override // we.c_2
    public final void a(we.f error) {
        // Errors are only printed. There is no retry, and the current page state is left
        // unchanged.
        error.printStackTrace();
    }

    @Override // we.c_2
    public final void b(we.a_2 update) {
        // only reacts when the temporary-down flag is among the changed keys
        if (update.a.contains("show_temporary_down_page")) {
            // When the task from tokenSource.a() completes, the activity's fetchRemoteConfig is
            // called.
            this.tokenSource.a().addOnCompleteListener(new MainActivityTaskCompleteListener(this.activity));
        }
    }
}
