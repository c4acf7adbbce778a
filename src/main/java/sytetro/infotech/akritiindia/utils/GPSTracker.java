/*
 * Reads the last fix the system has cached, without requesting updates: the constructor fetches
 * LocationManager and calls getLocation once, and later calls may replace the stored fix.
 * getLocation does nothing without fine-location permission, then tries the GPS provider before
 * the network one and keeps the first whose cached fix is non-null and whose provider is enabled.
 * When none qualifies the previous fix stays, so canGetLocation can report true for an old
 * position. showSettingsAlert offers to open the system location settings.
 */
package sytetro.infotech.akritiindia.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * The device's last known position from the GPS or network provider.
 */
public class GPSTracker {

    private final Context context;
    private final LocationManager locationManager;
    private Location location;

    public GPSTracker(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        getLocation();
    }

    public Location getLocation() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Order sets priority: a usable GPS fix wins and the break skips the network provider.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && locationManager.isProviderEnabled(provider)) {
                    location = last;
                    break;
                }
            }
        }
        return location;
    }

    public boolean canGetLocation() {
        return location != null;
    }

    public void showSettingsAlert() {
        new AlertDialog.Builder(context)
                .setTitle("GPS settings")
                .setMessage("GPS is not enabled. Do you want to go to the settings menu?")
                .setPositiveButton("Settings", (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }
}
