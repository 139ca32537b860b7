/*
 * Mutable holder for one boolean, false until a caller sets it.
 */
package app.state2;

public final class ToggleFlag {
    public boolean enabled;
}
