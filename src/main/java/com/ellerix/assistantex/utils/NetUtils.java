package com.ellerix.assistantex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.ellerix.assistantex.base.App;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

public class NetUtils {
    /**
     * Returns an IPv4 address that is neither loopback nor link-local, taken from an interface
     * named eth* or wlan*. Returns null when not connected or when nothing matches. An exception
     * returns whatever was found before it.
     */
    public static InetAddress getLocalInetAddress() {
        InetAddress tmpAddress = null;
        if (!isConnectedToLocalNetwork()) {
            MLog.e("getLocalInetAddress called and no connection");
            return null;
        }
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().matches("^(eth|wlan).*")) // only look at eth or
                // wlan devices
                    continue;
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (addr.isLoopbackAddress())
                        continue; // loopback on emulator?
                    if (addr.isLinkLocalAddress())
                        continue; // skip link-local address
                    // only use ipv4 addresses
                    if (!(addr instanceof Inet4Address))
                        continue;

                    if (tmpAddress != null) {
                        // We found a device successfully, but there is another! This is
                        // unpredicted situation!
                        // There might be something more intelligent we can do, but for now we'll warn
                        MLog.i("Found more than one valid address local inet address, why???");
                    }
                    // If more than one address qualifies, the last one found wins.
                    tmpAddress = addr;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpAddress;
    }

    /**
     * Counts as connected when the active network is a connected Wi-Fi or Ethernet link, when the
     * Wi-Fi hotspot is on, or when an interface name starts with rndis.
     */
    public static boolean isConnectedToLocalNetwork() {
        Context context = App.getContext();
        boolean connected = false;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        connected = info != null && info.isConnected()
                && (info.getType() == ConnectivityManager.TYPE_ETHERNET || info.getType() == ConnectivityManager.TYPE_WIFI);

        if (!connected) {
            // hmm... ConnectivityManager reports we are not connected, but maybe we are an
            // access point?
            MLog.i("isConnectedToLocalNetwork: see if it is an WIFI AP");
            WifiManager wim = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            Object result = null;
            try {
                // The method is looked up by reflection on the manager's own class. Any failure
                // leaves connected unchanged.
                result = wim.getClass().getDeclaredMethod("isWifiApEnabled").invoke(wim);
                connected |= (Boolean) result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!connected) {
            // hmm... we still think we are not connected, but maybe there is an USB AP to
            // our device?
            MLog.i("isConnectedToLocalNetwork: see if it is an USB AP");
            try {
                List<NetworkInterface> nis = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface ni : nis) {
                    String name = ni.getDisplayName();
                    if (name.startsWith("rndis")) {
                        connected |= true;
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        return connected;
    }
}
