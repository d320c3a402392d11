/*
 * The four registration outcomes for a select, declared in ordinal order 0 to 3.
 */
package select;

public enum RegisterResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    private RegisterResult() {
    }
}
