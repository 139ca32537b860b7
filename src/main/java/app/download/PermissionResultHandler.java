/*
 * Drives the location permission flow for a LocationFinder. As a dialog's confirm action, it
 * dismisses the dialog, shows loading, and asks for whichever location permissions the finder
 * recorded as missing; when the single-permission request returns, a grant starts location
 * updates.
 */
package app.download;

import android.Manifest;

import androidx.activity.result.ActivityResultCallback;

import app.ui.common.BaseConfirmDialog;
import app.ui.common.ForwardingCallback;

public final class PermissionResultHandler implements ActivityResultCallback, BaseConfirmDialog.ConfirmCallback {

    public final LocationFinder locationFinder;

    public PermissionResultHandler(LocationFinder locationFinder) {
        this.locationFinder = locationFinder;
    }

    @Override
    public final void onActivityResult(Object result) {
        final LocationFinder finder = this.locationFinder;

        // The single-permission contract delivers a Boolean, which is unboxed here.
        final boolean granted = (boolean) result;
        if (granted) {
            finder.startLocationUpdates();
        } else {
            // Refused: the waiting template goes on without a location.
            ((ForwardingCallback) finder.callback).applyEffect(null);
        }
    }

    @Override
    public final void onConfirm(BaseConfirmDialog dialog) {
        final LocationFinder finder = this.locationFinder;

        dialog.dismiss();
        finder.activity.showLoading();

        final boolean fine = finder.missingFineLocation;
        final boolean coarse = finder.missingCoarseLocation;

        // Both missing uses the multi-permission launcher, which LocationFinder registers only in
        // that same case; with none missing, updates start straight away.
        if (fine && coarse) {
            finder.multiplePermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        } else if (fine) {
            finder.singlePermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        } else if (coarse) {
            finder.singlePermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            finder.startLocationUpdates();
        }
    }
}
