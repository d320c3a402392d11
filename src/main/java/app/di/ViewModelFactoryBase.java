package app.di;

/**
 * Has no members; ViewModelFactory must implement every abstract interface method.
 */
public abstract class ViewModelFactoryBase implements cg.c_2.b_2, fg.a_2 {
}
