/*
 * Type that the generated component is cast to, so ActivityInjector can call injectMembers on it.
 */
package app.callbacks;

public interface InjectionCallback {
    void injectMembers();
}
