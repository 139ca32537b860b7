package data;

/**
 * A location fix and, when the geocoder found one, its address (android.location.Location and
 * android.location.Address), handed from LocationFinder to the template's location texts.
 */
public final class LocationResult {
    public Object location;
    public Object address;

    /**
     * What the int argument selects cannot be told from its one caller, which passes 1; it is
     * not used.
     */
    public LocationResult(int flags) {
    }
}
