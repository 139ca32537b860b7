package app.download;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.activity.AppGlobals;

import app.ui.common.ForwardingCallback;
import app.ui.common.ResultCallback;

import com.velbezo.cam.hy.editor.EditorActivity;

import data.LocationResult;

import java.util.List;

/**
 * Gets the device location, asking for permission first if needed. It then reverse-geocodes the
 * location and forwards the result to the callback.
 */
public final class LocationFinder implements LocationListener {

    // Interface for callbacks
    public interface LocationCallback {
        void applyEffect(LocationResult location);
    }

    public EditorActivity activity;

    public LocationCallback callback;
    public LocationManager locationManager;

    public boolean missingFineLocation;
    public boolean missingCoarseLocation;

    public ActivityResultLauncher<String[]> multiplePermissionLauncher;
    public ActivityResultLauncher<String> singlePermissionLauncher;

    /**
     * checkPermissions also sets the missing flags, which the launchers rely on. These launchers
     * must be registered before the activity is started.
     */
    public LocationFinder(EditorActivity activity) {
        this.activity = activity;

        if (!checkPermissions()) {
            singlePermissionLauncher = activity.registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    new PermissionResultHandler(this)
            );

            // The multi-permission launcher exists only when both permissions are missing, and
            // nothing else may use it in other cases.
            if (missingFineLocation && missingCoarseLocation) {
                multiplePermissionLauncher = activity.registerForActivityResult(
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ResultCallback(this, 1)
                );
            }
        }
    }

    /**
     * Handle location and reverse geocoding
     */
    @SuppressLint("MissingPermission")
    public final void handleLocation(Location location) {
        // Check if we need to get location from providers
        if (location == null) {
            boolean locationAvailable = true;

            // Try to get best available provider
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            criteria.setAltitudeRequired(false);

            // If locationManager is null, this call throws. It is set only by
            // startLocationUpdates.
            String bestProvider = locationManager.getBestProvider(criteria, true);
            // Get last known location if provider is available
            if (!TextUtils.isEmpty(bestProvider)) {
                location = locationManager.getLastKnownLocation(bestProvider);
                // No location available
                if (location == null) {
                    locationAvailable = false;
                }
            } else {
                // No enabled provider, so no location either
                locationAvailable = false;
            }

            // No location available - notify callback with null
            if (!locationAvailable) {
                if (locationManager != null) {
                    ((ForwardingCallback) callback).applyEffect(null);
                }
                return;
            }
        }

        // Stop further updates
        locationManager.removeUpdates(this);

        // Create result object to store location data
        LocationResult result = new LocationResult(1);
        result.location = location;

        // Check if Geocoder is available for reverse geocoding
        if (Geocoder.isPresent()) {
            Geocoder geocoder = new Geocoder(AppGlobals.getContext());
            try {
                // Get address from coordinates
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // Asks for up to two addresses but keeps only the first. An empty list throws, and
                // the exception is caught, so the result has no address.
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 2);
                result.address = addresses.get(0);
                result.address.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Notify callback with result
        if (locationManager != null) {
            ((ForwardingCallback) callback).applyEffect(result);
        }
    }

    /**
     * Check location permissions
     */
    public final boolean checkPermissions() {
        // Both checks run every time so that both missing flags are current.
        boolean fineMissing = ContextCompat.checkSelfPermission(
                AppGlobals.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED;

        this.missingFineLocation = fineMissing;

        boolean coarseMissing = ContextCompat.checkSelfPermission(
                AppGlobals.getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED;

        this.missingCoarseLocation = coarseMissing;

        // Either fine or coarse location permission is still missing
        if (coarseMissing || fineMissing) {
            return false;
        }

        // Permissions already granted
        return true;
    }

    /**
     * Start location updates
     */
    @SuppressLint("MissingPermission")
    public final void startLocationUpdates() {
        // Get location manager service
        locationManager = (LocationManager) AppGlobals.getContext()
                .getSystemService(Context.LOCATION_SERVICE);

        // Get all enabled providers
        List<String> providers = locationManager.getProviders(true);

        // Check if any providers are available
        if (providers == null || providers.isEmpty()) {
            // No providers - fall back to the last known location
            handleLocation(null);
            return;
        }

        // Request updates from each provider
        for (String provider : providers) {
            locationManager.requestLocationUpdates(
                    provider,
                    3000L,                      // Update frequency (3 seconds)
                    0.0F,                       // Minimum distance (0 meters)
                    this,                       // Use this class as listener
                    Looper.getMainLooper()      // Use main thread for callbacks
            );
        }
    }

    @Override
    public final void onLocationChanged(@NonNull Location location) {
        try {
            // Ignores fixes that arrive before a manager exists. Exceptions are caught so a
            // failure in handling does not crash the location callback.
            if (locationManager == null) return;
            handleLocation(location);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
