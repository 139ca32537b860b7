/*
 * Holds a named placement with a type and two cancel-dialog configurations.
 */
package app.settings2;

public final class AdPlacement {

    public String name;
    public int type;
    public CancelDialogInfo primaryInfo;
    public CancelDialogInfo secondaryInfo;

    public AdPlacement(String name, int type, CancelDialogInfo primaryInfo, CancelDialogInfo secondaryInfo) {
        this.name = name;
        this.type = type;
        this.primaryInfo = primaryInfo;
        this.secondaryInfo = secondaryInfo;
    }

    @Override
    public String toString() {
        // Includes only the name, under the label SubInfo.
        return "SubInfo{" +
                "name='" + name + '\'' +
                '}';
    }
}
