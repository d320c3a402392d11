package app.di;

/**
 * Has no members; concrete subclasses must implement every abstract interface method.
 */
public abstract class AppEntryPointBase implements zf.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, fg.a_2 {
}
