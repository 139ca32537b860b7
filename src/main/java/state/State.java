package state;

/**
 * The attribution state of the install: unknown until the verify request answers.
 */
public enum State {
    Unknown,
    Organic,
    NonOrganic
}
