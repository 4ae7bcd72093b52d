package com.module.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.UUID;

/**
 * Device identifiers for payment requests.
 */
@SuppressLint({"HardwareIds", "MissingPermission"})
public class MacUtil {

    /**
     * The device id, or "" when the app may not read it (always so from Android 10 on).
     */
    public static String getIMEI(Context context) {
        try {
            // getDeviceId needs phone-state permission; without it a SecurityException is thrown
            // and turned into "" below.
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * The Wi-Fi MAC address; from Android 6 on the system reports 02:00:00:00:00:00.
     */
    public static String getMac(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getMacAddress();
    }

    public static String getSerialNumber() {
        // For apps, Build.SERIAL reads "unknown" from Android 8 on.
        return Build.SERIAL;
    }

    /**
     * An id made from build properties only, so it needs no permission: the same for devices of
     * one model and build.
     */
    public static String getUniquePsuedoID() {
        // Each field adds one digit, its length mod 10, after "35": a BOARD of 7 letters adds "7".
        // The result is always 8 characters.
        String devIdShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        // The two int hash codes are sign-extended into the UUID's two longs, so a negative hash
        // fills the upper 32 bits with ones.
        return new UUID(devIdShort.hashCode(), Build.SERIAL.hashCode()).toString();
    }

    /**
     * The first IPv4 address of a network interface that is not loopback, or null when there is
     * none.
     */
    public static String getlocalIp() {
        try {
            // Interfaces and addresses are taken in the order the system lists them, and IPv6
            // addresses are skipped.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list interfaces gives the same null as finding none.
            return null;
        }
        return null;
    }
}
